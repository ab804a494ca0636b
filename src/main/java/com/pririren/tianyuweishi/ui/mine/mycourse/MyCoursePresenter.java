/*
 * Fetches one page of the user's classes and returns it with its page number.
 */
package com.pririren.tianyuweishi.ui.mine.mycourse;

import com.alibaba.fastjson.JSON;
import com.pririren.tianyuweishi.api.Api;
import com.pririren.tianyuweishi.ui.mine.MycourseInfoModel;

import java.util.List;

import lnkj.lnlibrary.helper.mvp.BasePresenterImpl;

public class MyCoursePresenter extends BasePresenterImpl<MyCourseContract.View> {

    /**
     * page is final so the callback can echo it, letting the view tell a first-page reply from a
     * later one.
     */
    public void getMyCourse(final int page) {
        Api.post("Course/getMyCourse", Api.params("page", page), new Api.Callback() {
            @Override
            public void onResult(int code, String msg, String data) {
                // Only code 1 is parsed; other codes pass a null list, which the view treats as no
                // more data.
                List<MycourseInfoModel> list = code == 1 ? JSON.parseArray(data, MycourseInfoModel.class) : null;
                if (mView != null) mView.onGetList(code, msg, list, page);
            }
        });
    }
}
