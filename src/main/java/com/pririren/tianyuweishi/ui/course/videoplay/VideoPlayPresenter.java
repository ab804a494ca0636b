/*
 * Posts one watch-history request per call; the reply's code and message are discarded, so no view
 * callback exists.
 */
package com.pririren.tianyuweishi.ui.course.videoplay;

import com.pririren.tianyuweishi.api.Api;

import lnkj.lnlibrary.helper.mvp.BasePresenterImpl;

public class VideoPlayPresenter extends BasePresenterImpl<VideoPlayContract.View> {

    /** Puts the played class at the top of the user's watch history; nothing is shown for it. */
    public void addWatchHistory(String schedule_id, String course_category_id) {
        // Both ids are sent as given; course_category_id may be null when the intent lacked it.
        Api.post("Course/addWatchHistory", Api.params("schedule_id", schedule_id, "course_category_id", course_category_id), new Api.Callback() {
            @Override
            public void onResult(int code, String msg, String data) {
            }
        });
    }
}
