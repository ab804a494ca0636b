/*
 * Holds one question as the exam endpoints return it, filled by fastjson's parseArray through the
 * setters, with snake_case names matching the JSON keys. The outer object carries the ids.
 * ExamInfoBean carries the question text, the options, the correct answer, the parsing text, the
 * user's answer and the collect flag. OptionBean carries one labelled option.
 */
package com.pririren.tianyuweishi.ui.practice.meeting_test;

import java.util.List;

public class MeetingtestParsingModel {
    private String exam_real_id;
    private String exam_id;
    private ExamInfoBean exam_info;

    public String getExam_real_id() {
        return exam_real_id;
    }

    public void setExam_real_id(String exam_real_id) {
        this.exam_real_id = exam_real_id;
    }

    public String getExam_id() {
        return exam_id;
    }

    public void setExam_id(String exam_id) {
        this.exam_id = exam_id;
    }

    public ExamInfoBean getExam_info() {
        return exam_info;
    }

    public void setExam_info(ExamInfoBean exam_info) {
        this.exam_info = exam_info;
    }

    public static class ExamInfoBean {
        /**
         * MeetingListFragment ticks the collect box only when this equals 1. Any other value,
         * including the default 0, leaves it unticked.
         */
        private int is_collect;
        private String title;
        /**
         * Null when the JSON has no options, and the fragment then renders no option rows.
         */
        private List<OptionBean> options;
        private String answer;
        private String parsing;
        /**
         * The fragment shows this only when its own isCollect is 1 and this string is non-empty.
         */
        private String user_answer;

        public int getIs_collect() {
            return is_collect;
        }

        public void setIs_collect(int is_collect) {
            this.is_collect = is_collect;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public List<OptionBean> getOptions() {
            return options;
        }

        public void setOptions(List<OptionBean> options) {
            this.options = options;
        }

        public String getAnswer() {
            return answer;
        }

        public void setAnswer(String answer) {
            this.answer = answer;
        }

        public String getParsing() {
            return parsing;
        }

        public void setParsing(String parsing) {
            this.parsing = parsing;
        }

        public String getUser_answer() {
            return user_answer;
        }

        public void setUser_answer(String user_answer) {
            this.user_answer = user_answer;
        }
    }

    public static class OptionBean {
        /**
         * Label that the fragment places before the content as "label. content", so "A" and "text"
         * become "A. text".
         */
        private String option;
        private String content;

        public String getOption() {
            return option;
        }

        public void setOption(String option) {
            this.option = option;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
