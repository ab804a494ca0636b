/*
 * Pages through the user's classes. Pull-down runs firstPage and pull-up runs nextPage, each
 * asking MyCoursePresenter for one page, and onGetList merges the reply into datas, shown row by
 * row through convertView. The page counter is raised before each request and rolled back when the
 * reply is empty or failed. autoRefresh at the end of setup loads page 1 without user action, and
 * a row tap hands that row's model to ClassRoute.
 */
package com.pririren.tianyuweishi.ui.mine.mycourse;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pririren.tianyuweishi.R;
import com.pririren.tianyuweishi.ui.mine.ClassRoute;
import com.pririren.tianyuweishi.ui.mine.MycourseInfoModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import lnkj.lnlibrary.helper.helper.MVPListBaseActivity;
import lnkj.lnlibrary.util.utilcode.TimeUtils;

/**
 * Paged list of all the user's classes; a tap routes the class the same way as the Mine tab's class row.
 */
public class MyCourseActivity extends MVPListBaseActivity<MyCourseContract.View, MyCoursePresenter, MycourseInfoModel> implements MyCourseContract.View {

    private RecyclerView mList;
    private LinearLayout layoutEmpty;
    private SmartRefreshLayout mSmartRefreshLayout;

    /**
     * Filled only by onGetList; the adapter and onItemClick both index into it, so each change is
     * followed by notifyDataSetChanged to keep them in step.
     */
    private List<MycourseInfoModel> datas = new ArrayList<>();

    /**
     * Last page requested, starting at 1.
     */
    private int page = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.mine_list_layout;
    }

    @Override
    protected void onFirstIn(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.tvTitle)).setText("我的课程");
        ((TextView) findViewById(R.id.tv_empty_text)).setText("暂无课程");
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
        // Fires onRefresh, so the first page is requested as soon as bindings are set.
        mSmartRefreshLayout.autoRefresh();
    }

    private void firstPage() {
        page = 1;
        mPresenter.getMyCourse(page);
    }

    private void nextPage() {
        // Raised before the reply arrives; an empty or failed reply rolls it back. Example: at
        // page 2 a pull-up asks for 3; if 3 is empty, page returns to 2 and the next pull-up asks
        // for 3 again.
        page++;
        mPresenter.getMyCourse(page);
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
        // The base handling runs first, then ClassRoute picks a toast or a screen from the row's
        // status and type.
        super.onItemClick(adapter, view, position);
        // position indexes datas, which the adapter shows in the same order.
        ClassRoute.open(getContext(), datas.get(position));
    }

    @Override
    public void convertView(RecyclerView recyclerView, BaseViewHolder helper, MycourseInfoModel t) {
        // start_time and end_time are unix seconds, so each is multiplied by 1000 before
        // millis2String. Example: 1500000000 and 1500003600 render as two MM-dd HH:mm stamps an
        // hour apart in the device's time zone.
        helper.setText(R.id.tv_title, t.getCourse_name())
                .setText(R.id.tv_time, String.format("%s - %s", TimeUtils.millis2String(t.getStart_time() * 1000L, new SimpleDateFormat("MM-dd HH:mm"))
                        , TimeUtils.millis2String(t.getEnd_time() * 1000L, new SimpleDateFormat("MM-dd HH:mm"))));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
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
    public void onGetList(int result, String msg, List<MycourseInfoModel> list, int p) {
        // Only code 0 shows the message; the rest runs regardless so the indicators stop.
        if (result == 0) {
            showToast(msg);
        }
        // Page 1 replaces the list, so a refresh drops old rows before adding new ones; later
        // pages append.
        if (p == 1) {
            datas.clear();
        }
        // A null list, from a failed call, counts the same as an empty page.
        if (list != null && list.size() > 0) {
            datas.addAll(list);
        } else {
            // Past the last page: stay on the page before it.
            page = p - 1 < 1 ? 1 : p - 1;
        }
        // Shown only when nothing has been loaded at all, so an empty later page leaves the rows
        // in place.
        layoutEmpty.setVisibility(datas.size() > 0 ? View.GONE : View.VISIBLE);
        getAdapter().notifyDataSetChanged();
        // Both are stopped since the reply does not say which gesture asked for it.
        mSmartRefreshLayout.finishRefresh();
        mSmartRefreshLayout.finishLoadmore();
    }
}
