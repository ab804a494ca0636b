/*
 * Connects PayVipActivity's view fields and its four click handlers to views under a source view,
 * and undoes that in unbind. Each clickable view is looked up, cast into its field and kept in a
 * private reference so that unbind can later remove its listener. The other views are looked up
 * and cast in one step. Required-view lookups throw when an id is missing or the view has the
 * wrong type, so the layout must contain every bound id.
 */
package com.pririren.tianyuweishi.ui.practice.practicelist;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.client.yb.education.R;

public class PayVipActivity_ViewBinding<T extends PayVipActivity> implements Unbinder {
  protected T target;

  /**
   * These four references exist only so unbind can detach the listeners set in the constructor.
   */
  private View btnLeftView;

  private View llAlipayView;

  private View llWechatView;

  private View payView;

  @UiThread
  public PayVipActivity_ViewBinding(T target, View source) {
    this.target = target;

    // One local is reused for each clickable view, so each view is saved to its own field before
    // the next lookup overwrites it.
    View view;
    view = Utils.findRequiredView(source, R.id.btnLeft, "field 'btnLeft' and method 'onBtnBackClick'");
    target.btnLeft = Utils.castView(view, R.id.btnLeft, "field 'btnLeft'", ImageView.class);
    btnLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnBackClick();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.pay_price = Utils.findRequiredViewAsType(source, com.pririren.tianyuweishi.R.id.pay_price, "field 'pay_price'", TextView.class);
    target.chkAlipay = Utils.findRequiredViewAsType(source, com.pririren.tianyuweishi.R.id.chk_alipay, "field 'chkAlipay'", CheckBox.class);
    view = Utils.findRequiredView(source, com.pririren.tianyuweishi.R.id.ll_alipay, "field 'llAlipay' and method 'onLlAlipayClicked'");
    target.llAlipay = Utils.castView(view, com.pririren.tianyuweishi.R.id.ll_alipay, "field 'llAlipay'", LinearLayout.class);
    llAlipayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLlAlipayClicked();
      }
    });
    target.chkWechat = Utils.findRequiredViewAsType(source, com.pririren.tianyuweishi.R.id.chk_wechat, "field 'chkWechat'", CheckBox.class);
    view = Utils.findRequiredView(source, com.pririren.tianyuweishi.R.id.ll_wechat, "field 'llWechat' and method 'onLlWechatClicked'");
    target.llWechat = Utils.castView(view, com.pririren.tianyuweishi.R.id.ll_wechat, "field 'llWechat'", LinearLayout.class);
    llWechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLlWechatClicked();
      }
    });
    view = Utils.findRequiredView(source, com.pririren.tianyuweishi.R.id.pay, "field 'pay' and method 'onPayOrderClicked'");
    target.pay = Utils.castView(view, com.pririren.tianyuweishi.R.id.pay, "field 'pay'", TextView.class);
    payView = view;
    // Debouncing collapses rapid repeat taps on pay into one onPayOrderClicked call, so a double
    // tap sends one confirmPay request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPayOrderClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Fails fast on a second call, since the fields and saved views are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btnLeft = null;
    target.tvTitle = null;
    target.pay_price = null;
    target.chkAlipay = null;
    target.llAlipay = null;
    target.chkWechat = null;
    target.llWechat = null;
    target.pay = null;

    // The listeners capture target, so removing them keeps the views from referring to the
    // activity after unbind.
    btnLeftView.setOnClickListener(null);
    btnLeftView = null;
    llAlipayView.setOnClickListener(null);
    llAlipayView = null;
    llWechatView.setOnClickListener(null);
    llWechatView = null;
    payView.setOnClickListener(null);
    payView = null;

    // Clearing target marks the binding as released for the guard at the top.
    this.target = null;
  }
}
