/*
 * Password-reset screen: the user asks for an SMS code, then submits phone, code and new password.
 * Each click checks its fields and calls ForgetPresenter. The replies come back through onGetCode
 * and onForget. Code 1 starts a 60-second resend countdown or closes the screen, and every reply's
 * message is shown.
 */
package com.pririren.tianyuweishi.ui.account.forget;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pririren.tianyuweishi.R;

import lnkj.lnlibrary.helper.helper.SendCodeTextTimerHelper;
import lnkj.lnlibrary.helper.mvp.MVPBaseActivity;

//忘记密码
public class ForgetActivity extends MVPBaseActivity<ForgetContract.View, ForgetPresenter> implements ForgetContract.View {
    @BindView(R.id.btnLeft)
    ImageView btnLeft;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_getCode)
    TextView tvGetCode;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    @Override
    protected int getLayoutId() {
        return R.layout.forget_layout;
    }

    @Override
    protected void onFirstIn(Bundle savedInstanceState) {
        tvTitle.setText("忘记密码");
    }

    @Override
    protected void initView_Bindings() {
        // The same "forgetTag" is used in startTimer below, which ties both calls to one countdown
        // on tvGetCode.
        SendCodeTextTimerHelper.with(getContext()).load("forgetTag", tvGetCode);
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
        // Fills the @BindView fields and click handlers through ForgetActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.btnLeft)
    public void onBtnLeftClicked() {
        finish();
    }

    @OnClick(R.id.tv_getCode)
    public void onTvGetCodeClicked() {
        // Trimmed, so a phone made only of spaces counts as empty. The field's hint doubles as the
        // prompt message.
        String phone = etPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            showToast(etPhone.getHint().toString());
            return;
        }
        mPresenter.sendSmsCode(phone);
    }

    @OnClick(R.id.tv_submit)
    public void onTvSubmitClicked() {
        // Checks run in order: phone, then code, then password. The first empty field shows its
        // hint and stops the submit, so only one prompt appears.
        String mobile = etPhone.getText().toString().trim();
        if (TextUtils.isEmpty(mobile)) {
            showToast(etPhone.getHint().toString());
            return;
        }
        String code = etCode.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            showToast(etCode.getHint().toString());
            return;
        }
        // Not trimmed: spaces are sent as part of the password exactly as typed.
        String password = etPassword.getText().toString();
        if (TextUtils.isEmpty(password)) {
            showToast(etPassword.getHint().toString());
            return;
        }
        mPresenter.forgetPassword(mobile, code, password);
    }

    @Override
    public void onGetCode(int result, String msg) {
        if (result == 1) {
            // Only code 1 starts the 60-second countdown. The message is shown either way; a
            // failed connection, for example, shows Api's fixed failure text.
            SendCodeTextTimerHelper.with(getContext()).startTimer("forgetTag", tvGetCode, 60);
        }
        showToast(msg);
    }

    @Override
    public void onForget(int result, String msg) {
        if (result == 1) {
            // On success the screen closes, and the toast still shows as it leaves.
            finish();
        }
        showToast(msg);
    }
}
