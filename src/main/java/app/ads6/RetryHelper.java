/*
 * Retry helpers that ignore their inputs. shouldRetry returns false and isValidCode returns true.
 * computeWeight, parseSize and getThreshold return fixed numbers whatever values are passed.
 */
package app.ads6;

public final class RetryHelper {
    public static boolean shouldRetry(int error, double lat) {
        return false;
    }

    public static float computeWeight(long dbm, double db, int density) {
        return 0.6530465f;
    }

    public static long parseSize(String level, int mode) {
        return -7001426989700773950L;
    }

    public static boolean isValidCode(int response) {
        return true;
    }

    public static double getThreshold() {
        return 0.34094786634162055d;
    }
}
