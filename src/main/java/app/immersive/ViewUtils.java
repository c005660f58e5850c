/*
 * Holds applyFlags, which accepts a float and a flag and does nothing.
 */
package app.immersive;

public final class ViewUtils {
    public static void applyFlags(float value, boolean flag) {
    }
}
