/*
 * Binds SettingActivity's views: the constructor finds each annotated view in source by id, casts
 * it to the field's type and assigns it on target. Five views, btnLeft, llLiveNotify,
 * llClearCache, llFeedBack and llAbout, also get debouncing click listeners that call the matching
 * handler on target. Each of these is kept in its own field so unbind can detach it. unbind nulls
 * every view field, removes the five listeners and clears target, so it can be called only once.
 */
package com.pririren.tianyuweishi.ui.mine.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.client.yb.education.R;

public class SettingActivity_ViewBinding<T extends SettingActivity> implements Unbinder {
  protected T target;

  /**
   * Held apart from target's fields: unbind nulls those fields first and then uses these to remove
   * the listeners.
   */
  private View btnLeftView;

  private View llLiveNotifyView;

  private View llClearCacheView;

  private View llFeedBackView;

  private View llAboutView;

  /**
   * Marked to run on the UI thread; source is the view tree searched for every id.
   */
  @UiThread
  public SettingActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Clickable views are fetched with findRequiredView and then castView, so one View object
    // fills the field and takes the listener. findRequiredView throws when the id is absent,
    // naming the field and method in its message.
    view = Utils.findRequiredView(source, R.id.btnLeft, "field 'btnLeft' and method 'onBtnLeftClicked'");
    target.btnLeft = Utils.castView(view, R.id.btnLeft, "field 'btnLeft'", ImageView.class);
    btnLeftView = view;
    // The debouncing listener ignores clicks on any debounced view until the main thread runs the
    // re-enable step it posts, so a double tap runs onBtnLeftClicked once.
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
    target.chkSwitcher = Utils.findRequiredViewAsType(source, com.pririren.tianyuweishi.R.id.chk_switcher, "field 'chkSwitcher'", CheckBox.class);
    view = Utils.findRequiredView(source, com.pririren.tianyuweishi.R.id.ll_liveNotify, "field 'llLiveNotify' and method 'onLlLiveNotifyClicked'");
    target.llLiveNotify = Utils.castView(view, com.pririren.tianyuweishi.R.id.ll_liveNotify, "field 'llLiveNotify'", LinearLayout.class);
    llLiveNotifyView = view;
    // Clicks go to onLlLiveNotifyClicked, which toggles chkSwitcher and sends a request.
    // Debouncing keeps a double tap from toggling twice and sending two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLlLiveNotifyClicked();
      }
    });
    target.tvCache = Utils.findRequiredViewAsType(source, com.pririren.tianyuweishi.R.id.tv_cache, "field 'tvCache'", TextView.class);
    view = Utils.findRequiredView(source, com.pririren.tianyuweishi.R.id.ll_clearCache, "field 'llClearCache' and method 'onLlClearCacheClicked'");
    target.llClearCache = Utils.castView(view, com.pririren.tianyuweishi.R.id.ll_clearCache, "field 'llClearCache'", LinearLayout.class);
    llClearCacheView = view;
    // Opens the confirmation dialog; debouncing keeps a fast double tap from opening two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLlClearCacheClicked();
      }
    });
    view = Utils.findRequiredView(source, com.pririren.tianyuweishi.R.id.ll_feedBack, "field 'llFeedBack' and method 'onLlFeedBackClicked'");
    target.llFeedBack = Utils.castView(view, com.pririren.tianyuweishi.R.id.ll_feedBack, "field 'llFeedBack'", LinearLayout.class);
    llFeedBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLlFeedBackClicked();
      }
    });
    view = Utils.findRequiredView(source, com.pririren.tianyuweishi.R.id.ll_about, "field 'llAbout' and method 'onLlAboutClicked'");
    target.llAbout = Utils.castView(view, com.pririren.tianyuweishi.R.id.ll_about, "field 'llAbout'", LinearLayout.class);
    llAboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLlAboutClicked();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws IllegalStateException because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btnLeft = null;
    target.tvBtnLeft = null;
    target.tvTitle = null;
    target.ivSearch = null;
    target.btnEdit = null;
    target.chkSwitcher = null;
    target.llLiveNotify = null;
    target.tvCache = null;
    target.llClearCache = null;
    target.llFeedBack = null;
    target.llAbout = null;

    // Listeners are removed so these views no longer call into the activity after unbinding.
    btnLeftView.setOnClickListener(null);
    btnLeftView = null;
    llLiveNotifyView.setOnClickListener(null);
    llLiveNotifyView = null;
    llClearCacheView.setOnClickListener(null);
    llClearCacheView = null;
    llFeedBackView.setOnClickListener(null);
    llFeedBackView = null;
    llAboutView.setOnClickListener(null);
    llAboutView = null;

    this.target = null;
  }
}
