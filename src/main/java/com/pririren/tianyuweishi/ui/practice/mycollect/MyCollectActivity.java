/*
 * Shows a paged, pull-to-refresh list of collected exam entries, each with a name and question
 * count, and opens MeetingTestHubActivity for the tapped entry's exam paper. Refresh and load-more
 * callbacks set the shared page counter and ask the presenter for that page, and onShowList merges
 * the reply into datas, rolls page back after an empty page and stops both spinners. Page 1 is
 * requested from two places: autoRefresh in initView_Bindings and firstPage in onReady. datas is
 * the list handed to bindList, so convertView and onItemClick read the rows onShowList fills.
 */
package com.pririren.tianyuweishi.ui.practice.mycollect;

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
import com.pririren.tianyuweishi.ui.practice.meeting_test.MeetingTestHubActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

import lnkj.lnlibrary.helper.helper.MVPListBaseActivity;

public class MyCollectActivity extends MVPListBaseActivity<MyCollectContract.View, MyCollectPresenter, MyCollectModel> implements MyCollectContract.View {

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
     * One-based page to request next; changed by firstPage, nextPage and the empty-result rollback
     * in onShowList.
     */
    private int page = 1;
    /**
     * Backing list passed to bindList; only cleared and appended, never reassigned, so it remains
     * the instance the list was bound with.
     */
    private List<MyCollectModel> datas = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.my_collect_list_layout;
    }

    @Override
    protected void onFirstIn(Bundle savedInstanceState) {
        tvTitle.setText("我的收藏");
    }

    @Override
    protected void initView_Bindings() {
        // Rows reuse the my_wrong_item layout; convertView fills its tv_title and tv_count views.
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
        // Starts a refresh in code, which reaches firstPage through onRefresh.
        mSmartRefreshLayout.autoRefresh();
    }

    private void firstPage() {
        page = 1;
        getList();
    }

    private void nextPage() {
        // Incremented before the request; an empty reply for this page makes onShowList step it
        // back.
        page++;
        getList();
    }

    private void getList() {
        // The presenter's reply arrives in onShowList, which receives the page number back as p.
        mPresenter.getExamCollectList(page);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemClick(adapter, view, position);
        // position indexes datas directly, the same list bound to the adapter.
        MyCollectModel t = datas.get(position);
        // Concatenation converts the exam paper id to text, the form this start call takes.
        final String realExamId = t.getExam_paper_id() + "";
        MeetingTestHubActivity.start(getContext(), realExamId, 1);
    }


    @Override
    protected void onReady() {
        // Resets paging and asks for page 1 again, separately from the autoRefresh started in
        // initView_Bindings.
        firstPage();
    }

    @Override
    protected void onDestroyed() {

    }

    @Override
    protected void onPaused() {

    }

    @Override
    public void convertView(RecyclerView recyclerView, BaseViewHolder helper, MyCollectModel t) {
        // The count is shown with a fixed unit suffix appended.
        helper
                .setText(R.id.tv_title, t.getExam_name())
                .setText(R.id.tv_count, t.getCount() + "道题");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and wires the back button through the generated
        // MyCollectActivity_ViewBinding; the views must be in the content view once super.onCreate
        // returns.
        ButterKnife.bind(this);
    }


    @OnClick(com.client.yb.education.R.id.btnLeft)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onShowList(int result, String msg, List<MyCollectModel> list, int p) {
        try {
            // A zero result shows the message but does not stop the rest, so the list and spinners
            // are still updated.
            if (result == 0)
                showToast(msg);
            // p is the page this reply belongs to: page 1 replaces the rows, later pages append.
            if (p == 1)
                datas.clear();
            // Worked case: load-more moved page to 3 and page 3 returns nothing, so page falls
            // back to 2 and the next load-more asks for 3 again; an empty page 1 keeps page at 1.
            if (null != list && list.size() > 0)
                datas.addAll(list);
            else
                // no more data: step back to the last page that had results
                page = p - 1 >= 1 ? p - 1 : 1;
            // The placeholder follows the accumulated rows, so an empty later page leaves earlier
            // rows visible.
            if (datas.size() > 0)
                layoutEmpty.setVisibility(View.GONE);
            else
                layoutEmpty.setVisibility(View.VISIBLE);
            getAdapter().notifyDataSetChanged();
            // Both spinners are finished because this callback does not know which gesture sent
            // the request.
            mSmartRefreshLayout.finishRefresh();
            mSmartRefreshLayout.finishLoadmore();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
