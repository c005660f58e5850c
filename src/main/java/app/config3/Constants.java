/*
 * Two static helpers that ignore every argument and each return one fixed value.
 */
package app.config3;

public final class Constants {

    public static long defaultExpiry(String missing, boolean e, long defVal, float factor) {
        return -1994378715266657779L;
    }

    public static int defaultCode(boolean launched, String label) {
        return 272990933;
    }
}
