/*
 * Wires SaveDownActivity's views and click handlers, and later tears them down. The constructor
 * looks up each id in source, casts it to the field's type and stores it on target. The three
 * clickable views are also kept here so unbind can detach their listeners. unbind nulls every
 * field it set, removes the listeners and drops target, so a second call throws.
 */
package com.pririren.tianyuweishi.ui.mine.savedown;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.client.yb.education.R;

public class SaveDownActivity_ViewBinding<T extends SaveDownActivity> implements Unbinder {
  protected T target;

  private View btnLeftView;

  private View llKechengView;

  private View llJiangyiView;

  @UiThread
  public SaveDownActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description when the id is absent, naming both the field
    // and the click method that depend on it.
    view = Utils.findRequiredView(source, R.id.btnLeft, "field 'btnLeft' and method 'onViewClicked'");
    target.btnLeft = Utils.castView(view, R.id.btnLeft, "field 'btnLeft'", ImageView.class);
    btnLeftView = view;
    // DebouncingOnClickListener drops further clicks until the main thread re-enables it on its
    // next pass, so a fast double tap normally triggers onViewClicked once.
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
    view = Utils.findRequiredView(source, com.pririren.tianyuweishi.R.id.ll_kecheng, "field 'llKecheng' and method 'onLlKechengClicked'");
    target.llKecheng = Utils.castView(view, com.pririren.tianyuweishi.R.id.ll_kecheng, "field 'llKecheng'", LinearLayout.class);
    llKechengView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLlKechengClicked();
      }
    });
    view = Utils.findRequiredView(source, com.pririren.tianyuweishi.R.id.ll_jiangyi, "field 'llJiangyi' and method 'onLlJiangyiClicked'");
    target.llJiangyi = Utils.castView(view, com.pririren.tianyuweishi.R.id.ll_jiangyi, "field 'llJiangyi'", LinearLayout.class);
    llJiangyiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLlJiangyiClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btnLeft = null;
    target.tvBtnLeft = null;
    target.tvTitle = null;
    target.ivSearch = null;
    target.btnEdit = null;
    target.llKecheng = null;
    target.llJiangyi = null;

    // The anonymous listeners capture target, so they are cleared before the view references are
    // dropped; otherwise a view that outlives this binding would keep the activity reachable.
    btnLeftView.setOnClickListener(null);
    btnLeftView = null;
    llKechengView.setOnClickListener(null);
    llKechengView = null;
    llJiangyiView.setOnClickListener(null);
    llJiangyiView = null;

    this.target = null;
  }
}
