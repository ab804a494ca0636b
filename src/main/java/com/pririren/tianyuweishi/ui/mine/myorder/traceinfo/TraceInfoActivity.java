/*
 * Shows the delivery tracking for one order. The order id comes from the launching intent, and the
 * list is bound to the shared datas list. getList then asks the presenter for the express record.
 * The presenter answers through onGetExpress, which fills the carrier header, replaces the rows in
 * datas and refreshes the adapter. convertView draws each row and highlights the first one. The
 * request uses whatever order_id holds when initView_Bindings runs.
 */
package com.pririren.tianyuweishi.ui.mine.myorder.traceinfo;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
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

import com.chad.library.adapter.base.BaseViewHolder;
import com.pririren.tianyuweishi.R;

import java.util.ArrayList;
import java.util.List;

import lnkj.lnlibrary.helper.helper.MVPListBaseActivity;

public class TraceInfoActivity extends MVPListBaseActivity<TraceInfoContract.View, TraceInfoPresenter, TraceInfoModel.Tracebean> implements TraceInfoContract.View {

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
    @BindView(R.id.tv_traceComName)
    TextView tvTraceComName;
    @BindView(R.id.tv_traceNo)
    TextView tvTraceNo;
    @BindView(R.id.mList)
    RecyclerView mList;
    @BindView(R.id.tv_empty_text)
    TextView tvEmptyText;
    @BindView(R.id.layout_empty)
    LinearLayout layoutEmpty;

    /**
     * Row store handed to bindList; onGetExpress clears and refills this same instance and then
     * notifies the adapter, so the rows on screen follow its contents.
     */
    private List<TraceInfoModel.Tracebean> datas = new ArrayList<>();

    private String order_id;


    private int page = 1;

    @Override
    protected void onFirstIn(Bundle savedInstanceState) {
        tvTitle.setText("查看物流");
        // The id is read from the "order_id" string extra; a missing extra yields null, which
        // TextUtils.isEmpty treats the same as an empty string.
        order_id = getIntent().getStringExtra("order_id");
        // An empty or null id only produces a toast; the return ends this method early but has no
        // effect on the request sent from initView_Bindings.
        if (TextUtils.isEmpty(order_id)) {
            showToast("订单号不正确");
            return;
        }
    }

    @Override
    protected void initView_Bindings() {
        // Binds the RecyclerView to datas with one traceinfo_item row per entry in a vertical
        // linear layout, before the request is made, so the reply has an adapter to notify.
        bindList(mList, R.layout.traceinfo_item, datas, new LinearLayoutManager(getContext()));
        getList();
    }

    private void getList() {
        // Fetches the whole tracking record for order_id in one call with no paging; the reply
        // arrives in onGetExpress.
        mPresenter.getExpress(order_id);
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
    protected int getLayoutId() {
        return R.layout.traceinfo_layout;
    }

    @Override
    public void convertView(RecyclerView recyclerView, BaseViewHolder helper, TraceInfoModel.Tracebean t) {
        // Fills one timeline row with its time and its description text.
        helper.setText(R.id.tv_time, t.getFtime()).setText(R.id.tv_text, t.getContext());
        // Only the row at layout position 0 gets color_traceRed for both the time and the text;
        // every other row uses color_traceBlack, so with three entries row 0 is red and rows 1 and
        // 2 are black.
        helper.setTextColor(R.id.tv_time, helper.getLayoutPosition() == 0 ? ContextCompat.getColor(getContext(), R.color.color_traceRed) : ContextCompat.getColor(getContext(), R.color.color_traceBlack));
        helper.setTextColor(R.id.tv_text, helper.getLayoutPosition() == 0 ? ContextCompat.getColor(getContext(), R.color.color_traceRed) : ContextCompat.getColor(getContext(), R.color.color_traceBlack));
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds each @BindView field to its view in this activity and wires the btnLeft click to
        // onViewClicked.
        ButterKnife.bind(this);
    }

    @OnClick(com.client.yb.education.R.id.btnLeft)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onGetExpress(int result, String msg, TraceInfoModel info) {
        // A reply counts as success only when result is 1 and info is present; any other
        // combination falls through to the toast with msg.
        if (result == 1 && info != null) {
            try {
                tvTraceComName.setText(String.format("物流配送:%s", info.getExpress_name()));
                tvTraceNo.setText(String.format("快递编号:%s", info.getExpress_number()));

                List<TraceInfoModel.Tracebean> list = info.getList();

                // Clearing first makes each reply replace the rows rather than append to them, so
                // a repeated call does not duplicate entries.
                datas.clear();
                // A null or empty list leaves datas empty, which the visibility check below turns
                // into the empty view.
                if (list != null && list.size() > 0) {
                    datas.addAll(list);
                }

                if (datas.size() > 0) {
                    layoutEmpty.setVisibility(View.GONE);
                } else {
                    layoutEmpty.setVisibility(View.VISIBLE);

                }
                // notifyDataSetChanged rebinds every row, which also reapplies the red color to
                // whatever entry is now at position 0.
                getAdapter().notifyDataSetChanged();
            } catch (Exception e) {
                // Any exception while filling the views is printed and dropped; steps already
                // done, such as the header text, stay on screen.
                e.printStackTrace();
            }
        } else {
            // msg is shown as given, including when result is 1 but info is null.
            showToast(msg);
        }
    }
}
