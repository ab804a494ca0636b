/*
 * Drives a purchase-confirmation screen. The order id and is_group extras go to the presenter, and
 * its replies fill the screen. onGet shows or hides the address block and the agreement block and
 * sets the prices. onGetDefaultAddress, or a pick made in MyAddressActivity, fills the address
 * field used for payment. On confirm, the inputs are checked and passed to presenter.confirmPay,
 * and onComfirmPay hands the returned pay parameters to PayUtil. PayUtil must be initialised in
 * onFirstIn before any payment, because its callback is what closes the screen with RESULT_OK on
 * success.
 */
package com.pririren.tianyuweishi.ui.course.confirmorder;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.pririren.tianyuweishi.R;
import com.pririren.tianyuweishi.paytool.PayUtil;
import com.pririren.tianyuweishi.ui.account.UserInfoModel;
import com.pririren.tianyuweishi.ui.mine.userinfo.myaddress.AddressModel;
import com.pririren.tianyuweishi.ui.mine.userinfo.myaddress.MyAddressActivity;
import com.pririren.tianyuweishi.ui.mine.userinfo.myaddress.newaddress.AddressInfoModel;

import lnkj.lnlibrary.helper.mvp.MVPBaseActivity;

/**
 * View side of the confirm-order contract: the presenter reports back through onGet, onComfirmPay
 * and onGetDefaultAddress, and each of them only updates views and the address field.
 */
public class ConfirmOrderActivity extends MVPBaseActivity<ConfirmOrderContract.View, ConfirmOrderPresenter> implements ConfirmOrderContract.View {


    @BindView(com.client.yb.education.R.id.btnLeft)
    ImageView btnLeft;
    @BindView(R.id.tv_btnLeft)
    TextView tvBtnLeft;
    @BindView(com.client.yb.education.R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.btnEdit)
    Button btnEdit;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_phone_num)
    EditText etPhoneNum;
    @BindView(R.id.et_id_Num)
    EditText etIdNum;
    @BindView(R.id.ll_user_info)
    LinearLayout llUserInfo;
    @BindView(R.id.chk_agree)
    CheckBox chkAgree;
    @BindView(R.id.ll_agreement)
    LinearLayout llAgreement;
    @BindView(R.id.tv_open_close)
    TextView tvOpenClose;
    @BindView(R.id.iv_open_close)
    ImageView ivOpenClose;
    @BindView(R.id.ll_open_close)
    LinearLayout llOpenClose;
    @BindView(R.id.ll_xieyi)
    LinearLayout llXieyi;
    @BindView(R.id.tv_gift_content)
    TextView tvGiftContent;
    @BindView(R.id.tv_price1)
    TextView tvPrice1;
    @BindView(R.id.chk_alipay)
    CheckBox chkAlipay;
    @BindView(R.id.ll_alipay)
    LinearLayout llAlipay;
    @BindView(R.id.chk_wechat)
    CheckBox chkWechat;
    @BindView(R.id.ll_wechat)
    LinearLayout llWechat;
    @BindView(R.id.tv_price2)
    TextView tvPrice2;
    @BindView(R.id.tv_confirm_pay)
    LinearLayout tvConfirmPay;

    @Override
    protected int getLayoutId() {
        return R.layout.confirm_order_layout;
    }

    @Override
    protected void onFirstIn(Bundle savedInstanceState) {
        tvTitle.setText("确认订单");
        // getStringExtra returns null for a missing extra, so id can become null here despite its
        // "" default; a null is_group is tolerated because every later check is written as
        // "2".equals(is_group).
        id = getIntent().getStringExtra("id");
        is_group = getIntent().getStringExtra("is_group");

        // PayUtil is reached through a shared get() instance configured with this screen's
        // callback, so payOrderAli and payOrderWX in onComfirmPay report their outcome here; only
        // success sets RESULT_OK for the caller and closes the screen, while failure and error
        // just show the message.
        PayUtil.get().init(this, new PayUtil.PayCallback() {
            @Override
            public void onPaySuccess(String resultMsg) {
                setResult(RESULT_OK);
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
        // Two separate requests whose replies land in their own callbacks: order details in onGet
        // and the default address in onGetDefaultAddress.
        mPresenter.confirmOrder(id, is_group);
        mPresenter.getDefaultAddress();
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and attaches the @OnClick handlers through
        // ConfirmOrderActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    /**
     * Whether the agreement section is expanded; only onLlOpenCloseClicked reads and flips it.
     */
    private boolean isOpened = false;

    private String id = "";

    private String is_group;


    @OnClick(com.client.yb.education.R.id.btnLeft)
    public void onBtnLeftClicked() {
        finish();
    }

    @OnClick(R.id.ll_open_close)
    public void onLlOpenCloseClicked() {
        // Collapsing hides the user-info and agreement rows and clips tvContent to 5 lines;
        // expanding shows both rows and raises the limit to 1000 lines so the whole text fits.
        if (isOpened) {
            llUserInfo.setVisibility(View.GONE);
            llAgreement.setVisibility(View.GONE);
            isOpened = false;
            tvContent.setMaxLines(5);

            tvOpenClose.setText("打开查看");
            ivOpenClose.setImageResource(R.mipmap.icon_down);
        } else {
            llUserInfo.setVisibility(View.VISIBLE);
            llAgreement.setVisibility(View.VISIBLE);
            isOpened = true;
            tvContent.setMaxLines(1000);
            tvOpenClose.setText("收起");
            ivOpenClose.setImageResource(R.mipmap.icon_up);
        }
    }

    /**
     * Request code shared by both address entry points, ll_address and ll_add_address, and matched
     * in onActivityResult.
     */
    private static final int REQ_CHOSE_ADDRESS = 0x23;

    @OnClick(R.id.ll_address)
    public void onLlAddressClicked() {
        Intent intent = new Intent(getContext(), MyAddressActivity.class);
        intent.putExtra("isChoseAddress", true);
        startActivityForResult(intent, REQ_CHOSE_ADDRESS);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK return carries the "address" extra, so a cancelled pick leaves the
        // current address untouched; otherwise the JSON replaces any default address loaded
        // earlier, and the filled row replaces the add-address prompt.
        if (requestCode == REQ_CHOSE_ADDRESS) {
            if (resultCode == RESULT_OK) {// 从选择地址页面中
                String addressJson = data.getStringExtra("address");
                address = JSON.parseObject(addressJson, AddressModel.class);
                tvName.setText(address.getConsignee());
                tvPhone.setText(address.getMobile());
                tvAddress.setText(address.getAddress());

                llAddAddress.setVisibility(View.GONE);
                llAddress.setVisibility(View.VISIBLE);
            }
        }
    }


    @OnClick(R.id.ll_agreement)
    public void onLlAgreementClicked() {
        // Tapping anywhere on the row flips the checkbox, so the row acts as the checkbox's label.
        chkAgree.toggle();
    }

    @OnClick(R.id.ll_alipay)
    public void onLlAlipayClicked() {
        // The two payment checkboxes behave as a radio pair: choosing one always clears the other.
        chkAlipay.setChecked(true);
        chkWechat.setChecked(false);
    }

    @OnClick(R.id.ll_wechat)
    public void onLlWechatClicked() {
        chkWechat.setChecked(true);
        chkAlipay.setChecked(false);

    }

    @OnClick(R.id.tv_confirm_pay)
    public void onTvConfirmPayClicked() {
        String addressId = "";
        // An address id is sent when flAddress shows, that is when the product needs an address.
        // Without a default or picked address stored in address, the user is asked to pick one.
        // If flAddress is hidden, an empty addressId is sent.
        if (flAddress.getVisibility() == View.VISIBLE) {
            if (address == null) {
                showToast("请选择地址");
                return;
            } else {
                addressId = address.getId();
            }
        }
        // An agreement that is shown must be accepted before paying.
        if (llXieyi.getVisibility() == View.VISIBLE && !chkAgree.isChecked()) {
            showToast("请阅读并同意以上协议");
            return;
        }

        // Alipay maps to 1 and anything else to 2, so with neither box checked WeChat is used;
        // onComfirmPay branches on the same 1/2 convention.
        int payType = chkAlipay.isChecked() ? 1 : 2;
        String buy_name = etName.getText().toString().trim();
        String buy_mobile = etPhoneNum.getText().toString().trim();
        String buy_id = etIdNum.getText().toString().trim();
        // is_group "2" is sent as "1", and any other value, null included, is sent as "0"; the
        // same "2" test selects the group price in onGet.
        String isgroup = "2".equals(is_group) ? "1" : "0";

        mPresenter.confirmPay(addressId, id, payType, buy_name, buy_mobile, buy_id, isgroup, UserInfoModel.getUser().getId());
    }


    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.ll_address)
    LinearLayout llAddress;
    @BindView(R.id.ll_add_address)
    LinearLayout llAddAddress;
    @BindView(R.id.fl_address)
    FrameLayout flAddress;

    /**
     * Same picker flow as onLlAddressClicked, reached from the prompt shown while no address is
     * set.
     */
    @OnClick(R.id.ll_add_address)
    public void onLlAddAddressClicked() {
        Intent intent = new Intent(getContext(), MyAddressActivity.class);
        intent.putExtra("isChoseAddress", true);
        startActivityForResult(intent, REQ_CHOSE_ADDRESS);
    }

    @Override
    public void onGet(int result, String msg, ConfirmOrderModel info) {
        try {
            // result 6 shows the message and closes the screen, result 1 with non-null info fills
            // the screen, and any other case only shows the message.
            if (result == 6) {
                showToast(msg);
                finish();

            } else if (result == 1 && info != null) {

                if (info.getIs_book() == 1) {// 需要地址(1为需要)
                    flAddress.setVisibility(View.VISIBLE);
                } else {// 不需要地址
                    flAddress.setVisibility(View.GONE);
                }
                if (info.getProtocol_type() == 1) {// 需要填写协议（1为需要）
                    llXieyi.setVisibility(View.VISIBLE);
                    llAgreement.setVisibility(View.VISIBLE);
                    // Pre-fills the buyer fields: the name from info.getName(), the ID field from
                    // info.getId() turned into text by appending "", and the phone from
                    // UserInfoModel's stored user.
                    etName.setText(info.getName());
                    etIdNum.setText(info.getId() + "");
                    etPhoneNum.setText(UserInfoModel.getUser().getMobile());
                } else {
                    llAgreement.setVisibility(View.GONE);
                    llXieyi.setVisibility(View.GONE);
                }

                // With is_group "2" both price labels show the group price, otherwise both show
                // the regular price, each formatted as "¥ " followed by the value.
                if ("2".equals(is_group)) {

                    tvPrice1.setText(String.format("¥ %s", info.getGroup_price()));
                    tvPrice2.setText(String.format("¥ %s", info.getGroup_price()));

                } else {
                    tvPrice1.setText(String.format("¥ %s", info.getPrice()));
                    tvPrice2.setText(String.format("¥ %s", info.getPrice()));

                }
                tvGiftContent.setText(info.getClass_name());
                tvContent.setText(info.getName());
            } else {
                showToast(msg);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onComfirmPay(int result, String msg, PayResultModel info, int pay_type) {
        // pay_type follows the payType sent from onTvConfirmPayClicked: 1 starts Alipay and any
        // other value starts WeChat, each with the server's pay_param string; the outcome arrives
        // through the PayUtil callback set in onFirstIn.
        if (result == 1 && info != null) {
            String payInfo = info.getPay_param();

            if (pay_type == 1) {
                PayUtil.get().payOrderAli(payInfo);
            } else {
                PayUtil.get().payOrderWX(payInfo);
            }
        } else {
            showToast(msg);
        }
    }

    /**
     * Address sent with the payment; it stays null until a default address loads or the user picks
     * one, and onTvConfirmPayClicked refuses to pay while flAddress shows and this is null.
     */
    private AddressModel address;

    @Override
    public void onGetDefaultAddress(int result, String msg, AddressInfoModel addressModel) {
        if (result == 1 && addressModel != null) {

            // Copies the default address into an AddressModel, the same type onActivityResult
            // stores from the picker, so the payment step reads a single type.
            address = new AddressModel();
            address.setId(addressModel.getId());
            address.setAddress(addressModel.getAddress());
            address.setConsignee(addressModel.getConsignee());
            address.setUid(addressModel.getUid());
            address.setMobile(addressModel.getMobile());
            address.setIs_default(addressModel.getIs_default());

            tvName.setText(address.getConsignee());
            tvPhone.setText(address.getMobile());
            tvAddress.setText(address.getAddress());
            llAddAddress.setVisibility(View.GONE);
            llAddress.setVisibility(View.VISIBLE);
        }
    }
}
