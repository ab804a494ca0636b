/*
 * Declares the sheet screen's view type, which adds no methods to BaseView.
 */
package com.pririren.tianyuweishi.ui.practice.dopractice.testpagelist.sheet;

import lnkj.lnlibrary.helper.mvp.BaseView;

public interface SheetContract {
    interface View extends BaseView {
    }
}
