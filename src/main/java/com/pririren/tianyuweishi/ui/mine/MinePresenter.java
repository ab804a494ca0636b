/*
 * Sends three independent requests for the Mine tab and forwards each reply to the view; they may
 * be called in any order and their replies can arrive in any order. Each callback checks mView
 * because the view can be gone before the server answers.
 */
package com.pririren.tianyuweishi.ui.mine;

import com.alibaba.fastjson.JSON;
import com.pririren.tianyuweishi.api.Api;
import com.pririren.tianyuweishi.ui.account.UserInfoModel;
import com.pririren.tianyuweishi.ui.mine.vip.VipModel;

import lnkj.lnlibrary.helper.mvp.BasePresenterImpl;

public class MinePresenter extends BasePresenterImpl<MineContract.View> {

    public void getIsVip() {
        Api.post("User/getIsVip", Api.params(), new Api.Callback() {
            @Override
            public void onResult(int code, String msg, String data) {
                // data is parsed whatever the code, so the view has to check the code before
                // relying on vipModel.
                if (mView != null) mView.onGetIsVip(code, msg, JSON.parseObject(data, VipModel.class));
            }
        });
    }

    public void getMyClassSchedule() {
        Api.post("Course/getMyClassSchedule", Api.params(), new Api.Callback() {
            @Override
            public void onResult(int code, String msg, String data) {
                if (mView != null) {
                    mView.onGetMyClassSchedule(code, msg, JSON.parseObject(data, MycourseInfoModel.class));
                }
            }
        });
    }

    public void getUserInfo() {
        Api.post("User/getUserInfo", Api.params(), new Api.Callback() {
            @Override
            public void onResult(int code, String msg, String data) {
                // The user is saved only on code 1 with a parsed object; the view still gets the
                // parsed user, or null, on every reply.
                UserInfoModel user = JSON.parseObject(data, UserInfoModel.class);
                if (code == 1 && user != null) {
                    UserInfoModel.saveUser(user);
                }
                if (mView != null) mView.onGetUserInfo(code, msg, user);
            }
        });
    }
}
