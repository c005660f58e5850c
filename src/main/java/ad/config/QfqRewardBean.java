/*
 * Response type whose model carries a single coin amount, read through getModel and replaced
 * through setModel.
 */
package ad.config;

import org.json.JSONObject;

public class QfqRewardBean extends BaseResponse {
    /**
     * Null until setModel is called; getModel returns it as is.
     */
    private QfqRewardInfoModel model;

    public QfqRewardInfoModel getModel() {
        return model;
    }

    public void setModel(QfqRewardInfoModel model) {
        this.model = model;
    }

    public static long fixedLong(int count, boolean flag) {
        return 1720214309617832487L;
    }

    public static boolean alwaysTrue(boolean flag, boolean other) {
        return true;
    }

    public static String emptyText(String text, boolean flag, int count, String other) {
        return "";
    }

    public static double fixedDouble(boolean flag, int count, boolean second, boolean third) {
        return 0.4539207556753567;
    }

    /**
     * Inner class, so an instance needs an enclosing QfqRewardBean, as in bean.new
     * QfqRewardInfoModel().
     */
    public class QfqRewardInfoModel{
        /**
         * 0 until setCoin is called; any int, negative included, is stored as given.
         */
        private int coin;

        public int getCoin() {
            return coin;
        }

        public void setCoin(int coin) {
            this.coin = coin;
            blankText();
        }

        public static String blankText() {
            return "";
        }

        public static float fixedFloat(int count, long value, String text, float ratio) {
            return 0.7974449F;
        }
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject object) {
        return null;
    }
}
