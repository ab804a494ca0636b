/*
 * Collects the old password and the new one typed twice, checks them on the device, and passes
 * them to the presenter. Checks run in a fixed order: old empty, new empty, confirmation empty,
 * then mismatch. The first failure toasts and stops, so one tap shows at most one message. The
 * presenter reports back through onChangePassword, where result 1 closes the screen and the
 * message is toasted in every case.
 */
package com.pririren.tianyuweishi.ui.mine.userinfo.changepassword;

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

import lnkj.lnlibrary.helper.mvp.MVPBaseActivity;

/**
 * @description:修改密码
 */
public class ChangePassWordActivity extends MVPBaseActivity<ChangePassWordContract.View, ChangePassWordPresenter>
        implements ChangePassWordContract.View {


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
    @BindView(R.id.tv_oldPwd)
    EditText tvOldPwd;
    @BindView(R.id.tv_newPwd)
    EditText tvNewPwd;
    @BindView(R.id.tv_newPwd2)
    EditText tvNewPwd2;
    @BindView(com.client.yb.education.R.id.tv_submit)
    TextView tvSubmit;

    @Override
    protected int getLayoutId() {
        return R.layout.change_password_layout;
    }

    @Override
    protected void onFirstIn(Bundle savedInstanceState) {
        tvTitle.setText("修改密码");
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
        // The click handler and the lifecycle hooks read bound fields, which stay null until this
        // bind has run.
        ButterKnife.bind(this);

    }

    @OnClick({com.client.yb.education.R.id.btnLeft, com.client.yb.education.R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.client.yb.education.R.id.btnLeft:
                finish();
                break;
            case com.client.yb.education.R.id.tv_submit:
                String oldp = tvOldPwd.getText().toString();
                String newp = tvNewPwd.getText().toString();
                String newp2 = tvNewPwd2.getText().toString();
                // An empty field toasts its own hint text. For example, an empty old password with
                // both new fields filled shows only the old-password hint.
                if (TextUtils.isEmpty(oldp)) {
                    showToast(tvOldPwd.getHint().toString());
                    return;
                }
                if (TextUtils.isEmpty(newp)) {
                    showToast(tvNewPwd.getHint().toString());
                    return;
                }
                if (TextUtils.isEmpty(newp2)) {
                    showToast(tvNewPwd2.getHint().toString());
                    return;
                }
                // The two entries are compared exactly as typed, with no trimming, so "abc" and
                // "abc " count as different.
                if (!newp2.equals(newp)) {
                    showToast("两次输入密码不一致");
                    return;
                }
                // Both new entries are sent, even though they were already found equal just above.
                mPresenter.changePassword(oldp, newp, newp2);
                break;
        }
    }

    @Override
    public void onChangePassword(int result, String msg) {
        // Any code other than 1 keeps all three entries on screen so the user can try again.
        if (result==1){
            finish();
        }
        showToast(msg);
    }
}
