/*
 * Static helpers: prepare has an empty body, and computeCode returns a fixed int.
 */
package app.net;

public final class TaskUtils {
    public static void prepare() {
    }

    public static int computeCode(boolean reverse, int code, String label) {
        return 2089961858;
    }
}
