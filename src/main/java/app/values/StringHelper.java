/*
 * buildLabel ignores its number, prefix and length and returns one fixed string.
 */
package app.values;

public final class StringHelper {

    public static String buildLabel(long number, String prefix, int length) {
        return "";
    }
}
