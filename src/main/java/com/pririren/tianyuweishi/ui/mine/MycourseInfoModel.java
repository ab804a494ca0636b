/*
 * Bean for one class, filled by fastjson from the getMyClassSchedule and getMyCourse replies
 * through these setters, so field names must match the JSON keys. ClassRoute reads status, type
 * and the ids to pick a screen, and MyCourseActivity formats the two times.
 */
package com.pririren.tianyuweishi.ui.mine;

public class MycourseInfoModel {
    /**
     * Schedule id; ClassRoute passes it to VideoPlayActivity as schedule_id.
     */
    private String id;
    private String course_name;
    /**
     * Unix seconds; multiplied by 1000 before formatting.
     */
    private long start_time;
    /**
     * Unix seconds, like start_time.
     */
    private long end_time;
    /**
     * Read by ClassRoute to choose between the not-started toast, the live screens and playback.
     */
    private int status;
    /**
     * Consulted only on the live branch: 1 and 2 each open a live screen, other values open
     * nothing.
     */
    private int type;
    /**
     * Channel id for either live screen; when empty, both live screens are blocked with a toast.
     */
    private String agora_id;
    /**
     * Chat room id; required only for type 1 live classes.
     */
    private String emchat_id;
    private String course_category_id;
    /**
     * Recorded-video URL; when empty, a toast is shown instead of playback.
     */
    private String video;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCourse_name() {
        return course_name;
    }

    public void setCourse_name(String course_name) {
        this.course_name = course_name;
    }

    public long getStart_time() {
        return start_time;
    }

    public void setStart_time(long start_time) {
        this.start_time = start_time;
    }

    public long getEnd_time() {
        return end_time;
    }

    public void setEnd_time(long end_time) {
        this.end_time = end_time;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getAgora_id() {
        return agora_id;
    }

    public void setAgora_id(String agora_id) {
        this.agora_id = agora_id;
    }

    public String getEmchat_id() {
        return emchat_id;
    }

    public void setEmchat_id(String emchat_id) {
        this.emchat_id = emchat_id;
    }

    public String getCourse_category_id() {
        return course_category_id;
    }

    public void setCourse_category_id(String course_category_id) {
        this.course_category_id = course_category_id;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }
}
