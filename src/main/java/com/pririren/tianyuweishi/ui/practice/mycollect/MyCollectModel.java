/*
 * One collected paper from Exam/getExamCollectList: the paper id, the name and a count, all kept
 * as the strings the server sent.
 */
package com.pririren.tianyuweishi.ui.practice.mycollect;

public class MyCollectModel {
    private String exam_paper_id;
    private String exam_name;
    /**
     * Stored as text, so any arithmetic on it needs parsing first.
     */
    private String count;

    public String getExam_paper_id() {
        return exam_paper_id;
    }

    public void setExam_paper_id(String exam_paper_id) {
        this.exam_paper_id = exam_paper_id;
    }

    public String getExam_name() {
        return exam_name;
    }

    public void setExam_name(String exam_name) {
        this.exam_name = exam_name;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }
}
