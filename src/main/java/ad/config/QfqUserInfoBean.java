/*
 * Response type whose model carries a user id, a time string and a new-member flag. The outer
 * class exposes the model through getModel.
 */
package ad.config;

import java.io.Serializable;

import org.json.JSONObject;

public class QfqUserInfoBean extends BaseResponse {
    /**
     * getModel returns this as is, so it can be null.
     */
    private QfqUserInfoModel model;

    public QfqUserInfoModel getModel() {
        return model;
    }

    public static float fixedFloat(String first, String second, String third, boolean flag) {
        return 0.26904017F;
    }

    public static double fixedDouble(boolean flag, float ratio, int count, double value) {
        return 0.7647001464119866;
    }

    public static void noOp() {}

    public static double fixedDoubleOfLongs(long start, String text, long end) {
        return 0.6316527279122587;
    }

    /**
     * Inner class, so an instance needs an enclosing QfqUserInfoBean, as in bean.new
     * QfqUserInfoModel().
     */
    public class QfqUserInfoModel implements Serializable {
        //返回的用户id
        private String id;
        /**
         * Kept as the raw string; nothing here parses it as a date or a number.
         */
        private String time;
        //是否是新用户
        private boolean isNewMember;

        public String getId() {
            return id;
        }

        public String getTime() {
            return time;
        }

        /**
         * Returns false until setNewMember(true) is called.
         */
        public boolean isNewMember() {
            return isNewMember;
        }

        /**
         * Stores the id as given, null or empty included.
         */
        public void setId(String id) {
            this.id = id;
        }

        public void setNewMember(boolean newMember) {
            isNewMember = newMember;
        }

        public void setTime(String time) {
            this.time = time;
            emptyHook();
        }

        public static String emptyText(boolean flag, int count, String text, boolean other) {
            return "";
        }

        public static void emptyHook() {}

        public static int fixedInt(int count, long value) {
            return -222795185;
        }

        public static boolean alwaysFalse(String text) {
            return false;
        }
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject object) {
        return null;
    }
}
