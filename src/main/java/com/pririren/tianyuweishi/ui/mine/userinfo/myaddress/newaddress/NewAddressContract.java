/*
 * View callback that receives the result code and message after an address is added.
 */
package com.pririren.tianyuweishi.ui.mine.userinfo.myaddress.newaddress;

import lnkj.lnlibrary.helper.mvp.BaseView;

public interface NewAddressContract {
    interface View extends BaseView {
        void onSave(int result, String msg);
    }
}
