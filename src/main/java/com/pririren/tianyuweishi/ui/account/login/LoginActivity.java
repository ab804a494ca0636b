/*
 * Runs the login screen. In onCreate, ButterKnife fills the view fields and click handlers.
 * initView_Bindings then wires the show-password box and pre-fills the phone field with the number
 * saved after the last successful login. A tap on the login text checks both fields before handing
 * them to the presenter, which answers through onLogin. On success, onLogin stores the number that
 * was sent under the "login_mobile" key and moves to MainActivity, while the register and
 * forgot-password texts only open their screens.
 */
package com.pririren.tianyuweishi.ui.account.login;

import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.TypedValue;
import android.view.View;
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
import com.pririren.tianyuweishi.ui.account.forget.ForgetActivity;
import com.pririren.tianyuweishi.ui.account.register.RegisterActivity;
import com.pririren.tianyuweishi.ui.main.MainActivity;

import lnkj.lnlibrary.helper.mvp.MVPBaseActivity;
import lnkj.lnlibrary.util.PgyUpdateUtil;
import lnkj.lnlibrary.util.utilcode.SPUtils;

//登录
public class LoginActivity extends MVPBaseActivity<LoginContract.View, LoginPresenter> implements LoginContract.View {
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
    @BindView(R.id.chk_showPwd)
    CheckBox chkShowPwd;
    @BindView(R.id.tv_register)
    TextView tvRegister;
    @BindView(R.id.tv_forgetPwd)
    TextView tvForgetPwd;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_password)
    EditText etPassword;
    /**
     * Holds the mobile number of the latest login request, so onLogin saves the number that was
     * actually sent; it stays null until the first tap on login.
     */
    private String loginMobile;

    @Override
    protected int getLayoutId() {
        return R.layout.login_layout;
    }

    @Override
    protected void onFirstIn(Bundle savedInstanceState) {
        tvTitle.setText("登录");
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 24);
        // The back arrow is hidden and the binding attaches no click handler to it, so this screen
        // has no in-app back button.
        btnLeft.setVisibility(View.GONE);
    }

    @Override
    protected void initView_Bindings() {
        chkShowPwd.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checked shows the password as plain text; unchecked masks it again.
                if (isChecked) {
                    etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
            }
        });
        // getMobile returns an empty string when nothing has been saved yet, so the field starts
        // blank on a first run.
        etPhone.setText(getMobile());
        PgyUpdateUtil.checkUpdate();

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
        // Fills every @BindView field and attaches the @OnClick handlers through
        // LoginActivity_ViewBinding; until this runs, the view fields are null.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.tv_register)
    public void onTvRegisterClicked() {
        gotoActivity(RegisterActivity.class);
    }

    @OnClick(R.id.tv_forgetPwd)
    public void onTvForgetPwdClicked() {
        gotoActivity(ForgetActivity.class);
    }

    @OnClick(R.id.tv_login)
    public void onTvLoginClicked() {
        // The mobile is trimmed, so input made only of spaces counts as empty and is rejected here.
        // The password is sent as typed, as registration and the password screens send it.
        String mobile = etPhone.getText().toString().trim();
        String password = etPassword.getText().toString();
        // Each field's hint doubles as its error message, and the mobile is checked first, so with
        // both fields empty only the phone hint is shown.
        if (TextUtils.isEmpty(mobile)) {
            showToast(etPhone.getHint().toString());
            return;
        }
        if (TextUtils.isEmpty(password)) {
            showToast(etPassword.getHint().toString());
            return;
        }
        // Set only after both checks pass, so a rejected tap leaves the previous value in place.
        loginMobile = mobile;
        mPresenter.login(mobile, password);
    }

    @Override
    public void onLogin(int result, String msg) {
        // Only result 1 counts as success; the toast after the branch shows msg in both cases,
        // including after moving to MainActivity.
        if (result == 1) {
            try {
                // The number that was sent is stored, not what the field holds when the response
                // arrives.
                saveMobile(loginMobile);
            } catch (Exception e) {
                e.printStackTrace();
            }
            gotoActivity(MainActivity.class, true);
        }
        showToast(msg);
    }

    /**
     * Skips null or empty input, so a success that arrives while loginMobile is still null leaves
     * the saved number untouched.
     */
    private void saveMobile(String saveMobile) {
        if (!TextUtils.isEmpty(saveMobile)) {
            SPUtils.getInstance().put("login_mobile", saveMobile);
        }
    }

    private String getMobile() {
        // Reads the same "login_mobile" key that saveMobile writes, with "" as the default.
        return SPUtils.getInstance().getString("login_mobile", "");
    }
}
