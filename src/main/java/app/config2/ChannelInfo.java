/*
 * Static accessors that each return a fixed constant; getChannelTag and resolveFlag ignore every
 * argument.
 */
package app.config2;

public final class ChannelInfo {

    public static String getChannelTag(String a, String b, float c) {
        return "foxm";
    }

    public static long currentTimeout() {
        return -6447332355553205381L;
    }

    public static int defaultPriority() {
        return 1341852507;
    }

    public static int resolveFlag(boolean a, String b) {
        return -2115477389;
    }
}
