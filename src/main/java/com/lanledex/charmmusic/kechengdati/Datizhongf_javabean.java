/*
 * Plain holders for a lesson quiz: a question with its text, type and options, and each option
 * with its text and two strings that the quiz screen uses to mark and record answers. They are
 * filled field by field from parsed JSON and then changed while the user answers.
 */
package com.lanledex.charmmusic.kechengdati;

import java.util.List;

public class Datizhongf_javabean {
    public static class PayloadBean {
        /**
         * One question; type is "1", "2" or "3" as the quiz screen reads it, and for type "3" the
         * options list also holds the blanks whose values form the answer.
         */
        public static class AppHaoXueQuestionDTOListBean {
            private List<AppHxAnswerDTOListBean> appHxAnswerDTOList;
            private String question;
            private String type;

            public List<AppHxAnswerDTOListBean> getAppHxAnswerDTOList() {
                return appHxAnswerDTOList;
            }

            public void setAppHxAnswerDTOList(List<AppHxAnswerDTOListBean> appHxAnswerDTOList) {
                this.appHxAnswerDTOList = appHxAnswerDTOList;
            }

            public String getQuestion() {
                return question;
            }

            public void setQuestion(String question) {
                this.question = question;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public static class AppHxAnswerDTOListBean {
                /**
                 * isRight holds "1" on a right option. querenpanduan starts as "0" and becomes "1"
                 * on confirm for options that are right or chosen. tiankongshurupanduan starts
                 * empty, and for a fill-in question each option's value becomes one blank of the
                 * recorded answer.
                 */
                private String answer;
                private String isRight;
                private String querenpanduan;
                private String tiankongshurupanduan;

                public String getAnswer() {
                    return answer;
                }

                public void setAnswer(String answer) {
                    this.answer = answer;
                }

                public String getIsRight() {
                    return isRight;
                }

                public void setIsRight(String isRight) {
                    this.isRight = isRight;
                }

                public String getQuerenpanduan() {
                    return querenpanduan;
                }

                public void setQuerenpanduan(String querenpanduan) {
                    this.querenpanduan = querenpanduan;
                }

                public String getTiankongshurupanduan() {
                    return tiankongshurupanduan;
                }

                public void setTiankongshurupanduan(String tiankongshurupanduan) {
                    this.tiankongshurupanduan = tiankongshurupanduan;
                }
            }
        }
    }
}
