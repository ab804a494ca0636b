/*
 * Connects TestPageFragment's annotated fields to views found under a given root view and routes
 * clicks on two of them to the fragment. The image view triggers onViewClicked() and the tv_jiexi
 * view triggers onJeixi(), both with no arguments, so each handler serves one view only. unbind
 * clears every field, detaches both listeners and releases the fragment; calling it a second time
 * throws.
 */
package com.pririren.tianyuweishi.ui.practice.dopractice.testpagelist;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pririren.tianyuweishi.R;

public class TestPageFragment_ViewBinding<T extends TestPageFragment> implements Unbinder
{
  /**
   * Non-null between construction and unbind; unbind's null check uses it to reject repeated
   * calls.
   */
  protected T target;

  /**
   * The two views with click listeners, kept so unbind can detach them.
   */
  private View ivImgView;
  private View tv_jiexiView;

  @UiThread
  public TestPageFragment_ViewBinding(final T target, View source)
  {
    this.target = target;

    View view;
    // Each lookup throws if source lacks the id or the view is not the requested type, so the
    // fragment's layout must contain all fourteen views.
    target.tvQuestion = Utils.findRequiredViewAsType(source, R.id.tv_question, "field 'tvQuestion'", TextView.class);
    target.rvAnswers = Utils.findRequiredViewAsType(source, R.id.rv_answers, "field 'rvAnswers'", RecyclerView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvProgress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'tvProgress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_img, "field 'ivImg' and method 'onViewClicked'");
    target.ivImg = Utils.castView(view, R.id.iv_img, "field 'ivImg'", ImageView.class);
    ivImgView = view;
    // Debounced, so repeated taps on the image before the first is handled invoke onViewClicked
    // once; the clicked view is not passed on.
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View p0)
      {
        target.onViewClicked();
      }
    });
    target.linear = Utils.findRequiredViewAsType(source, R.id.linear, "field 'linear'", LinearLayout.class);
    target.tv_analysis = Utils.findRequiredViewAsType(source, R.id.tv_analysis, "field 'tv_analysis'", TextView.class);
    // test_page_last and test_page_next get fields only; no click listener is set on them here.
    target.test_page_last = Utils.findRequiredViewAsType(source, R.id.test_page_last, "field 'test_page_last'", TextView.class);
    target.test_page_next = Utils.findRequiredViewAsType(source, R.id.test_page_next, "field 'test_page_next'", TextView.class);
    target.tv_answerInfo = Utils.findRequiredViewAsType(source, R.id.tv_answerInfo, "field 'tv_answerInfo'", TextView.class);
    target.linear_answer = Utils.findRequiredViewAsType(source, R.id.linear_answer, "field 'linear_answer'", LinearLayout.class);
    target.linear_button = Utils.findRequiredViewAsType(source, R.id.linear_button, "field 'linear_button'", LinearLayout.class);
    target.linear_two = Utils.findRequiredViewAsType(source, R.id.linear_two, "field 'linear_two'", LinearLayout.class);
    // The description string names onJeixi, so a missing tv_jiexi view is reported with both the
    // field and its handler.
    view = Utils.findRequiredView(source, R.id.tv_jiexi, "field 'tv_jiexi' and method 'onJeixi'");
    target.tv_jiexi = Utils.castView(view, R.id.tv_jiexi, "field 'tv_jiexi'", TextView.class);
    tv_jiexiView = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View p0)
      {
        target.onJeixi();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind()
  {
    T target = this.target;
    // Throws on a second unbind because target was set to null at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvQuestion = null;
    target.rvAnswers = null;
    target.tvName = null;
    target.tvProgress = null;
    target.ivImg = null;
    target.linear = null;
    target.tv_analysis = null;
    target.test_page_last = null;
    target.test_page_next = null;
    target.tv_answerInfo = null;
    target.linear_answer = null;
    target.linear_button = null;
    target.linear_two = null;
    target.tv_jiexi = null;

    // Listeners are removed before the references are dropped so the views no longer call into the
    // released fragment.
    ivImgView.setOnClickListener(null);
    ivImgView = null;
    tv_jiexiView.setOnClickListener(null);
    tv_jiexiView = null;

    this.target = null;
  }
}
