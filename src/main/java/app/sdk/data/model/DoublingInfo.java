/*
 * Describes a reward multiplier state: coin totals before and after multiplying, the multiplier
 * value, and a button status that isDoubling tests. The constructor seeds the status to -1 so that
 * a new object does not report doubling.
 */
package app.sdk.data.model;

//多倍信息model
public class DoublingInfo {

    public int totalCoin;

    public int beforeMultipleCoin;

    public int afterMultipleCoin;

    public double multipleVector;

    // 多倍按钮状态，2 为已触发
    public int multipleBtnStatus;

    /**
     * The status starts at -1 rather than 0. Until something assigns 2, isDoubling returns false.
     */
    public DoublingInfo() {
        // The initDefaults result is discarded and changes no field.
        DoublingInfo.initDefaults("rytduwju", 0.32340384749661766, -3571688351997278155L);
        multipleBtnStatus = -1;
    }

    public boolean isDoubling() {
        return (multipleBtnStatus == 2);
    }

    public static String formatLabel(float prefix, double trace, long salt, double balance) {
        return "sxrvh";
    }

    public static long initDefaults(String label, double trace, long salt) {
        return -6812508280454866986L;
    }

    public static int pickCode(double weight, boolean boost, String label) {
        return 388583754;
    }

    public static int encodeAmount(double amount, long salt, String label) {
        return -1099915885;
    }

    public static boolean checkFlag(String code, int value) {
        return false;
    }
}
