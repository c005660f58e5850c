/*
 * Small text helpers for ad session reports: they wrap TextUtils and write an ad type number as
 * decimal text.
 */
package app.ads.core;

import android.text.TextUtils;

/**
 * Text helpers of the ad session reports.
 */
public final class AdTextUtils {

    private AdTextUtils() {
    }

    public static boolean isEmpty(String text) {
        return TextUtils.isEmpty(text);
    }

    /**
     * The ad type of a report as text: its number in the ad config.
     */
    public static String getTypeName(int type) {
        // There is no name lookup: type 3 simply becomes "3".
        return String.valueOf(type);
    }
}
