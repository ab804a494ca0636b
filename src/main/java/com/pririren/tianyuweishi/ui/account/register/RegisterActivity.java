/*
 * Runs the registration screen. A tap on the code text checks the phone field and asks the
 * presenter to send a verification code. A tap on register checks phone, code and password, then
 * passes them with the optional invite code to the presenter. The presenter answers through
 * onGetCode, which starts the timer on the code text only on success, and through onRegister,
 * which closes the screen on success.
 */
package com.pririren.tianyuweishi.ui.account.register;

import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.TypedValue;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pririren.tianyuweishi.R;

import lnkj.lnlibrary.helper.helper.SendCodeTextTimerHelper;
import lnkj.lnlibrary.helper.mvp.MVPBaseActivity;

//注册
public class RegisterActivity extends MVPBaseActivity<RegisterContract.View, RegisterPresenter> implements RegisterContract.View {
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
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_getCode)
    TextView tvGetCode;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.chk_showPwd)
    CheckBox chkShowPwd;
    @BindView(R.id.tv_register)
    TextView tvRegister;
    @BindView(R.id.et_inviteCode)
    EditText et_inviteCode;


    @Override
    protected int getLayoutId() {
        return R.layout.register_layout;
    }

    @Override
    protected void onFirstIn(Bundle savedInstanceState) {
        tvTitle.setText("注册");
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 24);
    }

    @Override
    protected void initView_Bindings() {
        // Hands the code text to the timer helper under "regTag"; onGetCode starts the timer with
        // the same tag and view, so the two calls must change together.
        SendCodeTextTimerHelper.with(getContext()).load("regTag", tvGetCode);
        chkShowPwd.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
            }
        });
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

    /**
     * Unlike on the login screen, the back arrow here is bound and simply closes this screen.
     */
    @OnClick(com.client.yb.education.R.id.btnLeft)
    public void onBtnLeftClicked() {
        finish();
    }

    @OnClick(R.id.tv_getCode)
    public void onTvGetCodeClicked() {
        // Only emptiness is checked, and the phone is not trimmed, so input made only of spaces
        // passes and is sent.
        String phone = etPhone.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            showToast(etPhone.getHint().toString());
            return;
        }
        mPresenter.sendSmsCode(phone);
    }

    @OnClick(R.id.tv_register)
    public void onTvRegisterClicked() {
        // Fields are checked in screen order (phone, code, password), and the first empty one
        // shows its hint as the message; none of these three is trimmed.
        String mobile = etPhone.getText().toString();
        if (TextUtils.isEmpty(mobile)) {
            showToast(etPhone.getHint().toString());
            return;
        }
        String code = etCode.getText().toString();
        if (TextUtils.isEmpty(code)) {
            showToast(etCode.getHint().toString());
            return;
        }
        String password = etPassword.getText().toString();
        if (TextUtils.isEmpty(password)) {
            showToast(etPassword.getHint().toString());
            return;
        }

        // The invite code is trimmed and never checked, so it may be sent empty.
        String inviteCode = et_inviteCode.getText().toString().trim();
        // The presenter takes the password before the code, which differs from the order the
        // fields are read in.
        mPresenter.registerr(mobile, password, code, inviteCode);
    }

    @Override
    public void onRegister(int result, String msg) {
        // On result 1 the screen closes; the toast after the branch still shows msg in either
        // case.
        if (result == 1) {
            finish();
        }
        showToast(msg);
    }

    @Override
    public void onGetCode(int result, String msg) {
        // A failed send only shows msg and starts no timer.
        if (result == 1) {
            SendCodeTextTimerHelper.with(getContext()).startTimer("regTag", tvGetCode, 60);
        }
        showToast(msg);
    }
}
