/*
 * View callback for one page of history rows, where p is the requested page number passed back
 * with its rows.
 */
package com.pririren.tianyuweishi.ui.practice.monikaoshihistory;

import java.util.List;

import lnkj.lnlibrary.helper.mvp.BaseView;

public interface MoniKaoshiHistoryContract {
    interface View extends BaseView {
        void onShowList(int result, String msg, List<MoNiHistoryModel> list, int p);
    }
}
