/*
 * Binds JiangyiActivity's views and its one click handler, and clears them again in unbind. The
 * constructor resolves each required id in source, casts it to the field's type and assigns it to
 * target. Only the back view gets a listener, so it is the one view kept here for unbind to
 * detach. The list, the empty layout and the refresh layout are plain field bindings, and the
 * activity sets up their behaviour itself.
 */
package com.pririren.tianyuweishi.ui.mine.savedown.jiangyi;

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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class JiangyiActivity_ViewBinding<T extends JiangyiActivity> implements Unbinder {
  protected T target;

  private View btnLeftView;

  @UiThread
  public JiangyiActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btnLeft, "field 'btnLeft' and method 'onViewClicked'");
    target.btnLeft = Utils.castView(view, R.id.btnLeft, "field 'btnLeft'", ImageView.class);
    btnLeftView = view;
    // Debounced, so rapid repeat taps on the back view normally reach onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvBtnLeft = Utils.findRequiredViewAsType(source, com.pririren.tianyuweishi.R.id.tv_btnLeft, "field 'tvBtnLeft'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, com.pririren.tianyuweishi.R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.btnEdit = Utils.findRequiredViewAsType(source, com.pririren.tianyuweishi.R.id.btnEdit, "field 'btnEdit'", Button.class);
    target.mList = Utils.findRequiredViewAsType(source, com.pririren.tianyuweishi.R.id.mList, "field 'mList'", RecyclerView.class);
    target.tvEmptyText = Utils.findRequiredViewAsType(source, com.pririren.tianyuweishi.R.id.tv_empty_text, "field 'tvEmptyText'", TextView.class);
    target.layoutEmpty = Utils.findRequiredViewAsType(source, com.pririren.tianyuweishi.R.id.layout_empty, "field 'layoutEmpty'", LinearLayout.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, com.pririren.tianyuweishi.R.id.mSmartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind: once target is null the bindings are gone, and calling again
    // throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btnLeft = null;
    target.tvBtnLeft = null;
    target.tvTitle = null;
    target.ivSearch = null;
    target.btnEdit = null;
    target.mList = null;
    target.tvEmptyText = null;
    target.layoutEmpty = null;
    target.mSmartRefreshLayout = null;

    // The listener holds target, so it is removed before the view reference is dropped.
    btnLeftView.setOnClickListener(null);
    btnLeftView = null;

    this.target = null;
  }
}
