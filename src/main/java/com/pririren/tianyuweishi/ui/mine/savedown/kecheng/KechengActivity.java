/*
 * Shows a paged list of KechengModel items in a RecyclerView inside a SmartRefreshLayout, with a
 * fixed title, and the back icon closes the activity. Pull-to-refresh sets page to 1 and load-more
 * raises it, and both then call getList. onShowList takes a page of results with its page number p
 * and merges it into datas. It then shows or hides the empty-state layout and stops both
 * animations. ButterKnife fills the view fields in onCreate through KechengActivity_ViewBinding.
 */
package com.pririren.tianyuweishi.ui.mine.savedown.kecheng;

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

@Deprecated
public class KechengActivity extends MVPListBaseActivity<KechengContract.View, KechengPresenter, KechengModel> implements KechengContract.View {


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
     * List handed to bindList; onShowList edits it in place and then calls notifyDataSetChanged on
     * getAdapter().
     */
    private List<KechengModel> datas = new ArrayList<>();
    /**
     * Page number of the latest request, starting at 1; refresh resets it and load-more raises it
     * before getList runs.
     */
    private int page = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.save_down_list_layout;
    }

    @Override
    protected void onFirstIn(Bundle savedInstanceState) {
        tvTitle.setText("课程下载");
    }

    @Override
    protected void initView_Bindings() {
        bindList(mList, R.layout.kecheng_item, datas, new LinearLayoutManager(getContext()));
        mSmartRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                page++;
                getList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                getList();
            }
        });
        // autoRefresh fires onRefresh, so the first load also runs with page reset to 1.
        mSmartRefreshLayout.autoRefresh();
    }

    private void getList() {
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
    public void convertView(RecyclerView recyclerView, BaseViewHolder helper, KechengModel t) {

    }

    @Override
    public void onShowList(int result, String msg, List<KechengModel> list, int p) {
        // A result of 0 only adds a toast of msg; the list is still merged below.
        try {
            if (result == 0) {
                showToast(msg);
            }
            // Page 1 replaces what is shown, while later pages append.
            if (p == 1) datas.clear();
            if (null != list && list.size() > 0) {
                datas.addAll(list);
            } else {
                // An empty page rolls the counter back so the next load-more asks for the same
                // page again: p 3 with no items sets page to 2, and load-more raises it back to 3;
                // p 1 stays at 1.
                page = p - 1 >= 1 ? p - 1 : 1;
            }
            if (datas.size() > 0) {
                layoutEmpty.setVisibility(View.GONE);
            } else {
                layoutEmpty.setVisibility(View.VISIBLE);
            }
            getAdapter().notifyDataSetChanged();
            mSmartRefreshLayout.finishRefresh();
            mSmartRefreshLayout.finishLoadmore();
        } catch (Exception e) {
            // An exception is only printed, and the steps after the one that threw, including
            // finishRefresh and finishLoadmore, are skipped.
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields, and the btnLeft click to onViewClicked.
        ButterKnife.bind(this);

    }


    @OnClick(com.client.yb.education.R.id.btnLeft)
    public void onViewClicked() {
        finish();
    }
}
