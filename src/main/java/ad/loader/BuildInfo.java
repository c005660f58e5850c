/*
 * Static accessors that return fixed strings and ignore any arguments passed.
 */
package ad.loader;

public final class BuildInfo {
    public static String getVariant() {
        return "gevy";
    }
    public static String formatTag(double value, int index, long time) {
        return "";
    }
    public static String getChannel() {
        return "";
    }

}
