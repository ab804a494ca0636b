/*
 * Loads one page of history papers from Exam/getHistoryExamPaper with type fixed at 2 and hands
 * the rows to the view.
 */
package com.pririren.tianyuweishi.ui.practice.monikaoshihistory;

import com.alibaba.fastjson.JSON;
import com.pririren.tianyuweishi.api.Api;

import lnkj.lnlibrary.helper.mvp.BasePresenterImpl;

public class MoniKaoshiHistoryPresenter extends BasePresenterImpl<MoniKaoshiHistoryContract.View> {

    /**
     * page is final so the callback can return it with the result. A code other than 1 gives a
     * null list.
     */
    public void getHistoryExamPaper(final int page) {
        Api.post("Exam/getHistoryExamPaper", Api.params("page", page, "type", 2), new Api.Callback() {
            @Override
            public void onResult(int code, String msg, String data) {
                if (mView != null) {
                    mView.onShowList(code, msg, code == 1 ? JSON.parseArray(data, MoNiHistoryModel.class) : null, page);
                }
            }
        });
    }
}
