/*
 * Static helpers that ignore every argument: the two time methods return fixed longs and noop does
 * nothing.
 */
package helpers;

public final class Helper {

    public static long deadlineFor(boolean isIncreasing, int attemptNumber) {
        return -9166379140224850900L;
    }

    public static long elapsedMillis(boolean isActive, double multiplier, String label) {
        return -4744669287691389143L;
    }

    public static void noop(boolean ignored, double alsoIgnored, boolean stillIgnored) { }
}
