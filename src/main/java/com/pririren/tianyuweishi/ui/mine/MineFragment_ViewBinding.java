/*
 * Wires the fragment's layout to its fields and click handlers: the constructor looks up each
 * required view in the inflated source, stores it in the matching field of target, and gives
 * clickable views a debouncing listener that forwards to one of the fragment's handler methods.
 * The views that get listeners are also kept here so unbind can detach them later. unbind nulls
 * the fragment's view fields, removes every listener and clears target, so a second call fails.
 * The fragment gets this object through ButterKnife.bind in onCreateView and releases it through
 * unbind in onDestroyView.
 */
package com.pririren.tianyuweishi.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pririren.tianyuweishi.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Assigns target's fields directly, so the fragment's bound fields and handler methods must be
 * reachable from this package.
 */
public class MineFragment_ViewBinding<T extends MineFragment> implements Unbinder {
  /**
   * The fragment being bound; unbind sets it to null and checks it first to reject a second
   * unbind.
   */
  protected T target;

  /**
   * Each of these view fields exists so unbind can remove the listener set on it; they point at
   * the same views as target's fields, plus iv_mine_user_into, which has no field in the fragment.
   */
  private View ivHeadView;

  private View tvNameView;

  private View tvViewAllClassView;

  private View llHistoryView;

  private View llMessagesView;

  private View llDownloadView;

  private View llMyAgreementView;

  private View llMyServiceView;

  private View llSettingView;

  private View ll_my_orderView;

  private View llMyWrongView;

  private View llMyInviteView;

  private View mine_vip_iconView;

  private View ll_mypublishView;

  private View ivMineUserIntoView;

  /**
   * Runs on the UI thread against the fragment's inflated root; a missing id or a view of the
   * wrong type makes findRequiredView or castView throw, and the description string names the
   * field or method involved.
   */
  @UiThread
  public MineFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Views without a click handler are looked up and cast in a single step.
    target.ivBgImg = Utils.findRequiredViewAsType(source, R.id.iv_bg_img, "field 'ivBgImg'", ImageView.class);
    // For clickable views the lookup and the cast are split, so the raw view can be kept for
    // unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.iv_head, "field 'ivHead' and method 'onLlUserinfoClicked'");
    target.ivHead = Utils.castView(view, R.id.iv_head, "field 'ivHead'", RoundedImageView.class);
    ivHeadView = view;
    // DebouncingOnClickListener drops clicks that come in quick succession before calling doClick,
    // so rapid taps don't run a handler over and over.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLlUserinfoClicked();
      }
    });
    // The name text is a second route to the same user info handler as the head image.
    view = Utils.findRequiredView(source, R.id.tv_name, "field 'tvName' and method 'onLlUserinfoClicked'");
    target.tvName = Utils.castView(view, R.id.tv_name, "field 'tvName'", TextView.class);
    tvNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLlUserinfoClicked();
      }
    });
    target.llUserinfo = Utils.findRequiredViewAsType(source, R.id.ll_userinfo, "field 'llUserinfo'", LinearLayout.class);
    target.flBg = Utils.findRequiredViewAsType(source, R.id.fl_bg, "field 'flBg'", FrameLayout.class);
    target.rvClassList = Utils.findRequiredViewAsType(source, R.id.rv_classList, "field 'rvClassList'", RecyclerView.class);
    target.tvNoClass = Utils.findRequiredViewAsType(source, R.id.tv_noClass, "field 'tvNoClass'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_view_all_class, "field 'tvViewAllClass' and method 'onTvViewAllClassClicked'");
    target.tvViewAllClass = Utils.castView(view, R.id.tv_view_all_class, "field 'tvViewAllClass'", TextView.class);
    tvViewAllClassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvViewAllClassClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_history, "field 'llHistory' and method 'onLlHistoryClicked'");
    target.llHistory = Utils.castView(view, R.id.ll_history, "field 'llHistory'", LinearLayout.class);
    llHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLlHistoryClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_messages, "field 'llMessages' and method 'onLlMessagesClicked'");
    target.llMessages = Utils.castView(view, R.id.ll_messages, "field 'llMessages'", LinearLayout.class);
    llMessagesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLlMessagesClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_download, "field 'llDownload' and method 'onLlDownloadClicked'");
    target.llDownload = Utils.castView(view, R.id.ll_download, "field 'llDownload'", LinearLayout.class);
    llDownloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLlDownloadClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_agreement, "field 'llMyAgreement' and method 'onLlMyAgreementClicked'");
    target.llMyAgreement = Utils.castView(view, R.id.ll_my_agreement, "field 'llMyAgreement'", LinearLayout.class);
    llMyAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLlMyAgreementClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_service, "field 'llMyService' and method 'onLlMyServiceClicked'");
    target.llMyService = Utils.castView(view, R.id.ll_my_service, "field 'llMyService'", LinearLayout.class);
    llMyServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLlMyServiceClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_setting, "field 'llSetting' and method 'onLlSettingClicked'");
    target.llSetting = Utils.castView(view, R.id.ll_setting, "field 'llSetting'", LinearLayout.class);
    llSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLlSettingClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_order, "field 'll_my_order' and method 'onLlOrderClicked'");
    target.ll_my_order = Utils.castView(view, R.id.ll_my_order, "field 'll_my_order'", LinearLayout.class);
    ll_my_orderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLlOrderClicked();
      }
    });
    // ll_my_wrong and ll_my_invite both pass the clicked view to onViewClicked(View), which
    // switches on its id to pick the screen.
    view = Utils.findRequiredView(source, R.id.ll_my_wrong, "field 'llMyWrong' and method 'onViewClicked'");
    target.llMyWrong = Utils.castView(view, R.id.ll_my_wrong, "field 'llMyWrong'", LinearLayout.class);
    llMyWrongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_invite, "field 'llMyInvite' and method 'onViewClicked'");
    target.llMyInvite = Utils.castView(view, R.id.ll_my_invite, "field 'llMyInvite'", LinearLayout.class);
    llMyInviteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // onVip reads the fragment's isVip flag at click time, so where the icon leads depends on
    // whether the VIP reply has already arrived.
    view = Utils.findRequiredView(source, R.id.mine_vip_icon, "field 'mine_vip_icon' and method 'onVip'");
    target.mine_vip_icon = Utils.castView(view, R.id.mine_vip_icon, "field 'mine_vip_icon'", ImageView.class);
    mine_vip_iconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVip();
      }
    });
    // ll_mypublish calls the no-argument onViewClicked overload instead, so it never goes through
    // the id switch.
    view = Utils.findRequiredView(source, R.id.ll_mypublish, "field 'll_mypublish' and method 'onViewClicked'");
    target.ll_mypublish = Utils.castView(view, R.id.ll_mypublish, "field 'll_mypublish'", LinearLayout.class);
    ll_mypublishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // Bound for its click only: the fragment has no field for this view, so there is no cast, and
    // it is a third route to onLlUserinfoClicked.
    view = Utils.findRequiredView(source, R.id.iv_mine_user_into, "method 'onLlUserinfoClicked'");
    ivMineUserIntoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLlUserinfoClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is cleared at the end of this method, so this check turns a repeated unbind into an
    // exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fragment's fields drops its references to the view tree; after this they read as
    // null in the fragment.
    target.ivBgImg = null;
    target.ivHead = null;
    target.tvName = null;
    target.llUserinfo = null;
    target.flBg = null;
    target.rvClassList = null;
    target.tvNoClass = null;
    target.tvViewAllClass = null;
    target.llHistory = null;
    target.llMessages = null;
    target.llDownload = null;
    target.llMyAgreement = null;
    target.llMyService = null;
    target.llSetting = null;
    target.ll_my_order = null;
    target.llMyWrong = null;
    target.llMyInvite = null;
    target.mine_vip_icon = null;
    target.ll_mypublish = null;

    // Each listener is removed before its reference is dropped, so the views stop calling into the
    // fragment even if the view tree lives on after this binding.
    ivHeadView.setOnClickListener(null);
    ivHeadView = null;
    tvNameView.setOnClickListener(null);
    tvNameView = null;
    tvViewAllClassView.setOnClickListener(null);
    tvViewAllClassView = null;
    llHistoryView.setOnClickListener(null);
    llHistoryView = null;
    llMessagesView.setOnClickListener(null);
    llMessagesView = null;
    llDownloadView.setOnClickListener(null);
    llDownloadView = null;
    llMyAgreementView.setOnClickListener(null);
    llMyAgreementView = null;
    llMyServiceView.setOnClickListener(null);
    llMyServiceView = null;
    llSettingView.setOnClickListener(null);
    llSettingView = null;
    ll_my_orderView.setOnClickListener(null);
    ll_my_orderView = null;
    llMyWrongView.setOnClickListener(null);
    llMyWrongView = null;
    llMyInviteView.setOnClickListener(null);
    llMyInviteView = null;
    mine_vip_iconView.setOnClickListener(null);
    mine_vip_iconView = null;
    ll_mypublishView.setOnClickListener(null);
    ll_mypublishView = null;
    ivMineUserIntoView.setOnClickListener(null);
    ivMineUserIntoView = null;

    this.target = null;
  }
}
