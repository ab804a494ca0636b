/*
 * Fetches the user's agreement and passes the code, message and parsed model to the view.
 */
package com.pririren.tianyuweishi.ui.mine.myagreement;

import com.alibaba.fastjson.JSON;
import com.pririren.tianyuweishi.api.Api;

import lnkj.lnlibrary.helper.mvp.BasePresenterImpl;

public class MyAgreementPresenter extends BasePresenterImpl<MyAgreementContract.View> {

    public void getMyAg() {
        Api.post("User/getMyAgreement", Api.params(), new Api.Callback() {
            @Override
            public void onResult(int code, String msg, String data) {
                // Other codes skip parsing and pass null, so a non-null result always comes with
                // code 1.
                AgreeMentModel result = code == 1 ? JSON.parseObject(data, AgreeMentModel.class) : null;
                if (mView != null) mView.onGetAg(code, msg, result);
            }
        });
    }
}
