/*
 * Requests the data report with no parameters and passes it to the attached view as a single
 * ReportModel.
 */
package com.pririren.tianyuweishi.ui.practice.datareport;

import com.alibaba.fastjson.JSON;
import com.pririren.tianyuweishi.api.Api;

import lnkj.lnlibrary.helper.mvp.BasePresenterImpl;

public class DataReportPresenter extends BasePresenterImpl<DataReportContract.View> {

    public void getDataReport() {
        Api.post("Exam/getDataReport", Api.params(), new Api.Callback() {
            @Override
            public void onResult(int code, String msg, String data) {
                if (mView != null) {
                    // parseObject is used because data holds one object, not an array. For any
                    // code other than 1 the view gets null.
                    mView.onGetData(code, msg, code == 1 ? JSON.parseObject(data, ReportModel.class) : null);
                }
            }
        });
    }
}
