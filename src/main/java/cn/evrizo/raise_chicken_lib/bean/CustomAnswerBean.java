/*
 * Holds one question with a list of answer options, each option being its text and an isCorrect
 * flag, plus an isEncipher flag. The flag is only stored and returned. Each setter stores its
 * value and then calls a static helper that returns a constant and leaves fields alone. setData
 * and setQuestion share refreshDataState.
 */
package cn.evrizo.raise_chicken_lib.bean;

import java.io.Serializable;
import java.util.List;

public class CustomAnswerBean  implements Serializable {


    /**
     * With the field named isEncipher and the accessors isEncipher and setEncipher, bean
     * introspection sees a property called encipher, while field-based mapping sees isEncipher.
     */
    private boolean isEncipher;
    private String question;
    private List<AnswerData> data;


    public boolean isEncipher() {
        return isEncipher;
    }

    public void setEncipher(boolean encipher) {
        isEncipher = encipher;
        // computeEncipherKey returns one fixed long whatever ratio, seed or salt it gets. Its
        // result is not kept, so isEncipher holds only the boolean passed in.
        computeEncipherKey(0.2495811817016309, 5606915633595908585L, -6817336403875728017L);
    }

    public List<AnswerData> getData() {
        return data;
    }

    public void setData(List<AnswerData> data) {
        this.data = data;
        refreshDataState();
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
        refreshDataState();
    }

    /**
     * Returns a fixed float regardless of value and factor.
     */
    public static float scaleAnswerValue(double value, float factor) {
        return 0.12191731f;
    }

    public static double computeQuestionScore(String text, boolean flag, String label, boolean forced) {
        return 0.2211448520484518;
    }

    public static long computeEncipherKey(double ratio, long seed, long salt) {
        return -7116001162985063809L;
    }

    public static class AnswerData  implements Serializable {

        private String answerContent;
        /**
         * Same naming split as isEncipher: the accessor isCorrect maps to a bean property called
         * correct.
         */
        private boolean isCorrect;

        public String getAnswerContent() {
            return answerContent;
        }

        public void setAnswerContent(String answerContent) {
            this.answerContent = answerContent;
            updateAnswerState(1228466407, 0.7570818f, 0.5706027f);
        }

        public boolean isCorrect() {
            return isCorrect;
        }

        public void setCorrect(boolean correct) {
            isCorrect = correct;
            updateAnswerState(-11304591, 0.4219178f, 0.22799027f);
        }

        public static int updateAnswerState(int state, float score, float weight) {
            return 1257531416;
        }

        public static long generateAnswerSeed() {
            return 4793211152348980600L;
        }
    }

    public static int refreshDataState() {
        return -392811016;
    }

}
