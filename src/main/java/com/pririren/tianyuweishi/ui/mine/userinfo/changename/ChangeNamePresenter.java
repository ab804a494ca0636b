/*
 * Posts a new nickname to the server and reports the outcome to the attached view, caching the
 * returned user first when the save succeeds.
 */
package com.pririren.tianyuweishi.ui.mine.userinfo.changename;

import com.alibaba.fastjson.JSON;
import com.pririren.tianyuweishi.api.Api;
import com.pririren.tianyuweishi.ui.account.UserInfoModel;

import lnkj.lnlibrary.helper.mvp.BasePresenterImpl;

public class ChangeNamePresenter extends BasePresenterImpl<ChangeNameContract.View> {

    public void saveNickName(String name) {
        Api.post("User/saveNickName", Api.params("nick_name", name), new Api.Callback() {
            @Override
            public void onResult(int code, String msg, String data) {
                // Only a code of 1 with a body updates the stored user; the view is told either
                // way.
                if (code == 1 && data != null) {
                    UserInfoModel.saveUser(JSON.parseObject(data, UserInfoModel.class));
                }
                if (mView != null) mView.onSetNickname(code, msg);
            }
        });
    }
}
