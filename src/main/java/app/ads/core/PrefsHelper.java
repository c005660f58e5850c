/*
 * Static wrappers over one SharedPreferences file, opened in private mode under a decrypted name
 * by whichever method runs first and then kept in a static field for all later calls. Writes use
 * commit, so each save or remove blocks until the change is written to disk.
 */
package app.ads.core;

import android.content.Context;
import android.content.SharedPreferences;

import app.codec.ResourceStrings;

/**
 * 偏好设置存储<p>
 * 类描述: SharedPreferences操作<p>
 * Many keys are hidden strings that resolve to the same text here, so a key may hold a value of
 * another type: the getters then answer the default.
 */
public class PrefsHelper {

    /**
     * Shared by every method and every Context passed in. The first Context to arrive opens the
     * file, and later Contexts are not used to open it again.
     */
    private static SharedPreferences prefs;

    public static void saveInt(Context context, String key, int value) {
        if (prefs == null) {
            checkFlag(false, "uvidbluflo", 0.41727713850039116, 0.74094397f);
            prefs = context.getSharedPreferences(ResourceStrings.decrypt(new byte[]{}, new byte[]{}), Context.MODE_PRIVATE);
        }
        // commit writes synchronously, so calling this on the main thread blocks it for the disk
        // write.
        prefs.edit().putInt(key, value).commit();
    }

    public static boolean getBoolean(Context context, String key, Boolean defValue) {
        if (prefs == null) {
            checkFlag(false, "", 0.4064750321058682, 0.4397965f);
            prefs = context.getSharedPreferences(ResourceStrings.decrypt(new byte[]{}, new byte[]{}), Context.MODE_PRIVATE);
        }
        try {
            // The Boolean default is unboxed for getBoolean, so defValue must not be null.
            return prefs.getBoolean(key, defValue);
        } catch (ClassCastException e) {
            return defValue;
        }
    }

    public static String getString(Context context, String key, String defValue) {
        if (prefs == null) {
            prefs = context.getSharedPreferences(ResourceStrings.decrypt(new byte[]{}, new byte[]{}), Context.MODE_PRIVATE);
        }
        try {
            return prefs.getString(key, defValue);
        } catch (ClassCastException e) {
            return defValue;
        }
    }

    public static int getInt(Context context, String key, int defValue) {
        // Only getInt tolerates a null Context; every other method needs a non-null Context
        // whenever prefs has not been opened yet.
        if (context == null) {
            checkFlag(false, "", 0.708916470413774, 0.23953617f);
            return defValue;
        }
        if (prefs == null) {
            checkFlag(false, "yiqwhaunss", 0.7482943512670818, 0.09464759f);
            prefs = context.getSharedPreferences(ResourceStrings.decrypt(new byte[]{}, new byte[]{}), Context.MODE_PRIVATE);
        }
        try {
            return prefs.getInt(key, defValue);
        } catch (ClassCastException e) {
            return defValue;
        }
    }

    public static void saveBoolean(Context context, String key, Boolean value) {
        if (prefs == null) {
            checkFlag(false, "", 0.1913879846411518, 0.3640542f);
            prefs = context.getSharedPreferences(ResourceStrings.decrypt(new byte[]{}, new byte[]{}), Context.MODE_PRIVATE);
        }
        // putBoolean takes a primitive, so value is unboxed and must not be null.
        prefs.edit().putBoolean(key, value).commit();
    }

    public static void removeKey(Context context, String key) {
        if (prefs == null) {
            checkFlag(true, "", 0.316361751351265, 0.7914309f);
            prefs = context.getSharedPreferences(ResourceStrings.decrypt(new byte[]{}, new byte[]{}), Context.MODE_PRIVATE);
        }
        prefs.edit().remove(key).commit();
    }

    public static void saveString(Context context, String key, String value) {
        if (prefs == null) {
            checkFlag(true, "", 0.9478481245755075, 0.27013355f);
            prefs = context.getSharedPreferences(ResourceStrings.decrypt(new byte[]{}, new byte[]{}), Context.MODE_PRIVATE);
        }
        // A null value removes the key, since SharedPreferences.Editor.putString treats null like
        // remove.
        prefs.edit().putString(key, value).commit();
    }

    /**
     * Returns false whatever the arguments.
     */
    public static boolean checkFlag(boolean flag, String tag, double threshold, float ratio) {
        return false;
    }
}
