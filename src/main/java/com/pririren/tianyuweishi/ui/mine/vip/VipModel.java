/*
 * Membership status parsed by fastjson from the server's JSON; the field names follow its keys.
 */
package com.pririren.tianyuweishi.ui.mine.vip;

public class VipModel {
    private int isvip;
    /**
     * Start and end times are kept as the strings the server sends, with no parsing.
     */
    private String start_time;
    private String end_time;

    public int getIsvip() {
        return isvip;
    }

    public void setIsvip(int isvip) {
        this.isvip = isvip;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }
}
