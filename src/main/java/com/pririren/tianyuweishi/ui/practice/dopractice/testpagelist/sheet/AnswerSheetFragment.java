/*
 * Shows the current test's questions as a seven-column answer-sheet grid, with one cell per
 * question that is checked once any of its answer options is selected. The rows come from the
 * question list held by TestHubHelper. showData copies that list into datas, which is the list
 * bound to the adapter, and showData runs when the views are bound, when the fragment is ready and
 * whenever it becomes visible. Taps on a cell are passed to an ItemClick listener that the host
 * sets, and the submit view opens the test report.
 */
package com.pririren.tianyuweishi.ui.practice.dopractice.testpagelist.sheet;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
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

import lnkj.lnlibrary.helper.helper.MVPListBaseFragment;

public class AnswerSheetFragment
        extends MVPListBaseFragment<SheetContract.View, SheetPresenter, QuestionModel>
        implements SheetContract.View {
    /**
     * Adapter-backed list: showData refills it in place with clear and addAll, so the adapter
     * keeps the same list reference and only needs a notify.
     */
    private List<QuestionModel> datas = new ArrayList<>();
    private List<QuestionModel> questionModels;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.mList)
    RecyclerView mList;
    @BindView(R.id.tv_empty_text)
    TextView tvEmptyText;
    @BindView(R.id.layout_empty)
    LinearLayout layoutEmpty;
    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(com.client.yb.education.R.id.tv_submit)
    TextView tvSubmit;

    /**
     * Positions passed to the listener are adapter positions, which match indexes in the
     * TestHubHelper list because datas copies it in order.
     */
    public ItemClick getItemClick() {
        return itemClick;
    }

    public void setItemClick(ItemClick itemClick) {
        this.itemClick = itemClick;
    }

    public interface ItemClick {
        void onSelect(int position);
    }

    ItemClick itemClick;

    @Override
    protected int getLayoutId() {
        return R.layout.answer_sheet2_list_layout;
    }

    @Override
    protected void onFirstIn(Bundle bundle) {
    }


    @Override
    protected void initView_Bindings() {
        // The adapter is bound before showData runs, so getAdapter in showData already returns the
        // adapter to notify.
        bindList(mList, R.layout.answer_sheet_item_layout, datas, new GridLayoutManager(getContext(), 7));
        showData();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Refreshes each time the page is shown, so the check marks reflect answers given since it
        // was last visible.
        if (isVisibleToUser) {
            showData();
        }
    }

    @Override
    protected void onReady() {
        showData();
    }

    private void showData() {
        try {
            questionModels = TestHubHelper.get().getQuestionList();
            // A null or empty question list only shows a toast and leaves the grid as it was.
            if (questionModels == null || questionModels.size() <= 0) {
                showToast("无数据");
                return;
            }
            try {
                // The paper name is read from the first question's exam info; if that fails only a
                // toast is shown, and the grid is still filled below.
                tvName.setText(questionModels.get(0).getExam_info().getExam_paper_name());
            } catch (Exception e) {
                e.printStackTrace();
                showToast("试卷数据无法解析");
            }


            datas.clear();
            datas.addAll(questionModels);
            getAdapter().notifyDataSetChanged();
            if (datas.size() > 0) {
                layoutEmpty.setVisibility(View.GONE);
            } else {
                layoutEmpty.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {

        }
    }

    @Override
    protected void onDestroyed() {

    }

    @Override
    protected void onPaused() {

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Runs the base handling first, then forwards the position; nothing is forwarded when no
        // listener is set.
        super.onItemClick(adapter, view, position);
        if (itemClick != null) {
            itemClick.onSelect(position);
        }
    }

    @Override
    public void convertView(RecyclerView recyclerView, BaseViewHolder helper, QuestionModel data) {

        // A question counts as answered when at least one option is selected; an empty answer list
        // leaves the cell unchecked.
        List<QuestionModel.ExamInfoBean.ExamAnswerBeanX> answers = data.getExam_info().getExam_answer();
        boolean complite = false;
        for (int i = 0; i < answers.size(); i++) {
            if (answers.get(i).isSelect()) {
                complite = true;
                break;
            }
        }
        // The label is num plus one, so num 0 shows as "1".
        helper.setText(R.id.chk_selectState, (Integer.valueOf(data.getExam_info().getNum()) + 1) + "");
        helper.setChecked(R.id.chk_selectState, complite);
        // The text colour follows the checked state: white on answered cells, dark answer colour
        // on the rest.
        helper.setTextColor(R.id.chk_selectState, ContextCompat.getColor(getContext(), complite ? R.color.white : R.color.color_answer_dark));


    }

    @OnClick({com.client.yb.education.R.id.tv_submit})
    public void onViewClicked(View view) {
        if (view.getId() == com.client.yb.education.R.id.tv_submit) {
            submit();
        }
    }

    /**
     * Finishing the host after starting the report removes the test from the back stack, so
     * leaving the report does not return to it.
     */
    private void submit() {
        gotoActivity(TestReportActivity.class);
        getActivity().finish();
    }
}
