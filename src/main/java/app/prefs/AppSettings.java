/*
 * Holds three public strings; isValid returns true for any score.
 */
package app.prefs;

public class AppSettings {
    public String tag;
    public String label;
    public String value;

    public static boolean isValid(double score) {
        return true;
    }
}
