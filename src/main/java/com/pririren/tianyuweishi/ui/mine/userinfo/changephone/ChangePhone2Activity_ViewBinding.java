/*
 * Attaches ChangePhone2Activity's fields to views in a layout. It wires the back icon to
 * onBtnLeftClicked and the save text to onTvSaveClicked, and neither handler takes a view
 * argument. The constructor resolves every required view with a type check, so a missing or
 * mistyped id fails at bind time. unbind reverses this once: it nulls the fields, detaches both
 * listeners and drops the target.
 */
package com.pririren.tianyuweishi.ui.mine.userinfo.changephone;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.client.yb.education.R;

public class ChangePhone2Activity_ViewBinding<T extends ChangePhone2Activity> implements Unbinder {
  protected T target;

  /**
   * Retained so that unbind can detach the listener from the same view object it was set on.
   */
  private View btnLeftView;

  private View tvSaveView;

  @UiThread
  public ChangePhone2Activity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description string is what the error reports if this id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.btnLeft, "field 'btnLeft' and method 'onBtnLeftClicked'");
    target.btnLeft = Utils.castView(view, R.id.btnLeft, "field 'btnLeft'", ImageView.class);
    btnLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnLeftClicked();
      }
    });
    target.tvBtnLeft = Utils.findRequiredViewAsType(source, com.pririren.tianyuweishi.R.id.tv_btnLeft, "field 'tvBtnLeft'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, com.pririren.tianyuweishi.R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.btnEdit = Utils.findRequiredViewAsType(source, com.pririren.tianyuweishi.R.id.btnEdit, "field 'btnEdit'", Button.class);
    // Views with no click handler are found and cast in a single call.
    target.etPhone = Utils.findRequiredViewAsType(source, com.pririren.tianyuweishi.R.id.et_phone, "field 'etPhone'", EditText.class);
    view = Utils.findRequiredView(source, com.pririren.tianyuweishi.R.id.tv_save, "field 'tvSave' and method 'onTvSaveClicked'");
    target.tvSave = Utils.castView(view, com.pririren.tianyuweishi.R.id.tv_save, "field 'tvSave'", TextView.class);
    tvSaveView = view;
    // Taps that arrive before the previous one is handled are dropped. This helps keep a double
    // tap from calling saveMobile twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvSaveClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind a second time fails here rather than dereferencing views that were already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.btnLeft = null;
    target.tvBtnLeft = null;
    target.tvTitle = null;
    target.ivSearch = null;
    target.btnEdit = null;
    target.etPhone = null;
    target.tvSave = null;

    btnLeftView.setOnClickListener(null);
    btnLeftView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;

    this.target = null;
  }
}
