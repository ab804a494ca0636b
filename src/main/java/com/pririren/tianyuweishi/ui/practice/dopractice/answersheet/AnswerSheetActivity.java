/*
 * Shows the current test's questions as a seven-column grid of numbered cells, filled from the
 * question list held by TestHubHelper, and marks each cell checked once it has an answer. Tapping
 * a cell returns its position to the caller through the activity result and closes this screen.
 * Submitting, either from the submit button or straight away when started with the toSubmit extra,
 * opens TestReportActivity and returns isSubmit true. In both cases the caller learns the outcome
 * from the result Intent.
 */
package com.pririren.tianyuweishi.ui.practice.dopractice.answersheet;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pririren.tianyuweishi.R;
import com.pririren.tianyuweishi.ui.practice.dopractice.QuestionModel;
import com.pririren.tianyuweishi.ui.practice.dopractice.TestHubHelper;
import com.pririren.tianyuweishi.ui.practice.testreport.TestReportActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import lnkj.lnlibrary.helper.helper.MVPListBaseActivity;

/**
 * @describe :答题页面
 */

public class AnswerSheetActivity extends MVPListBaseActivity<AnswerSheetContract.View, AnswerSheetPresenter, QuestionModel> implements AnswerSheetContract.View
{


    @BindView(com.client.yb.education.R.id.btnLeft)
    ImageView btnLeft;
    @BindView(R.id.tv_btnLeft)
    TextView  tvBtnLeft;
    @BindView(com.client.yb.education.R.id.tvTitle)
    TextView  tvTitle;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.btnEdit)
    Button    btnEdit;
    @BindView(R.id.tv_name)
    TextView  tvName;
    @BindView(R.id.mList)
    RecyclerView      mList;
    @BindView(R.id.tv_empty_text)
    TextView          tvEmptyText;
    @BindView(R.id.layout_empty)
    LinearLayout      layoutEmpty;
    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(com.client.yb.education.R.id.tv_submit)
    TextView           tvSubmit;
    /**
     * Backing list handed to the adapter in bindList; onReady refills this same instance rather
     * than replacing it, so the adapter keeps seeing the current rows.
     */
    private List<QuestionModel> datas = new ArrayList<>();
    private List<QuestionModel> questionModels;

    /**
     * Set from the toSubmit Intent extra in onFirstIn and read in initView_Bindings, so onFirstIn
     * must run before that method for the immediate-submit path to trigger; it stays false when
     * the extra is absent.
     */
    private boolean toSubmit = false;

    @Override
    protected int getLayoutId()
    {
        return R.layout.answer_sheet_list_layout;
    }

    @Override
    protected void onFirstIn(Bundle savedInstanceState)
    {
        tvTitle.setText("答题卡");
        toSubmit = getIntent().getBooleanExtra("toSubmit", false);
    }

    @Override
    protected void initView_Bindings()
    {
        // Seven cells per row, so 30 questions fill four full rows and two cells of a fifth.
        bindList(mList, R.layout.answer_sheet_item_layout, datas, new GridLayoutManager(getContext(), 7));

        if (toSubmit)
        {
            showToast("提交中...");
            // When started with toSubmit true, submit() opens the report and finishes this
            // activity without waiting for any tap on the sheet.
            submit();
        }
    }

    @Override
    protected void onReady()
    {

        // Reads the shared question list; a null or empty list closes the screen with a toast
        // instead of showing an empty grid.
        questionModels = TestHubHelper.get().getQuestionList();
        if (questionModels != null && questionModels.size() > 0)
        {
            // Only the paper name is read from the first question; if its exam info cannot be
            // read, a toast is shown and loading carries on with the steps below.
            try
            {
                tvName.setText(questionModels.get(0).getExam_info().getExam_paper_name());
            }
            catch (Exception e)
            {
                e.printStackTrace();
                showToast("试卷数据无法解析");
            }

            datas.clear();
            datas.addAll(questionModels);
            // Needed because the adapter's list was changed in place; without it the grid keeps
            // its old cells.
            getAdapter().notifyDataSetChanged();

            if (datas.size() > 0)
            {
                layoutEmpty.setVisibility(View.GONE);
            }
            else
            {
                layoutEmpty.setVisibility(View.VISIBLE);
            }
        }
        else
        {
            showToast("无数据");
            finish();
        }
    }

    @Override
    protected void onDestroyed()
    {

    }

    @Override
    protected void onPaused()
    {

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position)
    {
        super.onItemClick(adapter, view, position);
        // The caller receives the tapped cell's zero-based adapter position under "position", so
        // tapping the third cell returns 2, and this screen then closes.
        Intent intent = new Intent();
        intent.putExtra("position", position);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void convertView(RecyclerView mList, BaseViewHolder helper, QuestionModel t)
    {
        List<QuestionModel.ExamInfoBean.ExamAnswerBeanX> answers = t.getExam_info().getExam_answer();

        // A cell counts as answered when any option is selected or the question's user_answer is
        // neither empty nor "未作答"; with an empty option list the loop never runs and the cell
        // stays unanswered whatever user_answer holds.
        boolean complite = false;
        for (int i = 0; i < answers.size(); i++)
        {
            if (answers.get(i).isSelect() || (!"".equals(t.getUser_answer()) && !"未作答".equals(t.getUser_answer())))
            {
                complite = true;
                break;
            }
        }
        // num is parsed as a zero-based index and shown one higher, so num "4" labels the cell 5;
        // a non-numeric num makes Integer.valueOf throw NumberFormatException.
        helper.setText(R.id.chk_selectState, (Integer.valueOf(t.getExam_info().getNum()) + 1) + "");
        helper.setChecked(R.id.chk_selectState, complite);
        // Answered cells get white text and unanswered ones the darker answer color, matching the
        // checked state set just above.
        helper.setTextColor(R.id.chk_selectState, ContextCompat.getColor(getContext(), complite ? R.color.white : R.color.color_answer_dark));
    }


    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Binds the annotated view fields and the click handler to this activity's views once the
        // base onCreate has run.
        ButterKnife.bind(this);
    }


    @OnClick({com.client.yb.education.R.id.btnLeft, com.client.yb.education.R.id.tv_submit})
    public void onViewClicked(View view)
    {
        int id  = view.getId();

        if(id==com.client.yb.education.R.id.btnLeft) {
            finish();
        } else if(id==com.client.yb.education.R.id.tv_submit)
            submit();
    }

    private void submit()
    {
        // Starts the report screen, then hands isSubmit true back to whichever screen started this
        // one before closing it.
        gotoActivity(TestReportActivity.class);
        Intent intent = new Intent();
        intent.putExtra("isSubmit", true);
        setResult(RESULT_OK, intent);
        finish();
    }
}
