/*
 * Renders one question page from the shared MeettestHubHelper list, picked by the index argument:
 * progress as n/total, then the title, options, correct answer, parsing and, in collect mode, the
 * user's answer. The collect checkbox belongs to the host activity and is found there by id. It is
 * synced from the question's is_collect whenever this page is visible, either at view creation or
 * through setUserVisibleHint. Prev and next taps are not handled here but passed to TestCallBack
 * with this page's index. setIsCollect must be called before the view is created, because
 * showQuestion reads it only in onCreateView.
 */
package com.pririren.tianyuweishi.ui.practice.meeting_test.page;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.pririren.tianyuweishi.R;
import com.pririren.tianyuweishi.ui.practice.meeting_test.MeetingtestParsingModel;
import com.pririren.tianyuweishi.ui.practice.meeting_test.MeettestHubHelper;

import java.util.List;

public class MeetingListFragment extends Fragment {

    /**
     * Implemented by the host to move between pages, and receives the index of the page where the
     * tap happened.
     */
    public interface TestCallBack {
        void last(int currentNum);

        void next(int currentNum);
    }

    @BindView(R.id.tv_progress)
    TextView tvProgress;
    @BindView(R.id.tv_question)
    TextView tvQuestion;
    @BindView(R.id.linear_options)
    LinearLayout linearOptions;
    @BindView(R.id.tv_answer)
    TextView tvAnswer;
    @BindView(R.id.tv_user_answer)
    TextView tvUserAnswer;
    @BindView(R.id.tv_parsing)
    TextView tvParsing;

    private Unbinder unbinder;
    private TestCallBack testCallBack;
    /**
     * 1 turns on the user's answer line, and any other value hides it.
     */
    private int isCollect = 0;
    /**
     * Set both in newInstance and from the arguments Bundle, so a fragment that the system
     * re-creates from its Bundle still gets the right index.
     */
    private int index;

    public static MeetingListFragment newInstance(int index) {
        MeetingListFragment fragment = new MeetingListFragment();
        Bundle args = new Bundle();
        args.putInt("index", index);
        fragment.setArguments(args);
        fragment.index = index;
        return fragment;
    }

    public void setTestCallBack(TestCallBack testCallBack) {
        this.testCallBack = testCallBack;
    }

    public void setIsCollect(int isCollect) {
        this.isCollect = isCollect;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.meeting_list_page_layout, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Missing arguments fall back to index 0.
        index = getArguments() == null ? 0 : getArguments().getInt("index", 0);
        showQuestion();
        // The visible hint can be set before the view exists, so the page already showing at
        // creation has its checkbox synced here as well.
        if (getUserVisibleHint()) {
            showCollect();
        }
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            showCollect();
        }
    }

    /**
     * Looks the checkbox up on the host activity because one box serves all pages. Nothing happens
     * when the fragment is detached, when the view is not a CheckBox, when index is out of range
     * or when exam_info is null.
     */
    private void showCollect() {
        List<MeetingtestParsingModel> list = MeettestHubHelper.get().getQuestionList();
        View box = getActivity() == null ? null : getActivity().findViewById(R.id.chk_cellect);
        if (box instanceof CheckBox && index >= 0 && index < list.size() && list.get(index).getExam_info() != null) {
            ((CheckBox) box).setChecked(list.get(index).getExam_info().getIs_collect() == 1);
        }
    }

    private void showQuestion() {
        List<MeetingtestParsingModel> list = MeettestHubHelper.get().getQuestionList();
        // An index outside 0..size-1 or a missing exam_info leaves the views as inflated. For
        // example, index 3 with 3 questions returns here.
        if (index < 0 || index >= list.size() || list.get(index).getExam_info() == null) {
            return;
        }
        MeetingtestParsingModel.ExamInfoBean info = list.get(index).getExam_info();
        // Index 0 of a 10-item list shows "1/10".
        tvProgress.setText((index + 1) + "/" + list.size());
        tvQuestion.setText(info.getTitle());
        // Cleared first so that rendering the page again does not append a second set of options.
        linearOptions.removeAllViews();
        if (info.getOptions() != null) {
            for (MeetingtestParsingModel.OptionBean option : info.getOptions()) {
                TextView tv = (TextView) LayoutInflater.from(getContext())
                        .inflate(R.layout.meeting_option_item, linearOptions, false);
                tv.setText(option.getOption() + ". " + option.getContent());
                linearOptions.addView(tv);
            }
        }
        tvAnswer.setText("正确答案：" + info.getAnswer());
        tvParsing.setText(info.getParsing());
        // Both collect mode and a non-empty answer are required. Otherwise the line is hidden with
        // GONE and takes no space in the layout.
        if (isCollect == 1 && !TextUtils.isEmpty(info.getUser_answer())) {
            tvUserAnswer.setText("你的答案：" + info.getUser_answer());
            tvUserAnswer.setVisibility(View.VISIBLE);
        } else {
            tvUserAnswer.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.tv_last, R.id.tv_next})
    public void onViewClicked(View view) {
        // Taps are ignored until a callback is set.
        if (testCallBack == null) {
            return;
        }
        if (view.getId() == R.id.tv_last) {
            testCallBack.last(index);
        } else {
            testCallBack.next(index);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder is set to null so that a second onDestroyView does not call unbind again, which
        // the binding rejects with IllegalStateException.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }
}
