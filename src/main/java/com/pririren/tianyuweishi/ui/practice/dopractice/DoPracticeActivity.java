/*
 * Runs a timed practice session for one exam paper. It loads the questions into the TestHubHelper
 * singleton and shows one TestPageFragment per question, followed by an AnswerSheetFragment as the
 * last page. A Handler tick counts seconds, and every display of the time also writes it to
 * TestHubHelper. The collect checkbox mirrors is_collect of the current question and toggles it
 * through the presenter. Submitting, from the menu dialog or from AnswerSheetActivity, ends this
 * screen.
 */
package com.pririren.tianyuweishi.ui.practice.dopractice;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mylhyl.circledialog.CircleDialog;
import com.pririren.tianyuweishi.R;
import com.pririren.tianyuweishi.ui.practice.dopractice.answersheet.AnswerSheetActivity;
import com.pririren.tianyuweishi.ui.practice.dopractice.testpagelist.TestPageFragment;
import com.pririren.tianyuweishi.ui.practice.dopractice.testpagelist.sheet.AnswerSheetFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import lnkj.lnlibrary.helper.mvp.MVPBaseActivity;

public class DoPracticeActivity extends MVPBaseActivity<DoPracticeContract.View, DoPracticePresenter>
        implements DoPracticeContract.View {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_card)
    ImageView ivCard;
    @BindView(R.id.iv_time)
    ImageView ivTime;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.mViewPager)
    ViewPager mViewPager;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.chk_cellect)
    CheckBox chkCellect;
    @BindView(R.id.do_pratice)
    LinearLayout do_pratice;

    /**
     * Request code that identifies the AnswerSheetActivity result in onActivityResult.
     */
    private static final int REQ_SHEET = 0x45;

    private String examPaperId;
    private List<Fragment> fragments = new ArrayList<>();
    private PageAdapter pagerAdapter;
    private final Handler handler = new Handler();
    private int seconds;
    /**
     * While this is true the tick still reschedules itself but does not count, so resuming
     * continues from the same value.
     */
    private boolean paused;
    /**
     * Position whose collect request is in flight. onSetExamCollect updates this question even if
     * the user has paged on since the request was sent.
     */
    private int collectPosition;

    /**
     * Reposts itself every 1000 ms until onDestroyed removes it. The count follows the number of
     * ticks that actually ran, so delays in the message queue make the clock run slow; it never
     * catches up.
     */
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!paused) {
                seconds++;
                showTime();
            }
            handler.postDelayed(this, 1000);
        }
    };

    public static void start(Context ctx, String exam_paper_id) {
        Intent intent = new Intent(ctx, DoPracticeActivity.class);
        intent.putExtra("exam_paper_id", exam_paper_id);
        ctx.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.do_practice_layout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onFirstIn(Bundle savedInstanceState) {
        examPaperId = getIntent().getStringExtra("exam_paper_id");
    }

    @Override
    protected void initView_Bindings() {
        mViewPager.setAdapter(pagerAdapter = new PageAdapter(getSupportFragmentManager(), fragments));
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showCollect(position);
            }
        });
        // Shows 00:00 and writes 0 to useTime before any question has loaded.
        showTime();
    }

    @Override
    protected void onReady() {
        mPresenter.getExamQuestions(examPaperId);
    }

    @Override
    protected void onPaused() {

    }

    @Override
    protected void onDestroyed() {
        handler.removeCallbacks(tick);
    }

    @Override
    public void onGetQuestions(int result, String msg, List<QuestionModel> list) {
        if (result != 1 || list == null || list.isEmpty()) {
            showToast(result == 1 ? "无数据" : msg);
            finish();
            return;
        }
        // This must run before the pages are built, because each page reads its question from this
        // list by index. setQuestionList also resets useTime to 0.
        TestHubHelper.get().setQuestionList(list);
        for (int i = 0; i < list.size(); i++) {
            fragments.add(TestPageFragment.newInstance(i));
        }
        // The sheet sits at index list.size(), one past the last question. showCollect hides the
        // checkbox there because no question has that index.
        AnswerSheetFragment sheet = new AnswerSheetFragment();
        sheet.setItemClick(new AnswerSheetFragment.ItemClick() {
            @Override
            public void onSelect(int position) {
                mViewPager.setCurrentItem(position, true);
            }
        });
        fragments.add(sheet);
        pagerAdapter.notifyDataSetChanged();
        showCollect(mViewPager.getCurrentItem());
        seconds = 0;
        // Any pending tick is removed first, so a second load cannot leave two ticks running and
        // counting two seconds per second.
        handler.removeCallbacks(tick);
        handler.postDelayed(tick, 1000);
    }

    private void showCollect(int position) {
        List<QuestionModel> list = TestHubHelper.get().getQuestionList();
        // The position is checked against the question list, not the adapter. With 10 questions,
        // the sheet page at index 10 therefore hides the checkbox.
        if (position >= 0 && position < list.size()) {
            chkCellect.setVisibility(View.VISIBLE);
            chkCellect.setChecked(list.get(position).getExam_info().getIs_collect() == 1);
        } else {
            chkCellect.setVisibility(View.INVISIBLE);
        }
    }

    private void showTime() {
        TestHubHelper.get().setUseTime(seconds);
        // Minutes are not rolled into hours: 3725 seconds shows as 62:05.
        tvTime.setText(String.format(Locale.CHINA, "%02d:%02d", seconds / 60, seconds % 60));
    }

    @OnClick(R.id.chk_cellect)
    public void onViewClicked() {
        List<QuestionModel> list = TestHubHelper.get().getQuestionList();
        int position = mViewPager.getCurrentItem();
        // Past the last question, for example on the sheet page, no request is sent; showCollect
        // only re-applies the state shown.
        if (position >= list.size()) {
            showCollect(position);
            return;
        }
        collectPosition = position;
        QuestionModel.ExamInfoBean info = list.get(position).getExam_info();
        // Requests the opposite of the current state: 2 when the question is collected, 1 when it
        // is not. The local flag changes only after the reply arrives.
        mPresenter.setExamCollect(info.getExam_paper_id(), info.getId(), info.getIs_collect() == 1 ? 2 : 1);
    }

    @Override
    public void onSetExamCollect(int result, String msg, int type) {
        List<QuestionModel> list = TestHubHelper.get().getQuestionList();
        // On success, type 1 stores 1 and type 2 stores 0. showCollect then re-reads the stored
        // flag, which also undoes the checkbox's own toggle when the request failed.
        if (result == 1 && collectPosition < list.size()) {
            list.get(collectPosition).getExam_info().setIs_collect(type == 1 ? 1 : 0);
        }
        showToast(msg);
        showCollect(mViewPager.getCurrentItem());
    }

    @OnClick(R.id.iv_back)
    public void onIvBackClicked() {
        finish();
    }

    @OnClick(R.id.iv_card)
    public void onIvCardClicked() {
        startActivityForResult(new Intent(this, AnswerSheetActivity.class), REQ_SHEET);
    }

    @OnClick(R.id.iv_time)
    public void onIvTimeClicked() {
        paused = !paused;
        showToast(paused ? "已暂停计时" : "继续计时");
    }

    @OnClick(R.id.iv_more)
    public void onIvMoreClicked() {
        // With no questions loaded there is nothing to submit, so no dialog is shown.
        if (TestHubHelper.get().getQuestionList().isEmpty()) {
            return;
        }
        new CircleDialog.Builder(this)
                .setText("确定交卷吗？")
                .setNegative("取消", null)
                .setPositive("交卷", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The sheet is opened with toSubmit set, and this screen finishes at once.
                        // TestHubHelper keeps the answers and useTime after this screen is gone.
                        Intent intent = new Intent(DoPracticeActivity.this, AnswerSheetActivity.class);
                        intent.putExtra("toSubmit", true);
                        startActivity(intent);
                        finish();
                    }
                })
                .show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a REQ_SHEET result with RESULT_OK and data is acted on. Leaving the sheet without a
        // result changes nothing.
        if (requestCode == REQ_SHEET && resultCode == RESULT_OK && data != null) {
            if (data.getBooleanExtra("isSubmit", false)) {
                finish();
            } else {
                // If the position extra is missing it falls back to 0, the first question.
                mViewPager.setCurrentItem(data.getIntExtra("position", 0), true);
            }
        }
    }

    class PageAdapter extends FragmentPagerAdapter {
        private final List<Fragment> fragments;

        PageAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }
}
