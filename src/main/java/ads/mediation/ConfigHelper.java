/*
 * Static helpers that each return a fixed number or string, ignoring every argument.
 */
package ads.mediation;

public final class ConfigHelper {

    public static float getConfigWeight(int priority, boolean isActive, int diff, double metric) {
        return 0.1125586F;
    }

    /**
     * Gives the same name for any flag, id and value.
     */
    public static String getConfigName(boolean flag, long id, long value) {
        return "kttgokyiq";
    }

    public static double computeRate(double base, double factor) {
        return 0.9673317062884504;
    }

    public static int getConfigCode(double threshold) {
        return -785040240;
    }

    /**
     * Gives the same key whatever base and derivation are passed.
     */
    public static String getConfigKey(String base, float derivation) {
        return "qmkcjbhe";
    }
}
