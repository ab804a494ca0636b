/*
 * Shows the report for a finished practice. When the screen is ready, it takes the answered
 * questions from TestHubHelper, shows the paper name, and submits the answers and time used
 * through TestReportPresenter. onSubmit then fills in the score and the right and wrong counts and
 * reveals the analysis link. The link stays hidden until a successful report supplies the
 * exam_log_id that AnalysisActivity is started with. If there are no questions, or the first one
 * has no exam_info, the screen shows a toast and closes without submitting.
 */
package com.pririren.tianyuweishi.ui.practice.testreport;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pririren.tianyuweishi.R;
import com.pririren.tianyuweishi.ui.practice.analysis.AnalysisActivity;
import com.pririren.tianyuweishi.ui.practice.dopractice.QuestionModel;
import com.pririren.tianyuweishi.ui.practice.dopractice.TestHubHelper;

import java.util.List;

import lnkj.lnlibrary.helper.mvp.MVPBaseActivity;

public class TestReportActivity extends MVPBaseActivity<TestReportContract.View, TestReportPresenter>
        implements TestReportContract.View {

    @BindView(R.id.btnLeft)
    ImageView btnLeft;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_score)
    TextView tvScore;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_wrong)
    TextView tvWrong;
    @BindView(R.id.tv_look_analysis)
    TextView tvLookAnalysis;

    /**
     * Null until a submit succeeds, and only then does the analysis link become visible to tap.
     */
    private String examLogId;

    @Override
    protected int getLayoutId() {
        return R.layout.test_report_layout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onFirstIn(Bundle savedInstanceState) {
        tvTitle.setText("练习报告");
    }

    @Override
    protected void initView_Bindings() {
        // Hidden here, and made visible only by a successful onSubmit.
        tvLookAnalysis.setVisibility(View.GONE);
    }

    @Override
    protected void onReady() {
        List<QuestionModel> questions = TestHubHelper.get().getQuestionList();
        // Checks only the first question, because it alone supplies the paper name and id for the
        // whole submission.
        if (questions.isEmpty() || questions.get(0).getExam_info() == null) {
            showToast("无数据");
            finish();
            return;
        }
        tvName.setText(questions.get(0).getExam_info().getExam_paper_name());
        // The question list and the use time are read from the same TestHubHelper state, so they
        // must be set before this screen opens.
        mPresenter.submitExam(questions.get(0).getExam_info().getExam_paper_id(), questions,
                TestHubHelper.get().getUseTime());
    }

    @Override
    protected void onPaused() {

    }

    @Override
    protected void onDestroyed() {

    }

    @Override
    public void onSubmit(int result, String msg, TestReportModel report) {
        // On failure the fields keep their layout text and the link stays hidden, but msg is still
        // shown as a toast.
        if (result == 1 && report != null) {
            examLogId = report.getExam_log_id();
            tvName.setText(report.getExam_paper_name());
            tvScore.setText(report.getScore());
            tvRight.setText(report.getRight());
            tvWrong.setText(report.getWrong());
            tvLookAnalysis.setVisibility(View.VISIBLE);
        }
        showToast(msg);
    }

    @OnClick(R.id.tv_look_analysis)
    public void onLookAnalysisClicked() {
        // The fixed 1 is passed to AnalysisActivity alongside the attempt id.
        AnalysisActivity.start(this, examLogId, 1);
    }

    @OnClick(R.id.btnLeft)
    public void onViewClicked() {
        finish();
    }
}
