/*
 * Shows the cache-download entry screen: it sets the title, closes on the back view, and opens one
 * of two list screens from its two rows. ButterKnife binds the annotated fields and click methods
 * in onCreate after super.onCreate has returned. The class passes itself to the base class as the
 * MVP view for SaveDownPresenter.
 */
package com.pririren.tianyuweishi.ui.mine.savedown;

import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pririren.tianyuweishi.R;
import com.pririren.tianyuweishi.ui.mine.savedown.jiangyi.JiangyiActivity;
import com.pririren.tianyuweishi.ui.mine.savedown.kecheng.KechengActivity;

import lnkj.lnlibrary.helper.mvp.MVPBaseActivity;

/**
 * 缓存下载
 */
@Deprecated
public class SaveDownActivity extends MVPBaseActivity<SaveDownContract.View, SaveDownPresenter>
        implements SaveDownContract.View {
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
    @BindView(R.id.ll_kecheng)
    LinearLayout llKecheng;
    @BindView(R.id.ll_jiangyi)
    LinearLayout llJiangyi;

    @Override
    protected int getLayoutId() {
        return R.layout.save_download_index_layout;
    }

    @Override
    protected void onFirstIn(Bundle savedInstanceState) {
        tvTitle.setText("缓存下载");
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Required-view binding throws if any bound id is missing from the content view, so it has
        // to run once the layout is in place.
        ButterKnife.bind(this);
    }

    @OnClick(com.client.yb.education.R.id.btnLeft)
    public void onViewClicked() {
        finish();
    }

    @OnClick(R.id.ll_kecheng)
    public void onLlKechengClicked() {
        // The course row and the handout row each start their own screen through the base class's
        // gotoActivity, with no extras passed along.
        gotoActivity(KechengActivity.class);
    }

    @OnClick(R.id.ll_jiangyi)
    public void onLlJiangyiClicked() {
        gotoActivity(JiangyiActivity.class);
    }
}
