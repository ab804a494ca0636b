/*
 * Connects DoPracticeActivity's annotated fields to the views under a root view and wires five of
 * them to click handlers. The back, card, time and more images each call their own method, and the
 * collect checkbox calls onViewClicked. The pager, the tvTime text and the practice layout are
 * looked up but get no listener. unbind nulls all eight fields, detaches the five listeners and
 * clears the target, so a second call throws.
 */
package com.pririren.tianyuweishi.ui.practice.dopractice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pririren.tianyuweishi.R;

public class DoPracticeActivity_ViewBinding<T extends DoPracticeActivity> implements Unbinder {
  protected T target;

  /**
   * One View is kept per clickable control so unbind can detach its listener even after the
   * matching target field is null.
   */
  private View ivBackView;

  private View ivCardView;

  private View ivTimeView;

  private View ivMoreView;

  private View chkCellectView;

  @UiThread
  public DoPracticeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each clickable view is fetched once as a plain View, cast for the field and then given a
    // listener. A missing id or a wrong type fails here with the quoted field and method names.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onIvBackClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIvBackClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_card, "field 'ivCard' and method 'onIvCardClicked'");
    target.ivCard = Utils.castView(view, R.id.iv_card, "field 'ivCard'", ImageView.class);
    ivCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIvCardClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_time, "field 'ivTime' and method 'onIvTimeClicked'");
    target.ivTime = Utils.castView(view, R.id.iv_time, "field 'ivTime'", ImageView.class);
    ivTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIvTimeClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_more, "field 'ivMore' and method 'onIvMoreClicked'");
    target.ivMore = Utils.castView(view, R.id.iv_more, "field 'ivMore'", ImageView.class);
    ivMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIvMoreClicked();
      }
    });
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    // The checkbox handler is bound to clicks, not to checked-state changes, so onViewClicked runs
    // after the tap has already toggled the box.
    view = Utils.findRequiredView(source, R.id.chk_cellect, "field 'chkCellect' and method 'onViewClicked'");
    target.chkCellect = Utils.castView(view, R.id.chk_cellect, "field 'chkCellect'", CheckBox.class);
    chkCellectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.do_pratice = Utils.findRequiredViewAsType(source, R.id.do_pratice, "field 'do_pratice'", LinearLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, which would otherwise dereference the listener views that
    // were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivBack = null;
    target.ivCard = null;
    target.ivTime = null;
    target.ivMore = null;
    target.mViewPager = null;
    target.tvTime = null;
    target.chkCellect = null;
    target.do_pratice = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which refer
    // back to the activity through target.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivCardView.setOnClickListener(null);
    ivCardView = null;
    ivTimeView.setOnClickListener(null);
    ivTimeView = null;
    ivMoreView.setOnClickListener(null);
    ivMoreView = null;
    chkCellectView.setOnClickListener(null);
    chkCellectView = null;

    this.target = null;
  }
}
