/*
 * Callback that MyKefuPresenter uses to pass the about-us reply back to the screen, reusing the
 * about screen's AboutUsModel.
 */
package com.pririren.tianyuweishi.ui.mine.mykefu;

import com.pririren.tianyuweishi.ui.mine.about.AboutUsModel;

import lnkj.lnlibrary.helper.mvp.BaseView;

public interface MyKefuContract {
    interface View extends BaseView {
        void onGetAboutUs(int code, String msg, AboutUsModel result);
    }
}
