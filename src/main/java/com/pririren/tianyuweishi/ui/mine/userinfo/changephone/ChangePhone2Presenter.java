/*
 * Saves a new mobile number on the server. On success it replaces the stored user with the one the
 * server returns, then tells the view.
 */
package com.pririren.tianyuweishi.ui.mine.userinfo.changephone;

import com.alibaba.fastjson.JSON;
import com.pririren.tianyuweishi.api.Api;
import com.pririren.tianyuweishi.ui.account.UserInfoModel;

import lnkj.lnlibrary.helper.mvp.BasePresenterImpl;

public class ChangePhone2Presenter extends BasePresenterImpl<ChangePhone2Contract.View> {

    public void saveMobile(String mobile) {
        Api.post("User/saveMobile", Api.params("mobile", mobile), new Api.Callback() {
            @Override
            public void onResult(int code, String msg, String data) {
                // A failed save or an empty body leaves the stored user unchanged.
                if (code == 1 && data != null) {
                    UserInfoModel.saveUser(JSON.parseObject(data, UserInfoModel.class));
                }
                if (mView != null) mView.onSave(code, msg);
            }
        });
    }
}
