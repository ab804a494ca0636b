/*
 * Logs in through Api. On code 1 with data, it saves the token and the user before telling the
 * view, so the next screen can read both.
 */
package com.pririren.tianyuweishi.ui.account.login;

import com.alibaba.fastjson.JSON;
import com.pririren.tianyuweishi.App;
import com.pririren.tianyuweishi.api.Api;
import com.pririren.tianyuweishi.ui.account.UserInfoModel;

import lnkj.lnlibrary.helper.mvp.BasePresenterImpl;

public class LoginPresenter extends BasePresenterImpl<LoginContract.View> {

    public void login(String mobile, String password) {
        Api.post("Login/login", Api.params("mobile", mobile, "password", password), new Api.Callback() {
            @Override
            public void onResult(int code, String msg, String data) {
                if (code == 1 && data != null) {
                    // data is parsed twice: the token comes from the generic object, and the same
                    // text is mapped onto UserInfoModel, which takes only the keys it has fields
                    // for. A missing token is stored as "" by setToken.
                    App.setToken(JSON.parseObject(data).getString("token"));
                    UserInfoModel.saveUser(JSON.parseObject(data, UserInfoModel.class));
                }
                if (mView != null) mView.onLogin(code, msg);
            }
        });
    }
}
