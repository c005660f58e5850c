/*
 * Small system queries for the base SDK: an API-level check, and an application meta-data lookup
 * that is forwarded to ChannelUtils.
 */
package vch.qqf.common.utils;

import android.content.Context;
import android.os.Build;

import app.util5.ChannelUtils;

/**
 * System and package information.
 */
public final class QfqSystemUtil {

    private QfqSystemUtil() {
    }

    /** True on Android 10 (API 29) and later. */
    public static boolean isAtLeastQ() {
        // VERSION_CODES.Q is 29, and SDK_INT is the running device's level, so devices at 28 get
        // false.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }

    /** The application's meta-data value as a string; "" when absent (see ChannelUtils). */
    public static String getMetaData(Context context, String name) {
        return ChannelUtils.getMetaData(context, name);
    }
}
