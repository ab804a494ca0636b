package com.pririren.tianyuweishi.ui.mine.about;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.pririren.tianyuweishi.R;

import lnkj.lnlibrary.helper.mvp.MVPBaseActivity;
import lnkj.lnlibrary.util.utilcode.SPUtils;
import lnkj.lnlibrary.webview.CustomWebViewActivity;

public class AboutActivity extends MVPBaseActivity<AboutContract.View, AboutPresenter> implements AboutContract.View {

    @BindView(com.client.yb.education.R.id.btnLeft)
    ImageView btnLeft;
    @BindView(R.id.tv_btnLeft)
    TextView tvBtnLeft;
    @BindView(com.client.yb.education.R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.btnEdit)
    Button btnEdit;
    @BindView(R.id.tv_tel)
    TextView tvTel;
    @BindView(R.id.tv_weibo)
    TextView tvWeibo;
    @BindView(R.id.tv_wechat)
    TextView tvWechat;
    @BindView(R.id.tv_banquan)
    TextView tvBanquan;
    @BindView(R.id.tv_appname)
    TextView tv_appname;

    @Override
    protected int getLayoutId() {
        return R.layout.about_layout;
    }

    @Override
    protected void onFirstIn(Bundle savedInstanceState) {
        tvTitle.setText("关于");
    }

    @Override
    protected void initView_Bindings() {
        // A missing or empty cache entry skips all filling, leaving the layout's own text;
        // otherwise fastjson parses the stored JSON back into an AboutUsModel.
        String data = SPUtils.getInstance().getString("AboutUsModel");
        if (!TextUtils.isEmpty(data)) {
            AboutUsModel aum = JSON.parseObject(data, AboutUsModel.class);
            tv_appname.setText(aum.getApp_name());
            // String.format puts each value after its label, and a null getter value is printed as
            // the text "null".
            tvTel.setText(String.format("客服电话:%s", aum.getMobile()));
            tvWeibo.setText(String.format("官方微博:%s", aum.getWeibo()));
            tvWechat.setText(String.format("官方微信:%s", aum.getWeixin()));
        }
    }

    @Override
    protected void onReady() {
        // The reply arrives asynchronously in onGetAboutUs.
        mPresenter.getAboutUs();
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
        // Assigns the @BindView fields and wires the @OnClick handler through
        // AboutActivity_ViewBinding; the view fields stay null until this call.
        ButterKnife.bind(this);
    }

    @OnClick({com.client.yb.education.R.id.btnLeft, R.id.tv_banquan})
    public void onViewClicked(View view) {
        // Any id other than these two falls through and does nothing.
        switch (view.getId()) {
            case com.client.yb.education.R.id.btnLeft:
                finish();
                break;
            case R.id.tv_banquan:
                CustomWebViewActivity.start(getContext(), "版权声明", "https://app-server.example/api/Publics/getCopyright");
                break;
        }
    }

    @Override
    public void onGetAboutUs(int code, String msg, AboutUsModel result) {
        // Success needs both code 1 and a non-null result; otherwise the message is toasted and
        // the current text and cache are left as they were.
        if (code == 1 && result != null) {
            tv_appname.setText(result.getApp_name());
            tvTel.setText(String.format("客服电话:%s", result.getMobile()));
            tvWeibo.setText(String.format("官方微博:%s", result.getWeibo()));
            tvWechat.setText(String.format("官方微信:%s", result.getWeixin()));
            // The result is stored as JSON so initView_Bindings can show it on the next visit.
            SPUtils.getInstance().put("AboutUsModel", JSON.toJSONString(result));
        } else {
            showToast(msg);
        }
    }
}
