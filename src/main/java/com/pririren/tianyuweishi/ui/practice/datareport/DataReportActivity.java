/*
 * Shows the user's practice data report. A WebView sized to a fixed aspect ratio loads a chart
 * page addressed by the app token, and the report model fills the text views through onGetData.
 * Work is split across MVPBaseActivity hooks: onFirstIn sets the title, initView_Bindings sets up
 * and loads the WebView, and onReady asks the presenter for the report. The back button finishes
 * the activity.
 */
package com.pririren.tianyuweishi.ui.practice.datareport;

import android.os.Build;
import android.os.Bundle;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.client.yb.education.R;
import com.pririren.tianyuweishi.App;

import lnkj.lnlibrary.helper.mvp.MVPBaseActivity;
import lnkj.lnlibrary.util.utilcode.ScreenUtils;
import lnkj.lnlibrary.util.utilcode.TimeUtils;

public class DataReportActivity extends MVPBaseActivity<DataReportContract.View, DataReportPresenter> implements DataReportContract.View {

    @BindView(R.id.btnLeft)
    ImageView btnLeft;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(com.pririren.tianyuweishi.R.id.iv_search)
    ImageView ivSearch;
    @BindView(com.pririren.tianyuweishi.R.id.tv_score)
    TextView tvScore;
    @BindView(com.pririren.tianyuweishi.R.id.tv_netScore1)
    TextView tvNetScore1;
    @BindView(com.pririren.tianyuweishi.R.id.tv_range1)
    TextView tvRange1;
    @BindView(com.pririren.tianyuweishi.R.id.tv_test_count)
    TextView tvTestCount;
    @BindView(com.pririren.tianyuweishi.R.id.tv_confirm_rate)
    TextView tvConfirmRate;
    @BindView(com.pririren.tianyuweishi.R.id.tv_netScore)
    TextView tvNetScore;
    @BindView(com.pririren.tianyuweishi.R.id.tv_range)
    TextView tvRange;
    @BindView(com.pririren.tianyuweishi.R.id.tv_day_count)
    TextView tvDayCount;
    @BindView(com.pririren.tianyuweishi.R.id.tv_time_count)
    TextView tvTimeCount;
    @BindView(com.pririren.tianyuweishi.R.id.tv_practice_count)
    TextView tvPracticeCount;
    @BindView(com.pririren.tianyuweishi.R.id.tv_time)
    TextView tvTime;
    @BindView(com.pririren.tianyuweishi.R.id.wv_chart)
    WebView wv_chart;//图表

    @Override
    protected int getLayoutId() {
        return com.pririren.tianyuweishi.R.layout.datareport_layout;
    }

    @Override
    protected void onFirstIn(Bundle savedInstanceState) {
        tvTitle.setText("数据报告");
    }

    @Override
    protected void initView_Bindings() {
        // The token is appended as the last path segment, so the chart page depends on whatever
        // token App holds when this runs.
        initWebView("https://app.example/api/Exam/chart/token/" + App.getToken());
    }

    @Override
    protected void onReady() {
        mPresenter.getDataReport();
    }

    private void initWebView(String url) {
        ViewGroup.LayoutParams lp = wv_chart.getLayoutParams();
        // Keeps the chart at a 375:163 width-to-height ratio. For example, a 1080 px wide screen
        // gives 1080 / 375 * 163 = 469.44, which the int cast truncates to 469 px.
        lp.height = (int) (ScreenUtils.getScreenWidth() / 375d * 163);
        wv_chart.setLayoutParams(lp);
        // A plain WebViewClient keeps navigation from the chart page inside this WebView instead
        // of opening an external browser.
        wv_chart.setWebViewClient(new WebViewClient());
        wv_chart.setWebChromeClient(new WebChromeClient());
        WebSettings webSettings = wv_chart.getSettings();
        webSettings.setAllowFileAccess(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setNeedInitialFocus(true);
        webSettings.setSupportZoom(true);//设置可缩放
        webSettings.setLoadWithOverviewMode(true);

        webSettings.setDomStorageEnabled(true);
        // setMixedContentMode exists only from API 21, so older devices keep their default
        // mixed-content handling.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        wv_chart.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
        wv_chart.loadUrl(url);

    }

    @Override
    protected void onDestroyed() {

    }

    @Override
    protected void onPaused() {

    }

    @Override
    public void onGetData(int result, String msg, ReportModel info) {
        // A result of 1 with a non-null model is the only success case. Any other code, or a null
        // model, shows msg as a toast and leaves the previous values on screen.
        if (result == 1 && info != null) {
            tvScore.setText(info.getForecast());
            // Both score views get the same value, and so do the two ranking views below.
            tvNetScore1.setText(info.getMax_forecast());
            tvNetScore.setText(info.getMax_forecast());
            tvRange1.setText(info.getUser_ranking());
            tvRange.setText(info.getUser_ranking());
            tvTestCount.setText(info.getExam_count());
            // Units are added here, so the model values are shown as bare numbers followed by %,
            // 天, 分钟 or 次.
            tvConfirmRate.setText(info.getAnswer_rate() + "%");
            tvDayCount.setText(info.getPractice_today() + "天");
            tvTimeCount.setText(info.getAnswer_time() + "分钟");
            tvPracticeCount.setText(info.getPractice_num() + "次");
            // The report time is the device's current time at display, not a time taken from the
            // model.
            tvTime.setText(TimeUtils.getNowString());
        } else {
            showToast(msg);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and attaches the back-button handler. The layout must already
        // be the content view at this point, or the required lookups fail.
        ButterKnife.bind(this);
    }


    @OnClick(R.id.btnLeft)
    public void onBtnLeftClicked() {
        finish();
    }
}
