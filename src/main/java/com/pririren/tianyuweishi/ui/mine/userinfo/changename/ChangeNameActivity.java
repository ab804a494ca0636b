/*
 * Lets the user edit their nickname. The field starts with the stored user's nickname. On save,
 * empty input is rejected by toasting the field's hint, and any other text goes to the presenter.
 * The presenter answers through onSetNickname, which closes the screen only when the result code
 * is 1 and toasts the returned message either way.
 */
package com.pririren.tianyuweishi.ui.mine.userinfo.changename;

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

import lnkj.lnlibrary.helper.mvp.MVPBaseActivity;

/**
 * @description:修改昵称
 */
public class ChangeNameActivity extends MVPBaseActivity<ChangeNameContract.View, ChangeNamePresenter>implements ChangeNameContract.View {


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
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.et_name)
    EditText etName;

    @Override
    protected int getLayoutId() {
        return R.layout.change_name_layout;
    }

    @Override
    protected void onFirstIn(Bundle savedInstanceState) {
        tvTitle.setText("修改昵称");
    }

    @Override
    protected void initView_Bindings() {
        try {
            // Any exception while reading the stored user is logged, and the field keeps whatever
            // the layout gave it.
            etName.setText(UserInfoModel.getUser().getNick_name());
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
    public void onSetNickname(int result, String msg) {
        // Only 1 counts as success. Any other value keeps the screen open with the typed name, so
        // the user can correct it and retry. The message is toasted in both cases.
        if (result==1){
            finish();
        }
        showToast(msg);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every bound field stays null until this call returns, so nothing that reads them may run
        // earlier.
        ButterKnife.bind(this);

    }


    @OnClick({com.client.yb.education.R.id.btnLeft, R.id.tv_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.client.yb.education.R.id.btnLeft:
                finish();
                break;
            case R.id.tv_save:
                String name = etName.getText().toString();
                // Blank input never reaches the presenter, and the field's hint doubles as the
                // error text.
                if (TextUtils.isEmpty(name)) {
                    showToast(etName.getHint().toString());
                    return;
                }
                mPresenter.saveNickName(name);

                break;
        }
    }
}
