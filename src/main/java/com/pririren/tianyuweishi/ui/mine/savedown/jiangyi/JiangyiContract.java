/*
 * Callback that carries one page of handouts from JiangyiPresenter to the screen, with pageNum the
 * page it answers.
 */
package com.pririren.tianyuweishi.ui.mine.savedown.jiangyi;

import java.util.List;

import lnkj.lnlibrary.helper.mvp.BaseView;

public interface JiangyiContract {
    interface View extends BaseView {
        void onShowList(int result, String msg, List<JiangyiModel> list, int pageNum);
    }
}
