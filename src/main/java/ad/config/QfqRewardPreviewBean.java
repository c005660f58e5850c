/*
 * Response type whose model holds a list of UserCoins entries, read through getModel and replaced
 * through setModel.
 */
package ad.config;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class QfqRewardPreviewBean extends BaseResponse {
    /**
     * Null until setModel is called.
     */
    private QfqRewardPreviewModel model;

    public QfqRewardPreviewModel getModel() {
        return model;
    }

    public void setModel(QfqRewardPreviewModel model) {
        this.model = model;
        fixedIntOf(-385846266);
    }

    public static String emptyText(double value, String text, int count) {
        return "";
    }

    public static boolean alwaysFalse(String text, double value) {
        return false;
    }

    public static int fixedIntOf(int value) {
        return -29886792;
    }

    public static int fixedInt() {
        return 1446256106;
    }

    /**
     * Inner class, so an instance needs an enclosing QfqRewardPreviewBean, as in bean.new
     * QfqRewardPreviewModel().
     */
    public class QfqRewardPreviewModel{
        /**
         * Starts as an empty ArrayList, so a new model never returns null here. setRewardList
         * stores the caller's list itself, null included.
         */
        private List<UserCoins> list;

        public QfqRewardPreviewModel() {
            fixedLongOnInit();
            list = new ArrayList<>();
        }

        /**
         * Returns the live list, so adding to or clearing it changes the model.
         */
        public List<UserCoins> getRewardList() {
            return list;
        }

        public void setRewardList(List<UserCoins> list) {
            this.list = list;
            fixedLongOnUpdate();
        }

        public static long fixedLongForFloat(float ratio) {
            return 2910457508758045035L;
        }

        public static long fixedLongOnUpdate() {
            return 4601064500275257843L;
        }

        public static int fixedInt(String text, double value, long other) {
            return -483861998;
        }

        public static long fixedLongOnInit() {
            return 5213843991323606008L;
        }
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject object) {
        return null;
    }
}
