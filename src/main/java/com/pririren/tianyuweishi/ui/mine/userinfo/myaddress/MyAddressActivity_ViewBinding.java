/*
 * Connects MyAddressActivity's annotated fields and two click handlers to its layout, and undoes
 * this in unbind. Each lookup is required, so a missing id or a wrong widget type throws while
 * binding. unbind may run only once, since it clears target at the end and rejects a second call.
 */
package com.pririren.tianyuweishi.ui.mine.userinfo.myaddress;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pririren.tianyuweishi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyAddressActivity_ViewBinding<T extends MyAddressActivity> implements Unbinder {
  /**
   * Set from construction until unbind; null marks a binding that is already cleared.
   */
  protected T target;

  /**
   * Views with listeners are held here so unbind can detach them even after the activity's fields
   * are nulled.
   */
  private View btnLeftView;

  private View tvAddAddressView;

  @UiThread
  public MyAddressActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btnLeft, "field 'btnLeft' and method 'onBtnLeftClicked'");
    target.btnLeft = Utils.castView(view, R.id.btnLeft, "field 'btnLeft'", ImageView.class);
    btnLeftView = view;
    // The debouncing listener drops a second tap posted before the main thread runs again, so
    // finish is not hit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnLeftClicked();
      }
    });
    // Views without handlers are looked up and cast in one call.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.mList = Utils.findRequiredViewAsType(source, R.id.mList, "field 'mList'", RecyclerView.class);
    target.layoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'layoutEmpty'", LinearLayout.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSmartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_add_address, "field 'tvAddAddress' and method 'onTvAddAddressClicked'");
    target.tvAddAddress = Utils.castView(view, R.id.tv_add_address, "field 'tvAddAddress'", TextView.class);
    tvAddAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvAddAddressClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btnLeft = null;
    target.tvTitle = null;
    target.mList = null;
    target.layoutEmpty = null;
    target.mSmartRefreshLayout = null;
    target.tvAddAddress = null;

    // The listeners capture target, so they are removed before the views are released.
    btnLeftView.setOnClickListener(null);
    btnLeftView = null;
    tvAddAddressView.setOnClickListener(null);
    tvAddAddressView = null;

    this.target = null;
  }
}
