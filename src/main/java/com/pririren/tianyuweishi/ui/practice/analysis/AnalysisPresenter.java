/*
 * Fetches the questions to review from one of two endpoints, keyed either by paper id or by log
 * id. Both requests report through one shared callback.
 */
package com.pririren.tianyuweishi.ui.practice.analysis;

import com.alibaba.fastjson.JSON;
import com.pririren.tianyuweishi.api.Api;
import com.pririren.tianyuweishi.ui.practice.dopractice.QuestionModel;

import lnkj.lnlibrary.helper.mvp.BasePresenterImpl;

public class AnalysisPresenter extends BasePresenterImpl<AnalysisContract.View> {

    public void getWrongExam(String exam_paper_id) {
        Api.post("Exam/getWrongExam", Api.params("exam_paper_id", exam_paper_id), questions());
    }

    public void getExamLogDetail(String exam_log_id) {
        Api.post("Exam/getExamLogDetail", Api.params("exam_log_id", exam_log_id), questions());
    }

    /**
     * Each request gets a new callback. The callback reads mView when the reply arrives, so a
     * reply that comes while mView is null is dropped. The data is parsed only when the code is 1.
     */
    private Api.Callback questions() {
        return new Api.Callback() {
            @Override
            public void onResult(int code, String msg, String data) {
                if (mView != null) {
                    mView.onGetQuestions(code, msg, code == 1 ? JSON.parseArray(data, QuestionModel.class) : null);
                }
            }
        };
    }
}
