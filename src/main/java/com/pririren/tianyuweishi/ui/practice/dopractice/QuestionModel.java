/*
 * Describes one question as fastjson builds it from the exam responses, plus the local answer
 * state the pages keep on it. QuestionModel wraps the server's exam_info and a user_answer.
 * ExamInfoBean carries the question text, image, correct answer, explanation, collect flag and
 * options, and ExamAnswerBeanX is one option. TestPageFragment writes each option's select flag
 * and user_answer when an option is tapped. A question object therefore carries its answers for as
 * long as it stays in TestHubHelper.
 */
package com.pririren.tianyuweishi.ui.practice.dopractice;

import java.util.List;

public class QuestionModel {
    private ExamInfoBean exam_info;
    /**
     * Starts as an empty string, not null. It holds the option value of the most recently tapped
     * choice.
     */
    private String user_answer = "";

    public ExamInfoBean getExam_info() {
        return exam_info;
    }

    public void setExam_info(ExamInfoBean exam_info) {
        this.exam_info = exam_info;
    }

    public String getUser_answer() {
        return user_answer;
    }

    public void setUser_answer(String user_answer) {
        this.user_answer = user_answer;
    }

    public static class ExamInfoBean {
        private String id;
        private String exam_paper_id;
        private String exam_paper_name;
        private String num;
        private String title;
        private String img;
        private String answer;
        private String parsing;
        /**
         * A value of 1 means collected. DoPracticeActivity writes 1 or 0 here after a successful
         * toggle, and a missing key also yields 0.
         */
        private int is_collect;
        private List<ExamAnswerBeanX> exam_answer;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getExam_paper_id() {
            return exam_paper_id;
        }

        public void setExam_paper_id(String exam_paper_id) {
            this.exam_paper_id = exam_paper_id;
        }

        public String getExam_paper_name() {
            return exam_paper_name;
        }

        public void setExam_paper_name(String exam_paper_name) {
            this.exam_paper_name = exam_paper_name;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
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

        public int getIs_collect() {
            return is_collect;
        }

        public void setIs_collect(int is_collect) {
            this.is_collect = is_collect;
        }

        public List<ExamAnswerBeanX> getExam_answer() {
            return exam_answer;
        }

        public void setExam_answer(List<ExamAnswerBeanX> exam_answer) {
            this.exam_answer = exam_answer;
        }

        public static class ExamAnswerBeanX {
            private String option;
            private String content;
            /**
             * A value of 1 marks a correct option. TestPageFragment colours such options only in
             * analysis mode.
             */
            private int is_right;
            /**
             * Local selection state, not read from the server. TestPageFragment's click handler
             * keeps at most one option per question selected, and showAnswerInfo joins the
             * selected options into the answer it displays.
             */
            private boolean select;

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

            public int getIs_right() {
                return is_right;
            }

            public void setIs_right(int is_right) {
                this.is_right = is_right;
            }

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }
        }
    }
}
