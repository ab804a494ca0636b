/*
 * Sends the reset screen's two requests through Api and passes each reply's code and message back
 * unchanged. Replies arrive on the main thread.
 */
package com.pririren.tianyuweishi.ui.account.forget;

import com.pririren.tianyuweishi.api.Api;

import lnkj.lnlibrary.helper.mvp.BasePresenterImpl;

public class ForgetPresenter extends BasePresenterImpl<ForgetContract.View> {

    public void sendSmsCode(String mobile) {
        Api.post("Login/sendSmsCode", Api.params("mobile", mobile), new Api.Callback() {
            @Override
            public void onResult(int code, String msg, String data) {
                // mView is null once the screen is detached, and the reply is then dropped.
                if (mView != null) mView.onGetCode(code, msg);
            }
        });
    }

    public void forgetPassword(String mobile, String code, String password) {
        // The field names mobile, code and password are what the server reads.
        Api.post("Login/forgetPassword", Api.params("mobile", mobile, "code", code, "password", password),
                new Api.Callback() {
                    @Override
                    public void onResult(int code, String msg, String data) {
                        if (mView != null) mView.onForget(code, msg);
                    }
                });
    }
}
