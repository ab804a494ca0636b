/*
 * Posts the invite request with only the common parameters and turns its data into a MyInviteModel
 * for the view.
 */
package com.pririren.tianyuweishi.ui.mine.myinvite;

import com.alibaba.fastjson.JSON;
import com.pririren.tianyuweishi.api.Api;

import lnkj.lnlibrary.helper.mvp.BasePresenterImpl;

public class MyInvitePresenter extends BasePresenterImpl<MyInviteContract.View> {

    public void getInviteInfo() {
        Api.post("User/getInviteInfo", Api.params(), new Api.Callback() {
            @Override
            public void onResult(int code, String msg, String data) {
                // Data is parsed only on code 1 and when present, so the view gets null on any
                // failure.
                MyInviteModel info = code == 1 && data != null ? JSON.parseObject(data, MyInviteModel.class) : null;
                // A view that is already detached when the reply comes drops the answer.
                if (mView != null) mView.onGetInviteInfo(code, msg, info);
            }
        });
    }
}
