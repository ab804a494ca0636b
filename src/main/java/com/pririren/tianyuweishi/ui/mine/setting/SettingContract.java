/*
 * Callback that tells the settings screen how the push toggle request ended.
 */
package com.pririren.tianyuweishi.ui.mine.setting;

import lnkj.lnlibrary.helper.mvp.BaseView;

public interface SettingContract {
    interface View extends BaseView {
        void onSetPush(int result, String msg);
    }
}
