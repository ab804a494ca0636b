/*
 * Shows watch history in a paged, pull-to-refresh list that reuses a shared list layout, with its
 * title and empty text set in code. Views are found by id in onCreate rather than by binding. Page
 * requests go through the presenter, whose onGetList merges each page into datas and resets page
 * when the server runs out.
 */
package com.pririren.tianyuweishi.ui.mine.watchhistory;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pririren.tianyuweishi.R;
import com.pririren.tianyuweishi.ui.course.videoplay.VideoPlayActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import lnkj.lnlibrary.helper.helper.MVPListBaseActivity;
import lnkj.lnlibrary.util.utilcode.TimeUtils;

/**
 * Paged list of the videos the user watched, latest first; a tap plays the video again.
 */
public class WatchHistoryActivity extends MVPListBaseActivity<WatchHistoryContract.View, WatchHistoryPresenter, WatchHistoryModel> implements WatchHistoryContract.View {

    private RecyclerView mList;
    private LinearLayout layoutEmpty;
    private SmartRefreshLayout mSmartRefreshLayout;

    /**
     * The rows handed to bindList; they are only cleared and appended in place.
     */
    private List<WatchHistoryModel> datas = new ArrayList<>();

    /**
     * The 1-based number of the last requested page.
     */
    private int page = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.mine_list_layout;
    }

    /**
     * The shared layout gets its title and empty-state text here.
     */
    @Override
    protected void onFirstIn(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.tvTitle)).setText("观看历史");
        ((TextView) findViewById(R.id.tv_empty_text)).setText("暂无观看记录");
    }

    @Override
    protected void initView_Bindings() {
        bindList(mList, R.layout.mine_mycourse_item, datas, new LinearLayoutManager(getContext()));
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
        mSmartRefreshLayout.autoRefresh();
    }

    /**
     * Starting at page 1 makes onGetList clear the old rows first.
     */
    private void firstPage() {
        page = 1;
        mPresenter.getWatchHistory(page);
    }

    /**
     * Bumped before the request; an empty reply makes onGetList step it back.
     */
    private void nextPage() {
        page++;
        mPresenter.getWatchHistory(page);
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
        WatchHistoryModel t = datas.get(position);
        // An entry with an empty video value cannot be played, so only a toast is shown.
        if (TextUtils.isEmpty(t.getVideo())) {
            showToast("未上传视频");
        } else {
            VideoPlayActivity.start(getContext(), t.getVideo(), t.getCourse_category_id(), t.getSchedule_id(), t.getEmchat_id());
        }
    }

    @Override
    public void convertView(RecyclerView recyclerView, BaseViewHolder helper, WatchHistoryModel t) {
        // The time value is treated as seconds and multiplied by 1000L into milliseconds, computed
        // as a long so large values do not overflow int; for example, 60 becomes 60000 ms.
        helper.setText(R.id.tv_title, t.getCourse_name())
                .setText(R.id.tv_time, TimeUtils.millis2String(t.getTime() * 1000L, new SimpleDateFormat("yyyy-MM-dd HH:mm")));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These lookups depend on super.onCreate having set the content view first.
        mList = (RecyclerView) findViewById(R.id.mList);
        layoutEmpty = (LinearLayout) findViewById(R.id.layout_empty);
        mSmartRefreshLayout = (SmartRefreshLayout) findViewById(R.id.mSmartRefreshLayout);
        findViewById(R.id.btnLeft).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onGetList(int result, String msg, List<WatchHistoryModel> list, int p) {
        // Only a result of 0 raises a toast; other codes still fall through to merge the list and
        // stop the spinners.
        if (result == 0) {
            showToast(msg);
        }
        // Page 1 replaces the rows, and later pages append to them.
        if (p == 1) {
            datas.clear();
        }
        if (list != null && list.size() > 0) {
            datas.addAll(list);
        } else {
            // Past the last page: stay on the page before it.
            page = p - 1 < 1 ? 1 : p - 1;
        }
        // The empty view shows only when no rows remain after the merge, for example a first page
        // with nothing in it.
        layoutEmpty.setVisibility(datas.size() > 0 ? View.GONE : View.VISIBLE);
        getAdapter().notifyDataSetChanged();
        mSmartRefreshLayout.finishRefresh();
        mSmartRefreshLayout.finishLoadmore();
    }
}
