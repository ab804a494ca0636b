/*
 * Bean that fastjson fills from each element of the Course/getDownload reply. Keys with no
 * matching field are ignored.
 */
package com.pririren.tianyuweishi.ui.mine.savedown.jiangyi;

/** A handout of one of the user's classes. */
public class JiangyiModel {
    private String schedule_name;

    public String getSchedule_name() {
        return schedule_name;
    }

    public void setSchedule_name(String schedule_name) {
        this.schedule_name = schedule_name;
    }
}
