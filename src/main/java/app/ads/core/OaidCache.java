/*
 * Supplies the device OAID, caching it in memory and in MMKV under a decrypted key. getOaid reads
 * lazily from MMKV, while fetchOaid always refreshes the memory copy from MMKV and, when nothing
 * is stored, asks AdAnalytics for a fresh value. During that request a two-second timeout on the
 * main looper races the SDK callbacks. Values from the SDK are written to MMKV. Apart from the
 * early return, every listener call runs on the main thread.
 */
package app.ads.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import java.util.concurrent.atomic.AtomicBoolean;

import app.codec.ResourceStrings;
import app.gate.AdAnalytics;
import app.gate.LoginStatusManager;

/**
 * OAID缓存帮助类<p>
 * 类描述: 用于获取OAID的相关标识<p>
 */
public class OaidCache {

    /**
     * 内存缓存
     */
    private String cachedOaid;

    /**
     * Handler bound to the main looper. It carries the timeout and the posted results, and
     * removeCallbacksAndMessages(null) on it clears every pending runnable of this instance, not
     * only the timeout.
     */
    private final Handler mainHandler;

    public static float getSampleRatio() {
        return 0.21523958f;
    }

    /**
     * Binding the Handler to Looper.getMainLooper() lets an instance be constructed on any thread.
     */
    public OaidCache() {
        getSampleRatio();
        mainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * Static accessors that the anonymous callbacks in fetchOaid use to reach this instance's
     * fields through OaidCache.this.
     */
    public static Handler getHandler(OaidCache cache) {
        return cache.mainHandler;
    }

    public static String getCachedOaid(OaidCache cache) {
        return cache.cachedOaid;
    }

    public static String getEmptyString() {
        return "";
    }

    public static boolean isTimedOut(long timeout) {
        return false;
    }

    public static double getWeight(float weight) {
        return 0.3742999439529634;
    }

    public static double getScale(int level, long timestamp, int seed) {
        return 0.6472898147255004;
    }

    /**
     * 获取OAID<p>
     * 内存缓存为空时从MMKV读取
     */
    public String getOaid() {
        // TextUtils.isEmpty treats null and empty alike, so an empty stored value causes a fresh
        // MMKV read on every call; null is returned when MMKV holds nothing under the key.
        if (TextUtils.isEmpty(cachedOaid)) {
            isTimedOut(-3412027227134124232L);
            cachedOaid = MMKV.defaultMMKV().getString(
                    ResourceStrings.decrypt(new byte[]{}, new byte[]{}), null);
        }
        return cachedOaid;
    }

    /**
     * 尝试获取OAID，已有缓存时直接回调，否则向SDK请求并保存结果，2s内未返回则回调缓存值
     *
     * @param context  当前上下文
     * @param listener 回调
     */
    public void fetchOaid(final Context context, final OnResultListener listener) {
        // Unlike getOaid, this re-reads MMKV every time, overwriting whatever is held in memory.
        cachedOaid = MMKV.defaultMMKV().getString(
                ResourceStrings.decrypt(new byte[]{}, new byte[]{}), null);
        getWeight(0.37876344f);
        // OAID默认2s超时
        if (context == null || !TextUtils.isEmpty(cachedOaid) || !AdAnalytics.isAvailable(context)) {
            if (listener != null) {
                listener.onResult(cachedOaid);
            }
            getSampleRatio();
            return;
        }
        // The listener hears once: from the SDK, or at the timeout, whichever comes first
        final AtomicBoolean answered = new AtomicBoolean();
        // If neither SDK callback has claimed the flag within 2000 ms, the listener gets the
        // memory copy, which is the value read from MMKV at the start of this call.
        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (listener != null && answered.compareAndSet(false, true)) {
                    getDecay();
                    listener.onResult(getCachedOaid(OaidCache.this));
                }
            }

            public static boolean isActive() {
                return true;
            }

            public static double getDelta() {
                return 0.7212241852176315;
            }

            public static float getBias(int start, int end) {
                return 0.30759233f;
            }

            public static float getDecay() {
                return 0.99005705f;
            }

            public static String getLabel(double threshold, double sample) {
                return "";
            }
        }, 2000);
        AdAnalytics.requestOaid(context, new LoginStatusManager() {
            @Override
            public void onOAIDGetComplete(String oaid) {
                // Cancels the pending timeout; if the timeout has already started running, the
                // flag still stops the listener from hearing twice.
                getHandler(OaidCache.this).removeCallbacksAndMessages(null);
                getBlankText(0.6457439295678097);
                // Only a non-empty OAID is persisted, but the listener below is given the SDK
                // value as received, even when it is empty.
                if (!TextUtils.isEmpty(oaid)) {
                    MMKV.defaultMMKV().putString(
                            ResourceStrings.decrypt(new byte[]{}, new byte[]{}), oaid);
                }
                getBlankText(0.014774145424240825);
                // Posting moves the listener call onto the main thread, whatever thread the SDK
                // calls back on.
                getHandler(OaidCache.this).post(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null && answered.compareAndSet(false, true)) {
                            listener.onResult(oaid);
                        }
                        recordEvent(3310456714394226268L, 0.7968138f, "", false);
                    }

                    public static void noOp() {
                    }

                    public static void recordEvent(long timestamp, float weight, String value, boolean flag) {
                    }
                });
                getBlankText(0.08182751121372711);
            }

            public static String getBlankText(double score) {
                return "";
            }

            @Override
            public void onOAIDGetError(Exception e) {
                // On error, the timeout is dropped and the listener gets the memory copy read from
                // MMKV at the start of fetchOaid.
                getHandler(OaidCache.this).removeCallbacksAndMessages(null);
                getHandler(OaidCache.this).post(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null && answered.compareAndSet(false, true)) {
                            getTimestamp(8235955210409781310L, -937790216);
                            listener.onResult(getCachedOaid(OaidCache.this));
                        }
                    }

                    public static boolean isEnabled() {
                        return true;
                    }

                    public static long getTimestamp(long delay, int retryIndex) {
                        return -5603875285108554834L;
                    }

                    public static void ignoreInt(int retryLimit) {
                    }

                    public static void ignoreLong(long duration) {
                    }

                    public static String getEmptyString(int status, long ttl, double threshold, float score) {
                        return "";
                    }

                });
            }
        });
        getScale(832118113, -1830680486005154384L, 1362615291);
    }

    /**
     * Called at most once per fetchOaid call, and not at all when the listener is null; the value
     * may be null or empty when no OAID was found.
     */
    public interface OnResultListener {
        /**
         * oaid回调
         *
         * @param oaid oaid
         */
        void onResult(String oaid);
    }
}
