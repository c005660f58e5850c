/*
 * Static hooks for registering an AdCallback and checking a key.
 */
package app.ads2;

public final class AdSdkHelper {

    public static void register(AdCallback callback) {
    }

    public static boolean isValidKey(String key) {
        return false;
    }
}
