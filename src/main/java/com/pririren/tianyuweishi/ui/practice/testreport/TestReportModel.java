/*
 * The report the server returns after Exam/submitExam, filled by fastjson through the setters.
 */
package com.pririren.tianyuweishi.ui.practice.testreport;

public class TestReportModel {
    /**
     * Id of the saved attempt, which TestReportActivity passes to AnalysisActivity.
     */
    private String exam_log_id;
    private String exam_paper_name;
    /**
     * score, right and wrong are strings, shown with setText exactly as received.
     */
    private String score;
    private String right;
    private String wrong;

    public String getExam_log_id() {
        return exam_log_id;
    }

    public void setExam_log_id(String exam_log_id) {
        this.exam_log_id = exam_log_id;
    }

    public String getExam_paper_name() {
        return exam_paper_name;
    }

    public void setExam_paper_name(String exam_paper_name) {
        this.exam_paper_name = exam_paper_name;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getRight() {
        return right;
    }

    public void setRight(String right) {
        this.right = right;
    }

    public String getWrong() {
        return wrong;
    }

    public void setWrong(String wrong) {
        this.wrong = wrong;
    }
}
