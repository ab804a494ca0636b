/*
 * Posts three exam endpoints keyed by exam_real_id and forwards each server reply to the attached
 * view. getAllParsing and getExamCollectInfo share one callback, which parses data into
 * MeetingtestParsingModel items only when code is 1, so both results arrive through
 * onShowQueastion. setExamCollect parses nothing and passes code and msg back together with the
 * type it sent.
 */
package com.pririren.tianyuweishi.ui.practice.meeting_test;

import com.alibaba.fastjson.JSON;
import com.pririren.tianyuweishi.api.Api;

import lnkj.lnlibrary.helper.mvp.BasePresenterImpl;

public class MeetingTestHubPresenter extends BasePresenterImpl<MeetingTestHubContract.View> {

    public void getAllParsing(String exam_real_id) {
        Api.post("Exam/getAllParsing", Api.params("exam_real_id", exam_real_id), questions());
    }

    public void getExamCollectInfo(String exam_real_id) {
        Api.post("Exam/getExamCollectInfo", Api.params("exam_real_id", exam_real_id), questions());
    }

    /**
     * type is final so the callback can echo it back, letting the view match the reply to the
     * request it made.
     */
    public void setExamCollect(String exam_real_id, String exam_id, final int type) {
        Api.post("Exam/setExamCollect", Api.params("exam_real_id", exam_real_id, "exam_id", exam_id, "type", type),
                new Api.Callback() {
                    @Override
                    public void onResult(int code, String msg, String data) {
                        // mView may be null when the reply arrives, and in that case the result is
                        // dropped.
                        if (mView != null) {
                            mView.onsetExamCollect(code, msg, type);
                        }
                    }
                });
    }

    /**
     * Builds a new callback for each request. A code other than 1 passes a null list instead of
     * parsing data.
     */
    private Api.Callback questions() {
        return new Api.Callback() {
            @Override
            public void onResult(int code, String msg, String data) {
                if (mView != null) {
                    mView.onShowQueastion(code, msg,
                            code == 1 ? JSON.parseArray(data, MeetingtestParsingModel.class) : null);
                }
            }
        };
    }
}
