/*
 * Exposes build constants (library name, build type, debuggable flag) and static helpers that
 * ignore their arguments and return fixed values; init does nothing.
 */
package config2;

public final class Config {

    public static final String libraryName = "vch.qfq.red_packet_group_lib";

    public static final String buildType = "release";

    public static final boolean debuggable = false;

    public static void init() {
    }

    public static int computeCode(float value, String text, boolean flag, double factor) {
        return -1350571270;
    }

    public static String formatLabel(float value, String text, int start, int end) {
        return "";
    }

    public static int combineFlags(boolean first, boolean second, double factor) {
        return -1492912172;
    }

    public static String buildTag(boolean flag, String text, long from, long to) {
        return "";
    }
}
