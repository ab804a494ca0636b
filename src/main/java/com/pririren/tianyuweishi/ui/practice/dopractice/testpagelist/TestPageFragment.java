/*
 * Shows one question from the TestHubHelper list, chosen by the position argument, with its
 * options in a RecyclerView. In answer mode a tap marks one option and stores it as the question's
 * user_answer. In analysis mode the options are fixed, correct ones are coloured, and the answer
 * panel opens at once. Previous and next buttons move the enclosing ViewPager, and the question
 * image loads on a background thread and can be opened full screen.
 */
package com.pririren.tianyuweishi.ui.practice.dopractice.testpagelist;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pririren.tianyuweishi.R;
import com.pririren.tianyuweishi.ui.practice.dopractice.QuestionModel;
import com.pririren.tianyuweishi.ui.practice.dopractice.TestHubHelper;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import lnkj.lnlibrary.helper.helper.MVPListBaseFragment;

public class TestPageFragment extends MVPListBaseFragment<TestPageContract.View, TestPagePresenter,
        QuestionModel.ExamInfoBean.ExamAnswerBeanX> implements TestPageContract.View {

    @BindView(R.id.tv_question)
    TextView tvQuestion;
    @BindView(R.id.rv_answers)
    RecyclerView rvAnswers;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_progress)
    TextView tvProgress;
    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.linear)
    LinearLayout linear;
    @BindView(R.id.tv_analysis)
    TextView tv_analysis;
    @BindView(R.id.test_page_last)
    TextView test_page_last;
    @BindView(R.id.test_page_next)
    TextView test_page_next;
    @BindView(R.id.tv_answerInfo)
    TextView tv_answerInfo;
    @BindView(R.id.linear_answer)
    LinearLayout linear_answer;
    @BindView(R.id.linear_button)
    LinearLayout linear_button;
    @BindView(R.id.linear_two)
    LinearLayout linear_two;
    @BindView(R.id.tv_jiexi)
    TextView tv_jiexi;

    /**
     * The list is separate, but it holds the model's own option objects, so setting select here
     * changes the question stored in TestHubHelper.
     */
    private List<QuestionModel.ExamInfoBean.ExamAnswerBeanX> answers = new ArrayList<>();
    /**
     * This stays null when the position had no question, and the click handlers check for that.
     */
    private QuestionModel question;
    private int position;
    private boolean analysis;

    public static TestPageFragment newInstance(int position) {
        return newInstance(position, false);
    }

    /**
     * The arguments go into a Bundle, so a recreated fragment gets the same position and mode back
     * in onFirstIn.
     */
    public static TestPageFragment newInstance(int position, boolean analysis) {
        TestPageFragment fragment = new TestPageFragment();
        Bundle args = new Bundle();
        args.putInt("position", position);
        args.putBoolean("analysis", analysis);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.test_page_layout;
    }

    @Override
    protected void onFirstIn(Bundle savedInstanceState) {
        if (getArguments() != null) {
            position = getArguments().getInt("position", 0);
            analysis = getArguments().getBoolean("analysis", false);
        }
    }

    @Override
    protected void initView_Bindings() {
        bindList(rvAnswers, R.layout.test_page_answer_item, answers, new LinearLayoutManager(getContext()));
        rvAnswers.setNestedScrollingEnabled(false);
        test_page_last.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Navigation uses this fragment's own position, not the pager's current item.
                // moveTo checks the bounds.
                moveTo(position - 1);
            }
        });
        test_page_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                moveTo(position + 1);
            }
        });
    }

    @Override
    protected void onReady() {
        List<QuestionModel> list = TestHubHelper.get().getQuestionList();
        // An out-of-range position, or a question without exam_info, leaves the page unfilled and
        // question null.
        if (position < 0 || position >= list.size() || list.get(position).getExam_info() == null) {
            return;
        }
        question = list.get(position);
        QuestionModel.ExamInfoBean info = question.getExam_info();
        tvName.setText(info.getExam_paper_name());
        // Progress is one-based: position 0 of 20 questions shows 1/20.
        tvProgress.setText((position + 1) + "/" + list.size());
        tvQuestion.setText(info.getTitle());
        showImage(info.getImg());
        // The list is cleared before refilling, so repeated calls never show an option twice.
        answers.clear();
        if (info.getExam_answer() != null) {
            answers.addAll(info.getExam_answer());
        }
        getAdapter().notifyDataSetChanged();
        // Analysis mode hides the toggle button and opens the panel straight away. Answer mode
        // starts with the panel hidden.
        if (analysis) {
            tv_jiexi.setVisibility(View.GONE);
            showAnswerInfo();
        } else {
            linear.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroyed() {

    }

    @Override
    protected void onPaused() {

    }

    @Override
    public void convertView(RecyclerView recyclerView, BaseViewHolder helper,
                            QuestionModel.ExamInfoBean.ExamAnswerBeanX t) {
        // Outside analysis mode every option uses the normal text colour, whatever its is_right
        // value.
        boolean markRight = analysis && t.getIs_right() == 1;
        helper.setText(R.id.chk_answer, t.getOption() + ". " + t.getContent())
                .setChecked(R.id.chk_answer, t.isSelect())
                .setTextColor(R.id.chk_answer, ContextCompat.getColor(getContext(),
                        markRight ? R.color.colorPrimary : R.color.color_text));
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int p) {
        super.onItemClick(adapter, view, p);
        // The base handling runs first. After that, analysis mode and pages without a question
        // ignore taps.
        if (analysis || question == null) {
            return;
        }
        // Single choice: tapping index 2 of 4 options leaves only index 2 selected.
        for (int i = 0; i < answers.size(); i++) {
            answers.get(i).setSelect(i == p);
        }
        question.setUser_answer(answers.get(p).getOption());
        getAdapter().notifyDataSetChanged();
        // An open panel is rebuilt so the shown answer follows the new choice.
        if (linear.getVisibility() == View.VISIBLE) {
            showAnswerInfo();
        }
    }

    @OnClick(R.id.tv_jiexi)
    public void onJeixi() {
        if (question == null) {
            return;
        }
        // Toggles the panel, and every opening rebuilds its text from the current selection.
        if (linear.getVisibility() == View.VISIBLE) {
            linear.setVisibility(View.GONE);
        } else {
            showAnswerInfo();
        }
    }

    private void showAnswerInfo() {
        QuestionModel.ExamInfoBean info = question.getExam_info();
        // Joins the selected options in list order. With no selection the placeholder text is
        // shown instead.
        StringBuilder mine = new StringBuilder();
        for (QuestionModel.ExamInfoBean.ExamAnswerBeanX a : answers) {
            if (a.isSelect()) {
                mine.append(a.getOption());
            }
        }
        tv_answerInfo.setText("正确答案：" + info.getAnswer() + "    你的答案："
                + (mine.length() == 0 ? "未作答" : mine.toString()));
        // A null or empty explanation is replaced by placeholder text.
        tv_analysis.setText(TextUtils.isEmpty(info.getParsing()) ? "暂无解析" : info.getParsing());
        linear.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.iv_img)
    public void onViewClicked() {
        // With no drawable yet (still loading, failed, or no image) there is nothing to enlarge.
        if (ivImg.getDrawable() == null) {
            return;
        }
        // The dialog reuses the same drawable instead of decoding the image again, and a tap
        // closes it.
        final Dialog dialog = new Dialog(getContext(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        ImageView large = new ImageView(getContext());
        large.setImageDrawable(ivImg.getDrawable());
        large.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(large);
        dialog.show();
    }

    private void showImage(final String url) {
        // A null or empty URL hides the view. Otherwise the view is shown at once and filled in
        // when the download finishes.
        if (TextUtils.isEmpty(url)) {
            ivImg.setVisibility(View.GONE);
            return;
        }
        ivImg.setVisibility(View.VISIBLE);
        final ImageView target = ivImg;
        // The download and decoding run off the main thread. The bitmap is handed back through
        // post, because views may only be changed on the main thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    InputStream in = new URL(url).openStream();
                    final Bitmap bitmap = BitmapFactory.decodeStream(in);
                    in.close();
                    // decodeStream returns null for undecodable data, which clears the image
                    // instead of failing.
                    target.post(new Runnable() {
                        @Override
                        public void run() {
                            target.setImageBitmap(bitmap);
                        }
                    });
                } catch (Exception e) {
                    // Any failure, such as a bad URL or no network, is only logged, and the view
                    // stays visible but empty.
                    e.printStackTrace();
                }
            }
        }).start();
    }

    private void moveTo(int to) {
        View view = getView();
        // This works only while the page's view is a direct child of a ViewPager; otherwise the
        // button does nothing.
        if (view == null || !(view.getParent() instanceof ViewPager)) {
            return;
        }
        ViewPager pager = (ViewPager) view.getParent();
        if (to < 0) {
            showToast("已经是第一页");
        } else if (pager.getAdapter() == null || to >= pager.getAdapter().getCount()) {
            showToast("已经是最后一页");
        } else {
            pager.setCurrentItem(to, true);
        }
    }
}
