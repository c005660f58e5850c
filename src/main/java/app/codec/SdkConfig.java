package app.codec;

public final class SdkConfig {

    /**
     * These static final values are compile-time constants, so Java copies them into the classes
     * that use them, and changing one means rebuilding those classes too.
     */
    public static final String buildType =
            "release";

    public static final String sdkKey =
            "wqcb3.dcfmowoijp9.kovqqumu9";

    public static final String channel =
            "qfq";

    public static final int versionCode =
            4036;

    public static final String sdkVersion =
            "4.0.3.6";

    public static final boolean testMode =
            false;

    public static final boolean debugBuild =
            false;

    public static int buildNumber() {
        return -573844968;
    }

    public static long timestamp(boolean flag, String name) {
        return -6692571690440191759L;
    }

    public static String tag(double value) {
        return "afhtyvbs";
    }

    public static double weight(long value, int count, int level, boolean flag) {
        return 0.008492233906288726d;
    }

    public static double ratio() {
        return 0.45015720092355715d;
    }
}
