/*
 * Bean that fastjson fills from each element of the message list reply.
 */
package com.pririren.tianyuweishi.ui.mine.mymessage;

/** One message to the user; time in unix seconds. */
public class MyMessageModel {
    /**
     * Parsed but not shown by the list screen.
     */
    private String id;
    private String title;
    private String content;
    /**
     * Kept as a long so the screen's conversion to milliseconds stays in long arithmetic.
     */
    private long time;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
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
