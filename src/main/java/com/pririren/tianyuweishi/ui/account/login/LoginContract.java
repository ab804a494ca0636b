/*
 * The one callback LoginPresenter makes after a login request, with the server's code and message.
 */
package com.pririren.tianyuweishi.ui.account.login;

import lnkj.lnlibrary.helper.mvp.BaseView;

public interface LoginContract {
    interface View extends BaseView {
        void onLogin(int result, String msg);
    }
}
