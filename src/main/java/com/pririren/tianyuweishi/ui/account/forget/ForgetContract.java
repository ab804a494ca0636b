/*
 * Callbacks ForgetPresenter makes to the reset screen, each with the server's code and message.
 */
package com.pririren.tianyuweishi.ui.account.forget;

import lnkj.lnlibrary.helper.mvp.BaseView;

public interface ForgetContract {
    interface View extends BaseView {
        void onGetCode(int result, String msg);

        void onForget(int result, String msg);
    }
}
