/*
 * Callbacks for the practice screen: the question load, and the collect-toggle result, which
 * echoes the type that was requested.
 */
package com.pririren.tianyuweishi.ui.practice.dopractice;

import java.util.List;

import lnkj.lnlibrary.helper.mvp.BaseView;

public interface DoPracticeContract {
    interface View extends BaseView {
        void onGetQuestions(int result, String msg, List<QuestionModel> list);

        void onSetExamCollect(int result, String msg, int type);
    }
}
