/*
 * Process-wide singleton that passes the current question list and the elapsed seconds from the
 * practice or analysis screen to the pages that read them.
 */
package com.pririren.tianyuweishi.ui.practice.dopractice;

import java.util.ArrayList;
import java.util.List;

public class TestHubHelper {
    private static final TestHubHelper INSTANCE = new TestHubHelper();

    private List<QuestionModel> questionList = new ArrayList<>();
    private int useTime;

    public static TestHubHelper get() {
        return INSTANCE;
    }

    public List<QuestionModel> getQuestionList() {
        return questionList;
    }

    public void setQuestionList(List<QuestionModel> questionList) {
        // A null argument becomes an empty list, so getQuestionList never returns null. Storing
        // any list also resets useTime to 0.
        this.questionList = questionList == null ? new ArrayList<QuestionModel>() : questionList;
        useTime = 0;
    }

    public int getUseTime() {
        return useTime;
    }

    public void setUseTime(int useTime) {
        this.useTime = useTime;
    }
}
