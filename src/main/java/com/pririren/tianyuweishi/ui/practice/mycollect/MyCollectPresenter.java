/*
 * Requests one page of the user's collected papers and forwards the parsed MyCollectModel rows, or
 * null when code is not 1, together with the page number.
 */
package com.pririren.tianyuweishi.ui.practice.mycollect;

import com.alibaba.fastjson.JSON;
import com.pririren.tianyuweishi.api.Api;

import lnkj.lnlibrary.helper.mvp.BasePresenterImpl;

public class MyCollectPresenter extends BasePresenterImpl<MyCollectContract.View> {

    public void getExamCollectList(final int page) {
        Api.post("Exam/getExamCollectList", Api.params("page", page), new Api.Callback() {
            @Override
            public void onResult(int code, String msg, String data) {
                // Skipped when no view is attached at the time the reply arrives.
                if (mView != null) {
                    mView.onShowList(code, msg, code == 1 ? JSON.parseArray(data, MyCollectModel.class) : null, page);
                }
            }
        });
    }
}
