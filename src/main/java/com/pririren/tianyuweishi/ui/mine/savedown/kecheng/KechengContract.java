/*
 * Callback for a page of KechengModel rows, with p the page asked for. KechengPresenter defines no
 * request that calls it.
 */
package com.pririren.tianyuweishi.ui.mine.savedown.kecheng;

import java.util.List;

import lnkj.lnlibrary.helper.mvp.BaseView;

public interface KechengContract {
    interface View extends BaseView {
        void onShowList(int result, String msg, List<KechengModel> list, int p);
    }
}
