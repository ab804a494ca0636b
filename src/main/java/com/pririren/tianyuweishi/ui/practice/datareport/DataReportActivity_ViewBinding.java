/*
 * Connects DataReportActivity's fields to the views under a given root. The constructor looks up
 * each required view by id, casts it to the field's type and stores it on the target, and it
 * routes clicks on the back button to onBtnLeftClicked. unbind reverses this by nulling every
 * field, removing the click listener and dropping the target, so it may be called only once per
 * binding.
 */
package com.pririren.tianyuweishi.ui.practice.datareport;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.client.yb.education.R;

public class DataReportActivity_ViewBinding<T extends DataReportActivity> implements Unbinder {
  protected T target;

  /**
   * Kept separately so unbind can still remove the click listener after the target's field has
   * been nulled.
   */
  private View btnLeftView;

  @UiThread
  public DataReportActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description string names the field and the method, and it appears in the error if the id
    // is missing or the view has the wrong type.
    view = Utils.findRequiredView(source, R.id.btnLeft, "field 'btnLeft' and method 'onBtnLeftClicked'");
    target.btnLeft = Utils.castView(view, R.id.btnLeft, "field 'btnLeft'", ImageView.class);
    btnLeftView = view;
    // The debouncing listener ignores further clicks until its re-enable has been posted on the
    // main thread, so a quick double tap calls onBtnLeftClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnLeftClicked();
      }
    });
    // btnLeft and tvTitle use ids from com.client.yb.education.R and the rest use the app
    // package's R, matching the annotations in the activity.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, com.pririren.tianyuweishi.R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.tvScore = Utils.findRequiredViewAsType(source, com.pririren.tianyuweishi.R.id.tv_score, "field 'tvScore'", TextView.class);
    target.tvNetScore1 = Utils.findRequiredViewAsType(source, com.pririren.tianyuweishi.R.id.tv_netScore1, "field 'tvNetScore1'", TextView.class);
    target.tvRange1 = Utils.findRequiredViewAsType(source, com.pririren.tianyuweishi.R.id.tv_range1, "field 'tvRange1'", TextView.class);
    target.tvTestCount = Utils.findRequiredViewAsType(source, com.pririren.tianyuweishi.R.id.tv_test_count, "field 'tvTestCount'", TextView.class);
    target.tvConfirmRate = Utils.findRequiredViewAsType(source, com.pririren.tianyuweishi.R.id.tv_confirm_rate, "field 'tvConfirmRate'", TextView.class);
    target.tvNetScore = Utils.findRequiredViewAsType(source, com.pririren.tianyuweishi.R.id.tv_netScore, "field 'tvNetScore'", TextView.class);
    target.tvRange = Utils.findRequiredViewAsType(source, com.pririren.tianyuweishi.R.id.tv_range, "field 'tvRange'", TextView.class);
    target.tvDayCount = Utils.findRequiredViewAsType(source, com.pririren.tianyuweishi.R.id.tv_day_count, "field 'tvDayCount'", TextView.class);
    target.tvTimeCount = Utils.findRequiredViewAsType(source, com.pririren.tianyuweishi.R.id.tv_time_count, "field 'tvTimeCount'", TextView.class);
    target.tvPracticeCount = Utils.findRequiredViewAsType(source, com.pririren.tianyuweishi.R.id.tv_practice_count, "field 'tvPracticeCount'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, com.pririren.tianyuweishi.R.id.tv_time, "field 'tvTime'", TextView.class);
    target.wv_chart = Utils.findRequiredViewAsType(source, com.pririren.tianyuweishi.R.id.wv_chart, "field 'wv_chart'", WebView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btnLeft = null;
    target.tvTitle = null;
    target.ivSearch = null;
    target.tvScore = null;
    target.tvNetScore1 = null;
    target.tvRange1 = null;
    target.tvTestCount = null;
    target.tvConfirmRate = null;
    target.tvNetScore = null;
    target.tvRange = null;
    target.tvDayCount = null;
    target.tvTimeCount = null;
    target.tvPracticeCount = null;
    target.tvTime = null;
    target.wv_chart = null;

    btnLeftView.setOnClickListener(null);
    btnLeftView = null;

    // Clearing target last is what makes the guard above fire on repeated calls.
    this.target = null;
  }
}
