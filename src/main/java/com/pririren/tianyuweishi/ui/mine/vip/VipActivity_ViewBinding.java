/*
 * Binds VipActivity's four annotated views by id and wires btnLeft's click to OnBack through a
 * debounced listener. unbind nulls the four fields, removes that listener and clears target, after
 * which another unbind throws.
 */
package com.pririren.tianyuweishi.ui.mine.vip;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.client.yb.education.R;

public class VipActivity_ViewBinding<T extends VipActivity> implements Unbinder {
  protected T target;

  private View btnLeftView;

  @UiThread
  public VipActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Throws with this description if btnLeft is missing from source or is not an ImageView.
    view = Utils.findRequiredView(source, R.id.btnLeft, "field 'btnLeft' and method 'OnBack'");
    target.btnLeft = Utils.castView(view, R.id.btnLeft, "field 'btnLeft'", ImageView.class);
    btnLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnBack();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // vip_title and vip_time must exist in the layout, because onGetIsVip writes to both without
    // null checks.
    target.vip_title = Utils.findRequiredViewAsType(source, com.pririren.tianyuweishi.R.id.vip_title, "field 'vip_title'", TextView.class);
    target.vip_time = Utils.findRequiredViewAsType(source, com.pririren.tianyuweishi.R.id.vip_time, "field 'vip_time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btnLeft = null;
    target.tvTitle = null;
    target.vip_title = null;
    target.vip_time = null;

    // Detached before the reference is dropped so that the view no longer holds target through the
    // listener.
    btnLeftView.setOnClickListener(null);
    btnLeftView = null;

    this.target = null;
  }
}
