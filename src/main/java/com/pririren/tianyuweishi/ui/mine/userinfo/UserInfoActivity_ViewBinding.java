/*
 * Connects an UserInfoActivity to the views under a source view and forwards taps to its handler
 * methods. The constructor looks up each id with Utils, which throws if a required view is absent
 * or of the wrong type. It assigns the matching target field and keeps every clickable view in a
 * private field. unbind uses those kept views to remove the listeners and clears both the target's
 * fields and the reference to the target. It must run exactly once: a second call throws
 * IllegalStateException.
 */
package com.pririren.tianyuweishi.ui.mine.userinfo;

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
import com.makeramen.roundedimageview.RoundedImageView;

public class UserInfoActivity_ViewBinding<T extends UserInfoActivity> implements Unbinder {
  /**
   * Holds the bound activity until unbind, where a null value marks the bindings as cleared.
   */
  protected T target;

  /**
   * Each clickable view is kept here only so unbind can later detach its listener.
   */
  private View btnLeftView;

  private View llHeadView;

  private View llNickNameView;

  private View llPasswordView;

  private View llPhoneView;

  private View llAddressView;

  private View llWuliuxinxiView;

  /**
   * The exit view has no matching activity field; it exists here only to carry the click handler.
   */
  private View exitView;

  @UiThread
  public UserInfoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description string ends up in the exception message if the view is missing, which names
    // the field and method that needed it.
    view = Utils.findRequiredView(source, R.id.btnLeft, "field 'btnLeft' and method 'onViewLeftClicked'");
    target.btnLeft = Utils.castView(view, R.id.btnLeft, "field 'btnLeft'", ImageView.class);
    btnLeftView = view;
    // The debouncing listener ignores extra clicks arriving in quick succession, so a double tap
    // runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewLeftClicked();
      }
    });
    // Views without a click handler use the one-step find-and-cast, with no extra field kept here.
    target.tvBtnLeft = Utils.findRequiredViewAsType(source, com.pririren.tianyuweishi.R.id.tv_btnLeft, "field 'tvBtnLeft'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, com.pririren.tianyuweishi.R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.btnEdit = Utils.findRequiredViewAsType(source, com.pririren.tianyuweishi.R.id.btnEdit, "field 'btnEdit'", Button.class);
    target.ivHead = Utils.findRequiredViewAsType(source, com.pririren.tianyuweishi.R.id.iv_head, "field 'ivHead'", RoundedImageView.class);
    view = Utils.findRequiredView(source, com.pririren.tianyuweishi.R.id.ll_head, "field 'llHead' and method 'onLlHeadClicked'");
    target.llHead = Utils.castView(view, com.pririren.tianyuweishi.R.id.ll_head, "field 'llHead'", LinearLayout.class);
    llHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLlHeadClicked();
      }
    });
    view = Utils.findRequiredView(source, com.pririren.tianyuweishi.R.id.ll_nickName, "field 'llNickName' and method 'onLlNickNameClicked'");
    target.llNickName = Utils.castView(view, com.pririren.tianyuweishi.R.id.ll_nickName, "field 'llNickName'", LinearLayout.class);
    llNickNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLlNickNameClicked();
      }
    });
    view = Utils.findRequiredView(source, com.pririren.tianyuweishi.R.id.ll_password, "field 'llPassword' and method 'onLlPasswordClicked'");
    target.llPassword = Utils.castView(view, com.pririren.tianyuweishi.R.id.ll_password, "field 'llPassword'", LinearLayout.class);
    llPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLlPasswordClicked();
      }
    });
    view = Utils.findRequiredView(source, com.pririren.tianyuweishi.R.id.ll_phone, "field 'llPhone' and method 'onLlPhoneClicked'");
    target.llPhone = Utils.castView(view, com.pririren.tianyuweishi.R.id.ll_phone, "field 'llPhone'", LinearLayout.class);
    llPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLlPhoneClicked();
      }
    });
    view = Utils.findRequiredView(source, com.pririren.tianyuweishi.R.id.ll_address, "field 'llAddress' and method 'onLlAddressClicked'");
    target.llAddress = Utils.castView(view, com.pririren.tianyuweishi.R.id.ll_address, "field 'llAddress'", LinearLayout.class);
    llAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLlAddressClicked();
      }
    });
    view = Utils.findRequiredView(source, com.pririren.tianyuweishi.R.id.ll_wuliuxinxi, "field 'llWuliuxinxi' and method 'onLlWuliuxinxiClicked'");
    target.llWuliuxinxi = Utils.castView(view, com.pririren.tianyuweishi.R.id.ll_wuliuxinxi, "field 'llWuliuxinxi'", LinearLayout.class);
    llWuliuxinxiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLlWuliuxinxiClicked();
      }
    });
    // Only a handler is bound for tv_exit, so the view is looked up without a cast to a specific
    // type.
    view = Utils.findRequiredView(source, com.pririren.tianyuweishi.R.id.tv_exit, "method 'onViewExitClicked'");
    exitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewExitClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local so the check and the clearing below work on one value.
    T target = this.target;
    // A second unbind finds a null target and fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After this, any code in the activity that touches these fields sees null, not a stale view.
    target.btnLeft = null;
    target.tvBtnLeft = null;
    target.tvTitle = null;
    target.ivSearch = null;
    target.btnEdit = null;
    target.ivHead = null;
    target.llHead = null;
    target.llNickName = null;
    target.llPassword = null;
    target.llPhone = null;
    target.llAddress = null;
    target.llWuliuxinxi = null;

    // Each anonymous listener holds the target. Removing them stops the views from keeping the
    // activity reachable after unbind.
    btnLeftView.setOnClickListener(null);
    btnLeftView = null;
    llHeadView.setOnClickListener(null);
    llHeadView = null;
    llNickNameView.setOnClickListener(null);
    llNickNameView = null;
    llPasswordView.setOnClickListener(null);
    llPasswordView = null;
    llPhoneView.setOnClickListener(null);
    llPhoneView = null;
    llAddressView.setOnClickListener(null);
    llAddressView = null;
    llWuliuxinxiView.setOnClickListener(null);
    llWuliuxinxiView = null;
    exitView.setOnClickListener(null);
    exitView = null;

    // Cleared last, so the null check above also detects any later call.
    this.target = null;
  }
}
