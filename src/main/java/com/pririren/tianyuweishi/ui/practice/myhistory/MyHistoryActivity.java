/*
 * Shows the user's past practice papers as a paged list with pull-to-refresh and load-more, and
 * opens a chosen paper's review. Refresh resets page to 1 and load-more increments it; both ask
 * the presenter, which answers through onShowList with the page it loaded. That method clears,
 * appends to or rolls back the shared datas list that the adapter renders. Tapping a row sends the
 * paper id and log id to the presenter, whose reply in onGetHistoryExam starts the test screen.
 * The refresh listener is attached before autoRefresh, so the first load runs through firstPage.
 */
package com.pririren.tianyuweishi.ui.practice.myhistory;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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
import com.pririren.tianyuweishi.ui.practice.meeting_test.MeetingTestHubActivity;
import com.pririren.tianyuweishi.ui.practice.meeting_test.MeetingtestParsingModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

import lnkj.lnlibrary.helper.helper.MVPListBaseActivity;

/**
 * 练习历史列表
 */
public class MyHistoryActivity extends MVPListBaseActivity<MyHistoryContract.View, MyHistoryPresenter, MyHistoryModel>
        implements MyHistoryContract.View {


    @BindView(R.id.mList)
    RecyclerView mList;
    @BindView(R.id.tv_empty_text)
    TextView tvEmptyText;
    @BindView(R.id.layout_empty)
    LinearLayout layoutEmpty;
    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(com.client.yb.education.R.id.btnLeft)
    ImageView btnLeft;
    @BindView(com.client.yb.education.R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.btnEdit)
    Button btnEdit;
    @BindView(R.id.tv_btnLeft)
    TextView tvBtnLeft;
    @BindView(R.id.iv_search)
    ImageView ivSearch;

    /**
     * Backing list for the adapter, the same object handed to bindList; onShowList changes it in
     * place and then notifies the adapter, and onItemClick reads from it by adapter position.
     */
    private List<MyHistoryModel> datas = new ArrayList<>();
    /**
     * Page last requested; starts at 1, and onShowList steps it back when a page comes back empty.
     */
    private int page = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.my_history_list_layout;
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick back handler to this activity's views.
        ButterKnife.bind(this);

    }

    @Override
    protected void onFirstIn(Bundle savedInstanceState) {
        tvTitle.setText("练习历史");

    }

    @Override
    protected void initView_Bindings() {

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
        // Fires the refresh callback, so the first page loads through firstPage as soon as the
        // list is set up.
        mSmartRefreshLayout.autoRefresh();
    }


    private void firstPage() {
        page = 1;
        getList();
    }

    private void nextPage() {
        // Advanced before the request; if that page returns nothing, onShowList rolls it back, so
        // a later load-more asks for the same page again.
        page += 1;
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
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemClick(adapter, view, position);
        // position indexes datas directly, which lines up because datas is the list the adapter
        // shows.
        MyHistoryModel t = datas.get(position);
        String exam_paper_id = t.getExam_paper_id();
        String  exam_log_id = t.getId();
        // Both ids are needed for the review request; if either is missing or empty, only an error
        // toast is shown.
        if (!TextUtils.isEmpty(exam_log_id)&&!TextUtils.isEmpty(exam_paper_id)) {
            mPresenter.getHistoryExam(exam_paper_id, exam_log_id);
        }else {
            showToast("数据异常");
        }

    }


    @Override
    public void convertView(RecyclerView recyclerView, BaseViewHolder helper, MyHistoryModel t) {
        helper.setText(R.id.tv_title, t.getTitle());


    }

    @Override
    public void onShowList(int result, String msg, List<MyHistoryModel> list, int p) {
        try {
            // A failed result only adds a toast; the list handling below still runs, so the
            // refresh indicators are finished either way.
            if (result == 0) {
                showToast(msg);
            }
            // Page 1 replaces the list; later pages append to it.
            if (p == 1) {
                datas.clear();
            }

            if (list != null && list.size() > 0) {

                datas.addAll(list);
            } else {
                // Rolls the counter back to the page before p, floored at 1: an empty page 3
                // leaves page at 2, and an empty page 1 leaves it at 1.
                page = p - 1 >= 1 ? p - 1 : 1;
            }
            // The empty view depends on the whole accumulated list, not on this response, so an
            // empty later page keeps earlier rows visible.
            if (datas.size() > 0) {
                layoutEmpty.setVisibility(View.GONE);
            } else {
                layoutEmpty.setVisibility(View.VISIBLE);
            }
            getAdapter().notifyDataSetChanged();
            // Both are finished because this one callback serves pull-to-refresh and load-more
            // alike.
            mSmartRefreshLayout.finishRefresh();
            mSmartRefreshLayout.finishLoadmore();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    @Override
    public void onGetHistoryExam(int result, String msg, List<MeetingtestParsingModel> list) {
        // On success the returned questions go to MeetingTestHubActivity; the message toast shows
        // in every case.
        if (result == 1) {
            MeetingTestHubActivity.start(this.getContext(), list, 2);
        }
        showToast(msg);
    }

    @OnClick(com.client.yb.education.R.id.btnLeft)
    public void onViewClicked() {
        finish();
    }
}
