/*
 * Callbacks the live room screen receives as its video channel and chat room joins succeed or
 * fail.
 */
package com.pririren.tianyuweishi.ui.course.videolive;

import lnkj.lnlibrary.helper.mvp.BaseView;

public interface LiveRoom2Contract {
    interface View extends BaseView {
        void onJoinChannel(String channel);

        void onJoinChatRoom(String roomId);

        void onJoinError(String msg);
    }
}
