/*
 * View callback carrying the submit result code, the server message and the parsed report, which
 * is null on failure.
 */
package com.pririren.tianyuweishi.ui.practice.testreport;

import lnkj.lnlibrary.helper.mvp.BaseView;

public interface TestReportContract {
    interface View extends BaseView {
        void onSubmit(int result, String msg, TestReportModel report);
    }
}
