/*
 * Fetches one page of the user's posts and hands it, with its page number, to the view.
 */
package com.pririren.tianyuweishi.ui.discover.circle;

import com.alibaba.fastjson.JSON;
import com.pririren.tianyuweishi.api.Api;

import java.util.List;

import lnkj.lnlibrary.helper.mvp.BasePresenterImpl;

public class MyCirclePresenter extends BasePresenterImpl<MyCircleContract.View> {

    /**
     * page is final so the callback can echo it back; the view uses it to tell a first-page reply
     * from a later one.
     */
    public void getMyCircle(final int page) {
        Api.post("Circle/getMyCircle", Api.params("page", page), new Api.Callback() {
            @Override
            public void onResult(int code, String msg, String data) {
                // Only code 1 is parsed; any other code passes a null list.
                List<MyCircleModel> list = code == 1 ? JSON.parseArray(data, MyCircleModel.class) : null;
                if (mView != null) mView.onGetList(code, msg, list, page);
            }
        });
    }
}
