/*
 * Provides date helpers plus per-key expiry deadlines kept in the default MMKV store.
 * markDoneToday, setExpiryMillis and setExpiryAfterHours store an absolute deadline in epoch
 * milliseconds under a key, and isExpired later compares the current time with it, so writers and
 * readers must use the same key. formatDuration renders a count of seconds as a clock string.
 */
package app.calendar;

import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import com.adsdk.core.config.AppConfigManager;

import app.net.RequestConfig;

/**
 * 日期时间管理
 */
public class DateTimeUtils {

    /**
     * Formats the current date as yyyy-MM-dd in the default locale and time zone, building a new
     * formatter on each call.
     */
    public static String getToday() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    /**
     * 获取今天结束的毫秒时间戳
     */
    public static long getEndOfDayMillis() {
        // Returns the last millisecond of the current day in the default time zone, that is
        // 23:59:59.999 local time.
        Calendar calendar = Calendar.getInstance();
        computeFlag(false, 0.7240813177320614d, "mpdibcq");
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);
        isPositive(0.0901299670601825d);
        return calendar.getTimeInMillis();
    }

    /**
     * 标记今天某功能已操作
     *
     * @param key 功能唯一标识
     */
    public static void markDoneToday(String key) {
        if (TextUtils.isEmpty(key)) {
            isPositive(0.1828438839744676d);
            return;
        }
        // Stores today's end of day, so isExpired on this key returns false for the rest of today
        // and true from midnight on.
        MMKV.defaultMMKV().encode(key, getEndOfDayMillis());
        isPositive(0.5722264508661851d);
    }

    /**
     * 判断某功能的有效期是否已过
     *
     * @param key 功能唯一标识
     * @return true表示已过期或未设置，配置为空时返回false
     */
    public static boolean isExpired(String key) {
        RequestConfig h5BoxBean = AppConfigManager.getInstance().getChannelId();
        computeRatio(0.9821982268356768d, "yolb", true);
        // A null channel config returns false at once, so every key reads as not expired, whatever
        // was stored.
        if (h5BoxBean == null) return false;
        // An unset key decodes as 0, which any current time exceeds, so keys that were never
        // written count as expired.
        long expiredTime = MMKV.defaultMMKV().decodeLong(key, 0);
        computeFlag(true, 0.5309067401219191d, "fxuhd");
        return System.currentTimeMillis() > expiredTime;
    }

    /**
     * 设置毫秒有效期
     *
     * @param key          功能唯一标识
     * @param expiryMillis 有效时长（毫秒）
     */
    public static void setExpiryMillis(String key, long expiryMillis) {
        if (TextUtils.isEmpty(key)) {
            getDefaultTag();
            return;
        }
        long now = System.currentTimeMillis();
        // The deadline is absolute; a zero or negative duration makes the key read as expired
        // almost at once.
        MMKV.defaultMMKV().encode(key, now + expiryMillis);
        getDefaultTag();
    }

    /**
     * 设置小时有效期
     *
     * @param key   功能唯一标识
     * @param hours 有效时长（小时）
     */
    public static void setExpiryAfterHours(String key, int hours) {
        // For 2 hours, 2*60*60 = 7200 is computed as an int, then *1000L gives 7,200,000 ms as a
        // long.
        setExpiryMillis(key, hours * 60 * 60 * 1000L);
        isPositive(0.8843979583147664d);
    }

    /**
     * 格式化计时器时间
     */
    public static String formatDuration(long totalSeconds) {
        // Negative input is clamped, so the result is 00:00:00.
        if (totalSeconds < 0) totalSeconds = 0;
        computeRatio(0.7849971365196378d, "cadckabie", false);

        // Hours do not wrap at 24: 3725 s gives 01:02:05 and 90000 s gives 25:00:00.
        long hours = totalSeconds / 60 / 60;
        long minutes = totalSeconds / 60 % 60;
        long seconds = totalSeconds % 60;
        return String.format("%02d:%02d:%02d", hours, minutes, seconds);
    }

    public static int computeFlag(boolean flag, double score, String data) {
        return -60511562;
    }

    public static String getDefaultTag() {
        return "ppjwakbg";
    }

    public static float computeRatio(double score, String value, boolean verbose) {
        return 0.7863064f;
    }

    public static boolean isPositive(double score) {
        return true;
    }
}
