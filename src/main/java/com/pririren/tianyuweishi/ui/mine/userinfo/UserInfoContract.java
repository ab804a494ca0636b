/*
 * Two callbacks from UserInfoPresenter: one after the avatar upload and one with the fetched user
 * profile or null.
 */
package com.pririren.tianyuweishi.ui.mine.userinfo;

import com.pririren.tianyuweishi.ui.account.UserInfoModel;

import lnkj.lnlibrary.helper.mvp.BaseView;

public interface UserInfoContract {
    interface View extends BaseView {
        void onSaveUserImg(int result, String msg);

        void onGetUserInfo(int result, String msg, UserInfoModel info);
    }
}
