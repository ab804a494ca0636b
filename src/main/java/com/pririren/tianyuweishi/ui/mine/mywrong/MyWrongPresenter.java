/*
 * Requests one page of the user's records from Exam/getUserWrongList and forwards them to the
 * view.
 */
package com.pririren.tianyuweishi.ui.mine.mywrong;

import com.alibaba.fastjson.JSON;
import com.pririren.tianyuweishi.api.Api;

import lnkj.lnlibrary.helper.mvp.BasePresenterImpl;

public class MyWrongPresenter extends BasePresenterImpl<MyWrongContract.View> {

    public void getUserWrongList(final int page) {
        Api.post("Exam/getUserWrongList", Api.params("page", page), new Api.Callback() {
            @Override
            public void onResult(int code, String msg, String data) {
                if (mView != null) {
                    // Parsing runs only on code 1 and only while a view is attached. On other
                    // codes the list is null, and the page is still echoed.
                    mView.onGetList(code, msg, code == 1 ? JSON.parseArray(data, MyWrongModel.class) : null, page);
                }
            }
        });
    }
}
