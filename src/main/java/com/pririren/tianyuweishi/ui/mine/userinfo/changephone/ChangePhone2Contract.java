/*
 * View callback that receives the result code and message after the new mobile number is saved.
 */
package com.pririren.tianyuweishi.ui.mine.userinfo.changephone;

import lnkj.lnlibrary.helper.mvp.BaseView;

public interface ChangePhone2Contract {
    interface View extends BaseView {
        void onSave(int result, String msg);
    }
}
