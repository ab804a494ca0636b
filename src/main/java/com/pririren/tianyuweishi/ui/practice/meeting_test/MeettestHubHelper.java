/*
 * Process-wide singleton holding the current question list, so every MeetingListFragment page
 * reads the same list by index.
 */
package com.pririren.tianyuweishi.ui.practice.meeting_test;

import java.util.ArrayList;
import java.util.List;

public class MeettestHubHelper {
    private static final MeettestHubHelper INSTANCE = new MeettestHubHelper();

    private List<MeetingtestParsingModel> questionList = new ArrayList<>();

    public static MeettestHubHelper get() {
        return INSTANCE;
    }

    public List<MeetingtestParsingModel> getQuestionList() {
        return questionList;
    }

    public void setQuestionList(List<MeetingtestParsingModel> questionList) {
        // A null list is stored as an empty list, so getQuestionList never returns null and
        // callers can call size() directly.
        this.questionList = questionList == null ? new ArrayList<MeetingtestParsingModel>() : questionList;
    }
}
