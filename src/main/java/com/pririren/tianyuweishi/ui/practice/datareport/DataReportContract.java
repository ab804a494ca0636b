/*
 * Delivers the report request's code, message and parsed ReportModel.
 */
package com.pririren.tianyuweishi.ui.practice.datareport;

import lnkj.lnlibrary.helper.mvp.BaseView;

public interface DataReportContract {
    interface View extends BaseView {
        void onGetData(int result, String msg, ReportModel info);
    }
}
