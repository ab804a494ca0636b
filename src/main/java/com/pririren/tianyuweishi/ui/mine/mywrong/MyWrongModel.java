/*
 * Bean that fastjson fills from each element of the Exam/getUserWrongList reply, matching its
 * three keys by name.
 */
package com.pririren.tianyuweishi.ui.mine.mywrong;

public class MyWrongModel {
    private String exam_paper_id;
    private String exam_name;
    /**
     * Kept as a string exactly as the server sends it.
     */
    private String wrong;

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

    public String getWrong() {
        return wrong;
    }

    public void setWrong(String wrong) {
        this.wrong = wrong;
    }
}
