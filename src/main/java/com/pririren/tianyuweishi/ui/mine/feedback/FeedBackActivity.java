/*
 * Lets the user type feedback and send it through the presenter. A blank entry shows the input
 * field's hint as a toast and sends nothing. The reply comes back in onPost, which closes the
 * screen on code 1 and shows the server message in every case.
 */
package com.pririren.tianyuweishi.ui.mine.feedback;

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

public class FeedBackActivity extends MVPBaseActivity<FeedBackContract.View, FeedBackPresenter> implements FeedBackContract.View {

    @BindView(com.client.yb.education.R.id.et_content)
    EditText etContent;
    @BindView(com.client.yb.education.R.id.btnLeft)
    ImageView btnLeft;
    @BindView(com.client.yb.education.R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.tv_btnLeft)
    TextView tvBtnLeft;
    @BindView(com.client.yb.education.R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.btnEdit)
    Button btnEdit;


    @Override
    protected int getLayoutId() {
        return R.layout.feedback_layout;
    }

    @Override
    protected void onFirstIn(Bundle savedInstanceState) {
        tvTitle.setText("问题反馈");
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
        // Without this binding the view fields stay null and the @OnClick methods are never
        // called.
        ButterKnife.bind(this);
    }

    @OnClick(com.client.yb.education.R.id.btnLeft)
    public void onBtnLeftClicked() {
        finish();

    }

    @OnClick(com.client.yb.education.R.id.tv_submit)
    public void onTvSubmitClicked() {
        // Only an empty string counts as blank, so whitespace-only text is still sent.
        String content = etContent.getText().toString();
        if (TextUtils.isEmpty(content)) {
            // The field's hint text serves as the prompt for what to enter.
            showToast(etContent.getHint().toString());
            return;
        }
        // The outcome comes back later through onPost.
        mPresenter.setFeedBack(content);

    }

    @Override
    public void onPost(int code, String msg) {
        // finish does not end this method, so the toast below still shows after a successful
        // submit.
        if (code == 1) {
            finish();
        }
        showToast(msg);
    }
}
