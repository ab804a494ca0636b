/*
 * Toggles the course push setting on the server and mirrors the returned value into the locally
 * saved user.
 */
package com.pririren.tianyuweishi.ui.mine.setting;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.pririren.tianyuweishi.api.Api;
import com.pririren.tianyuweishi.ui.account.UserInfoModel;

import lnkj.lnlibrary.helper.mvp.BasePresenterImpl;

public class SettingPresenter extends BasePresenterImpl<SettingContract.View> {

    /** The server flips the user's live-class reminder and answers the new is_push. */
    public void setCoursePush() {
        Api.post("User/setCoursePush", Api.params(), new Api.Callback() {
            @Override
            public void onResult(int code, String msg, String data) {
                // Local state changes only on code 1 with data. On any failure the saved user
                // keeps its old is_push, and the view gets just the code and msg.
                if (code == 1 && data != null) {
                    JSONObject result = JSON.parseObject(data);
                    UserInfoModel user = UserInfoModel.getUser();
                    // These checks keep a missing saved user, or a reply without is_push, from
                    // overwriting anything. getIntValue reads the value as an int.
                    if (user != null && result != null && result.containsKey("is_push")) {
                        user.setIs_push(result.getIntValue("is_push"));
                        // The user is saved before the view is notified, so the screen can read
                        // the new value from the saved user.
                        UserInfoModel.saveUser(user);
                    }
                }
                if (mView != null) mView.onSetPush(code, msg);
            }
        });
    }
}
