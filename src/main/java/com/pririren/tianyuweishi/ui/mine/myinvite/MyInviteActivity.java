/*
 * Shows the user's invite code and invite count. onReady asks MyInvitePresenter for the data, and
 * the reply arrives in onGetInviteInfo, which either fills both text views or toasts the server
 * message. The two TextView fields are looked up in onCreate once super.onCreate returns. The back
 * button only finishes the activity.
 */
package com.pririren.tianyuweishi.ui.mine.myinvite;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.pririren.tianyuweishi.R;

import lnkj.lnlibrary.helper.mvp.MVPBaseActivity;

/**
 * The user's invite code, which a new account gives at registration, and how many accounts
 * registered with it.
 */
public class MyInviteActivity extends MVPBaseActivity<MyInviteContract.View, MyInvitePresenter> implements MyInviteContract.View {

    private TextView tvInviteCode;
    private TextView tvInviteCount;

    @Override
    protected int getLayoutId() {
        return R.layout.my_invite_layout;
    }

    @Override
    protected void onFirstIn(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.tvTitle)).setText("我的邀请");
    }

    @Override
    protected void initView_Bindings() {

    }

    @Override
    protected void onReady() {
        mPresenter.getInviteInfo();
    }

    @Override
    protected void onDestroyed() {

    }

    @Override
    protected void onPaused() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tvInviteCode = (TextView) findViewById(R.id.tv_invite_code);
        tvInviteCount = (TextView) findViewById(R.id.tv_invite_count);
        findViewById(R.id.btnLeft).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onGetInviteInfo(int code, String msg, MyInviteModel info) {
        // Only a code of 1 with a parsed model fills the lines, and anything else shows msg
        // instead, including a code of 1 whose data was null. For example, an invite_count of 3
        // reads 已邀请3人注册.
        if (code == 1 && info != null) {
            tvInviteCode.setText(String.format("我的邀请码:%s", info.getInvite_code()));
            tvInviteCount.setText(String.format("已邀请%s人注册", info.getInvite_count()));
        } else {
            showToast(msg);
        }
    }
}
