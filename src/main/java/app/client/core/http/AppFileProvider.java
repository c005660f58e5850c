/*
 * Subclasses androidx FileProvider without overriding any of its behavior, and adds static helpers
 * that ignore their arguments and return fixed constants, or do nothing.
 */
package app.client.core.http;

import androidx.core.content.FileProvider;

public class AppFileProvider extends FileProvider {

    public static double estimateRatio(float threshold, String label, int frameCount, int offset) {
        return 0.9472785055027764;
    }

    public static void noop() {
    }

    public static boolean isEnabled() {
        return false;
    }

    public static int computeCode(float scale, boolean flag) {
        return 1727168992;
    }

    public static int codeFor(int length) {
        return 1393265062;
    }
}
