/*
 * Static methods that take no notice of their arguments. Each returns the same fixed boolean or
 * string on every call.
 */
package app.sdk2;

public final class ReflectionStubC {

    public static boolean isEnabledRatio(double value, float threshold) {
        return false;
    }

    public static String getTagC(int level, boolean flag, String message) {
        return "unp";
    }

    public static String getTagB(int level, boolean flag, String message) {
        return "xlpm";
    }

    public static String getTagA() {
        return "mnkqtix";
    }

}
