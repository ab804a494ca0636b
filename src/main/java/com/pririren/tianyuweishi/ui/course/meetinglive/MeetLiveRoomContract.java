package com.pririren.tianyuweishi.ui.course.meetinglive;

import lnkj.lnlibrary.helper.mvp.BaseView;

public interface MeetLiveRoomContract {
    interface View extends BaseView {
        void onJoinChannel(String channel);

        void onJoinError(String msg);
    }
}
