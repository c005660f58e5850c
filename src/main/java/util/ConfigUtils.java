/*
 * One-call access to manifest meta-data; both the lookup and the value for a missing name come
 * from ChannelUtils.getMetaData.
 */
package util;

import android.content.Context;

import app.util5.ChannelUtils;

/** Config values the app carries in its manifest meta-data. */
public final class ConfigUtils {

    private ConfigUtils() {
    }

    /** The meta-data value of {@code name} as text, "" when absent. */
    public static String getConfigValue(Context context, String name) {
        return ChannelUtils.getMetaData(context, name);
    }
}
