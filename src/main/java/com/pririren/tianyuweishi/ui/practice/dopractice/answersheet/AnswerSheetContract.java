/*
 * Empty view contract: the answer sheet screen declares no presenter callbacks.
 */
package com.pririren.tianyuweishi.ui.practice.dopractice.answersheet;

import lnkj.lnlibrary.helper.mvp.BaseView;

public interface AnswerSheetContract {
    interface View extends BaseView {
    }
}
