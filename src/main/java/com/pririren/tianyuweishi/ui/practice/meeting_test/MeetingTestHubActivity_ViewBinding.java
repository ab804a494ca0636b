/*
 * Connects MeetingTestHubActivity's view fields to the views with matching ids in its layout. It
 * routes btnLeft taps to onViewClicked and chk_cellect taps to onChkViewClicked, both through
 * debouncing listeners. Because CheckBox toggles itself before its click listener runs,
 * onChkViewClicked sees the new checked state. unbind clears every field and listener and throws
 * if called a second time.
 */
package com.pririren.tianyuweishi.ui.practice.meeting_test;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pririren.tianyuweishi.R;

public class MeetingTestHubActivity_ViewBinding<T extends MeetingTestHubActivity> implements Unbinder {
  protected T target;

  /**
   * The two clickable views are kept so unbind can detach their listeners.
   */
  private View btnLeftView;

  private View chkCellectView;

  @UiThread
  public MeetingTestHubActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
    // The back button is looked up once and serves as both the btnLeft field and the view whose
    // clicks close the activity.
    view = Utils.findRequiredView(source, com.client.yb.education.R.id.btnLeft, "field 'btnLeft' and method 'onViewClicked'");
    target.btnLeft = Utils.castView(view, com.client.yb.education.R.id.btnLeft, "field 'btnLeft'", ImageView.class);
    btnLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvBtnLeft = Utils.findRequiredViewAsType(source, R.id.tv_btnLeft, "field 'tvBtnLeft'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, com.client.yb.education.R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // The collect box is found as a plain view, used as the click source, and cast to CheckBox for
    // the field.
    view = Utils.findRequiredView(source, R.id.chk_cellect, "field 'chkCellect' and method 'onChkViewClicked'");
    target.chkCellect = Utils.castView(view, R.id.chk_cellect, "field 'chkCellect'", CheckBox.class);
    chkCellectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChkViewClicked();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // The cleared target marks bindings already released, so a repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.mViewPager = null;
    target.btnLeft = null;
    target.tvBtnLeft = null;
    target.tvTitle = null;
    target.chkCellect = null;

    // Removing both listeners drops their hold on target, so the activity is no longer referenced
    // through these views.
    btnLeftView.setOnClickListener(null);
    btnLeftView = null;
    chkCellectView.setOnClickListener(null);
    chkCellectView = null;

    this.target = null;
  }
}
