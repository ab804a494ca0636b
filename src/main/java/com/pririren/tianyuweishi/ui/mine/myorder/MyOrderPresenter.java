/*
 * Requests one page of the user's orders and hands it to the view.
 */
package com.pririren.tianyuweishi.ui.mine.myorder;

import com.alibaba.fastjson.JSON;
import com.pririren.tianyuweishi.api.Api;

import java.util.List;

import lnkj.lnlibrary.helper.mvp.BasePresenterImpl;

public class MyOrderPresenter extends BasePresenterImpl<MyOrderContract.View> {

    /** One page of the user's course orders, newest first. */
    public void getMyOrder(final int page) {
        Api.post("Order/getMyOrder", Api.params("page", page), new Api.Callback() {
            @Override
            public void onResult(int code, String msg, String data) {
                // Only code 1 is parsed. Other codes give a null list, which onShowList handles
                // like an empty page.
                List<MyOrderModel> list = code == 1 ? JSON.parseArray(data, MyOrderModel.class) : null;
                // The page is echoed back so the screen knows which request answered.
                if (mView != null) mView.onShowList(code, msg, list, page);
            }
        });
    }
}
