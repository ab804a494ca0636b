/*
 * Posts the feedback text as given and reports only the code and message back.
 */
package com.pririren.tianyuweishi.ui.mine.feedback;

import com.pririren.tianyuweishi.api.Api;

import lnkj.lnlibrary.helper.mvp.BasePresenterImpl;

public class FeedBackPresenter extends BasePresenterImpl<FeedBackContract.View> {

    public void setFeedBack(String content) {
        // No length or emptiness check happens here; the text goes out as passed in.
        Api.post("User/setFeedBack", Api.params("content", content), new Api.Callback() {
            @Override
            public void onResult(int code, String msg, String data) {
                if (mView != null) mView.onPost(code, msg);
            }
        });
    }
}
