/*
 * Callbacks for the history screen. One delivers a page of past attempts with its page number. The
 * other delivers all questions of one attempt as MeetingtestParsingModel items.
 */
package com.pririren.tianyuweishi.ui.practice.myhistory;

import com.pririren.tianyuweishi.ui.practice.meeting_test.MeetingtestParsingModel;

import java.util.List;

import lnkj.lnlibrary.helper.mvp.BaseView;

public interface MyHistoryContract {
    interface View extends BaseView {
        void onShowList(int result, String msg, List<MyHistoryModel> list, int p);

        void onGetHistoryExam(int result, String msg, List<MeetingtestParsingModel> list);
    }
}
