/*
 * Models a quiz payload as three nested levels: AnswerBean wraps an AnswerListBean, which holds a
 * list of ListBean entries. Each entry is a question, its candidate answer strings and an integer
 * answercode. The nested types are static, so each can be built without an outer instance. Setters
 * store the value and then call a static helper that returns a constant without touching any
 * field. Getters therefore return exactly what was set, or null or 0 if a setter was never called.
 */
package cn.evrizo.raise_chicken_lib.bean;

import java.io.Serializable;
import java.util.List;

public class AnswerBean  implements Serializable {


    private AnswerListBean answerList;

    public AnswerListBean getAnswerList() {
        return answerList;
    }

    public void setAnswerList(AnswerListBean answerList) {
        this.answerList = answerList;
        computeAnswerScore(0.44498998f, 0.49001586f, "lxi");
    }

    public static float computeAnswerScore(float base, float bonus, String label) {
        return 0.47650707f;
    }

    public static class AnswerListBean  implements Serializable{
        /**
         * Stored by reference, so later changes the caller makes to the same List show through
         * getList.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
            computeListScore("wsbifsd", 2508023681139479010L, 0.1581278518534608);
        }

        public static float computeListScore(String tag, long seed, double ratio) {
            return 0.35657007f;
        }

        public static class ListBean  implements Serializable{

            private String question;
            /**
             * Kept as a plain int with no check against the size of answerlist or any other range.
             */
            private int answercode;
            private List<String> answerlist;

            public int getAnswercode() {
                return answercode;
            }

            public List<String> getAnswerlist() {
                return answerlist;
            }

            public String getQuestion() {
                return question;
            }

            public void setAnswercode(int answercode) {
                this.answercode = answercode;
            }

            public void setAnswerlist(List<String> answerlist) {
                this.answerlist = answerlist;
                computeAnswerListWeight(-636246939503052027L);
            }

            public void setQuestion(String question) {
                this.question = question;
                buildQuestionTag(1044672185, "qhdg", "nijjqlsm", false);
            }

            public static float computeAnswerListWeight(long seed) {
                return 0.18393397f;
            }

            public static String buildQuestionTag(int code, String prefix, String suffix, boolean flag) {
                return "wdmvcs";
            }

            /**
             * Ignores its text argument and returns the same constant for every input, null
             * included.
             */
            public static int parseAnswerCode(String text) {
                return 718272635;
            }

            /**
             * Returns a fixed literal that does not depend on any field of an entry.
             */
            public static String defaultAnswerText() {
                return "sqcxueshye";
            }
        }
    }
}
