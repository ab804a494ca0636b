/*
 * View callback that receives the membership status, or null when the request failed.
 */
package com.pririren.tianyuweishi.ui.mine.vip;

import lnkj.lnlibrary.helper.mvp.BaseView;

public interface VipContract {
    interface View extends BaseView {
        void onGetIsVip(int result, String msg, VipModel list);
    }
}
