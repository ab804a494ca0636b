/*
 * Adds a single RecyclerView list to the MVP activity base. bindList builds a BaseQuickAdapter
 * whose convert step hands each row to convertView together with the RecyclerView, and sends row
 * clicks to the overridable onItemClick.
 */
package lnkj.lnlibrary.helper.helper;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import lnkj.lnlibrary.helper.mvp.BasePresenterImpl;
import lnkj.lnlibrary.helper.mvp.BaseView;
import lnkj.lnlibrary.helper.mvp.MVPBaseActivity;

/**
 * A screen with one list: bindList puts an adapter over the screen's own list (the screen edits
 * that list and notifies getAdapter()); rows are drawn by convertView and clicks reach onItemClick.
 */
public abstract class MVPListBaseActivity<V extends BaseView, P extends BasePresenterImpl<V>, T>
        extends MVPBaseActivity<V, P> {
    private BaseQuickAdapter<T, BaseViewHolder> mAdapter;

    protected abstract void convertView(RecyclerView recyclerView, BaseViewHolder helper, T t);

    /**
     * getAdapter returns null until this runs, and a second call replaces both the adapter and its
     * click listener.
     */
    protected void bindList(final RecyclerView recyclerView, int itemLayout, List<T> data,
                            RecyclerView.LayoutManager layoutManager) {
        mAdapter = new BaseQuickAdapter<T, BaseViewHolder>(itemLayout, data) {
            @Override
            protected void convert(BaseViewHolder helper, T item) {
                convertView(recyclerView, helper, item);
            }
        };
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MVPListBaseActivity.this.onItemClick(adapter, view, position);
            }
        });
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(mAdapter);
    }

    public BaseQuickAdapter<T, BaseViewHolder> getAdapter() {
        return mAdapter;
    }

    /**
     * Does nothing by default; position is the one the adapter's click listener reports.
     */
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    }
}
