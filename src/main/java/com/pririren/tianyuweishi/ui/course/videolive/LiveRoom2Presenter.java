/*
 * Starts two joins side by side, one through a new LiveVideoEngine and one through the
 * ChatRoomClient singleton, and reports each result to the view as it arrives, in either order.
 * Each join reports failure on its own path, so onJoinError can fire twice for one join call. The
 * engine and the joined room id are the state leave() reads, and each is nulled after use, so a
 * second leave() does nothing.
 */
package com.pririren.tianyuweishi.ui.course.videolive;

import livestub.ChatRoomClient;
import livestub.LiveVideoEngine;
import lnkj.lnlibrary.helper.mvp.BasePresenterImpl;

/** Joins the live class's video channel (agora_id) and chat room (emchat_id); leave() quits both. */
public class LiveRoom2Presenter extends BasePresenterImpl<LiveRoom2Contract.View> {

    private LiveVideoEngine engine;
    /**
     * Set only when the chat room join succeeds, so leave() skips the chat room if that join
     * failed or has not answered yet.
     */
    private String roomId;

    public void join(String agora_id, String emchat_id) {
        engine = LiveVideoEngine.create(new LiveVideoEngine.EventHandler() {
            @Override
            public void onJoinChannelSuccess(String channel) {
                // The view may be detached by the time the engine calls back, so mView is checked
                // on every callback.
                if (mView != null) mView.onJoinChannel(channel);
            }

            @Override
            public void onError(String msg) {
                if (mView != null) mView.onJoinError(msg);
            }
        });
        engine.joinChannel(agora_id);
        ChatRoomClient.getInstance().joinChatRoom(emchat_id, new ChatRoomClient.Callback() {
            @Override
            public void onSuccess(String id) {
                roomId = id;
                if (mView != null) mView.onJoinChatRoom(id);
            }

            @Override
            public void onError(String msg) {
                if (mView != null) mView.onJoinError(msg);
            }
        });
    }

    public void leave() {
        if (engine != null) {
            engine.leaveChannel();
            engine = null;
        }
        if (roomId != null) {
            ChatRoomClient.getInstance().leaveChatRoom(roomId);
            roomId = null;
        }
    }
}
