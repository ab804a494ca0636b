/*
 * Shows the account screen and routes each row to its own editing screen. When the screen is ready
 * it asks the presenter for the user info, and the answer returns through onGetUserInfo, which
 * loads only the head picture. Tapping the head opens an image picker. The chosen file comes back
 * through onActivityResult, where it is previewed and handed to the presenter's saveUserImg, whose
 * reply ends in onSaveUserImg as a toast. The exit row asks for confirmation before calling
 * App.Exit.
 */
package com.pririren.tianyuweishi.ui.mine.userinfo;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pririren.tianyuweishi.App;
import com.pririren.tianyuweishi.R;
import com.pririren.tianyuweishi.ui.account.UserInfoModel;
import com.pririren.tianyuweishi.ui.mine.userinfo.changename.ChangeNameActivity;
import com.pririren.tianyuweishi.ui.mine.userinfo.changepassword.ChangePassWordActivity;
import com.pririren.tianyuweishi.ui.mine.userinfo.changephone.ChangePhoneActivity;
import com.pririren.tianyuweishi.ui.mine.userinfo.myaddress.MyAddressActivity;
import com.pririren.tianyuweishi.ui.mine.userinfo.traceinfo.TraceInfoActivity;
import com.makeramen.roundedimageview.RoundedImageView;
import com.mylhyl.circledialog.CircleDialog;

import lnkj.lnlibrary.helper.helper.ImageSelectHelper;
import lnkj.lnlibrary.helper.mvp.MVPBaseActivity;
import lnkj.lnlibrary.util.ImageLoader;

/**
 * 用户信息
 */
public class UserInfoActivity extends MVPBaseActivity<UserInfoContract.View, UserInfoPresenter> implements UserInfoContract.View {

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

    @BindView(R.id.iv_head)
    RoundedImageView ivHead;

    @BindView(R.id.ll_head)
    LinearLayout llHead;

    @BindView(R.id.ll_nickName)
    LinearLayout llNickName;

    @BindView(R.id.ll_password)
    LinearLayout llPassword;

    @BindView(R.id.ll_phone)
    LinearLayout llPhone;

    @BindView(R.id.ll_address)
    LinearLayout llAddress;

    @BindView(R.id.ll_wuliuxinxi)
    LinearLayout llWuliuxinxi;

    @Override
    protected int getLayoutId() {
        return R.layout.userinfo_layout;
    }

    @Override
    protected void onFirstIn(Bundle savedInstanceState) {
        // Sets the title bar text ("account info").
        tvTitle.setText("账号信息");
    }

    @Override
    protected void initView_Bindings() {

    }

    @Override
    protected void onReady() {
        // Starts the user info request, whose result arrives asynchronously in onGetUserInfo.
        mPresenter.getUserInfo();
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
        // Binding after super.onCreate fills the @BindView fields and attaches the @OnClick
        // handlers. Until this line runs, those fields are null and no row reacts to taps.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.ll_head)
    public void onLlHeadClicked() {
        // The string is the picker's title ("change avatar"). The mark 0 is passed back as the
        // mark argument of the OnResult callbacks, where this screen ignores it because it has
        // only one picker.
        ImageSelectHelper.with(this).seletcImage("修改头像", 0);
    }

    @OnClick(R.id.ll_nickName)
    public void onLlNickNameClicked() {
        gotoActivity(ChangeNameActivity.class);
    }

    @OnClick(R.id.ll_password)
    public void onLlPasswordClicked() {
        gotoActivity(ChangePassWordActivity.class);
    }

    @OnClick(R.id.ll_phone)
    public void onLlPhoneClicked() {
        gotoActivity(ChangePhoneActivity.class);
    }

    @OnClick(R.id.ll_address)
    public void onLlAddressClicked() {
        gotoActivity(MyAddressActivity.class);
    }

    @OnClick(R.id.ll_wuliuxinxi)
    public void onLlWuliuxinxiClicked() {
        gotoActivity(TraceInfoActivity.class);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The helper turns the raw activity result into one of two callbacks: onSelect with a file
        // path, or onSelectNone.
        ImageSelectHelper.withActivityResult(requestCode, resultCode, data, new ImageSelectHelper.OnResult() {
            @Override
            public void onSelect(final String path, int mark) {
                // The local file is shown at once, before the save reply arrives. onSaveUserImg
                // only shows a toast, so the preview stays whatever the save result is.
                ImageLoader.loadHeadLocal(getContext(), ivHead, path);
                mPresenter.saveUserImg(path);
            }

            @Override
            public void onSelectNone(int mark) {
                // Shown when the picker returns with nothing chosen ("selection cancelled").
                showToast("取消选择");
            }
        });
    }

    @Override
    public void onSaveUserImg(int result, String msg) {
        // The message is shown whatever the result code is.
        showToast(msg);
    }

    @Override
    public void onGetUserInfo(int result, String msg, UserInfoModel info) {
        // Only result code 1 with a non-null model counts as success. Any other reply leaves the
        // screen unchanged and shows nothing.
        if (result == 1 && info != null) {
            initText(info);
        }
    }

    private void initText(UserInfoModel user) {
        if (user != null) {
            // Of the whole model, only the head picture is put on screen.
            ImageLoader.loadHead(getContext(), ivHead, user.getHead_pic());
        }
    }

    @OnClick(com.client.yb.education.R.id.btnLeft)
    public void onViewLeftClicked() {
        finish();
    }

    @OnClick(R.id.tv_exit)
    public void onViewExitClicked() {
        // Exit is two-step: App.Exit runs only from the positive button. The negative button is
        // given no listener of its own.
        new CircleDialog.Builder(this)
                .setText("确认退出?")
                .setPositive("确认", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        App.Exit(getContext());
                    }
                })
                .setNegative("取消", null)
                .show();
    }
}
