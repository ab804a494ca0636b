/*
 * View callback for one page of collected papers, with the requested page number passed back as p.
 */
package com.pririren.tianyuweishi.ui.practice.mycollect;

import java.util.List;

import lnkj.lnlibrary.helper.mvp.BaseView;

public interface MyCollectContract {
    interface View extends BaseView {
        void onShowList(int result, String msg, List<MyCollectModel> list, int p);
    }
}
