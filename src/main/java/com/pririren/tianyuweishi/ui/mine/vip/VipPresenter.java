/*
 * Asks the server for the user's membership status and hands it to the view.
 */
package com.pririren.tianyuweishi.ui.mine.vip;

import com.alibaba.fastjson.JSON;
import com.pririren.tianyuweishi.api.Api;

import lnkj.lnlibrary.helper.mvp.BasePresenterImpl;

public class VipPresenter extends BasePresenterImpl<VipContract.View> {

    public void getIsVip() {
        Api.post("User/getIsVip", Api.params(), new Api.Callback() {
            @Override
            public void onResult(int code, String msg, String data) {
                // Data is parsed only on code 1; any other code passes null along with the
                // message.
                VipModel result = code == 1 ? JSON.parseObject(data, VipModel.class) : null;
                if (mView != null) mView.onGetIsVip(code, msg, result);
            }
        });
    }
}
