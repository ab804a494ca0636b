/*
 * Shows the user's agreement: onReady asks the presenter for it, and onGetAg fills the name,
 * phone, ID number and agreement text. If the code is not 1 or the result is null, the message is
 * toasted and the views keep their current content. btnLeft is the only click handler and closes
 * the screen.
 */
package com.pririren.tianyuweishi.ui.mine.myagreement;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pririren.tianyuweishi.R;

import lnkj.lnlibrary.helper.mvp.MVPBaseActivity;

public class MyAgreementActivity extends MVPBaseActivity<MyAgreementContract.View, MyAgreementPresenter>
        implements MyAgreementContract.View {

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
    @BindView(R.id.ll_xieyi)
    LinearLayout llXieyi;
    @BindView(R.id.fl_address)
    FrameLayout flAddress;
    @BindView(R.id.tv_gift_content)
    TextView tvGiftContent;
    @BindView(R.id.tv_price1)
    TextView tvPrice1;

    @Override
    protected int getLayoutId() {
        return R.layout.my_agreement_layout;
    }

    @Override
    protected void onFirstIn(Bundle savedInstanceState) {
        tvTitle.setText("我的协议");
    }

    @Override
    protected void initView_Bindings() {
    }

    @Override
    protected void onReady() {
        // The reply arrives in onGetAg.
        mPresenter.getMyAg();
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
        // Binds every @BindView field and the back-button handler; the fields are null before
        // this.
        ButterKnife.bind(this);
    }


    /**
     * Takes no View parameter because it serves only one id.
     */
    @OnClick(com.client.yb.education.R.id.btnLeft)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onGetAg(int code, String msg, AgreeMentModel result) {
        if (1 == code && result != null) {
            etName.setText(result.getReal_name());
            // Concatenating with "" turns the value into text whatever its type, so a number shows
            // as digits and a null shows as "null".
            etPhoneNum.setText("" + result.getBuy_mobile());
            etIdNum.setText("" + result.getCard_id());
            // The agreement body goes into a read-only TextView, while the personal fields go into
            // EditTexts.
            tvContent.setText(result.getAg());
        } else {
            showToast(msg);
        }
    }
}
