package vch.qqf.common.utils;

import android.content.Context;

import app.ads.core.PrefsHelper;

/**
 * SharedPreferences access; delegates to the app's {@link PrefsHelper} (one prefs file).
 */
public final class QfqPreferencesUtil {

    private QfqPreferencesUtil() {
    }

    /** The stored boolean, false when absent. */
    public static boolean getBoolean(Context context, String key) {
        return getBoolean(context, key, false);
    }

    /** The stored boolean, defValue when absent. */
    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return PrefsHelper.getBoolean(context, key, defValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        PrefsHelper.saveBoolean(context, key, value);
    }

    /** The stored string, "" when absent. */
    public static String getString(Context context, String key) {
        return PrefsHelper.getString(context, key, "");
    }

    public static void putString(Context context, String key, String value) {
        PrefsHelper.saveString(context, key, value);
    }

    public static void remove(Context context, String key) {
        PrefsHelper.removeKey(context, key);
    }
}
