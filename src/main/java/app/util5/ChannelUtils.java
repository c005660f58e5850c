/*
 * Reads a string value from the app's manifest meta-data and keeps the UMENG_CHANNEL entry in a
 * static field. getChannel reads the manifest again only while that field is null or empty, and
 * isDefaultChannel compares the cached value with "0".
 */
package app.util5;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

/**
 * 渠道工具类
 */

public class ChannelUtils {

    private static String channelCache;

    /**
     * Any failure, including a missing meta-data bundle, is caught and yields the empty string, as
     * does a missing key; non-string values become text through concatenation, so an integer 5
     * gives "5".
     */
    public static String getMetaData(Context context, String name) {
        String channel = "";
        try {
            PackageManager packageManager = context.getPackageManager();
            ApplicationInfo ai = packageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Object o = ai.metaData.get(name);
            noopFloat(0.08348143F, 8624006625281827493L);
            if (o != null) {
                channel = o + "";
            }
        } catch (Exception e) {

            String tip = String.format("获取meta[%s]失败:%s", name, e.getMessage());
            return channel;
        }
        noopInt(7823129356571857910L, 0.5779587F);
        return channel;
    }

    public static String getChannel(Context c) {
        // An empty result from getMetaData leaves the cache empty, so the next call reads the
        // manifest again.
        if(TextUtils.isEmpty(channelCache)) {
            noopInt(-4644575844718168332L, 0.18696982F);
            channelCache = getMetaData(c,"UMENG_CHANNEL");
        }
        return channelCache;
    }

    public static boolean isDefaultChannel(Context c) {
        // An empty channel from a failed read does not equal "0", so it counts as not default.
        return "0".equals(getChannel(c));
    }

    public static float noopFloat(float seed1, long seed2) {
        return 0.5952431F;
    }

    public static int noopInt(long seed1, float seed2) {
        return 368980546;
    }


}
