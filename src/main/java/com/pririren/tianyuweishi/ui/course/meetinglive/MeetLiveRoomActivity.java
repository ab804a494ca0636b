/*
 * Opens a meeting room from the agora_id extra. onReady asks MeetLiveRoomPresenter to join, and
 * the presenter answers through onJoinChannel or onJoinError. onDestroyed asks it to leave, so
 * every entry into the screen is paired with a leave.
 */
package com.pririren.tianyuweishi.ui.course.meetinglive;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.pririren.tianyuweishi.R;

import lnkj.lnlibrary.helper.mvp.MVPBaseActivity;

/**
 * Meeting room: joins the meeting's video channel (agora_id), shows which it joined, and leaves it
 * when the screen is left.
 */
public class MeetLiveRoomActivity extends MVPBaseActivity<MeetLiveRoomContract.View, MeetLiveRoomPresenter> implements MeetLiveRoomContract.View {

    private TextView tvChannel;

    /**
     * Callers use this method instead of building the Intent, so the extra key stays in one place.
     * agora_id is the only extra.
     */
    public static void start(Context context, String agora_id) {
        Intent intent = new Intent(context, MeetLiveRoomActivity.class);
        intent.putExtra("agora_id", agora_id);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.meet_live_room_layout;
    }

    @Override
    protected void onFirstIn(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.tvTitle)).setText("会议室");
    }

    @Override
    protected void initView_Bindings() {

    }

    @Override
    protected void onReady() {
        // Read from the Intent that started the screen. A missing id is passed on as null.
        mPresenter.join(getIntent().getStringExtra("agora_id"));
    }

    @Override
    protected void onPaused() {

    }

    @Override
    protected void onDestroyed() {
        // leave does nothing when join never created an engine, so this is harmless if the screen
        // closes early.
        mPresenter.leave();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are looked up by hand here rather than bound. The back button only finishes the
        // screen.
        tvChannel = (TextView) findViewById(R.id.tv_channel);
        findViewById(R.id.btnLeft).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onJoinChannel(String channel) {
        // Shows the channel name exactly as the engine reported it.
        tvChannel.setText(String.format("已加入会议频道:%s", channel));
    }

    @Override
    public void onJoinError(String msg) {
        // Errors appear only as a toast, and the channel line keeps its previous text.
        showToast(msg);
    }
}
