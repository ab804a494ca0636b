package com.pririren.tianyuweishi.ui.course.meetinglive;

import livestub.LiveVideoEngine;
import lnkj.lnlibrary.helper.mvp.BasePresenterImpl;

/** Joins the meeting's video channel named by agora_id; leave() quits it. */
public class MeetLiveRoomPresenter extends BasePresenterImpl<MeetLiveRoomContract.View> {

    private LiveVideoEngine engine;

    public void join(String agora_id) {
        engine = LiveVideoEngine.create(new LiveVideoEngine.EventHandler() {
            @Override
            public void onJoinChannelSuccess(String channel) {
                if (mView != null) mView.onJoinChannel(channel);
            }

            @Override
            public void onError(String msg) {
                if (mView != null) mView.onJoinError(msg);
            }
        });
        engine.joinChannel(agora_id);
    }

    public void leave() {
        if (engine != null) {
            engine.leaveChannel();
            engine = null;
        }
    }
}
