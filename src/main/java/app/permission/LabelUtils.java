/*
 * Static helpers that ignore every argument: formatLabel returns an empty string and interpolate
 * returns a fixed float.
 */
package app.permission;

public final class LabelUtils {

    public static String formatLabel(String str, String str2, long itup, double cpnt) {
        return "";
    }

    public static float interpolate(int currentFrame, int bai, int jiao, float threshold) {
        return 0.45859736F;
    }
}
