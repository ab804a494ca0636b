/*
 * Fetches the shipment of one order, keyed by the order id that the order list passes, and gives
 * it to the view.
 */
package com.pririren.tianyuweishi.ui.mine.myorder.traceinfo;

import com.alibaba.fastjson.JSON;
import com.pririren.tianyuweishi.api.Api;

import lnkj.lnlibrary.helper.mvp.BasePresenterImpl;

public class TraceInfoPresenter extends BasePresenterImpl<TraceInfoContract.View> {

    public void getExpress(String order_id) {
        Api.post("Order/getExpress", Api.params("order_id", order_id), new Api.Callback() {
            @Override
            public void onResult(int code, String msg, String data) {
                // Parsed only on code 1. Failures reach the view as a null model together with the
                // server's msg.
                TraceInfoModel info = code == 1 ? JSON.parseObject(data, TraceInfoModel.class) : null;
                if (mView != null) mView.onGetExpress(code, msg, info);
            }
        });
    }
}
