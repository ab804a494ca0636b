/*
 * View callback that receives the server's result code and message after a password change
 * request.
 */
package com.pririren.tianyuweishi.ui.mine.userinfo.changepassword;

import lnkj.lnlibrary.helper.mvp.BaseView;

public interface ChangePassWordContract {
    interface View extends BaseView {
        void onChangePassword(int result, String msg);
    }
}
