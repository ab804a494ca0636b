/*
 * Callbacks RegisterPresenter makes after a registration or SMS-code request, with the server's
 * code and message.
 */
package com.pririren.tianyuweishi.ui.account.register;

import lnkj.lnlibrary.helper.mvp.BaseView;

public interface RegisterContract {
    interface View extends BaseView {
        void onRegister(int result, String msg);

        void onGetCode(int result, String msg);
    }
}
