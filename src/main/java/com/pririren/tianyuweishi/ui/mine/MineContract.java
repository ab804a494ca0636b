/*
 * Callbacks for the Mine tab's three requests: the current class, the user's profile and VIP
 * status, each with the server code and message and a parsed object that may be null.
 */
package com.pririren.tianyuweishi.ui.mine;

import com.pririren.tianyuweishi.ui.account.UserInfoModel;
import com.pririren.tianyuweishi.ui.mine.vip.VipModel;

import lnkj.lnlibrary.helper.mvp.BaseView;

public interface MineContract {
    interface View extends BaseView {
        void onGetMyClassSchedule(int result, String msg, MycourseInfoModel info);

        void onGetUserInfo(int result, String msg, UserInfoModel info);

        void onGetIsVip(int result, String msg, VipModel vipModel);
    }
}
