/*
 * Shows a membership screen. onFirstIn asks the presenter for VIP status and sets the title. The
 * answer arrives in onGetIsVip, which stores the status and period and writes them to two text
 * views. The stored values persist between answers, so a failed answer shows whatever was stored
 * last, or the defaults on first load.
 */
package com.pririren.tianyuweishi.ui.mine.vip;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.client.yb.education.R;

import lnkj.lnlibrary.helper.mvp.MVPBaseActivity;

public class VipActivity extends MVPBaseActivity<VipContract.View, VipPresenter> implements VipContract.View {

    @BindView(R.id.btnLeft)
    ImageView btnLeft;

    @BindView(R.id.tvTitle)
    TextView tvTitle;

    @BindView(com.pririren.tianyuweishi.R.id.vip_title)
    TextView vip_title;

    @BindView(com.pririren.tianyuweishi.R.id.vip_time)
    TextView vip_time;

    private VipModel vipModel;

    /**
     * 1 means full VIP; any other value, including this default 0, shows the temporary-member
     * text.
     */
    private int isVip = 0;
    private String vipStartTime = "";

    private String vipEndTime = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return com.pririren.tianyuweishi.R.layout.activity_vip;
    }

    @OnClick(R.id.btnLeft)
    public void OnBack() {
        finish();
    }

    @Override
    protected void onFirstIn(Bundle savedInstanceState) {
        // onGetIsVip writes to vip_title and vip_time, so those must already be bound when the
        // reply arrives.
        mPresenter.getIsVip();
        tvTitle.setText("会员中心");
    }

    @Override
    protected void initView_Bindings() {

    }

    @Override
    protected void onReady() {

    }

    @Override
    protected void onDestroyed() {

    }

    @Override
    protected void onPaused() {

    }

    @Override
    public void onGetIsVip(int result, String msg, VipModel list) {
        // Only result 1 updates the stored values; the display below runs either way, so a first
        // failed answer shows the temporary text with "--", since both times start empty.
        if (result == 1) {
            isVip = list.getIsvip();
            vipStartTime = list.getStart_time();
            vipEndTime = list.getEnd_time();
        }


        // Any value other than 1, for example 0 or 2, takes the else branch.
        if (isVip == 1) {
            vip_title.setText("你是VIP会员");
            // A start_time of S and an end_time of E give "S--E".
            vip_time.setText(vipStartTime + "--" + vipEndTime);
        } else {
            vip_title.setText("你是VIP临时会员");
            vip_time.setText(vipStartTime + "--" + vipEndTime);
        }


    }
}
