/*
 * View callback for one page of watch history, carrying the page number that was requested.
 */
package com.pririren.tianyuweishi.ui.mine.watchhistory;


import java.util.List;

import lnkj.lnlibrary.helper.mvp.BaseView;

public interface WatchHistoryContract {
    interface View extends BaseView {
        void onGetList(int result, String msg, List<WatchHistoryModel> list, int p);
    }
}
