/*
 * Presenter with no requests of its own; it only fills the MVP base types.
 */
package com.pririren.tianyuweishi.ui.practice.dopractice.answersheet;

import lnkj.lnlibrary.helper.mvp.BasePresenterImpl;

public class AnswerSheetPresenter extends BasePresenterImpl<AnswerSheetContract.View> {
}
