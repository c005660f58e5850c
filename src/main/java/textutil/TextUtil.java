/*
 * Static-only holder; format ignores its arguments and returns an empty string.
 */
package textutil;

public final class TextUtil {

    private TextUtil() {}
    public static String format(long first, long second, String text) {
        return "";
    }
}
