/*
 * Opens a live class from the agora_id and emchat_id extras. onReady passes both ids to
 * LiveRoom2Presenter.join. The presenter reports each join separately through onJoinChannel and
 * onJoinChatRoom, and errors through onJoinError. onDestroyed calls leave.
 */
package com.pririren.tianyuweishi.ui.course.videolive;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.pririren.tianyuweishi.R;

import lnkj.lnlibrary.helper.mvp.MVPBaseActivity;

/**
 * Live class room: joins the class's video channel (agora_id) and chat room (emchat_id), shows
 * which it joined, and leaves both when the screen is left.
 */
public class LiveRoom2Activity extends MVPBaseActivity<LiveRoom2Contract.View, LiveRoom2Presenter> implements LiveRoom2Contract.View {

    private TextView tvChannel;
    private TextView tvChatroom;

    /** role is the caller's client role (2: audience); the stand-in video engine has no roles. */
    public static void start(Context context, String agora_id, int role, String emchat_id) {
        // Only agora_id and emchat_id become extras, and onReady reads them back under the same
        // keys.
        Intent intent = new Intent(context, LiveRoom2Activity.class);
        intent.putExtra("agora_id", agora_id);
        intent.putExtra("emchat_id", emchat_id);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.live_room2_layout;
    }

    @Override
    protected void onFirstIn(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.tvTitle)).setText("直播课堂");
    }

    @Override
    protected void initView_Bindings() {

    }

    @Override
    protected void onReady() {
        Intent intent = getIntent();
        // Either id is null when the screen was started without that extra.
        mPresenter.join(intent.getStringExtra("agora_id"), intent.getStringExtra("emchat_id"));
    }

    @Override
    protected void onPaused() {

    }

    @Override
    protected void onDestroyed() {
        // Called when the screen is destroyed, which ends the session that onReady started.
        mPresenter.leave();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Two separate status lines, because the channel and the chat room report their joins
        // separately and each callback updates only its own view.
        tvChannel = (TextView) findViewById(R.id.tv_channel);
        tvChatroom = (TextView) findViewById(R.id.tv_chatroom);
        findViewById(R.id.btnLeft).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onJoinChannel(String channel) {
        tvChannel.setText(String.format("已加入直播频道:%s", channel));
    }

    @Override
    public void onJoinChatRoom(String roomId) {
        // Shows the room id exactly as the presenter passed it.
        tvChatroom.setText(String.format("已加入聊天室:%s", roomId));
    }

    @Override
    public void onJoinError(String msg) {
        // Any join error appears only as a toast, and both status lines keep their last text.
        showToast(msg);
    }
}
