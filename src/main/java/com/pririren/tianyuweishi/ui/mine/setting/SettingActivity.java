/*
 * Settings screen that shows the size of the app cache directory and a push switch preset from the
 * stored user's is_push flag. It also has rows that clear the cache, open feedback or open about.
 * Tapping the push row flips the checkbox at once and calls the presenter's setCoursePush. The
 * answer arrives in onSetPush, which flips the box back unless result is 1. Views and click
 * handlers are bound in onCreate through SettingActivity_ViewBinding.
 */
package com.pririren.tianyuweishi.ui.mine.setting;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pririren.tianyuweishi.R;
import com.pririren.tianyuweishi.ui.account.UserInfoModel;
import com.pririren.tianyuweishi.ui.mine.about.AboutActivity;
import com.pririren.tianyuweishi.ui.mine.feedback.FeedBackActivity;

import lnkj.lnlibrary.helper.mvp.MVPBaseActivity;
import lnkj.lnlibrary.util.utilcode.FileUtils;

public class SettingActivity extends MVPBaseActivity<SettingContract.View, SettingPresenter> implements SettingContract.View {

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
    @BindView(R.id.chk_switcher)
    CheckBox chkSwitcher;
    @BindView(R.id.ll_liveNotify)
    LinearLayout llLiveNotify;
    @BindView(R.id.tv_cache)
    TextView tvCache;
    @BindView(R.id.ll_clearCache)
    LinearLayout llClearCache;
    @BindView(R.id.ll_feedBack)
    LinearLayout llFeedBack;
    @BindView(R.id.ll_about)
    LinearLayout llAbout;


    @Override
    protected int getLayoutId() {
        return R.layout.setting_layout;
    }

    @Override
    protected void onFirstIn(Bundle savedInstanceState) {
        tvTitle.setText("设置");
    }

    @Override
    protected void initView_Bindings() {
        // Shows the size that FileUtils reports for the internal cache directory only.
        tvCache.setText(FileUtils.getDirSize(getCacheDir()));
        try {
            // An is_push of 1 checks the box and any other value clears it; if reading the user
            // throws, the catch below defaults the box to checked.
            chkSwitcher.setChecked(UserInfoModel.getUser().getIs_push() == 1);
        } catch (Exception e) {
            e.printStackTrace();
            chkSwitcher.setChecked(true);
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

    @OnClick(com.client.yb.education.R.id.btnLeft)
    public void onBtnLeftClicked() {
        finish();
    }

    @OnClick(R.id.ll_liveNotify)
    public void onLlLiveNotifyClicked() {
        // The box is toggled before the request is sent. onSetPush toggles it back when the
        // change fails.
        chkSwitcher.toggle();
        mPresenter.setCoursePush();
    }

    @OnClick(R.id.ll_clearCache)
    public void onLlClearCacheClicked() {
        // Clearing runs only after the user confirms; choosing no just closes the dialog.
        new AlertDialog.Builder(getContext())
                .setMessage("确认清理空间?")
                .setPositiveButton("是", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        showToast("开始清理...");
                        // Deletes the internal and then the external cache contents synchronously
                        // inside the click callback, before the success toast.
                        FileUtils.deleteAllInDir(getCacheDir());
                        FileUtils.deleteAllInDir(getExternalCacheDir());
                        showToast("空间清理成功!");
                        // The refreshed label again measures only getCacheDir(), not the external
                        // cache.
                        tvCache.setText(FileUtils.getDirSize(getCacheDir()));
                    }
                })
                .setNegativeButton("否", null)
                .show();

    }

    @OnClick(R.id.ll_feedBack)
    public void onLlFeedBackClicked() {
        gotoActivity(FeedBackActivity.class);
    }

    @OnClick(R.id.ll_about)
    public void onLlAboutClicked() {
        gotoActivity(AboutActivity.class);
    }

    /**
     * A result of 1 keeps the state set on click; every outcome shows msg.
     */
    @Override
    public void onSetPush(int result, String msg) {
        if (result != 1) {
            chkSwitcher.toggle();
        }
        showToast(msg);
    }
}
