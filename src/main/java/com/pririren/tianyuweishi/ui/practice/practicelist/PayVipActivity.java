/*
 * Lets the user choose Alipay or WeChat and pay for membership. Tapping a payment row sets type
 * and the matching checkbox. Tapping pay sends type to the presenter, whose answer arrives in
 * onComfirmPay with the order's payment parameter and the method, and that parameter is handed to
 * the matching PayUtil call. Outcomes come back through the callback registered with PayUtil in
 * onFirstIn, which closes the screen with an OK result on success and only shows a message
 * otherwise.
 */
package com.pririren.tianyuweishi.ui.practice.practicelist;

import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.client.yb.education.R;
import com.pririren.tianyuweishi.paytool.PayUtil;

import lnkj.lnlibrary.helper.mvp.MVPBaseActivity;

/**
 * 会员充值
 */
public class PayVipActivity extends MVPBaseActivity<PayVipContract.View, PayVipPresenter> implements PayVipContract.View {


    @BindView(R.id.btnLeft)
    ImageView btnLeft;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(com.pririren.tianyuweishi.R.id.pay_price)
    TextView pay_price;
    @BindView(com.pririren.tianyuweishi.R.id.chk_alipay)
    CheckBox chkAlipay;
    @BindView(com.pririren.tianyuweishi.R.id.ll_alipay)
    LinearLayout llAlipay;
    @BindView(com.pririren.tianyuweishi.R.id.chk_wechat)
    CheckBox chkWechat;
    @BindView(com.pririren.tianyuweishi.R.id.ll_wechat)
    LinearLayout llWechat;
    @BindView(com.pririren.tianyuweishi.R.id.pay)
    TextView pay;
    /**
     * Selected payment method: 1 for Alipay and 2 for WeChat, as set by the row handlers; starts
     * at 1.
     */
    int type = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @Override
    protected int getLayoutId() {
        return com.pririren.tianyuweishi.R.layout.activity_pay_vip;
    }

    @Override
    protected void onFirstIn(Bundle savedInstanceState) {
        tvTitle.setText("会员充值");
        PayUtil.get().init(this, new PayUtil.PayCallback() {
            @Override
            public void onPaySuccess(String resultMsg) {
                // -1 is Activity.RESULT_OK, which tells the calling screen that the payment went
                // through.
                setResult(-1);
                finish();
                showToast(resultMsg);
            }

            @Override
            public void onPayFailed(String resultMsg) {
                showToast(resultMsg);
            }

            @Override
            public void onPayError(String resultMsg) {
                showToast(resultMsg);
            }
        });
    }

    @Override
    protected void initView_Bindings() {

    }

    @Override
    protected void onReady() {

    }

    @Override
    protected void onDestroyed() {

    }



    @Override
    protected void onPaused() {

    }

    @OnClick(R.id.btnLeft)
    public void onBtnBackClick() {
        finish();
    }


    @OnClick(com.pririren.tianyuweishi.R.id.pay)
    public void onPayOrderClicked() {
        // Sends the current selection; nothing is paid until the presenter replies in
        // onComfirmPay.
        mPresenter.confirmPay(type);


    }

    @Override
    public void onComfirmPay(int result, String msg, PayVipModel info, int pay_type) {


        // A success result without a model is treated like a failure and only shows the message.
        if (result == 1 && info != null) {

            String payInfo = info.getPay_param();

            // Any pay_type other than 1 goes to WeChat, so the type passed back with the reply
            // picks the channel, not the current type field.
            if (pay_type == 1) {
                PayUtil.get().payOrderAli(payInfo);
            } else {
                PayUtil.get().payOrderWX(payInfo);
            }

        } else {
            showToast(msg);
        }
    }


    @OnClick(com.pririren.tianyuweishi.R.id.ll_alipay)
    public void onLlAlipayClicked() {
        // The two checkboxes are kept mutually exclusive by hand in both row handlers.
        chkAlipay.setChecked(true);
        chkWechat.setChecked(false);
        type = 1;
    }

    @OnClick(com.pririren.tianyuweishi.R.id.ll_wechat)
    public void onLlWechatClicked() {
        chkWechat.setChecked(true);
        chkAlipay.setChecked(false);
        type = 2;
    }


}
