/*
 * Shows the service phone and dials it on request. initView_Bindings first paints the phone from
 * the about-us JSON cached under the key AboutUsModel. onReady then asks MyKefuPresenter for fresh
 * data, and onGetAboutUs paints that phone and rewrites the cache. The call button reads the
 * mobile field, which only showTel sets, so it dials whichever phone arrived last.
 */
package com.pririren.tianyuweishi.ui.mine.mykefu;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.pririren.tianyuweishi.R;
import com.pririren.tianyuweishi.ui.mine.about.AboutUsModel;

import lnkj.lnlibrary.helper.mvp.MVPBaseActivity;
import lnkj.lnlibrary.util.utilcode.SPUtils;

/**
 * Customer service: the service phone from the about-us data (the copy AboutActivity cached is
 * shown first, then the server's), and a button that opens the dialer with it.
 */
public class MyKefuActivity extends MVPBaseActivity<MyKefuContract.View, MyKefuPresenter> implements MyKefuContract.View {

    private TextView tvTel;

    /**
     * Number the call button dials. It is null until showTel runs, and while it is null or empty
     * the button toasts instead of dialing.
     */
    private String mobile;

    @Override
    protected int getLayoutId() {
        return R.layout.my_kefu_layout;
    }

    @Override
    protected void onFirstIn(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.tvTitle)).setText("客服");
    }

    @Override
    protected void initView_Bindings() {
        // Same key as AboutActivity uses for its cache.
        String data = SPUtils.getInstance().getString("AboutUsModel");
        if (!TextUtils.isEmpty(data)) {
            showTel(JSON.parseObject(data, AboutUsModel.class).getMobile());
        }
    }

    @Override
    protected void onReady() {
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
        tvTel = (TextView) findViewById(R.id.tv_tel);
        findViewById(R.id.btnLeft).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.btn_call).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(mobile)) {
                    showToast("暂无客服电话");
                } else {
                    // ACTION_DIAL only fills the dialer with the number and the user still places
                    // the call. For example, a mobile of 4001234567 opens the dialer on
                    // tel:4001234567.
                    startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mobile)));
                }
            }
        });
    }

    private void showTel(String tel) {
        mobile = tel;
        // A null phone shows an empty label rather than the word null, and it still sets mobile to
        // null, so the button toasts.
        tvTel.setText(String.format("客服电话:%s", tel == null ? "" : tel));
    }

    @Override
    public void onGetAboutUs(int code, String msg, AboutUsModel result) {
        if (code == 1 && result != null) {
            showTel(result.getMobile());
            // The fresh model is written back under the same key, so the next visit here or to the
            // about screen starts from it.
            SPUtils.getInstance().put("AboutUsModel", JSON.toJSONString(result));
        } else {
            showToast(msg);
        }
    }
}
