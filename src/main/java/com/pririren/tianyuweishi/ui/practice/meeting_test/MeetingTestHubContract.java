/*
 * Callbacks that MeetingTestHubPresenter delivers: a parsed question list, and the outcome of a
 * collect request.
 */
package com.pririren.tianyuweishi.ui.practice.meeting_test;

import java.util.List;

import lnkj.lnlibrary.helper.mvp.BaseView;

public interface MeetingTestHubContract {
    interface View extends BaseView {
        void onShowQueastion(int result, String msg, List<MeetingtestParsingModel> list);

        /**
         * type is the value that was sent with the request, passed back unchanged.
         */
        void onsetExamCollect(int result, String msg, int type);
    }
}
