/*
 * View contract with no callbacks, since its presenter makes no requests.
 */
package com.pririren.tianyuweishi.ui.mine.savedown;

import lnkj.lnlibrary.helper.mvp.BaseView;

public interface SaveDownContract {
    interface View extends BaseView {
    }
}
