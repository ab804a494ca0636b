/*
 * Presenter that adds nothing to BasePresenterImpl for the trace info view.
 */
package com.pririren.tianyuweishi.ui.mine.userinfo.traceinfo;

import lnkj.lnlibrary.helper.mvp.BasePresenterImpl;

public class TraceInfoPresenter extends BasePresenterImpl<TraceInfoContract.View> {
}
