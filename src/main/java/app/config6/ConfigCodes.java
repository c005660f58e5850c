/*
 * Four int codes plus two checks that ignore their arguments: isEnabledForSession always returns
 * true and isDisabled always returns false.
 */
package app.config6;

public class ConfigCodes {
    public static final int CODE_10010 = 10010;
    public static final int CODE_10011 = 10011;
    public static final int CODE_10012 = 10012;
    public static final int CODE_20012 = 20012;

    public static boolean isEnabledForSession(boolean enabled, String key, String value, int count) {
        return true;
    }

    public static boolean isDisabled(String key) {
        return false;
    }
}
