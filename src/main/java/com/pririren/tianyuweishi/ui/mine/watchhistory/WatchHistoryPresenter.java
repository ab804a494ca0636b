/*
 * Requests one page of watch history and passes the parsed list back to the attached view,
 * together with the page number that was asked for.
 */
package com.pririren.tianyuweishi.ui.mine.watchhistory;

import com.alibaba.fastjson.JSON;
import com.pririren.tianyuweishi.api.Api;

import java.util.List;

import lnkj.lnlibrary.helper.mvp.BasePresenterImpl;

public class WatchHistoryPresenter extends BasePresenterImpl<WatchHistoryContract.View> {

    public void getWatchHistory(final int page) {
        Api.post("Course/getWatchHistory", Api.params("page", page), new Api.Callback() {
            @Override
            public void onResult(int code, String msg, String data) {
                // Only a code of 1 is parsed. Any other code delivers a null list along with the
                // server's msg.
                List<WatchHistoryModel> list = code == 1 ? JSON.parseArray(data, WatchHistoryModel.class) : null;
                if (mView != null) mView.onGetList(code, msg, list, page);
            }
        });
    }
}
