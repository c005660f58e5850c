/*
 * Returns a fixed build number and a fixed millisecond value for any number of seconds.
 */
package app.ads2;

public final class TimeHelper {
    public static int getBuildNumber() {
        return 811050810;
    }

    public static long toMillis(double seconds) {
        return -5716318732578216620L;
    }
}
