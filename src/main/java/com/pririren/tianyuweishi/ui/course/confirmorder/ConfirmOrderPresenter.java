/*
 * Drives the order screen's three server calls: confirmOrder loads the course, getDefaultAddress
 * loads the address, and confirmPay creates the order. Each call parses data only on code 1 and
 * otherwise passes a null model. The view receives code, message and model on the main thread.
 */
package com.pririren.tianyuweishi.ui.course.confirmorder;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.pririren.tianyuweishi.api.Api;
import com.pririren.tianyuweishi.ui.mine.userinfo.myaddress.newaddress.AddressInfoModel;

import lnkj.lnlibrary.helper.mvp.BasePresenterImpl;

public class ConfirmOrderPresenter extends BasePresenterImpl<ConfirmOrderContract.View> {

    /** The course being ordered; the server answers 6 when the user has already bought it. */
    public void confirmOrder(String id, String is_group) {
        Api.post("Order/confirmOrder", Api.params("id", id, "is_group", is_group), new Api.Callback() {
            @Override
            public void onResult(int code, String msg, String data) {
                // Any code other than 1, such as 6, gives null info, so the view must check the
                // code before using the model.
                ConfirmOrderModel info = code == 1 ? JSON.parseObject(data, ConfirmOrderModel.class) : null;
                if (mView != null) mView.onGet(code, msg, info);
            }
        });
    }

    public void getDefaultAddress() {
        // Sends no fields of its own; the only field sent is the token Api adds.
        Api.post("Address/getDefaultAddress", Api.params(), new Api.Callback() {
            @Override
            public void onResult(int code, String msg, String data) {
                AddressInfoModel address = code == 1 ? JSON.parseObject(data, AddressInfoModel.class) : null;
                if (mView != null) mView.onGetDefaultAddress(code, msg, address);
            }
        });
    }

    /** The server records the order unpaid and answers its pay_param and the pay_type echoed back. */
    public void confirmPay(String addressId, String goodId, final int payType, String buy_name, String buy_mobile,
                           String buy_id, String isgroup, String uid) {
        // payType goes through String.valueOf, so 1 is sent as "1". Null strings, such as a
        // missing address id, are sent as "".
        Api.post("Order/confirmPay", Api.params("address_id", addressId, "id", goodId, "pay_type", payType,
                "buy_name", buy_name, "buy_mobile", buy_mobile, "buy_id", buy_id, "is_group", isgroup, "uid", uid),
                new Api.Callback() {
                    @Override
                    public void onResult(int code, String msg, String data) {
                        PayResultModel info = null;
                        // Starts as the requested type, and the server's pay_type overrides it
                        // when present. Example: asked for 1, the reply carries pay_type 2, and
                        // the view gets 2 and must pay through that channel.
                        int type = payType;
                        if (code == 1 && data != null) {
                            info = JSON.parseObject(data, PayResultModel.class);
                            // Parsed a second time as a generic object because PayResultModel has
                            // no pay_type field.
                            JSONObject json = JSON.parseObject(data);
                            if (json.containsKey("pay_type")) {
                                type = json.getIntValue("pay_type");
                            }
                        }
                        if (mView != null) mView.onComfirmPay(code, msg, info, type);
                    }
                });
    }
}
