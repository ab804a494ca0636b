/*
 * Serves the history screen with two calls. getHistoryExamPaper pages through attempts on the same
 * endpoint MoniKaoshiHistoryPresenter calls, but with type 1. getHistoryExam fetches every
 * question of one attempt, identified by paper id and exam_log_id. Each reply is parsed only when
 * code is 1 and is delivered only if a view is attached.
 */
package com.pririren.tianyuweishi.ui.practice.myhistory;

import com.alibaba.fastjson.JSON;
import com.pririren.tianyuweishi.api.Api;
import com.pririren.tianyuweishi.ui.practice.meeting_test.MeetingtestParsingModel;

import lnkj.lnlibrary.helper.mvp.BasePresenterImpl;

public class MyHistoryPresenter extends BasePresenterImpl<MyHistoryContract.View> {

    /**
     * page is final so the reply can carry it back to the view. A code other than 1 gives null
     * rows.
     */
    public void getHistoryExamPaper(final int page) {
        Api.post("Exam/getHistoryExamPaper", Api.params("page", page, "type", 1), new Api.Callback() {
            @Override
            public void onResult(int code, String msg, String data) {
                if (mView != null) {
                    mView.onShowList(code, msg, code == 1 ? JSON.parseArray(data, MyHistoryModel.class) : null, page);
                }
            }
        });
    }

    /**
     * Parses into the same MeetingtestParsingModel type the meeting-test hub uses. A failed code
     * passes null.
     */
    public void getHistoryExam(String exam_paper_id, String exam_log_id) {
        Api.post("Exam/getHistoryExam", Api.params("exam_paper_id", exam_paper_id, "exam_log_id", exam_log_id),
                new Api.Callback() {
                    @Override
                    public void onResult(int code, String msg, String data) {
                        if (mView != null) {
                            mView.onGetHistoryExam(code, msg,
                                    code == 1 ? JSON.parseArray(data, MeetingtestParsingModel.class) : null);
                        }
                    }
                });
    }
}
