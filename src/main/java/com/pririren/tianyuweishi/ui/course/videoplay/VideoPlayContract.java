/*
 * Empty view contract: the video screen gets no callbacks from its presenter.
 */
package com.pririren.tianyuweishi.ui.course.videoplay;

import lnkj.lnlibrary.helper.mvp.BaseView;

public interface VideoPlayContract {
    interface View extends BaseView {
    }
}
