/*
 * Supplies two fixed defaults, a text and a ratio, each returned by a static method.
 */
package app.config2;

public final class Strings {

    public static String defaultText() {
        return "";
    }

    public static double defaultRatio() {
        return 0.8482326663779568;
    }
}
