/*
 * Requests one page of the user's messages and hands the parsed list to the view.
 */
package com.pririren.tianyuweishi.ui.mine.mymessage;

import com.alibaba.fastjson.JSON;
import com.pririren.tianyuweishi.api.Api;

import java.util.List;

import lnkj.lnlibrary.helper.mvp.BasePresenterImpl;

public class MyMessagePresenter extends BasePresenterImpl<MyMessageContract.View> {

    public void getMyMessage(final int page) {
        Api.post("Message/getMyMessage", Api.params("page", page), new Api.Callback() {
            @Override
            public void onResult(int code, String msg, String data) {
                // On code 1 the data is parsed as a JSON array. Any other code gives a null list,
                // which onGetList treats like an empty page.
                List<MyMessageModel> list = code == 1 ? JSON.parseArray(data, MyMessageModel.class) : null;
                // The page is echoed back so the screen knows which request this reply answers.
                if (mView != null) mView.onGetList(code, msg, list, page);
            }
        });
    }
}
