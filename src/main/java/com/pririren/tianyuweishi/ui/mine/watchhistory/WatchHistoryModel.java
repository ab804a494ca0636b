/*
 * Plain data holder that fastjson fills from the Course/getWatchHistory response in
 * WatchHistoryPresenter. Each setter name must keep matching its response key, because the parser
 * maps keys through these setters.
 */
package com.pririren.tianyuweishi.ui.mine.watchhistory;

/** One video the user watched: the class it belongs to, its URL and when it was watched (unix seconds). */
public class WatchHistoryModel {
    private String id;
    private String schedule_id;
    private String course_category_id;
    private String course_name;
    private String video;
    private String emchat_id;
    /**
     * This is a primitive long, so a record whose response lacks the key reads back as 0 instead
     * of null. The String fields stay null when their key is absent.
     */
    private long time;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSchedule_id() {
        return schedule_id;
    }

    public void setSchedule_id(String schedule_id) {
        this.schedule_id = schedule_id;
    }

    public String getCourse_category_id() {
        return course_category_id;
    }

    public void setCourse_category_id(String course_category_id) {
        this.course_category_id = course_category_id;
    }

    public String getCourse_name() {
        return course_name;
    }

    public void setCourse_name(String course_name) {
        this.course_name = course_name;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public String getEmchat_id() {
        return emchat_id;
    }

    public void setEmchat_id(String emchat_id) {
        this.emchat_id = emchat_id;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
