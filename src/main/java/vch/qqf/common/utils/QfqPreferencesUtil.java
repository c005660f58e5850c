/*
 * Reads and writes boolean and string values in one private preferences file. Getters fall back to
 * their default on a type mismatch. Every write goes through commit, which writes on the calling
 * thread, so a value is on disk when the call returns.
 */
package vch.qqf.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences access of the common SDK, in a preferences file of its own (apart from the ad
 * SDK's {@code PrefsHelper}, whose hidden keys coincide with these). A key that holds a value of
 * another type answers the default, as {@code PrefsHelper}'s getters do.
 */
public final class QfqPreferencesUtil {

    /** The file's name, chosen here. */
    private static final String FILE = "qfq_common_prefs";

    private QfqPreferencesUtil() {
    }

    private static SharedPreferences prefs(Context context) {
        // A null context throws here, as none of the methods checks for it; MODE_PRIVATE limits
        // the file to this app.
        return context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    /** The stored boolean, false when absent. */
    public static boolean getBoolean(Context context, String key) {
        return getBoolean(context, key, false);
    }

    /** The stored boolean, defValue when absent. */
    public static boolean getBoolean(Context context, String key, boolean defValue) {
        try {
            return prefs(context).getBoolean(key, defValue);
        } catch (ClassCastException e) {
            return defValue;
        }
    }

    public static void putBoolean(Context context, String key, boolean value) {
        // commit writes synchronously, unlike apply, which makes it costly on the main thread; its
        // boolean result is dropped, so a failed write goes unnoticed.
        prefs(context).edit().putBoolean(key, value).commit();
    }

    /** The stored string, "" when absent. */
    public static String getString(Context context, String key) {
        try {
            return prefs(context).getString(key, "");
        } catch (ClassCastException e) {
            // A key holding another type, such as a boolean, reads as "" just as an absent key
            // does, so callers cannot tell the two cases apart.
            return "";
        }
    }

    public static void putString(Context context, String key, String value) {
        // Per SharedPreferences.Editor, a null value removes the key.
        prefs(context).edit().putString(key, value).commit();
    }

    public static void remove(Context context, String key) {
        // Removing a key that is not there changes nothing but still commits.
        prefs(context).edit().remove(key).commit();
    }
}
