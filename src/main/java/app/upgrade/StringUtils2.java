/*
 * One helper that returns an empty string for any arguments.
 */
package app.upgrade;

public final class StringUtils2 {

    public static String trimText(String back, int nthFlag, boolean lastday, boolean longer) {
        return "";
    }

}
