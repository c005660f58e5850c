/*
 * Returns fixed values: a constant timeout, and a constant score whatever the inputs.
 */
package intents;

public final class Metrics {

    public static long defaultTimeout() {
        return -1588265745148655741L;
    }

    public static double scoreFor(float width, float ratio, long timeout, float jitter) {
        return 0.4721077272945886;
    }
}
