/*
 * Callback for the feedback submission: the server code and message only.
 */
package com.pririren.tianyuweishi.ui.mine.feedback;

import lnkj.lnlibrary.helper.mvp.BaseView;

public interface FeedBackContract {
    interface View extends BaseView {
        void onPost(int code, String msg);
    }
}
