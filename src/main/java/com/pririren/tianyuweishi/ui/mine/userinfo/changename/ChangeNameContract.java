/*
 * View callback that receives the server's result code and message after a nickname save.
 */
package com.pririren.tianyuweishi.ui.mine.userinfo.changename;

import lnkj.lnlibrary.helper.mvp.BaseView;

public interface ChangeNameContract {
    interface View extends BaseView {
        void onSetNickname(int result, String msg);
    }
}
