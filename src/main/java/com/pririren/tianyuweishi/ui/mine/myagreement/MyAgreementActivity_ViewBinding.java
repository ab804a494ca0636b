/*
 * Binds MyAgreementActivity's view fields to views under a source view and routes clicks on
 * btnLeft to the activity's no-argument onViewClicked. The constructor finds every required view
 * and fails on the first one that is missing or of the wrong class. unbind nulls every bound
 * field, removes the single click listener and clears the target, so the binding can be released
 * only once.
 */
package com.pririren.tianyuweishi.ui.mine.myagreement;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.client.yb.education.R;

public class MyAgreementActivity_ViewBinding<T extends MyAgreementActivity> implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  protected T target;

  /**
   * Only btnLeft has a listener, so this is the only view that unbind must detach.
   */
  private View btnLeftView;

  @UiThread
  public MyAgreementActivity_ViewBinding(T target, View source) {
    this.target = target;

    View view;
    // The description string names both the field and the click method, so a missing view reports
    // which binding failed.
    view = Utils.findRequiredView(source, R.id.btnLeft, "field 'btnLeft' and method 'onViewClicked'");
    target.btnLeft = Utils.castView(view, R.id.btnLeft, "field 'btnLeft'", ImageView.class);
    btnLeftView = view;
    // The debouncing wrapper filters rapid repeat taps before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view p0 is ignored because the target method takes no arguments.
        target.onViewClicked();
      }
    });
    // Each remaining field is found and cast in one call; any absent id or wrong class throws
    // during construction.
    target.tvBtnLeft = Utils.findRequiredViewAsType(source, com.pririren.tianyuweishi.R.id.tv_btnLeft, "field 'tvBtnLeft'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, com.pririren.tianyuweishi.R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.btnEdit = Utils.findRequiredViewAsType(source, com.pririren.tianyuweishi.R.id.btnEdit, "field 'btnEdit'", Button.class);
    target.tvContent = Utils.findRequiredViewAsType(source, com.pririren.tianyuweishi.R.id.tv_content, "field 'tvContent'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, com.pririren.tianyuweishi.R.id.et_name, "field 'etName'", EditText.class);
    target.etPhoneNum = Utils.findRequiredViewAsType(source, com.pririren.tianyuweishi.R.id.et_phone_num, "field 'etPhoneNum'", EditText.class);
    target.etIdNum = Utils.findRequiredViewAsType(source, com.pririren.tianyuweishi.R.id.et_id_Num, "field 'etIdNum'", EditText.class);
    // The layout containers and the gift and price views are bound here even though the activity's
    // shown code only reads the text views and edit fields.
    target.llUserInfo = Utils.findRequiredViewAsType(source, com.pririren.tianyuweishi.R.id.ll_user_info, "field 'llUserInfo'", LinearLayout.class);
    target.llXieyi = Utils.findRequiredViewAsType(source, com.pririren.tianyuweishi.R.id.ll_xieyi, "field 'llXieyi'", LinearLayout.class);
    target.flAddress = Utils.findRequiredViewAsType(source, com.pririren.tianyuweishi.R.id.fl_address, "field 'flAddress'", FrameLayout.class);
    target.tvGiftContent = Utils.findRequiredViewAsType(source, com.pririren.tianyuweishi.R.id.tv_gift_content, "field 'tvGiftContent'", TextView.class);
    target.tvPrice1 = Utils.findRequiredViewAsType(source, com.pririren.tianyuweishi.R.id.tv_price1, "field 'tvPrice1'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throws on the second call rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling every field lets the views be collected while the activity object lives on.
    target.btnLeft = null;
    target.tvBtnLeft = null;
    target.tvTitle = null;
    target.ivSearch = null;
    target.btnEdit = null;
    target.tvContent = null;
    target.etName = null;
    target.etPhoneNum = null;
    target.etIdNum = null;
    target.llUserInfo = null;
    target.llXieyi = null;
    target.flAddress = null;
    target.tvGiftContent = null;
    target.tvPrice1 = null;

    // Removing the listener breaks the link from the view back to the activity.
    btnLeftView.setOnClickListener(null);
    btnLeftView = null;

    // Marks the binding as cleared for the guard above.
    this.target = null;
  }
}
