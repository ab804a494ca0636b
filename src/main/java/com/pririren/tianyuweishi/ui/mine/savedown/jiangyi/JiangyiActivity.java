/*
 * Lists downloaded handouts page by page in a pull-to-refresh RecyclerView. initView_Bindings
 * attaches the adapter to datas and wires refresh to reset page to 1 and load-more to advance it.
 * It then starts an automatic refresh. Each request goes through the presenter with the current
 * page, and the answer arrives in onShowList, which merges it into datas and redraws the list.
 * Both page and datas are shared by these paths.
 */
package com.pririren.tianyuweishi.ui.mine.savedown.jiangyi;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseViewHolder;
import com.pririren.tianyuweishi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

import lnkj.lnlibrary.helper.helper.MVPListBaseActivity;

/**
 * 讲义下载
 */

public class JiangyiActivity extends MVPListBaseActivity<JiangyiContract.View, JiangyiPresenter, JiangyiModel>
        implements JiangyiContract.View {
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

    /**
     * Items shown by the list; onShowList edits it and then asks the adapter to redraw.
     */
    private List<JiangyiModel> datas = new ArrayList<>();
    /**
     * Page number sent with the next request; it starts at 1 and is moved by refresh, load-more
     * and empty replies.
     */
    private int page = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.save_down_list_layout;
    }

    @Override
    protected void onFirstIn(Bundle savedInstanceState) {
        tvTitle.setText("缓存下载");
    }

    @Override
    protected void initView_Bindings() {

        bindList(mList, R.layout.jiangyi_item, datas, new LinearLayoutManager(getContext()));

        mSmartRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The page is advanced before the request so the presenter receives the next page
                // number, for example 1 becomes 2.
                page++;
                getList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                getList();
            }
        });
        // autoRefresh fires onRefresh, which makes the first request for page 1 without any user
        // gesture.
        mSmartRefreshLayout.autoRefresh();
    }

    private void getList() {
        mPresenter.getDownload(page);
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
    public void convertView(RecyclerView recyclerView, BaseViewHolder helper, JiangyiModel t) {
        helper.setText(R.id.tv_title, t.getSchedule_name());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick(com.client.yb.education.R.id.btnLeft)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onShowList(int result, String msg, List<JiangyiModel> list, int pageNum) {
        try {
            // A failure result shows msg but still runs the list and indicator handling below.
            if (result == 0) {
                showToast(msg);
            }
            // Only a first-page reply replaces the list; replies for later pages are appended.
            if (pageNum == 1) {
                datas.clear();
            }
            if (list != null && list.size() > 0) {
                datas.addAll(list);
            } else {
                // A null or empty page steps page back so the next load-more asks for it again. A
                // reply for page 3 with no items sets page to 2, and a reply for page 1 keeps it
                // at 1.
                page = pageNum - 1 >= 1 ? pageNum - 1 : 1;
            }
            if (datas.size() > 0) {
                layoutEmpty.setVisibility(View.GONE);
            } else {
                layoutEmpty.setVisibility(View.VISIBLE);
            }
            getAdapter().notifyDataSetChanged();

            // Both indicators are stopped whichever gesture started the request.
            mSmartRefreshLayout.finishRefresh();
            mSmartRefreshLayout.finishLoadmore();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
