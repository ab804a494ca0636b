/*
 * Second step of changing the phone number. It takes the new number, rejects an empty entry by
 * toasting the field's hint, and sends the number to the presenter's saveMobile. On result 1 it
 * sets RESULT_OK before finishing, which lets the first step close as well. The message is toasted
 * either way.
 */
package com.pririren.tianyuweishi.ui.mine.userinfo.changephone;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pririren.tianyuweishi.R;

import lnkj.lnlibrary.helper.mvp.MVPBaseActivity;

/**
 * @description:更换手机号2
 */
public class ChangePhone2Activity extends MVPBaseActivity<ChangePhone2Contract.View, ChangePhone2Presenter> implements ChangePhone2Contract.View {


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
    @BindView(R.id.tv_save)
    TextView tvSave;

    @Override
    protected int getLayoutId() {
        return R.layout.change_phone_2_layout;
    }

    @Override
    protected void onFirstIn(Bundle savedInstanceState) {
        tvTitle.setText("更换手机号");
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }


    /**
     * Back finishes without setting a result, so the first step sees no RESULT_OK and stays open.
     */
    @OnClick(com.client.yb.education.R.id.btnLeft)
    public void onBtnLeftClicked() {
        finish();
    }

    @OnClick(R.id.tv_save)
    public void onTvSaveClicked() {
        String newPhone = etPhone.getText().toString();
        // No format check is made here; any non-empty text is sent as the new number.
        if (TextUtils.isEmpty(newPhone)) {
            showToast(etPhone.getHint().toString());
            return;
        }
        mPresenter.saveMobile(newPhone);
    }


    @Override
    public void onSave(int result, String msg) {
        if (result == 1) {
            // This must come before finish so that the caller receives RESULT_OK. Without it, the
            // first step would stay open after a successful change.
            setResult(RESULT_OK);
            finish();
        }
        showToast(msg);
    }
}
