/*
 * Attaches ConfirmOrderActivity's view fields and click handlers to the views found under a source
 * view, and detaches them in unbind. The constructor looks up each id, checks it against the
 * field's type and stores it on target. Eight clickable views also get a debouncing listener that
 * calls the matching activity method, and are kept in private fields so unbind can remove those
 * listeners. unbind nulls every field the constructor set and may run only once.
 */
package com.pririren.tianyuweishi.ui.course.confirmorder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.client.yb.education.R;

/**
 * The type parameter lets the same binding fill a ConfirmOrderActivity or any subclass of it.
 */
public class ConfirmOrderActivity_ViewBinding<T extends ConfirmOrderActivity> implements Unbinder {
    /**
     * Activity whose fields are filled; it becomes null after unbind, which is how a second unbind
     * is detected.
     */
    protected T target;

    /**
     * Each clickable view is held here only so unbind can detach its listener later; non-clickable
     * views are reachable through target alone.
     */
    private View btnLeftView;
    private View llAgreementView;
    private View llOpenCloseView;
    private View llAlipayView;
    private View llWechatView;
    private View tvConfirmPayView;
    private View llAddressView;
    private View llAddAddressView;

    /**
     * Annotated to run on the UI thread. Every lookup throws if its id is missing or the view has
     * the wrong type, quoting the field description in the message, so the layout must contain all
     * of these ids.
     */
    @UiThread
    public ConfirmOrderActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // Reused for each clickable lookup so the same view can be both cast into a field and
        // given a listener.
        View view;
        // findRequiredView followed by castView is used where a view needs a field and a listener;
        // plain fields use findRequiredViewAsType in a single call.
        view = Utils.findRequiredView(source, R.id.btnLeft, "field 'btnLeft' and method 'onBtnLeftClicked'");
        target.btnLeft = Utils.castView(view, R.id.btnLeft, "field 'btnLeft'", ImageView.class);
        btnLeftView = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap on back
        // reaches onBtnLeftClicked once; the anonymous listener holds target, which is why unbind
        // clears it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBtnLeftClicked();
            }
        });
        // These ids resolve through com.pririren.tianyuweishi.R while btnLeft and tvTitle use the
        // imported R class; whichever class supplies an id, it must match a view in the inflated
        // layout.
        target.tvBtnLeft = Utils.findRequiredViewAsType(source, com.pririren.tianyuweishi.R.id.tv_btnLeft, "field 'tvBtnLeft'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.ivSearch = Utils.findRequiredViewAsType(source, com.pririren.tianyuweishi.R.id.iv_search, "field 'ivSearch'", ImageView.class);
        target.btnEdit = Utils.findRequiredViewAsType(source, com.pririren.tianyuweishi.R.id.btnEdit, "field 'btnEdit'", Button.class);
        target.tvContent = Utils.findRequiredViewAsType(source, com.pririren.tianyuweishi.R.id.tv_content, "field 'tvContent'", TextView.class);
        target.etName = Utils.findRequiredViewAsType(source, com.pririren.tianyuweishi.R.id.et_name, "field 'etName'", EditText.class);
        target.etPhoneNum = Utils.findRequiredViewAsType(source, com.pririren.tianyuweishi.R.id.et_phone_num, "field 'etPhoneNum'", EditText.class);
        target.etIdNum = Utils.findRequiredViewAsType(source, com.pririren.tianyuweishi.R.id.et_id_Num, "field 'etIdNum'", EditText.class);
        target.llUserInfo = Utils.findRequiredViewAsType(source, com.pririren.tianyuweishi.R.id.ll_user_info, "field 'llUserInfo'", LinearLayout.class);
        target.chkAgree = Utils.findRequiredViewAsType(source, com.pririren.tianyuweishi.R.id.chk_agree, "field 'chkAgree'", CheckBox.class);
        // The agreement row is both a field, shown or hidden by onGet and onLlOpenCloseClicked,
        // and a click target that toggles chkAgree.
        view = Utils.findRequiredView(source, com.pririren.tianyuweishi.R.id.ll_agreement, "field 'llAgreement' and method 'onLlAgreementClicked'");
        target.llAgreement = Utils.castView(view, com.pririren.tianyuweishi.R.id.ll_agreement, "field 'llAgreement'", LinearLayout.class);
        llAgreementView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onLlAgreementClicked();
            }
        });
        target.tvOpenClose = Utils.findRequiredViewAsType(source, com.pririren.tianyuweishi.R.id.tv_open_close, "field 'tvOpenClose'", TextView.class);
        target.ivOpenClose = Utils.findRequiredViewAsType(source, com.pririren.tianyuweishi.R.id.iv_open_close, "field 'ivOpenClose'", ImageView.class);
        // The open/close row routes to onLlOpenCloseClicked, which switches the agreement section
        // between 5 lines and full length.
        view = Utils.findRequiredView(source, com.pririren.tianyuweishi.R.id.ll_open_close, "field 'llOpenClose' and method 'onLlOpenCloseClicked'");
        target.llOpenClose = Utils.castView(view, com.pririren.tianyuweishi.R.id.ll_open_close, "field 'llOpenClose'", LinearLayout.class);
        llOpenCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onLlOpenCloseClicked();
            }
        });
        target.llXieyi = Utils.findRequiredViewAsType(source, com.pririren.tianyuweishi.R.id.ll_xieyi, "field 'llXieyi'", LinearLayout.class);
        target.tvGiftContent = Utils.findRequiredViewAsType(source, com.pririren.tianyuweishi.R.id.tv_gift_content, "field 'tvGiftContent'", TextView.class);
        target.tvPrice1 = Utils.findRequiredViewAsType(source, com.pririren.tianyuweishi.R.id.tv_price1, "field 'tvPrice1'", TextView.class);
        target.chkAlipay = Utils.findRequiredViewAsType(source, com.pririren.tianyuweishi.R.id.chk_alipay, "field 'chkAlipay'", CheckBox.class);
        // The Alipay and WeChat rows route to handlers that keep the two payment checkboxes
        // mutually exclusive.
        view = Utils.findRequiredView(source, com.pririren.tianyuweishi.R.id.ll_alipay, "field 'llAlipay' and method 'onLlAlipayClicked'");
        target.llAlipay = Utils.castView(view, com.pririren.tianyuweishi.R.id.ll_alipay, "field 'llAlipay'", LinearLayout.class);
        llAlipayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onLlAlipayClicked();
            }
        });
        target.chkWechat = Utils.findRequiredViewAsType(source, com.pririren.tianyuweishi.R.id.chk_wechat, "field 'chkWechat'", CheckBox.class);
        view = Utils.findRequiredView(source, com.pririren.tianyuweishi.R.id.ll_wechat, "field 'llWechat' and method 'onLlWechatClicked'");
        target.llWechat = Utils.castView(view, com.pririren.tianyuweishi.R.id.ll_wechat, "field 'llWechat'", LinearLayout.class);
        llWechatView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onLlWechatClicked();
            }
        });
        target.tvPrice2 = Utils.findRequiredViewAsType(source, com.pririren.tianyuweishi.R.id.tv_price2, "field 'tvPrice2'", TextView.class);
        // The confirm control is bound as a LinearLayout; its debounced listener stops a rapid
        // double tap from calling onTvConfirmPayClicked, and so the payment request, twice.
        view = Utils.findRequiredView(source, com.pririren.tianyuweishi.R.id.tv_confirm_pay, "field 'tvConfirmPay' and method 'onTvConfirmPayClicked'");
        target.tvConfirmPay = Utils.castView(view, com.pririren.tianyuweishi.R.id.tv_confirm_pay, "field 'tvConfirmPay'", LinearLayout.class);
        tvConfirmPayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTvConfirmPayClicked();
            }
        });
        target.tvName = Utils.findRequiredViewAsType(source, com.pririren.tianyuweishi.R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, com.pririren.tianyuweishi.R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, com.pririren.tianyuweishi.R.id.tv_address, "field 'tvAddress'", TextView.class);
        // Both address rows open the address picker: this one while an address is shown,
        // ll_add_address while none is set.
        view = Utils.findRequiredView(source, com.pririren.tianyuweishi.R.id.ll_address, "field 'llAddress' and method 'onLlAddressClicked'");
        target.llAddress = Utils.castView(view, com.pririren.tianyuweishi.R.id.ll_address, "field 'llAddress'", LinearLayout.class);
        llAddressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onLlAddressClicked();
            }
        });
        view = Utils.findRequiredView(source, com.pririren.tianyuweishi.R.id.ll_add_address, "field 'llAddAddress' and method 'onLlAddAddressClicked'");
        target.llAddAddress = Utils.castView(view, com.pririren.tianyuweishi.R.id.ll_add_address, "field 'llAddAddress'", LinearLayout.class);
        llAddAddressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onLlAddAddressClicked();
            }
        });
        // The visibility of flAddress decides whether onTvConfirmPayClicked requires an address
        // before paying.
        target.flAddress = Utils.findRequiredViewAsType(source, com.pririren.tianyuweishi.R.id.fl_address, "field 'flAddress'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind throws, because target was cleared by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling each field drops the activity's references to the views, including those used by
        // its click handlers and callbacks.
        target.btnLeft = null;
        target.tvBtnLeft = null;
        target.tvTitle = null;
        target.ivSearch = null;
        target.btnEdit = null;
        target.tvContent = null;
        target.etName = null;
        target.etPhoneNum = null;
        target.etIdNum = null;
        target.llUserInfo = null;
        target.chkAgree = null;
        target.llAgreement = null;
        target.tvOpenClose = null;
        target.ivOpenClose = null;
        target.llOpenClose = null;
        target.llXieyi = null;
        target.tvGiftContent = null;
        target.tvPrice1 = null;
        target.chkAlipay = null;
        target.llAlipay = null;
        target.chkWechat = null;
        target.llWechat = null;
        target.tvPrice2 = null;
        target.tvConfirmPay = null;
        target.tvName = null;
        target.tvPhone = null;
        target.tvAddress = null;
        target.llAddress = null;
        target.llAddAddress = null;
        target.flAddress = null;

        // Listeners are detached before the view references are dropped, so the views no longer
        // hold listeners that capture target.
        btnLeftView.setOnClickListener(null);
        btnLeftView = null;
        llAgreementView.setOnClickListener(null);
        llAgreementView = null;
        llOpenCloseView.setOnClickListener(null);
        llOpenCloseView = null;
        llAlipayView.setOnClickListener(null);
        llAlipayView = null;
        llWechatView.setOnClickListener(null);
        llWechatView = null;
        tvConfirmPayView.setOnClickListener(null);
        tvConfirmPayView = null;
        llAddressView.setOnClickListener(null);
        llAddressView = null;
        llAddAddressView.setOnClickListener(null);
        llAddAddressView = null;

        // Cleared last, so the null check above rejects any later call.
        this.target = null;
    }
}
