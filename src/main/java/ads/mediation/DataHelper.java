/*
 * Static helpers returning fixed constants; no argument influences the value returned.
 */
package ads.mediation;

public final class DataHelper {

    public static int getDataCode() {
        return -1783853036;
    }

    /**
     * All four arguments are ignored, so every call yields the same key.
     */
    public static long computeDataKey(int code, int flag, double value, int index) {
        return -5595769637026317303L;
    }

    public static double getDataRatio() {
        return 0.5022584402838366;
    }

    public static int computeDataFlag(boolean flag, boolean status, long score) {
        return -626865463;
    }

    public static String getDataName(double base) {
        return "rddu";
    }
}
