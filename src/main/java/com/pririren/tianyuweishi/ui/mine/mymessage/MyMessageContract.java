/*
 * Callback that carries one page of messages from MyMessagePresenter to the screen, with p the
 * page it answers.
 */
package com.pririren.tianyuweishi.ui.mine.mymessage;


import java.util.List;

import lnkj.lnlibrary.helper.mvp.BaseView;

public interface MyMessageContract {
    interface View extends BaseView {
        void onGetList(int result, String msg, List<MyMessageModel> list, int p);
    }
}
