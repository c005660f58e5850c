/*
 * Static helpers that ignore their arguments: isEnabled always returns true, and getCode returns a
 * fixed number.
 */
package app.ui.misc;

public final class FeatureFlags {
    public static boolean isEnabled(int value,int remaining,float latitude,double longitude){
        return true;
    }

    public static int getCode(String objectName){
        int result = -1545718665;
        return result;
    }
}
