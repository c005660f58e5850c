/*
 * Static helper returning one fixed long, whatever flag, scale or seed it is given.
 */
package app.view;

public final class Timing {
    public static long getTimestamp(boolean enabled, float scale, int seed) {
        return -3208083664871435064L;
    }
}
