/*
 * Shows a logistics information screen whose layout holds a list, an empty-state block and a
 * pull-to-refresh container. onCreate binds the views, onFirstIn sets the title, and the back
 * button finishes the activity.
 */
package com.pririren.tianyuweishi.ui.mine.userinfo.traceinfo;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pririren.tianyuweishi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import lnkj.lnlibrary.helper.mvp.MVPBaseActivity;

/**
 * Serves as its own TraceInfoContract.View for TraceInfoPresenter through the MVPBaseActivity type
 * parameters.
 */
public class TraceInfoActivity extends MVPBaseActivity<TraceInfoContract.View, TraceInfoPresenter> implements TraceInfoContract.View {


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
    @BindView(R.id.mList)
    RecyclerView mList;
    @BindView(R.id.tv_empty_text)
    TextView tvEmptyText;
    @BindView(R.id.layout_empty)
    LinearLayout layoutEmpty;
    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;

    @Override
    protected int getLayoutId() {
        // Every @BindView id above must exist in this layout with a matching widget type, or
        // binding throws.
        return R.layout.my_traceinfo_list_layout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding looks views up in the activity's content, so it has to follow super.onCreate;
        // until it runs, every annotated field is null.
        ButterKnife.bind(this);
    }

    @Override
    protected void initView_Bindings() {

    }

    @Override
    protected void onFirstIn(Bundle savedInstanceState) {
        // Relies on tvTitle already being bound; before ButterKnife.bind it would be null.
        tvTitle.setText("物流信息");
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


    /**
     * Reached through the binding class's debounced listener on btnLeft, so rapid taps call finish
     * once.
     */
    @OnClick(com.client.yb.education.R.id.btnLeft)
    public void onViewClicked() {
        finish();
    }
}
