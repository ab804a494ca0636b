/*
 * Wires ChangePassWordActivity's fields to the views of its layout and sends the back-arrow and
 * submit taps to one handler. The constructor looks up every view with a required-view lookup, so
 * a missing id or a wrong widget type fails at bind time rather than later. unbind nulls the
 * fields and removes the two listeners, and it must run at most once per binding.
 */
package com.pririren.tianyuweishi.ui.mine.userinfo.changepassword;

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

/**
 * Binds ChangePassWordActivity's views and routes both the back arrow and the submit button to
 * onViewClicked, which tells them apart by id. unbind undoes this once.
 */
public class ChangePassWordActivity_ViewBinding<T extends ChangePassWordActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here to detect a repeat call.
   */
  protected T target;

  /**
   * The clickable views are kept only so unbind can remove their listeners.
   */
  private View btnLeftView;

  private View tvSubmitView;

  /**
   * Must run on the UI thread; source is the view tree searched for every id, and each lookup
   * throws if its view is absent.
   */
  @UiThread
  public ChangePassWordActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // btnLeft, tvTitle and tv_submit use the imported R, the others com.pririren.tianyuweishi.R,
    // as in the fields' @BindView.
    view = Utils.findRequiredView(source, R.id.btnLeft, "field 'btnLeft' and method 'onViewClicked'");
    // castView checks that the found view is an ImageView and throws with the quoted field name if
    // it is not.
    target.btnLeft = Utils.castView(view, R.id.btnLeft, "field 'btnLeft'", ImageView.class);
    btnLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These five fields have no listener, so they are only looked up and cast in one step.
    target.tvBtnLeft = Utils.findRequiredViewAsType(source, com.pririren.tianyuweishi.R.id.tv_btnLeft, "field 'tvBtnLeft'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, com.pririren.tianyuweishi.R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.btnEdit = Utils.findRequiredViewAsType(source, com.pririren.tianyuweishi.R.id.btnEdit, "field 'btnEdit'", Button.class);
    // The three password fields are EditTexts despite their tv prefix.
    target.tvOldPwd = Utils.findRequiredViewAsType(source, com.pririren.tianyuweishi.R.id.tv_oldPwd, "field 'tvOldPwd'", EditText.class);
    target.tvNewPwd = Utils.findRequiredViewAsType(source, com.pririren.tianyuweishi.R.id.tv_newPwd, "field 'tvNewPwd'", EditText.class);
    target.tvNewPwd2 = Utils.findRequiredViewAsType(source, com.pririren.tianyuweishi.R.id.tv_newPwd2, "field 'tvNewPwd2'", EditText.class);
    // Like btnLeft, the submit view is kept twice: it is cast into the activity's field and also
    // held here for unbind.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    // Repeat taps before the main thread runs again are dropped, so one tap sends one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one clears target last.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Each field bound in the constructor is nulled here, so the activity keeps no reference to
    // the views after unbind.
    target.btnLeft = null;
    target.tvBtnLeft = null;
    target.tvTitle = null;
    target.ivSearch = null;
    target.btnEdit = null;
    target.tvOldPwd = null;
    target.tvNewPwd = null;
    target.tvNewPwd2 = null;
    target.tvSubmit = null;

    // The listeners capture target, so they are removed before the views are dropped.
    btnLeftView.setOnClickListener(null);
    btnLeftView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;

    this.target = null;
  }
}
