/*
 * Result callback for the analysis screen: the reply code, the message and the parsed questions.
 */
package com.pririren.tianyuweishi.ui.practice.analysis;

import com.pririren.tianyuweishi.ui.practice.dopractice.QuestionModel;

import java.util.List;

import lnkj.lnlibrary.helper.mvp.BaseView;

public interface AnalysisContract {
    interface View extends BaseView {
        void onGetQuestions(int result, String msg, List<QuestionModel> list);
    }
}
