/*
 * View callback for one page of addresses, returned with the page number that was requested.
 */
package com.pririren.tianyuweishi.ui.mine.userinfo.myaddress;

import java.util.List;

import lnkj.lnlibrary.helper.mvp.BaseView;

public interface MyAddressContract {
    interface View extends BaseView {
        void onGetList(int result, String msg, List<AddressModel> list, int p);
    }
}
