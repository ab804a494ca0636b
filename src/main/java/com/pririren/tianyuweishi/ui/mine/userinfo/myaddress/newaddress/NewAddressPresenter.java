/*
 * Posts the six address fields to the server and passes only the result code and message back to
 * the view.
 */
package com.pririren.tianyuweishi.ui.mine.userinfo.myaddress.newaddress;

import com.pririren.tianyuweishi.api.Api;

import lnkj.lnlibrary.helper.mvp.BasePresenterImpl;

public class NewAddressPresenter extends BasePresenterImpl<NewAddressContract.View> {

    public void addAddress(String consignee, String mobile, String province, String city, String district,
                           String address) {
        // Province, city and district are sent as separate names, not as one combined string.
        Api.post("Address/addAddress", Api.params("consignee", consignee, "mobile", mobile, "province", province,
                "city", city, "district", district, "address", address), new Api.Callback() {
            @Override
            public void onResult(int code, String msg, String data) {
                if (mView != null) mView.onSave(code, msg);
            }
        });
    }
}
