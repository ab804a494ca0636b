/*
 * Fetches the about-us record for the service screen and parses it into AboutUsModel.
 */
package com.pririren.tianyuweishi.ui.mine.mykefu;

import com.alibaba.fastjson.JSON;
import com.pririren.tianyuweishi.api.Api;
import com.pririren.tianyuweishi.ui.mine.about.AboutUsModel;

import lnkj.lnlibrary.helper.mvp.BasePresenterImpl;

public class MyKefuPresenter extends BasePresenterImpl<MyKefuContract.View> {

    /** The same about-us call as AboutActivity's: it carries the service phone. */
    public void getAboutUs() {
        Api.post("Publics/getAboutUs", Api.params(), new Api.Callback() {
            @Override
            public void onResult(int code, String msg, String data) {
                // The model is built only on code 1 with data present. Otherwise the view gets
                // null and has only msg to report.
                AboutUsModel result = code == 1 && data != null ? JSON.parseObject(data, AboutUsModel.class) : null;
                // A view that is already detached drops the reply.
                if (mView != null) mView.onGetAboutUs(code, msg, result);
            }
        });
    }
}
