/*
 * First step of changing the phone number. It shows the stored number, asks for an SMS code sent
 * to that number, and has the presenter verify the number and code before ChangePhone2Activity
 * opens. The code button's countdown uses the key "ChangePhoneActivity" both when it is loaded at
 * setup and when it is started after a successful send. When the second step returns RESULT_OK
 * under REQ_CHANGE_PHONE, onActivityResult closes this screen too, so both steps end together.
 */
package com.pririren.tianyuweishi.ui.mine.userinfo.changephone;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pririren.tianyuweishi.R;
import com.pririren.tianyuweishi.ui.account.UserInfoModel;

import lnkj.lnlibrary.helper.helper.SendCodeTextTimerHelper;
import lnkj.lnlibrary.helper.mvp.MVPBaseActivity;

/**
 * @description:更换手机号1
 */
public class ChangePhoneActivity extends MVPBaseActivity<ChangePhoneContract.View, ChangePhonePresenter>
        implements ChangePhoneContract.View {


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
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_getCode)
    TextView tvGetCode;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.tv_call_server)
    TextView tvCallServer;
    /**
     * Request code that ties the launch in onCheckOldMobile to the check in onActivityResult; only
     * this value is acted on there.
     */
    private static final int REQ_CHANGE_PHONE = 0x24;

    @Override
    protected int getLayoutId() {
        return R.layout.change_phone_1_layout;
    }

    @Override
    protected void onFirstIn(Bundle savedInstanceState) {
        tvTitle.setText("验证当前手机号");
    }

    @Override
    protected void initView_Bindings() {

        // Keyed by the same string that startTimer uses below, so keep the two identical.
        SendCodeTextTimerHelper.with(getContext()).load("ChangePhoneActivity", tvGetCode);
        try {
            // Any exception while reading the stored user is logged, and the number field keeps
            // its layout text.
            tvPhone.setText(UserInfoModel.getUser().getMobile());
        } catch (Exception e) {
            e.printStackTrace();
        }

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
        ButterKnife.bind(this);

    }


    @OnClick({com.client.yb.education.R.id.btnLeft, R.id.tv_getCode, R.id.tv_next, R.id.tv_call_server})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.client.yb.education.R.id.btnLeft:
                finish();
                break;
            case R.id.tv_getCode:
                // The number is read from the display field, not from user input, and is sent
                // without an emptiness check.
                String phone = tvPhone.getText().toString();
                mPresenter.sendSmsCode(phone);
                break;
            case R.id.tv_next:
                String phone1 = tvPhone.getText().toString();
                String code = etCode.getText().toString();
                if (TextUtils.isEmpty(code)) {
                    showToast(etCode.getHint().toString());
                    return;
                }

                mPresenter.checkOldMobile(phone1, code);
                break;
            case R.id.tv_call_server:
                // Only a toast is shown here; no call is placed and no screen is opened.
                showToast("联系客服");
                break;
        }
    }

    @Override
    public void sendSmsCode(int result, String msg) {
        if (result == 1) {
            // The 60 is the countdown length handed to the helper. On any other result, no timer
            // is started.
            SendCodeTextTimerHelper.with(getContext()).startTimer("ChangePhoneActivity", tvGetCode, 60);
        }
        showToast(msg);
    }

    @Override
    public void onCheckOldMobile(int result, String msg) {
        if (result == 1) {
            Intent intent = new Intent(getContext(), ChangePhone2Activity.class);
            // Launched for a result so that RESULT_OK from the second step can close this screen
            // as well.
            startActivityForResult(intent, REQ_CHANGE_PHONE);
        }
        showToast(msg);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or any other result leaves this screen open with the code still entered.
        if (requestCode == REQ_CHANGE_PHONE && resultCode == RESULT_OK) {

            finish();
        }
    }
}
