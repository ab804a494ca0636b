/*
 * One past attempt from Exam/getHistoryExamPaper with type 1: its id, the paper id and a title.
 */
package com.pririren.tianyuweishi.ui.practice.myhistory;

public class MyHistoryModel {
    private String id;
    private String exam_paper_id;
    /**
     * Filled by fastjson through the setters, and a key missing from the JSON leaves its field
     * null.
     */
    private String title;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getExam_paper_id() {
        return exam_paper_id;
    }

    public void setExam_paper_id(String exam_paper_id) {
        this.exam_paper_id = exam_paper_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
