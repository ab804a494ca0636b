/*
 * Binds TestReportActivity's views by id into its fields. It routes the back button to
 * onViewClicked and the analysis link to onLookAnalysisClicked through debouncing click listeners.
 * unbind clears every field, removes both listeners, and throws if it is called a second time.
 */
package com.pririren.tianyuweishi.ui.practice.testreport;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pririren.tianyuweishi.R;

public class TestReportActivity_ViewBinding<T extends TestReportActivity> implements Unbinder {
  protected T target;

  private View btnLeftView;

  private View tvLookAnalysisView;

  @UiThread
  public TestReportActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The back button is found once as a plain View for the listener, then cast with castView for
    // the ImageView field, so one lookup serves both.
    view = Utils.findRequiredView(source, R.id.btnLeft, "field 'btnLeft' and method 'onViewClicked'");
    target.btnLeft = Utils.castView(view, R.id.btnLeft, "field 'btnLeft'", ImageView.class);
    btnLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // These views only get fields and no listeners, because nothing in the activity handles taps
    // on them.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.tvWrong = Utils.findRequiredViewAsType(source, R.id.tv_wrong, "field 'tvWrong'", TextView.class);
    // Same pattern as the back button: the link needs a typed field, which the activity toggles
    // between GONE and VISIBLE, and a click listener.
    view = Utils.findRequiredView(source, R.id.tv_look_analysis, "field 'tvLookAnalysis' and method 'onLookAnalysisClicked'");
    target.tvLookAnalysis = Utils.castView(view, R.id.tv_look_analysis, "field 'tvLookAnalysis'", TextView.class);
    tvLookAnalysisView = view;
    // Taps only reach this listener while the link is VISIBLE, which happens after a successful
    // submit.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLookAnalysisClicked();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind fails here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btnLeft = null;
    target.tvTitle = null;
    target.tvName = null;
    target.tvScore = null;
    target.tvRight = null;
    target.tvWrong = null;
    target.tvLookAnalysis = null;

    // The held view references are used here because the target's fields were already set to null
    // just above.
    btnLeftView.setOnClickListener(null);
    btnLeftView = null;
    tvLookAnalysisView.setOnClickListener(null);
    tvLookAnalysisView = null;

    this.target = null;
  }
}
