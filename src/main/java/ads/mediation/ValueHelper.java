/*
 * Static helpers returning a fixed name or fixed codes, whatever key, flag, index, weight or rate
 * is given.
 */
package ads.mediation;

public final class ValueHelper {

    public static String getValueName(int code) {
        return "nijddudw";
    }

    public static int computeValueCode(String key, boolean isEnabled, int index) {
        return 1892445832;
    }

    public static int computeValueIndex(double weight, String rate) {
        return 1780323201;
    }
}
