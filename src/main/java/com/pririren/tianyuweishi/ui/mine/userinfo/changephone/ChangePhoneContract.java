/*
 * Callbacks for the two steps of checking the current mobile number: sending an SMS code, then
 * verifying it.
 */
package com.pririren.tianyuweishi.ui.mine.userinfo.changephone;

import lnkj.lnlibrary.helper.mvp.BaseView;

public interface ChangePhoneContract {
    interface View extends BaseView {
        void sendSmsCode(int result, String msg);

        void onCheckOldMobile(int result, String msg);
    }
}
