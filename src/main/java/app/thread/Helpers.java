/*
 * Static helpers whose results never depend on their arguments: isEnabled always returns true, and
 * the other two each return a fixed int.
 */
package app.thread;

public final class Helpers {
    public static boolean isEnabled(boolean value, long identifier, long offset, boolean flag) {
        return true;
    }

    public static int getCode() {
        return 1459851878;
    }

    public static int compare(double left, double right) {
        return -1488053512;
    }
}
