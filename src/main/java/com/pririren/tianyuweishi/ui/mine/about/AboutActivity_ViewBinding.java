/*
 * Binds AboutActivity's view fields to views found under a source view and sends clicks on btnLeft
 * and tv_banquan to onViewClicked. The constructor does every lookup and listener setup in one
 * pass. unbind reverses this: it nulls the fields, removes both listeners and drops the target. A
 * second call to unbind throws.
 */
package com.pririren.tianyuweishi.ui.mine.about;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.client.yb.education.R;

public class AboutActivity_ViewBinding<T extends AboutActivity> implements Unbinder {
  /**
   * A null target means unbind has already run.
   */
  protected T target;

  /**
   * Kept so that unbind can remove the click listener it set.
   */
  private View btnLeftView;

  private View tvBanquanView;

  @UiThread
  public AboutActivity_ViewBinding(T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description names the field and method
    // in that error.
    view = Utils.findRequiredView(source, R.id.btnLeft, "field 'btnLeft' and method 'onViewClicked'");
    target.btnLeft = Utils.castView(view, R.id.btnLeft, "field 'btnLeft'", ImageView.class);
    btnLeftView = view;
    // The debouncing listener filters rapid repeat clicks before passing the clicked view to
    // onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType looks up and casts in one call, so a view of the wrong class fails
    // here with the description in the message.
    target.tvBtnLeft = Utils.findRequiredViewAsType(source, com.pririren.tianyuweishi.R.id.tv_btnLeft, "field 'tvBtnLeft'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, com.pririren.tianyuweishi.R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.btnEdit = Utils.findRequiredViewAsType(source, com.pririren.tianyuweishi.R.id.btnEdit, "field 'btnEdit'", Button.class);
    target.tvTel = Utils.findRequiredViewAsType(source, com.pririren.tianyuweishi.R.id.tv_tel, "field 'tvTel'", TextView.class);
    target.tvWeibo = Utils.findRequiredViewAsType(source, com.pririren.tianyuweishi.R.id.tv_weibo, "field 'tvWeibo'", TextView.class);
    target.tvWechat = Utils.findRequiredViewAsType(source, com.pririren.tianyuweishi.R.id.tv_wechat, "field 'tvWechat'", TextView.class);
    // tv_banquan needs both the field and a listener, so the looked-up view is kept like
    // btnLeft's.
    view = Utils.findRequiredView(source, com.pririren.tianyuweishi.R.id.tv_banquan, "field 'tvBanquan' and method 'onViewClicked'");
    target.tvBanquan = Utils.castView(view, com.pririren.tianyuweishi.R.id.tv_banquan, "field 'tvBanquan'", TextView.class);
    tvBanquanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_appname = Utils.findRequiredViewAsType(source, com.pririren.tianyuweishi.R.id.tv_appname, "field 'tv_appname'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btnLeft = null;
    target.tvBtnLeft = null;
    target.tvTitle = null;
    target.ivSearch = null;
    target.btnEdit = null;
    target.tvTel = null;
    target.tvWeibo = null;
    target.tvWechat = null;
    target.tvBanquan = null;
    target.tv_appname = null;

    // Clearing the listeners stops the views from holding the anonymous classes that reference the
    // target.
    btnLeftView.setOnClickListener(null);
    btnLeftView = null;
    tvBanquanView.setOnClickListener(null);
    tvBanquanView = null;

    this.target = null;
  }
}
