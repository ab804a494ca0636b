/*
 * View contract with no callbacks beyond those of BaseView.
 */
package com.pririren.tianyuweishi.ui.mine.userinfo.traceinfo;

import lnkj.lnlibrary.helper.mvp.BaseView;

public interface TraceInfoContract {
    interface View extends BaseView {
    }
}
