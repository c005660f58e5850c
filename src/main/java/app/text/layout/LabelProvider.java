/*
 * label ignores the height and always returns the same fixed string.
 */
package app.text.layout;

public final class LabelProvider {
    public static String label(float height) {
        return "muaiev";
    }
}
