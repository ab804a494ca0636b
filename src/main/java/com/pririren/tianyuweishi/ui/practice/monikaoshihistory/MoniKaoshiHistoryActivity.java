/*
 * Shows a paged, pull-to-refresh list of mock exam history entries and opens AnalysisActivity for
 * the tapped one. The refresh layout's callbacks move the shared page counter (reset to 1 or
 * incremented) and ask the presenter for that page. Results come back through onShowList, the
 * contract's view callback, which merges rows into datas, rolls page back when a page comes back
 * empty, toggles the empty placeholder and stops the spinners. Because datas is the list handed to
 * bindList, convertView and onItemClick read the same rows that onShowList fills.
 */
package com.pririren.tianyuweishi.ui.practice.monikaoshihistory;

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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pririren.tianyuweishi.R;
import com.pririren.tianyuweishi.ui.practice.analysis.AnalysisActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

import lnkj.lnlibrary.helper.helper.MVPListBaseActivity;

public class MoniKaoshiHistoryActivity extends MVPListBaseActivity<MoniKaoshiHistoryContract.View, MoniKaoshiHistoryPresenter, MoNiHistoryModel> implements MoniKaoshiHistoryContract.View {

    @BindView(R.id.btnEdit)
    Button btnEdit;
    @BindView(com.client.yb.education.R.id.btnLeft)
    ImageView btnLeft;
    @BindView(R.id.tv_btnLeft)
    TextView tvBtnLeft;
    @BindView(com.client.yb.education.R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.mList)
    RecyclerView mList;
    @BindView(R.id.tv_empty_text)
    TextView tvEmptyText;
    @BindView(R.id.layout_empty)
    LinearLayout layoutEmpty;
    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    /**
     * Backing list passed to bindList; it is never reassigned, only cleared and appended in
     * onShowList, so the instance given to bindList stays the one being filled.
     */
    private List<MoNiHistoryModel> datas = new ArrayList<>();
    /**
     * One-based page to request next; changed only by firstPage, nextPage and the empty-result
     * rollback in onShowList.
     */
    private int page = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.my_history_list_layout;
    }

    @Override
    protected void onFirstIn(Bundle savedInstanceState) {
        tvTitle.setText("模拟考试历史记录");
    }

    @Override
    protected void initView_Bindings() {
        // Rows use the my_history_item layout and are filled by convertView.
        bindList(mList, R.layout.my_history_item, datas, new LinearLayoutManager(getContext()));

        mSmartRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                nextPage();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                firstPage();
            }
        });
        // Starts a refresh in code, so the first page loads through the same onRefresh path as a
        // pull-down.
        mSmartRefreshLayout.autoRefresh();
    }

    private void firstPage() {
        page = 1;
        getList();
    }

    private void nextPage() {
        // Incremented before the request is sent; if that page returns no rows, onShowList steps
        // it back.
        page++;
        getList();
    }

    private void getList() {
        mPresenter.getHistoryExamPaper(page);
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
    public void onShowList(int result, String msg, List<MoNiHistoryModel> list, int p) {
        try {
        // A zero result only shows the message; the rest still runs, so the list is updated and
        // the spinners are stopped.
        if (result == 0)
            showToast(msg);
        // p is the page this response belongs to: page 1 replaces the list, later pages append to
        // it.
        if (p == 1)
            datas.clear();
        // Worked case: load-more moved page to 4 and page 4 returns nothing, so page becomes 3 and
        // the next load-more asks for 4 again; an empty page 1 leaves page at 1.
        if (null != list && list.size() > 0)
            datas.addAll(list);
        else
            // no more data: step back to the last page that had results
            page = p - 1 >= 1 ? p - 1 : 1;
        // The placeholder follows the accumulated list, not this response, so an empty later page
        // keeps earlier rows on screen.
        if (datas.size() > 0)
            layoutEmpty.setVisibility(View.GONE);
        else
            layoutEmpty.setVisibility(View.VISIBLE);
        getAdapter().notifyDataSetChanged();
        // Both finish calls are made because this callback cannot tell whether a refresh or a
        // load-more sent the request.
        mSmartRefreshLayout.finishRefresh();
        mSmartRefreshLayout.finishLoadmore();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemClick(adapter, view, position);
        // position indexes datas directly, the same list bound to the adapter.
        MoNiHistoryModel t = datas.get(position);
        AnalysisActivity.start(this, t.getId(), 1);
    }

    @Override
    public void convertView(RecyclerView recyclerView, BaseViewHolder helper, MoNiHistoryModel t) {
        // Each row shows only the entry's name.
        helper.setText(R.id.tv_title, t.getName());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and wires the back button through the generated
        // MoniKaoshiHistoryActivity_ViewBinding; the views must already be in the content view
        // when super.onCreate returns.
        ButterKnife.bind(this);
    }


    @OnClick(com.client.yb.education.R.id.btnLeft)
    public void onViewClicked() {
        finish();
    }
}
