/*
 * Requests one page of addresses and forwards the parsed list to the view.
 */
package com.pririren.tianyuweishi.ui.mine.userinfo.myaddress;

import com.alibaba.fastjson.JSON;
import com.pririren.tianyuweishi.api.Api;

import lnkj.lnlibrary.helper.mvp.BasePresenterImpl;

public class MyAddressPresenter extends BasePresenterImpl<MyAddressContract.View> {

    public void getAddressList(final int page) {
        Api.post("Address/getAddressList", Api.params("page", page), new Api.Callback() {
            @Override
            public void onResult(int code, String msg, String data) {
                // page is echoed back so the view knows whether to replace the rows or append to
                // them.
                if (mView != null) mView.onGetList(code, msg, JSON.parseArray(data, AddressModel.class), page);
            }
        });
    }
}
