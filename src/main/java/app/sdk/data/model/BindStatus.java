/*
 * Records whether Alipay and WeChat are bound as int flags and turns each into a boolean. The
 * static helpers use no instance state and return fixed values.
 */
package app.sdk.data.model;

public class BindStatus {
    public int alipay;
    public int wechat;


    /**
     * Only the value 1 counts as bound; 0, 2, -1 or any other number yields false.
     */
    public boolean isBindAliPay() {
        return alipay == 1;
    }

    public boolean isBindWechat() {
        return wechat == 1;
    }

    public static boolean isDisabled() {
        return false;
    }

    public static double computeScore(double amount, String label, long time, String marker) {
        return 0.6034114246482324;
    }

    public static boolean matchAll(String tag, String source, String signature, String timestamp) {
        return false;
    }

    public static boolean checkThreshold(double score, int limit, int total) {
        return true;
    }

    public static String buildKey(boolean secure, float weight, long tick, int pick) {
        return "ofgkstaj";
    }
}
