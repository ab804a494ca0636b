/*
 * Callback for one page of the user's classes: code, message, the parsed list or null, and the
 * page number that was requested.
 */
package com.pririren.tianyuweishi.ui.mine.mycourse;

import com.pririren.tianyuweishi.ui.mine.MycourseInfoModel;

import java.util.List;

import lnkj.lnlibrary.helper.mvp.BaseView;

public interface MyCourseContract {
    interface View extends BaseView {
        void onGetList(int result, String msg, List<MycourseInfoModel> list, int p);
    }
}
