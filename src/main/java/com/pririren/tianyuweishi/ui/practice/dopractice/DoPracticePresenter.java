/*
 * Loads the questions of one exam paper and sends collect or uncollect requests for a single
 * question. Each reply is reported to the attached view.
 */
package com.pririren.tianyuweishi.ui.practice.dopractice;

import com.alibaba.fastjson.JSON;
import com.pririren.tianyuweishi.api.Api;

import lnkj.lnlibrary.helper.mvp.BasePresenterImpl;

public class DoPracticePresenter extends BasePresenterImpl<DoPracticeContract.View> {

    public void getExamQuestions(String exam_paper_id) {
        Api.post("Exam/getExamQuestions", Api.params("exam_paper_id", exam_paper_id), new Api.Callback() {
            @Override
            public void onResult(int code, String msg, String data) {
                if (mView != null) {
                    mView.onGetQuestions(code, msg, code == 1 ? JSON.parseArray(data, QuestionModel.class) : null);
                }
            }
        });
    }

    /**
     * The reply's data is never read, so the view learns which state was requested only from the
     * type echoed back here. The paper id is sent under the key exam_real_id.
     */
    public void setExamCollect(String exam_paper_id, String exam_id, final int type) {
        Api.post("Exam/setExamCollect", Api.params("exam_real_id", exam_paper_id, "exam_id", exam_id, "type", type),
                new Api.Callback() {
                    @Override
                    public void onResult(int code, String msg, String data) {
                        if (mView != null) {
                            mView.onSetExamCollect(code, msg, type);
                        }
                    }
                });
    }
}
