/*
 * Connects TraceInfoActivity's fields to views found in a given source view and routes the back
 * button's clicks to onViewClicked. The constructor looks up every view and assigns it into the
 * target. It fails with the quoted field description if a view is missing or of the wrong type.
 * unbind reverses this by nulling those fields, removing the click listener and dropping the
 * target, and a second call throws because target is already null. Plain R here is
 * com.client.yb.education.R, while the other ids are qualified with the app's own R class.
 */
package com.pririren.tianyuweishi.ui.mine.myorder.traceinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.client.yb.education.R;

public class TraceInfoActivity_ViewBinding<T extends TraceInfoActivity> implements Unbinder {
    /**
     * Activity whose fields are filled; unbind sets this to null, which is how a repeated unbind
     * is detected.
     */
    protected T target;

    /**
     * Kept separately from target.btnLeft so unbind can still reach the view to remove its
     * listener after the field is cleared.
     */
    private View btnLeftView;

    @UiThread
    public TraceInfoActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // The description names both the field and the click method because this view serves both;
        // it appears in the exception if the id is not found.
        view = Utils.findRequiredView(source, R.id.btnLeft, "field 'btnLeft' and method 'onViewClicked'");
        target.btnLeft = Utils.castView(view, R.id.btnLeft, "field 'btnLeft'", ImageView.class);
        btnLeftView = view;
        // The debouncing listener ignores clicks that come too quickly after the previous one, so
        // a fast double tap does not call onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        // Each remaining field is looked up and cast in one step; a missing id or a wrong view
        // class throws before the activity ever uses the field.
        target.tvBtnLeft = Utils.findRequiredViewAsType(source, com.pririren.tianyuweishi.R.id.tv_btnLeft, "field 'tvBtnLeft'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.ivSearch = Utils.findRequiredViewAsType(source, com.pririren.tianyuweishi.R.id.iv_search, "field 'ivSearch'", ImageView.class);
        target.btnEdit = Utils.findRequiredViewAsType(source, com.pririren.tianyuweishi.R.id.btnEdit, "field 'btnEdit'", Button.class);
        target.tvTraceComName = Utils.findRequiredViewAsType(source, com.pririren.tianyuweishi.R.id.tv_traceComName, "field 'tvTraceComName'", TextView.class);
        target.tvTraceNo = Utils.findRequiredViewAsType(source, com.pririren.tianyuweishi.R.id.tv_traceNo, "field 'tvTraceNo'", TextView.class);
        target.mList = Utils.findRequiredViewAsType(source, com.pririren.tianyuweishi.R.id.mList, "field 'mList'", RecyclerView.class);
        target.tvEmptyText = Utils.findRequiredViewAsType(source, com.pririren.tianyuweishi.R.id.tv_empty_text, "field 'tvEmptyText'", TextView.class);
        target.layoutEmpty = Utils.findRequiredViewAsType(source, com.pririren.tianyuweishi.R.id.layout_empty, "field 'layoutEmpty'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Guards against a second unbind, since the fields and the listener were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.btnLeft = null;
        target.tvBtnLeft = null;
        target.tvTitle = null;
        target.ivSearch = null;
        target.btnEdit = null;
        target.tvTraceComName = null;
        target.tvTraceNo = null;
        target.mList = null;
        target.tvEmptyText = null;
        target.layoutEmpty = null;

        // Removing the listener stops the button from calling back into an activity whose bindings
        // are cleared.
        btnLeftView.setOnClickListener(null);
        btnLeftView = null;

        this.target = null;
    }
}
