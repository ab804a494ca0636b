/*
 * Binds RegisterActivity's views for ButterKnife. The constructor finds each view by id in source
 * and stores it in the matching field of target. It also gives the back arrow, the code text and
 * the register text debounced listeners that call the activity's click methods. These three
 * clickable views are held here so unbind can take their listeners off, after which every view
 * field and the target are cleared, and a second unbind throws.
 */
package com.pririren.tianyuweishi.ui.account.register;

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

public class RegisterActivity_ViewBinding<T extends RegisterActivity> implements Unbinder {
  /**
   * The activity being bound; it becomes null once unbind has run, which the guard in unbind
   * relies on.
   */
  protected T target;

  private View btnLeftView;

  private View tvGetCodeView;

  private View tvRegisterView;

  @UiThread
  public RegisterActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The back arrow is found as a plain View and then cast, because the same view both fills
    // btnLeft and receives the listener; the description names both, so a missing view reports
    // them together.
    view = Utils.findRequiredView(source, R.id.btnLeft, "field 'btnLeft' and method 'onBtnLeftClicked'");
    target.btnLeft = Utils.castView(view, R.id.btnLeft, "field 'btnLeft'", ImageView.class);
    btnLeftView = view;
    // The listener reaches the activity through the captured target, which is why unbind removes
    // it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnLeftClicked();
      }
    });
    // btnLeft and tvTitle are looked up through the imported R, and the rest through
    // com.pririren.tianyuweishi.R. They must match the ids in @BindView.
    target.tvBtnLeft = Utils.findRequiredViewAsType(source, com.pririren.tianyuweishi.R.id.tv_btnLeft, "field 'tvBtnLeft'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, com.pririren.tianyuweishi.R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.btnEdit = Utils.findRequiredViewAsType(source, com.pririren.tianyuweishi.R.id.btnEdit, "field 'btnEdit'", Button.class);
    // A missing id or wrong view class in register_layout throws an IllegalStateException naming
    // the field, so each field must exist there with the declared type.
    target.etPhone = Utils.findRequiredViewAsType(source, com.pririren.tianyuweishi.R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, com.pririren.tianyuweishi.R.id.et_code, "field 'etCode'", EditText.class);
    target.et_inviteCode = Utils.findRequiredViewAsType(source, com.pririren.tianyuweishi.R.id.et_inviteCode, "field 'et_inviteCode'", EditText.class);
    view = Utils.findRequiredView(source, com.pririren.tianyuweishi.R.id.tv_getCode, "field 'tvGetCode' and method 'onTvGetCodeClicked'");
    target.tvGetCode = Utils.castView(view, com.pririren.tianyuweishi.R.id.tv_getCode, "field 'tvGetCode'", TextView.class);
    tvGetCodeView = view;
    // Debouncing keeps taps that arrive together from requesting several codes at once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvGetCodeClicked();
      }
    });
    target.etPassword = Utils.findRequiredViewAsType(source, com.pririren.tianyuweishi.R.id.et_password, "field 'etPassword'", EditText.class);
    target.chkShowPwd = Utils.findRequiredViewAsType(source, com.pririren.tianyuweishi.R.id.chk_showPwd, "field 'chkShowPwd'", CheckBox.class);
    view = Utils.findRequiredView(source, com.pririren.tianyuweishi.R.id.tv_register, "field 'tvRegister' and method 'onTvRegisterClicked'");
    target.tvRegister = Utils.castView(view, com.pririren.tianyuweishi.R.id.tv_register, "field 'tvRegister'", TextView.class);
    tvRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvRegisterClicked();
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
    target.etPhone = null;
    target.etCode = null;
    target.et_inviteCode = null;
    target.tvGetCode = null;
    target.etPassword = null;
    target.chkShowPwd = null;
    target.tvRegister = null;

    // Removing the listeners drops the views' references to the activity held by the anonymous
    // classes.
    btnLeftView.setOnClickListener(null);
    btnLeftView = null;
    tvGetCodeView.setOnClickListener(null);
    tvGetCodeView = null;
    tvRegisterView.setOnClickListener(null);
    tvRegisterView = null;

    // Set last, so a repeated unbind fails at the guard instead of touching released fields.
    this.target = null;
  }
}
