/*
 * Callback that carries one page of Exam/getUserWrongList records to the screen, with p the page
 * asked for.
 */
package com.pririren.tianyuweishi.ui.mine.mywrong;

import java.util.List;

import lnkj.lnlibrary.helper.mvp.BaseView;

public interface MyWrongContract {
    interface View extends BaseView {
        void onGetList(int result, String msg, List<MyWrongModel> list, int p);
    }
}
