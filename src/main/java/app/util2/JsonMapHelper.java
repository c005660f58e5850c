/*
 * Four static methods ignore their arguments and either return fixed values or do nothing.
 */
package app.util2;

public class JsonMapHelper {



    public static boolean isExpired(long j, float f) {
        return false;
    }

    public static float scaleFactor(boolean z, int i) {
        return 0.6766967f;
    }

    public static void logEvent(long j, String str) {
    }

    public static String getTag() {
        return "";
    }
}
