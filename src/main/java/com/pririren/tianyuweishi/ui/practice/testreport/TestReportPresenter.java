/*
 * Turns the answered questions into a JSON answer list and posts it, with the paper id and the
 * time used, to Exam/submitExam. It then passes the parsed report to the view.
 */
package com.pririren.tianyuweishi.ui.practice.testreport;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.pririren.tianyuweishi.api.Api;
import com.pririren.tianyuweishi.ui.practice.dopractice.QuestionModel;

import java.util.List;

import lnkj.lnlibrary.helper.mvp.BasePresenterImpl;

public class TestReportPresenter extends BasePresenterImpl<TestReportContract.View> {

    public void submitExam(String exam_paper_id, List<QuestionModel> questions, int answer_time) {
        JSONArray answers = new JSONArray();
        for (QuestionModel q : questions) {
            // Joins the labels of every selected option in list order, so selecting A and C gives
            // "AC". No selection gives an empty string, which is still sent.
            StringBuilder chosen = new StringBuilder();
            // A null option list leaves the answer empty, but getExam_info itself must be non-null
            // for every question or this throws.
            if (q.getExam_info().getExam_answer() != null) {
                for (QuestionModel.ExamInfoBean.ExamAnswerBeanX a : q.getExam_info().getExam_answer()) {
                    if (a.isSelect()) {
                        chosen.append(a.getOption());
                    }
                }
            }
            JSONObject answer = new JSONObject();
            answer.put("exam_id", q.getExam_info().getId());
            answer.put("user_answer", chosen.toString());
            answers.add(answer);
        }
        // answers is sent as one JSON string field, such as [{"exam_id":"5","user_answer":"AC"}].
        Api.post("Exam/submitExam", Api.params("exam_paper_id", exam_paper_id, "answers", answers.toJSONString(),
                "answer_time", answer_time), new Api.Callback() {
            @Override
            public void onResult(int code, String msg, String data) {
                if (mView != null) {
                    // A code other than 1 passes a null report.
                    mView.onSubmit(code, msg, code == 1 ? JSON.parseObject(data, TestReportModel.class) : null);
                }
            }
        });
    }
}
