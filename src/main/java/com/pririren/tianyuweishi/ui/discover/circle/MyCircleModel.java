/*
 * Plain bean filled by fastjson from the getMyCircle reply through these setters, so field names
 * must match the reply's JSON keys.
 */
package com.pririren.tianyuweishi.ui.discover.circle;

/** One post the user published; time in unix seconds. */
public class MyCircleModel {
    private String id;
    private String content;
    private long time;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
