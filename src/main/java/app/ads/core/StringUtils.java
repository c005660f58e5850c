/*
 * Two static helpers: emptiness of text through TextUtils, and the network firm id as text through
 * StringUtils2.networkName, e.g. 8 gives "8".
 */
package app.ads.core;

import android.text.TextUtils;

/**
 * Text helpers of the ad layer.
 */
public final class StringUtils {

    private StringUtils() {
    }

    public static boolean isEmpty(String text) {
        return TextUtils.isEmpty(text);
    }

    /**
     * The TopOn network firm id of an ad as text.
     */
    public static String platformName(int networkFirmId) {
        return StringUtils2.networkName(networkFirmId);
    }
}
