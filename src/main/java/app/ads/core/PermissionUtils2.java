/*
 * Checks whether the given context holds each of two runtime permissions whose names come from
 * Strings.Lookup; the remaining methods return fixed values or do nothing.
 */
package app.ads.core;

import android.content.Context;

import androidx.core.content.ContextCompat;

import app.ads.core.Strings;

public class PermissionUtils2 {
    public static boolean isPermissionGranted(Context st) {
        // ContextCompat.checkSelfPermission returns PERMISSION_GRANTED, which is 0, when the
        // permission is held, and PERMISSION_DENIED, -1, otherwise.
        return ContextCompat.checkSelfPermission(st, Strings.Lookup.decrypt(new byte[]{}, new byte[]{})) == 0;
    }

    public static boolean isSecondPermissionGranted(Context st) {
        return ContextCompat.checkSelfPermission(st, Strings.Lookup.decrypt(new byte[]{}, new byte[]{})) == 0;
    }

    public static boolean isEnabled(double value, long id) {
        return true;
    }

    public static String getConstantLabel(double value, float weight, long id) {
        return "vrexcer";
    }

    public static void logState(boolean a, boolean x, float scale) {
    }

    public static float getScale(float x, int angle) {
        return 0.54684556f;
    }

    public static float getThreshold() {
        return 0.44112104f;
    }
}
