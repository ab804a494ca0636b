/*
 * Binds MeetingListFragment's views with Butter Knife. The constructor looks up the six text and
 * layout views in the inflated page, stores them in the fragment's fields, and routes taps on
 * tv_last and tv_next to onViewClicked through debouncing listeners. unbind reverses this by
 * clearing the fields and detaching both listeners, and it may run only once per binding.
 */
package com.pririren.tianyuweishi.ui.practice.meeting_test.page;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pririren.tianyuweishi.R;

public class MeetingListFragment_ViewBinding<T extends MeetingListFragment> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can remove the click listener set on this view.
   */
  private View tvLastView;

  private View tvNextView;

  @UiThread
  public MeetingListFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view is of another type, so the
    // page layout must contain every bound id.
    target.tvProgress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'tvProgress'", TextView.class);
    target.tvQuestion = Utils.findRequiredViewAsType(source, R.id.tv_question, "field 'tvQuestion'", TextView.class);
    target.linearOptions = Utils.findRequiredViewAsType(source, R.id.linear_options, "field 'linearOptions'", LinearLayout.class);
    target.tvAnswer = Utils.findRequiredViewAsType(source, R.id.tv_answer, "field 'tvAnswer'", TextView.class);
    target.tvUserAnswer = Utils.findRequiredViewAsType(source, R.id.tv_user_answer, "field 'tvUserAnswer'", TextView.class);
    target.tvParsing = Utils.findRequiredViewAsType(source, R.id.tv_parsing, "field 'tvParsing'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_last, "method 'onViewClicked'");
    tvLastView = view;
    // The debouncing listener drops a repeat click that arrives in the same frame, so a fast
    // double tap causes one page change.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next, "method 'onViewClicked'");
    tvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second call fails here instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvProgress = null;
    target.tvQuestion = null;
    target.linearOptions = null;
    target.tvAnswer = null;
    target.tvUserAnswer = null;
    target.tvParsing = null;

    // Removing the listeners stops the views from keeping the fragment reachable after its view is
    // destroyed.
    tvLastView.setOnClickListener(null);
    tvLastView = null;
    tvNextView.setOnClickListener(null);
    tvNextView = null;

    this.target = null;
  }
}
