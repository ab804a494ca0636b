/*
 * Requests one page of handouts from Course/getDownload and forwards them to the view.
 */
package com.pririren.tianyuweishi.ui.mine.savedown.jiangyi;

import com.alibaba.fastjson.JSON;
import com.pririren.tianyuweishi.api.Api;

import java.util.List;

import lnkj.lnlibrary.helper.mvp.BasePresenterImpl;

public class JiangyiPresenter extends BasePresenterImpl<JiangyiContract.View> {

    /** One page of the user's handouts. */
    public void getDownload(final int page) {
        Api.post("Course/getDownload", Api.params("page", page), new Api.Callback() {
            @Override
            public void onResult(int code, String msg, String data) {
                // Only code 1 is parsed into models. Other codes send null, with the server's msg,
                // for the screen to report.
                List<JiangyiModel> list = code == 1 ? JSON.parseArray(data, JiangyiModel.class) : null;
                // The page is echoed so the screen can tell a first page from a later one.
                if (mView != null) mView.onShowList(code, msg, list, page);
            }
        });
    }
}
