/*
 * Requests the about-us data once per call and passes the reply code, message and model to the
 * view.
 */
package com.pririren.tianyuweishi.ui.mine.about;

import com.alibaba.fastjson.JSON;
import com.pririren.tianyuweishi.api.Api;

import lnkj.lnlibrary.helper.mvp.BasePresenterImpl;

public class AboutPresenter extends BasePresenterImpl<AboutContract.View> {

    public void getAboutUs() {
        Api.post("Publics/getAboutUs", Api.params(), new Api.Callback() {
            @Override
            public void onResult(int code, String msg, String data) {
                // Other codes skip parsing and pass null, so a non-null result always comes with
                // code 1.
                AboutUsModel result = code == 1 ? JSON.parseObject(data, AboutUsModel.class) : null;
                if (mView != null) mView.onGetAboutUs(code, msg, result);
            }
        });
    }
}
