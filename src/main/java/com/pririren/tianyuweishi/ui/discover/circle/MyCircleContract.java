/*
 * Callback for one page of the user's posts: the server code and message, the parsed list or null,
 * and the page number asked for.
 */
package com.pririren.tianyuweishi.ui.discover.circle;


import java.util.List;

import lnkj.lnlibrary.helper.mvp.BaseView;

public interface MyCircleContract {
    interface View extends BaseView {
        void onGetList(int result, String msg, List<MyCircleModel> list, int p);
    }
}
