/*
 * Lists the user's delivery addresses with pull-to-refresh and paging, and can act as a picker
 * that returns one address to its caller. Each page request goes through the presenter, whose
 * onGetList merges the page into datas and updates the empty view and spinners. A successful add
 * on the next screen reloads page 1.
 */
package com.pririren.tianyuweishi.ui.mine.userinfo.myaddress;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pririren.tianyuweishi.R;
import com.pririren.tianyuweishi.ui.mine.userinfo.myaddress.newaddress.NewAddressActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

import lnkj.lnlibrary.helper.helper.MVPListBaseActivity;

/** 收货地址; with isChoseAddress=true a tap returns the address (extra "address", JSON). */
public class MyAddressActivity extends MVPListBaseActivity<MyAddressContract.View, MyAddressPresenter, AddressModel>
        implements MyAddressContract.View {

    @BindView(R.id.btnLeft)
    ImageView btnLeft;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.mList)
    RecyclerView mList;
    @BindView(R.id.layout_empty)
    LinearLayout layoutEmpty;
    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.tv_add_address)
    TextView tvAddAddress;

    private static final int REQ_NEW_ADDRESS = 0x25;

    /**
     * Passed to bindList and only changed in place, never reassigned, so the list handed over is
     * the one being filled.
     */
    private List<AddressModel> datas = new ArrayList<>();

    /**
     * The 1-based page number of the last request. Load-more bumps it before asking, and onGetList
     * steps it back when a page comes back empty.
     */
    private int page = 1;

    /**
     * Read once from the launching intent; when true, a row tap ends the screen with that address
     * as the result.
     */
    private boolean isChoseAddress;

    @Override
    protected int getLayoutId() {
        return R.layout.my_address_list_layout;
    }

    @Override
    protected void onFirstIn(Bundle savedInstanceState) {
        isChoseAddress = getIntent().getBooleanExtra("isChoseAddress", false);
        tvTitle.setText(isChoseAddress ? "选择收货地址" : "收货地址");
    }

    @Override
    protected void initView_Bindings() {
        bindList(mList, R.layout.my_address_item, datas, new LinearLayoutManager(getContext()));
        mSmartRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Incremented before the call so onGetList gets the page it asked for; an empty
                // response undoes the step.
                page++;
                mPresenter.getAddressList(page);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                mPresenter.getAddressList(page);
            }
        });
        // Triggers onRefresh, so the first page loads through the same path as a pull-down.
        mSmartRefreshLayout.autoRefresh();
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void convertView(RecyclerView recyclerView, BaseViewHolder helper, AddressModel t) {
        helper.setText(R.id.tv_name, t.getConsignee())
                .setText(R.id.tv_phone, t.getMobile())
                .setText(R.id.tv_address, t.getAddress());
        // Only is_default == 1 shows the default tag; any other value hides it with GONE so it
        // takes no space.
        helper.getView(R.id.tv_default).setVisibility(t.getIs_default() == 1 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemClick(adapter, view, position);
        if (isChoseAddress) {
            Intent intent = new Intent();
            // The chosen row goes back as a JSON string, so the caller must parse it with the same
            // field names.
            intent.putExtra("address", JSON.toJSONString(datas.get(position)));
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @OnClick(R.id.btnLeft)
    public void onBtnLeftClicked() {
        finish();
    }

    @OnClick(R.id.tv_add_address)
    public void onTvAddAddressClicked() {
        startActivityForResult(new Intent(getContext(), NewAddressActivity.class), REQ_NEW_ADDRESS);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQ_NEW_ADDRESS && resultCode == RESULT_OK) {
            page = 1;
            mPresenter.getAddressList(page);
        }
    }

    @Override
    public void onGetList(int result, String msg, List<AddressModel> list, int p) {
        // A failure is shown without returning early, so page 1 still clears the list and the
        // spinners still stop.
        if (result != 1) {
            showToast(msg);
        }
        if (p == 1) {
            datas.clear();
        }
        if (list != null && list.size() > 0) {
            datas.addAll(list);
        } else {
            // With nothing new, page goes back one so the next load-more asks again; for example,
            // an empty p = 3 sets page to 2, and p = 1 stays 1.
            page = p - 1 < 1 ? 1 : p - 1;
        }
        layoutEmpty.setVisibility(datas.isEmpty() ? View.VISIBLE : View.GONE);
        getAdapter().notifyDataSetChanged();
        mSmartRefreshLayout.finishRefresh();
        mSmartRefreshLayout.finishLoadmore();
    }
}
