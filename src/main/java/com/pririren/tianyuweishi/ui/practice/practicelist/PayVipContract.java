/*
 * Callback for a VIP order, carrying the parsed order (null on failure) and the pay type to act
 * on.
 */
package com.pririren.tianyuweishi.ui.practice.practicelist;

import lnkj.lnlibrary.helper.mvp.BaseView;

public interface PayVipContract {
    interface View extends BaseView {
        void onComfirmPay(int result, String msg, PayVipModel info, int pay_type);
    }
}
