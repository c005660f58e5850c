/*
 * Groups string keys, each equal to its own name, in a nested interface, while computeAlpha
 * returns a fixed float and logEvent does nothing.
 */
package app.config6;

public class ConfigHelper {
    /**
     * Interface fields are implicitly public static final, so these keys are compile-time
     * constants.
     */
    public interface ConfigKeys {
        String SHOW_CONFIG_EXMSG = "SHOW_CONFIG_EXMSG";
        String WALL_PAPER_TO_LAUNCH_EXPIRED_TIME = "WALL_PAPER_TO_LAUNCH_EXPIRED_TIME";
        String SHOW_CONFIG_EXMSG_EXPIRED_TIME = "SHOW_CONFIG_EXMSG_EXPIRED_TIME";
        String DAILY_SHOW_MONEY_BOX_EXPIRED_TIME = "DAILY_SHOW_MONEY_BOX_EXPIRED_TIME";
    }

    public static float computeAlpha(int count, float value, long time) {
        return 0.2930922f;
    }

    public static void logEvent(double value, int first, int second, String name) {
    }
}
