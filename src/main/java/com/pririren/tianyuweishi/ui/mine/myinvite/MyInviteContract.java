/*
 * Callback that MyInvitePresenter uses to hand the invite request's code, message and parsed model
 * to the screen.
 */
package com.pririren.tianyuweishi.ui.mine.myinvite;

import lnkj.lnlibrary.helper.mvp.BaseView;

public interface MyInviteContract {
    interface View extends BaseView {
        void onGetInviteInfo(int code, String msg, MyInviteModel info);
    }
}
