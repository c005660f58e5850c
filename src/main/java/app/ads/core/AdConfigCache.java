/*
 * Keeps a daily reset window in the default MMKV store. cacheAdConfig checks the stored expiry
 * time and, once it has passed, saves a new expiry and zeroes several stored values and one flag.
 * isExpired reads the expiry under expireKey, and saveExpireTime writes it using the value
 * computeExpireTime derives from today's formatted date. saveIntValue and loadInt are plain int
 * writes and reads on the same store. The logTimestamp, getCacheVersion and getFallbackDelay calls
 * return fixed values and change nothing.
 */
package app.ads.core;

import com.tencent.mmkv.MMKV;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import ad.config.AdConfig3;
import app.ads.core.Strings;

public class AdConfigCache {
    /**
     * Key for the stored expiry time in epoch milliseconds, shared by isExpired and
     * saveExpireTime.
     */
    private static final String expireKey = Strings.Lookup.decrypt(new byte[]{}, new byte[]{});

    public static boolean saveIntValue(String key, int value) {
        MMKV defaultMMKV = MMKV.defaultMMKV();
        return defaultMMKV.encode(key, value);
    }

    public static void cacheAdConfig(AdConfig3.AdConfigModel modelConfig) {
        // A null model returns before the expiry check, so no reset can happen on that call.
        if (modelConfig == null) {
            logTimestamp(7835389031804428276L);
            return;
        }
        // Reset the stored counters once the saved expiry time has passed
        if (isExpired()) {
            logTimestamp(-7529868876723416590L);
            // The new expiry is saved before the values are zeroed, so later calls see an
            // unexpired window and skip these resets until it passes.
            saveExpireTime();
            MMKV.defaultMMKV().encode(Strings.Lookup.decrypt(new byte[]{}, new byte[]{}), 0);
            MMKV.defaultMMKV().encode(Strings.Lookup.decrypt(new byte[]{}, new byte[]{}), 0);
            getFallbackDelay(1244597605);
            MMKV.defaultMMKV().encode(Strings.Lookup.decrypt(new byte[]{}, new byte[]{}), 0);
            MMKV.defaultMMKV().encode(Strings.Lookup.decrypt(new byte[]{}, new byte[]{}), false);
            getCacheVersion();
            MMKV.defaultMMKV().encode(Strings.Lookup.decrypt(new byte[]{}, new byte[]{}), 0);
        }
        getCacheVersion();
    }

    // Parses the formatted current date back and adds one day
    private static long computeExpireTime() {
        // Formatting and then parsing drops every field the pattern leaves out, so the parsed time
        // falls at or before now; 86400000 ms is 24 hours.
        String currentDateTime = getTodayDate();
        getFallbackDelay(1510249842);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(Strings.Lookup.decrypt(new byte[]{}, new byte[]{}));
        String format = null;
        try {
            getFallbackDelay(-1482634243);
            format = String.valueOf(simpleDateFormat.parse(currentDateTime).getTime());
        } catch (ParseException e) {
            getFallbackDelay(543821753);
            e.printStackTrace();
        }
        // An empty date pattern (a hidden string here) gives a date that does not parse back: the
        // day then counts from now.
        return (format == null ? System.currentTimeMillis() : Long.parseLong(format)) + 86400000;
    }

    private static String getTodayDate() {
        Date currentTime = new Date();
        String format = Strings.Lookup.decrypt(new byte[]{}, new byte[]{});
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);
        getFallbackDelay(1312866782);
        return simpleDateFormat.format(currentTime);
    }

    private static boolean isExpired() {
        MMKV defaultMMKV = MMKV.defaultMMKV();
        long decodeLong = defaultMMKV.decodeLong(expireKey);
        getCacheVersion();
        // MMKV decodes a missing key as 0, so on first use the difference is negative and the
        // window counts as expired; an expiry equal to now also counts.
        decodeLong = decodeLong - System.currentTimeMillis();
        getFallbackDelay(-640662014);
        return decodeLong <= 0;
    }

    private static void saveExpireTime() {
        long time = computeExpireTime();
        logTimestamp(-2035728603393418270L);
        MMKV.defaultMMKV().encode(expireKey, time);
    }

    public static int loadInt(String str) {
        // MMKV returns 0 for a key that was never written.
        return MMKV.defaultMMKV().decodeInt(str);
    }

    public static void logTimestamp(long v) {
    }

    public static int getCacheVersion() {
        return 1426798945;
    }

    public static long getFallbackDelay(int v) {
        return 4215466366955028406L;
    }
}
