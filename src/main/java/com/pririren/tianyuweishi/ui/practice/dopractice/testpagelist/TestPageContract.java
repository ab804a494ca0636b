/*
 * Empty view contract: TestPageFragment receives no presenter callbacks.
 */
package com.pririren.tianyuweishi.ui.practice.dopractice.testpagelist;

import lnkj.lnlibrary.helper.mvp.BaseView;

public interface TestPageContract {
    interface View extends BaseView {
    }
}
