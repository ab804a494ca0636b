/*
 * Runs the first stage of a mobile change. One call asks the server to text a code to a number,
 * and the next sends the number and code for checking. Each call reports only the result code and
 * message.
 */
package com.pririren.tianyuweishi.ui.mine.userinfo.changephone;

import com.pririren.tianyuweishi.api.Api;

import lnkj.lnlibrary.helper.mvp.BasePresenterImpl;

public class ChangePhonePresenter extends BasePresenterImpl<ChangePhoneContract.View> {

    public void sendSmsCode(String mobile) {
        Api.post("Login/sendSmsCode", Api.params("mobile", mobile), new Api.Callback() {
            @Override
            public void onResult(int code, String msg, String data) {
                if (mView != null) mView.sendSmsCode(code, msg);
            }
        });
    }

    public void checkOldMobile(String mobile, String code) {
        Api.post("User/checkOldMobile", Api.params("mobile", mobile, "code", code), new Api.Callback() {
            @Override
            public void onResult(int code, String msg, String data) {
                if (mView != null) mView.onCheckOldMobile(code, msg);
            }
        });
    }
}
