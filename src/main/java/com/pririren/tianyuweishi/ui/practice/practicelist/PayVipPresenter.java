/*
 * Creates a VIP order for the chosen pay type and gives the view both the parsed order and the pay
 * type to proceed with.
 */
package com.pririren.tianyuweishi.ui.practice.practicelist;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.pririren.tianyuweishi.api.Api;

import lnkj.lnlibrary.helper.mvp.BasePresenterImpl;

public class PayVipPresenter extends BasePresenterImpl<PayVipContract.View> {

    /** The server makes an unpaid VIP order and answers its pay_param and the pay_type echoed back. */
    public void confirmPay(final int type) {
        Api.post("Order/payVip", Api.params("pay_type", type), new Api.Callback() {
            @Override
            public void onResult(int code, String msg, String data) {
                PayVipModel info = null;
                // Starts as the requested type, so a failed reply or one without pay_type still
                // reports the type that was asked for.
                int payType = type;
                if (code == 1 && data != null) {
                    info = JSON.parseObject(data, PayVipModel.class);
                    // data is parsed a second time as a generic object because PayVipModel has no
                    // pay_type field.
                    JSONObject json = JSON.parseObject(data);
                    if (json.containsKey("pay_type")) {
                        // getIntValue returns 0 when the key maps to null, so a null pay_type
                        // becomes 0 instead of the requested type.
                        payType = json.getIntValue("pay_type");
                    }
                }
                if (mView != null) mView.onComfirmPay(code, msg, info, payType);
            }
        });
    }
}
