/*
 * Connects ChangeNameActivity's annotated fields to views in a layout. Clicks on the back icon and
 * on the save text both go to its onViewClicked, which tells them apart by view id. The
 * constructor looks up each required view, checks its type and stores it on the target. unbind
 * later clears those fields, detaches both listeners and drops the target, and it may run only
 * once per binding.
 */
package com.pririren.tianyuweishi.ui.mine.userinfo.changename;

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

public class ChangeNameActivity_ViewBinding<T extends ChangeNameActivity> implements Unbinder {
  protected T target;

  /**
   * Held so that unbind can detach the click listener from this same view object.
   */
  private View btnLeftView;

  private View tvSaveView;

  @UiThread
  public ChangeNameActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the layout, and this text, naming the
    // field and the method, is what that error reports.
    view = Utils.findRequiredView(source, R.id.btnLeft, "field 'btnLeft' and method 'onViewClicked'");
    target.btnLeft = Utils.castView(view, R.id.btnLeft, "field 'btnLeft'", ImageView.class);
    btnLeftView = view;
    // The debouncing listener drops a second click that arrives before the first has been handled.
    // This helps keep a fast double tap on save from sending the name twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBtnLeft = Utils.findRequiredViewAsType(source, com.pririren.tianyuweishi.R.id.tv_btnLeft, "field 'tvBtnLeft'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, com.pririren.tianyuweishi.R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.btnEdit = Utils.findRequiredViewAsType(source, com.pririren.tianyuweishi.R.id.btnEdit, "field 'btnEdit'", Button.class);
    view = Utils.findRequiredView(source, com.pririren.tianyuweishi.R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, com.pririren.tianyuweishi.R.id.tv_save, "field 'tvSave'", TextView.class);
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etName = Utils.findRequiredViewAsType(source, com.pririren.tianyuweishi.R.id.et_name, "field 'etName'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call fails here instead of going on to touch views that were already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.btnLeft = null;
    target.tvBtnLeft = null;
    target.tvTitle = null;
    target.ivSearch = null;
    target.btnEdit = null;
    target.tvSave = null;
    target.etName = null;

    btnLeftView.setOnClickListener(null);
    btnLeftView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;

    // Clearing the target last is what makes any later unbind hit the check above.
    this.target = null;
  }
}
