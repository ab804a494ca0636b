/*
 * Lists the user's exams that have wrong answers, page by page, with pull-to-refresh and load-more
 * from a SmartRefreshLayout. Refresh resets page to 1 and load-more increments it, and both go
 * through getList to the presenter. The presenter answers in onGetList with the page number it
 * served. onGetList clears datas for page 1, appends other pages, steps page back when a page
 * comes back empty, toggles the empty view and stops both refresh animations. Tapping a row opens
 * AnalysisActivity for that row's exam paper.
 */
package com.pririren.tianyuweishi.ui.mine.mywrong;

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

public class MyWrongActivity extends MVPListBaseActivity<MyWrongContract.View, MyWrongPresenter, MyWrongModel> implements MyWrongContract.View {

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
     * Rows shown by the adapter; onGetList refills this list in place, and onItemClick reads it to
     * find the tapped record.
     */
    private List<MyWrongModel> datas = new ArrayList<>();

    /**
     * Page last requested, starting at 1; firstPage and nextPage move it, and onGetList pulls it
     * back after an empty page.
     */
    private int page = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.my_wrong_list_layout;
    }

    @Override
    protected void onFirstIn(Bundle savedInstanceState) {
        tvTitle.setText("我的错题");

    }

    @Override
    protected void initView_Bindings() {
        // Binds datas to the list with one my_wrong_item row per entry before any loading starts.
        bindList(mList, R.layout.my_wrong_item, datas, new LinearLayoutManager(getContext()));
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
        // autoRefresh shows the refresh header and fires onRefresh, so the first load runs through
        // firstPage like a manual pull.
        mSmartRefreshLayout.autoRefresh();
    }


    private void firstPage() {
        page = 1;
        getList();
    }

    private void nextPage() {
        // page is raised before the request is sent; if that page turns out empty, onGetList
        // lowers it again.
        page++;
        getList();
    }

    private void getList() {
        // Only the page number is sent; the reply reports which page it belongs to as p in
        // onGetList.
        mPresenter.getUserWrongList(page);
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
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemClick(adapter, view, position);
        // position is used directly as an index into datas, the same list bound to the adapter.
        MyWrongModel t = datas.get(position);
        // Concatenating with an empty string turns the exam paper id into the String that
        // AnalysisActivity.start takes, with 0 passed as its last argument.
        String realExamId = "" + t.getExam_paper_id();
        AnalysisActivity.start(getContext(), realExamId, 0);
    }

    @Override
    public void convertView(RecyclerView recyclerView, BaseViewHolder helper, MyWrongModel t) {
        // Shows the exam name and the wrong count followed by 道错题, so a count of 5 reads 5道错题.
        helper.setText(R.id.tv_title, t.getExam_name())
                .setText(R.id.tv_count, t.getWrong() + "道错题");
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
    public void onGetList(int result, String msg, List<MyWrongModel> list, int p) {
        try {
            // result 0 only adds a toast; the list handling below still runs, so the loading
            // indicators are stopped either way.
            if (result == 0) {
                showToast(msg);
            }

            // Page 1 replaces the rows; any other page is appended to what is already shown.
            if (p == 1) {
                datas.clear();
            }

            // Worked example for the else branch: at page 3, load-more asks for 4, and an empty
            // reply sets page back to 3, so the next load-more asks for 4 again. An empty page 1
            // leaves page at 1 because of the floor.
            if (list != null && list.size() > 0) {
                datas.addAll(list);
            } else {
                // 已经加载到底部了，已经到了最后一页，此时保持当前的page不变化
                page = p - 1 < 1 ? 1 : p - 1;
            }

            // The empty view is shown only when no rows remain at all, so an empty later page
            // keeps the earlier rows on screen.
            if (datas.size() > 0) {
                layoutEmpty.setVisibility(View.GONE);
            } else {
                layoutEmpty.setVisibility(View.VISIBLE);

            }
            getAdapter().notifyDataSetChanged();
            // Both are finished because the reply does not say whether a refresh or a load-more
            // started it.
            mSmartRefreshLayout.finishRefresh();
            mSmartRefreshLayout.finishLoadmore();


        } catch (Exception e) {
            // Exceptions are printed and not rethrown; any step after the failing one in the try
            // block is skipped.
            e.printStackTrace();
        }
    }
}
