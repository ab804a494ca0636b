/*
 * Connects the new-address screen's layout to NewAddressActivity. The constructor looks up twelve
 * views by id in source and stores them on the target. It attaches debouncing click listeners to
 * five of them, each calling the target's matching on...Clicked method. Those five views are also
 * kept in private fields so that unbind can detach their listeners. unbind clears every target
 * field, every listener and then the target itself, so a second call throws.
 */
package com.pririren.tianyuweishi.ui.mine.userinfo.myaddress.newaddress;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.client.yb.education.R;

/**
 * T is bounded by NewAddressActivity so this class can assign its non-private view fields and call
 * its handler methods directly; target is null once unbind has run.
 */
public class NewAddressActivity_ViewBinding<T extends NewAddressActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the click listener; the save, province, city and district views
   * have matching fields below for the same reason.
   */
  private View btnLeftView;

  private View tvSaveView;

  private View tvProvinceView;

  private View tvCityView;

  private View tvDistrictView;

  /**
   * Must run on the UI thread. Each lookup throws if the id is missing from source or the view has
   * another class, and the quoted description names the field and method in the message. A layout
   * that drops one of these ids therefore fails here.
   */
  @UiThread
  public NewAddressActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for every view that needs both a field and a listener; views that only need a field
    // use findRequiredViewAsType in one step.
    View view;
    view = Utils.findRequiredView(source, R.id.btnLeft, "field 'btnLeft' and method 'onBtnLeftClicked'");
    target.btnLeft = Utils.castView(view, R.id.btnLeft, "field 'btnLeft'", ImageView.class);
    btnLeftView = view;
    // DebouncingOnClickListener ignores further clicks, on this or any other debounced view, until
    // a reset it posts to the main thread runs, so a quick double tap calls onBtnLeftClicked once.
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
    target.etName = Utils.findRequiredViewAsType(source, com.pririren.tianyuweishi.R.id.et_name, "field 'etName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, com.pririren.tianyuweishi.R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etAddress = Utils.findRequiredViewAsType(source, com.pririren.tianyuweishi.R.id.et_address, "field 'etAddress'", EditText.class);
    // Save, province, city and district follow the same order as btnLeft: look up, cast, keep the
    // view, then attach a listener calling the named method.
    view = Utils.findRequiredView(source, com.pririren.tianyuweishi.R.id.tv_save, "field 'tvSave' and method 'onTvSaveClicked'");
    target.tvSave = Utils.castView(view, com.pririren.tianyuweishi.R.id.tv_save, "field 'tvSave'", TextView.class);
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvSaveClicked();
      }
    });
    view = Utils.findRequiredView(source, com.pririren.tianyuweishi.R.id.tv_province, "field 'tvProvince' and method 'onTvProvinceClicked'");
    target.tvProvince = Utils.castView(view, com.pririren.tianyuweishi.R.id.tv_province, "field 'tvProvince'", TextView.class);
    tvProvinceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvProvinceClicked();
      }
    });
    view = Utils.findRequiredView(source, com.pririren.tianyuweishi.R.id.tv_city, "field 'tvCity' and method 'onTvCityClicked'");
    target.tvCity = Utils.castView(view, com.pririren.tianyuweishi.R.id.tv_city, "field 'tvCity'", TextView.class);
    tvCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvCityClicked();
      }
    });
    view = Utils.findRequiredView(source, com.pririren.tianyuweishi.R.id.tv_district, "field 'tvDistrict' and method 'onTvDistrictClicked'");
    target.tvDistrict = Utils.castView(view, com.pririren.tianyuweishi.R.id.tv_district, "field 'tvDistrict'", TextView.class);
    tvDistrictView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvDistrictClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target doubles as the bound flag, so a second unbind fails loudly instead of dereferencing
    // listener fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btnLeft = null;
    target.tvBtnLeft = null;
    target.tvTitle = null;
    target.ivSearch = null;
    target.btnEdit = null;
    target.etName = null;
    target.etPhone = null;
    target.etAddress = null;
    target.tvSave = null;
    target.tvProvince = null;
    target.tvCity = null;
    target.tvDistrict = null;

    // Each listener is an inner class holding target, so it is removed before the view reference
    // is dropped.
    btnLeftView.setOnClickListener(null);
    btnLeftView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
    tvProvinceView.setOnClickListener(null);
    tvProvinceView = null;
    tvCityView.setOnClickListener(null);
    tvCityView = null;
    tvDistrictView.setOnClickListener(null);
    tvDistrictView = null;

    // Cleared last so the check at the top catches any later call.
    this.target = null;
  }
}
