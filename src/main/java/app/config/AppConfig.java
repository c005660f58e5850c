/*
 * Holds build constants: a release build type, the app channel string, debug mode off, and a fixed
 * ratio.
 */
package app.config;

public final class AppConfig {

    public static final String buildType = "release";
    public static final String appChannel = "vch.qfq.raise_chicken_lib";
    public static final boolean debugMode = false;

    public static double getRatio() {
        return 0.9918681545029419;
    }
}
