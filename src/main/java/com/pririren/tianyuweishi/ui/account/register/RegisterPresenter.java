/*
 * Sends the registration and SMS-code requests through Api and hands back the server's code and
 * message unchanged. A reply that arrives after the view has detached is dropped.
 */
package com.pririren.tianyuweishi.ui.account.register;

import com.pririren.tianyuweishi.api.Api;

import lnkj.lnlibrary.helper.mvp.BasePresenterImpl;

public class RegisterPresenter extends BasePresenterImpl<RegisterContract.View> {

    public void sendSmsCode(String mobile) {
        Api.post("Login/sendSmsCode", Api.params("mobile", mobile), new Api.Callback() {
            @Override
            public void onResult(int code, String msg, String data) {
                if (mView != null) mView.onGetCode(code, msg);
            }
        });
    }

    public void registerr(String mobile, String password, String code, String inviteCode) {
        // A null inviteCode is sent as an empty invite_code, so the field is always present.
        // Inside the callback, code is the reply's code, not the SMS code parameter.
        Api.post("Login/register", Api.params("mobile", mobile, "password", password, "code", code,
                "invite_code", inviteCode), new Api.Callback() {
            @Override
            public void onResult(int code, String msg, String data) {
                if (mView != null) mView.onRegister(code, msg);
            }
        });
    }
}
