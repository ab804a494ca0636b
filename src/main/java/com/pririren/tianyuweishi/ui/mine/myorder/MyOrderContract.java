/*
 * Callback that carries one page of orders from MyOrderPresenter to the list screen, with p the
 * page asked for.
 */
package com.pririren.tianyuweishi.ui.mine.myorder;

import java.util.List;

import lnkj.lnlibrary.helper.mvp.BaseView;

public interface MyOrderContract {
    interface View extends BaseView {
        void onShowList(int result, String msg, List<MyOrderModel> list, int p);
    }
}
