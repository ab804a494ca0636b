/*
 * Reads the video URL and class ids from the launch intent that start() builds, sets up controls
 * and error handling in initView_Bindings, then starts playback and the history call in onReady.
 * The video view field is looked up in onCreate after super.onCreate. The pause and destroy hooks
 * pause the player and release it.
 */
package com.pririren.tianyuweishi.ui.course.videoplay;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.text.TextUtils;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.VideoView;

import com.pririren.tianyuweishi.R;

import lnkj.lnlibrary.helper.mvp.MVPBaseActivity;

/**
 * Plays a class's recorded video from its URL in the platform's VideoView with its media controls,
 * and records the class in the user's watch history.
 */
public class VideoPlayActivity extends MVPBaseActivity<VideoPlayContract.View, VideoPlayPresenter> implements VideoPlayContract.View {

    private VideoView videoView;

    public static void start(Context context, String video, String course_category_id, String schedule_id, String emchat_id) {
        Intent intent = new Intent(context, VideoPlayActivity.class);
        intent.putExtra("video", video);
        intent.putExtra("course_category_id", course_category_id);
        intent.putExtra("schedule_id", schedule_id);
        intent.putExtra("emchat_id", emchat_id);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.video_play_layout;
    }

    @Override
    protected void onFirstIn(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.tvTitle)).setText("视频播放");
    }

    @Override
    protected void initView_Bindings() {
        videoView.setMediaController(new MediaController(this));
        videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                showToast("视频播放失败");
                // Returning true tells MediaPlayer the error is handled, so the toast replaces the
                // platform's own error dialog and no completion callback follows.
                return true;
            }
        });
    }

    @Override
    protected void onReady() {
        String video = getIntent().getStringExtra("video");
        // With no URL nothing plays and no watch history is posted.
        if (TextUtils.isEmpty(video)) {
            showToast("未上传视频");
            return;
        }
        videoView.setVideoURI(Uri.parse(video));
        videoView.start();
        String schedule_id = getIntent().getStringExtra("schedule_id");
        // History is posted only after setVideoURI and start have been called and a schedule id is
        // present; the category id may still be null.
        if (!TextUtils.isEmpty(schedule_id)) {
            mPresenter.addWatchHistory(schedule_id, getIntent().getStringExtra("course_category_id"));
        }
    }

    @Override
    protected void onPaused() {
        videoView.pause();
    }

    @Override
    protected void onDestroyed() {
        // stopPlayback releases the MediaPlayer so it does not outlive the screen.
        videoView.stopPlayback();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        videoView = (VideoView) findViewById(R.id.video_view);
        findViewById(R.id.btnLeft).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
