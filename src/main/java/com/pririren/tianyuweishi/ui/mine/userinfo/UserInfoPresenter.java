/*
 * Fetches the user profile and uploads a new avatar. Each method saves the returned user through
 * UserInfoModel.saveUser before telling the view.
 */
package com.pririren.tianyuweishi.ui.mine.userinfo;

import com.alibaba.fastjson.JSON;
import com.pririren.tianyuweishi.api.Api;
import com.pririren.tianyuweishi.ui.account.UserInfoModel;

import lnkj.lnlibrary.helper.mvp.BasePresenterImpl;

public class UserInfoPresenter extends BasePresenterImpl<UserInfoContract.View> {

    public void getUserInfo() {
        Api.post("User/getUserInfo", Api.params(), new Api.Callback() {
            @Override
            public void onResult(int code, String msg, String data) {
                // The data is parsed whatever the code, so the view may receive a model even on
                // failure. Only code 1 saves it.
                UserInfoModel user = JSON.parseObject(data, UserInfoModel.class);
                if (code == 1 && user != null) {
                    UserInfoModel.saveUser(user);
                }
                if (mView != null) mView.onGetUserInfo(code, msg, user);
            }
        });
    }

    public void saveUserImg(String path) {
        // The file at path is sent under the field name file, together with the common parameters.
        Api.upload("User/saveUserImg", Api.params(), "file", path, new Api.Callback() {
            @Override
            public void onResult(int code, String msg, String data) {
                if (code == 1 && data != null) {
                    // On success the reply replaces the saved user. The view is told only the code
                    // and msg, so it has to read the saved user to get the new avatar.
                    UserInfoModel.saveUser(JSON.parseObject(data, UserInfoModel.class));
                }
                if (mView != null) mView.onSaveUserImg(code, msg);
            }
        });
    }
}
