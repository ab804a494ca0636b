/*
 * Shows a read-only review of a question set. start launches it with an id and a type, and onReady
 * fetches the questions: type 0 calls getWrongExam, any other value calls getExamLogDetail, and
 * the same value picks the title. The questions are stored in the TestHubHelper singleton. Each
 * page is then a TestPageFragment in analysis mode that reads its question from that list by
 * index, so the list must be stored before the pages are created.
 */
package com.pririren.tianyuweishi.ui.practice.analysis;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pririren.tianyuweishi.R;
import com.pririren.tianyuweishi.ui.practice.dopractice.QuestionModel;
import com.pririren.tianyuweishi.ui.practice.dopractice.TestHubHelper;
import com.pririren.tianyuweishi.ui.practice.dopractice.testpagelist.TestPageFragment;

import java.util.ArrayList;
import java.util.List;

import lnkj.lnlibrary.helper.mvp.MVPBaseActivity;

public class AnalysisActivity extends MVPBaseActivity<AnalysisContract.View, AnalysisPresenter>
        implements AnalysisContract.View {

    @BindView(R.id.btnLeft)
    ImageView btnLeft;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.mViewPager)
    ViewPager mViewPager;

    private List<Fragment> fragments = new ArrayList<>();
    private PageAdapter pagerAdapter;
    private String id;
    private int type;

    /**
     * For type 0 the id is sent as the exam paper id, and for any other type as the exam log id;
     * see onReady.
     */
    public static void start(Context ctx, String id, int type) {
        Intent intent = new Intent(ctx, AnalysisActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("type", type);
        ctx.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.analysis_layout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onFirstIn(Bundle savedInstanceState) {
        id = getIntent().getStringExtra("id");
        type = getIntent().getIntExtra("type", 0);
        tvTitle.setText(type == 0 ? "错题解析" : "答题解析");
    }

    @Override
    protected void initView_Bindings() {
        // The adapter holds the same fragments list instance. Appending to that list and then
        // calling notifyDataSetChanged is enough to show the new pages.
        mViewPager.setAdapter(pagerAdapter = new PageAdapter(getSupportFragmentManager(), fragments));
    }

    @Override
    protected void onReady() {
        if (type == 0) {
            mPresenter.getWrongExam(id);
        } else {
            mPresenter.getExamLogDetail(id);
        }
    }

    @Override
    protected void onPaused() {

    }

    @Override
    protected void onDestroyed() {

    }

    @Override
    public void onGetQuestions(int result, String msg, List<QuestionModel> list) {
        // An error code, a null list or an empty list all close the screen. The toast shows the
        // server msg only when the code is not 1.
        if (result != 1 || list == null || list.isEmpty()) {
            showToast(result == 1 ? "无数据" : msg);
            finish();
            return;
        }
        // This is stored before any page is made, because each TestPageFragment looks up its
        // question in this shared list by its position.
        TestHubHelper.get().setQuestionList(list);
        for (int i = 0; i < list.size(); i++) {
            fragments.add(TestPageFragment.newInstance(i, true));
        }
        pagerAdapter.notifyDataSetChanged();
    }

    @OnClick(R.id.btnLeft)
    public void onViewClicked() {
        finish();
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
