/*
 * Callback that passes a shipment's tracking reply, or null on failure, from TraceInfoPresenter to
 * its screen.
 */
package com.pririren.tianyuweishi.ui.mine.myorder.traceinfo;

import lnkj.lnlibrary.helper.mvp.BaseView;

public interface TraceInfoContract {
    interface View extends BaseView {
        void onGetExpress(int result, String msg, TraceInfoModel info);
    }
}
