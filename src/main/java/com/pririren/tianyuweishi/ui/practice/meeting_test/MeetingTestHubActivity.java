/*
 * Pages through interview questions in a ViewPager, one MeetingListFragment per question, and lets
 * the user collect or uncollect the question on screen. Questions arrive either as JSON in the
 * "data" extra or are loaded by the presenter for exam_real_id, with type 0 requesting all parsing
 * and type 1 requesting collected items. onShowQueastion stores the list in MeettestHubHelper. The
 * page listener and the collect handlers then look the current question up there by pager
 * position. The fragments move the pager through last and next callbacks, and collect requests are
 * confirmed or reverted in onsetExamCollect.
 */
package com.pririren.tianyuweishi.ui.practice.meeting_test;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.client.yb.education.R;
import com.pririren.tianyuweishi.ui.practice.meeting_test.page.MeetingListFragment;

import java.util.ArrayList;
import java.util.List;

import lnkj.lnlibrary.helper.mvp.MVPBaseActivity;

public class MeetingTestHubActivity extends MVPBaseActivity<MeetingTestHubContract.View, MeetingTestHubPresenter> implements MeetingTestHubContract.View {


    @BindView(R.id.btnLeft)
    ImageView btnLeft;
    @BindView(com.pririren.tianyuweishi.R.id.mViewPager)
    ViewPager mViewPager;
    private List<Fragment> fragments = new ArrayList<>();
    private TestPageAdapter pagerAdapter;
    /**
     * Shared by every page; currentNum is that page's index. With 5 pages, next(4) and last(0)
     * only show a toast, while other values move one page with a smooth scroll.
     */
    private MeetingListFragment.TestCallBack mCallback = new MeetingListFragment.TestCallBack() {
        @Override
        public void last(int currentNum) {
            if (currentNum > 0) {
                mViewPager.setCurrentItem(currentNum - 1, true);
            } else {
                showToast("已经是第一页");
            }
        }

        @Override
        public void next(int currentNum) {
            if (currentNum < fragments.size() - 1) {
                mViewPager.setCurrentItem(currentNum + 1, true);
            } else {
                showToast("已经是最后一页");
            }
        }
    };
    /**
     * Request code checked in onActivityResult; a matching OK result carries the "position" to
     * jump to.
     */
    private static final int REQ_SHEET = 0x44;
    @BindView(com.pririren.tianyuweishi.R.id.tv_btnLeft)
    TextView tvBtnLeft;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(com.pririren.tianyuweishi.R.id.chk_cellect)
    CheckBox chkCellect;
    /**
     * An empty string means no JSON was passed, so getList loads the questions through the
     * presenter instead.
     */
    private String data = "";
    private int type = 0;
    private String exam_real_id;

    @Override
    protected int getLayoutId() {
        return com.pririren.tianyuweishi.R.layout.meeting_test_iindex_layout;
    }

    @Override
    protected void onFirstIn(Bundle bundle) {
        exam_real_id = getIntent().getStringExtra("exam_real_id");
        data = getIntent().getStringExtra("data");
        // The type defaults to 0 when the extra is absent. Values 0 to 2 set the title, and any
        // other value leaves it unchanged.
        type = getIntent().getIntExtra("type", 0);
        if (type == 0) {

            tvTitle.setText("面试题库");
        }
        if (type == 1) {

            tvTitle.setText("");
        }
        if (type == 2) {

            tvTitle.setText("练习历史");
        }

    }

    /**
     * The list-based start variants serialize the questions to JSON with fastjson under "data";
     * the id-based ones pass only exam_real_id. Variants without a type leave it at 0.
     */
    public static void start(Context ctx, List<MeetingtestParsingModel> list) {
        Intent intent = new Intent(ctx, MeetingTestHubActivity.class);
        intent.putExtra("data", JSON.toJSONString(list));
        ctx.startActivity(intent);
    }

    public static void start(Context ctx, List<MeetingtestParsingModel> list, int type) {
        Intent intent = new Intent(ctx, MeetingTestHubActivity.class);
        intent.putExtra("data", JSON.toJSONString(list));
        intent.putExtra("type", type);
        ctx.startActivity(intent);
    }

    public static void start(Context ctx, String exam_real_id) {
        Intent intent = new Intent(ctx, MeetingTestHubActivity.class);
        intent.putExtra("exam_real_id", exam_real_id);
        ctx.startActivity(intent);
    }
    public static void start(Context ctx, String exam_real_id, int type) {
        Intent intent = new Intent(ctx, MeetingTestHubActivity.class);
        intent.putExtra("exam_real_id", exam_real_id);
        intent.putExtra("type", type);
        ctx.startActivity(intent);
    }

    @Override
    protected void initView_Bindings() {

        mViewPager.setAdapter(pagerAdapter = new TestPageAdapter(getSupportFragmentManager(), fragments));
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                try {
                    List<MeetingtestParsingModel> list = MeettestHubHelper.get().getQuestionList();
                    MeetingtestParsingModel t = list.get(position);
                    chkCellect.setChecked(t.getExam_info().getIs_collect() == 1);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        getList();

    }

    private void getList() {
        // Without JSON data, type 0 loads all parsing and type 1 loads collected items, while type
        // 2 sends no request.
        if (TextUtils.isEmpty(data)) {
            if (type == 0) {
                mPresenter.getAllParsing(exam_real_id);
            }
            if (type == 1) {
                mPresenter.getExamCollectInfo(exam_real_id);
            }
        } else {
            List<MeetingtestParsingModel> list = JSON.parseArray(data, MeetingtestParsingModel.class);
            if (list == null || list.size() == 0) {
                finish();
                showToast("无数据");
                return;
            } else {
                // Parsed JSON goes through the same path as a presenter result, with result 1 and
                // an empty message.
                onShowQueastion(1, "", list);
            }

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
        // Binds this activity's annotated views and click handlers to its layout.
        ButterKnife.bind(this);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and other request codes are ignored; a missing position extra jumps to
        // page 0.
        if (requestCode == REQ_SHEET && resultCode == RESULT_OK) {
            int postion = data.getIntExtra("position", 0);
            mViewPager.setCurrentItem(postion, true);
        }
    }

    @Override
    public void onShowQueastion(int result, String msg, List<MeetingtestParsingModel> list) {
        if (result == 1 && list != null) {
            // The list is stored in the shared helper first. Each fragment is given only its index
            // i, and the other lookups in this class read the helper by pager position. Type 0
            // sets each fragment's collect flag to 0, and every other type sets it to 1.
            MeettestHubHelper.get().setQuestionList(list);
            for (int i = 0; i < list.size(); i++) {
                MeetingListFragment t;
                fragments.add(t = MeetingListFragment.newInstance(i));
                t.setTestCallBack(mCallback);
                t.setIsCollect(type == 0 ? 0 : 1);
            }
            pagerAdapter.notifyDataSetChanged();
        } else {
            showToast(msg);
        }
        // A result other than 1 with a non-empty list only shows msg and keeps the activity open;
        // a null or empty list also closes it.
        if (list == null || list.size() == 0) {
            finish();
            showToast("无数据");
            return;
        }
    }

    @Override
    public void onsetExamCollect(int result, String msg, int type) {
        if (result == 1) {
            try {
                List<MeetingtestParsingModel> list = MeettestHubHelper.get().getQuestionList();
                int position = mViewPager.getCurrentItem();
                MeetingtestParsingModel t = list.get(position);
                if (type == 1) {
                    t.getExam_info().setIs_collect(1);
                } else {
                    t.getExam_info().setIs_collect(0);
                }
                list.set(position, t);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // The box toggled itself when tapped; the change failed, so it goes back.
            chkCellect.toggle();
        }
        showToast(msg);
    }

    @OnClick(R.id.btnLeft)
    public void onViewClicked() {
        finish();
    }

    @OnClick(com.pririren.tianyuweishi.R.id.chk_cellect)
    public void onChkViewClicked() {
        // The request code is chosen from the cached flag, not from the box, which has already
        // toggled when this runs.
        List<MeetingtestParsingModel> list = MeettestHubHelper.get().getQuestionList();
        int position = mViewPager.getCurrentItem();
        MeetingtestParsingModel t = list.get(position);
        try {
            // Sends 2 when the question is already collected and 1 otherwise. The cached flag
            // changes only when onsetExamCollect reports success; a failure toggles the box back.
            mPresenter.setExamCollect(t.getExam_real_id(), t.getExam_id(), t.getExam_info().getIs_collect() == 1 ? 2 : 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Holds the activity's fragments list by reference, so pages appended to it appear after
     * notifyDataSetChanged. An adapter built without a list reports zero pages.
     */
    class TestPageAdapter extends FragmentPagerAdapter {
        List<Fragment> fragments;

        public TestPageAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        public TestPageAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments == null ? null : fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments == null ? 0 : fragments.size();
        }
    }

}
