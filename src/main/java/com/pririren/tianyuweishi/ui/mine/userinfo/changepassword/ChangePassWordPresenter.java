/*
 * Sends the old password and the new one, entered twice, to the server and hands the result code
 * and message to the view.
 */
package com.pririren.tianyuweishi.ui.mine.userinfo.changepassword;

import com.pririren.tianyuweishi.api.Api;

import lnkj.lnlibrary.helper.mvp.BasePresenterImpl;

public class ChangePassWordPresenter extends BasePresenterImpl<ChangePassWordContract.View> {

    public void changePassword(String oldPassword, String password, String password2) {
        Api.post("User/changePassword", Api.params("old_password", oldPassword, "password", password,
                "password2", password2), new Api.Callback() {
            @Override
            public void onResult(int code, String msg, String data) {
                // Nothing is cached or parsed here; the response data is ignored.
                if (mView != null) mView.onChangePassword(code, msg);
            }
        });
    }
}
