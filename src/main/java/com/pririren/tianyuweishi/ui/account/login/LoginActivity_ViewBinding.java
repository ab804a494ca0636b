/*
 * Binds LoginActivity's views for ButterKnife. The constructor looks up each view by id inside
 * source, assigns it to the matching field of target, and attaches debounced click listeners that
 * call the activity's three click methods. The views that carry listeners are kept in fields so
 * unbind can detach those same listeners. unbind then clears every view field and finally the
 * target, which also guards against a second call.
 */
package com.pririren.tianyuweishi.ui.account.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.client.yb.education.R;

/**
 * The type parameter lets this binding serve LoginActivity and any subclass of it.
 */
public class LoginActivity_ViewBinding<T extends LoginActivity> implements Unbinder {
  protected T target;

  private View tvRegisterView;

  private View tvForgetPwdView;

  private View tvLoginView;

  @UiThread
  public LoginActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // btnLeft and tvTitle use the imported R, while the other views use
    // com.pririren.tianyuweishi.R. Each id must match the one in the field's @BindView.
    target.btnLeft = Utils.findRequiredViewAsType(source, R.id.btnLeft, "field 'btnLeft'", ImageView.class);
    target.tvBtnLeft = Utils.findRequiredViewAsType(source, com.pririren.tianyuweishi.R.id.tv_btnLeft, "field 'tvBtnLeft'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, com.pririren.tianyuweishi.R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.btnEdit = Utils.findRequiredViewAsType(source, com.pririren.tianyuweishi.R.id.btnEdit, "field 'btnEdit'", Button.class);
    target.chkShowPwd = Utils.findRequiredViewAsType(source, com.pririren.tianyuweishi.R.id.chk_showPwd, "field 'chkShowPwd'", CheckBox.class);
    // A view with a click handler is found once as a plain View, cast for the field, and also
    // kept, so unbind can remove the listener from that same view.
    view = Utils.findRequiredView(source, com.pririren.tianyuweishi.R.id.tv_register, "field 'tvRegister' and method 'onTvRegisterClicked'");
    target.tvRegister = Utils.castView(view, com.pririren.tianyuweishi.R.id.tv_register, "field 'tvRegister'", TextView.class);
    tvRegisterView = view;
    // The debouncing listener ignores a repeat click until the earlier one has been cleared on the
    // main thread, so taps that arrive together run the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvRegisterClicked();
      }
    });
    view = Utils.findRequiredView(source, com.pririren.tianyuweishi.R.id.tv_forgetPwd, "field 'tvForgetPwd' and method 'onTvForgetPwdClicked'");
    target.tvForgetPwd = Utils.castView(view, com.pririren.tianyuweishi.R.id.tv_forgetPwd, "field 'tvForgetPwd'", TextView.class);
    tvForgetPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvForgetPwdClicked();
      }
    });
    view = Utils.findRequiredView(source, com.pririren.tianyuweishi.R.id.tv_login, "field 'tvLogin' and method 'onTvLoginClicked'");
    target.tvLogin = Utils.castView(view, com.pririren.tianyuweishi.R.id.tv_login, "field 'tvLogin'", TextView.class);
    tvLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvLoginClicked();
      }
    });
    target.etPhone = Utils.findRequiredViewAsType(source, com.pririren.tianyuweishi.R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, com.pririren.tianyuweishi.R.id.et_password, "field 'etPassword'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call fails here instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btnLeft = null;
    target.tvBtnLeft = null;
    target.tvTitle = null;
    target.ivSearch = null;
    target.btnEdit = null;
    target.chkShowPwd = null;
    target.tvRegister = null;
    target.tvForgetPwd = null;
    target.tvLogin = null;
    target.etPhone = null;
    target.etPassword = null;

    // The anonymous listeners capture target, so removing them stops the views from keeping the
    // activity reachable after unbind.
    tvRegisterView.setOnClickListener(null);
    tvRegisterView = null;
    tvForgetPwdView.setOnClickListener(null);
    tvForgetPwdView = null;
    tvLoginView.setOnClickListener(null);
    tvLoginView = null;

    // Cleared last, and it is this null that the guard at the top checks.
    this.target = null;
  }
}
