/*
 * Lists the user's course orders page by page and links book orders to their logistics screen.
 * ButterKnife binds the views in onCreate. initView_Bindings then binds the adapter to datas and
 * starts autoRefresh, whose refresh and load-more handlers set page and call getList.
 * MyOrderPresenter answers through onShowList, which merges the page into datas and ends both
 * refresh animations. convertView draws each order and, for a book order, wires the trace text to
 * TraceInfoActivity with the order id.
 */
package com.pririren.tianyuweishi.ui.mine.myorder;

import android.content.Intent;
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
import com.pririren.tianyuweishi.ui.mine.myorder.traceinfo.TraceInfoActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

import lnkj.lnlibrary.helper.helper.MVPListBaseActivity;

/**
 * 我的订单: the user's course orders, paged, each with its price and whether it is paid; an order
 * that posts a book has a 查看物流 entry that opens its logistics.
 */
public class MyOrderActivity extends MVPListBaseActivity<MyOrderContract.View, MyOrderPresenter, MyOrderModel>
        implements MyOrderContract.View {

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
     * Rows the adapter draws. They are cleared on page 1 and appended to on later pages.
     */
    private List<MyOrderModel> datas = new ArrayList<>();
    /**
     * Page last asked for. Load-more increments it before the request and refresh resets it to 1.
     */
    private int page = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.my_order_list_layout;
    }

    @Override
    protected void onFirstIn(Bundle savedInstanceState) {
        tvTitle.setText("我的订单");
    }

    @Override
    protected void initView_Bindings() {
        bindList(mList, R.layout.my_order_item, datas, new LinearLayoutManager(getContext()));
        mSmartRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Increments before the request, so the call asks for the page after the last one
                // shown.
                page++;
                getList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                getList();
            }
        });
        mSmartRefreshLayout.autoRefresh();
    }

    private void getList() {
        mPresenter.getMyOrder(page);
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
    public void convertView(RecyclerView recyclerView, BaseViewHolder helper, final MyOrderModel t) {
        // The price is the server's string shown after a yen sign, so 99.00 shows as ¥ 99.00. Any
        // is_pay other than 1 reads 未支付.
        helper.setText(R.id.tv_course_name, t.getCourse_name())
                .setText(R.id.tv_price, String.format("¥ %s", t.getPrice()))
                .setText(R.id.tv_pay_status, t.getIs_pay() == 1 ? "已支付" : "未支付");
        TextView tvTrace = helper.getView(R.id.tv_trace);
        // Only an order that posts a book has logistics.
        tvTrace.setVisibility(t.getIs_book() == 1 ? View.VISIBLE : View.GONE);
        // The listener is set on every bind, even while the view is hidden. It replaces the
        // listener from the row this holder last showed, so the captured t always holds the
        // current row's id.
        tvTrace.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), TraceInfoActivity.class);
                // The order id travels as the order_id extra.
                intent.putExtra("order_id", t.getId());
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the back-button click through
        // MyOrderActivity_ViewBinding. Those fields stay null until this runs.
        ButterKnife.bind(this);
    }

    @OnClick(com.client.yb.education.R.id.btnLeft)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onShowList(int result, String msg, List<MyOrderModel> list, int p) {
        // A zero result toasts but still falls through. A failed page 1 therefore clears the list
        // and shows the empty view.
        if (result == 0) {
            showToast(msg);
        }
        // Page 1 replaces the rows; an empty page steps the counter back so the next load-more
        // asks for it again.
        if (p == 1) {
            datas.clear();
        }
        if (list != null && list.size() > 0) {
            datas.addAll(list);
        } else {
            page = p - 1 >= 1 ? p - 1 : 1;
        }
        // The empty view shows only when no rows remain after the merge.
        layoutEmpty.setVisibility(datas.size() > 0 ? View.GONE : View.VISIBLE);
        getAdapter().notifyDataSetChanged();
        mSmartRefreshLayout.finishRefresh();
        mSmartRefreshLayout.finishLoadmore();
    }
}
