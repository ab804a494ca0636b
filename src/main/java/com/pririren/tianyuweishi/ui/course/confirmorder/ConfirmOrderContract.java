/*
 * Callbacks ConfirmOrderPresenter makes: the order details, the payment parameters with the pay
 * type to use, and the default address. Each model is null unless the call succeeded.
 */
package com.pririren.tianyuweishi.ui.course.confirmorder;

import com.pririren.tianyuweishi.ui.mine.userinfo.myaddress.newaddress.AddressInfoModel;

import lnkj.lnlibrary.helper.mvp.BaseView;

public interface ConfirmOrderContract {
    interface View extends BaseView {
        void onGet(int result, String msg, ConfirmOrderModel info);

        void onComfirmPay(int result, String msg, PayResultModel info, int pay_type);

        void onGetDefaultAddress(int result, String msg, AddressInfoModel addressModel);
    }
}
