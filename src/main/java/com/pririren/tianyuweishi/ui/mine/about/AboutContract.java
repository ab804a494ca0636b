/*
 * Callback for the about-us request, with a null model unless the server code is 1.
 */
package com.pririren.tianyuweishi.ui.mine.about;

import lnkj.lnlibrary.helper.mvp.BaseView;

public interface AboutContract {
    interface View extends BaseView {
        void onGetAboutUs(int code, String msg, AboutUsModel result);
    }
}
