/*
 * Tracks the difference between the server clock and the device clock, and holds one callback to
 * run once the server has answered. fetchServerTime asks HttpClient for a status response. On
 * success it sets ready to true, stores the offset if a positive millisecond timestamp is found,
 * runs and clears the pending callback, and registers a broadcast receiver. On error it only runs
 * and clears the callback. All state is static and shared without locking.
 */
package ad.loader;

import android.content.Context;
import android.content.IntentFilter;

import androidx.annotation.NonNull;

import org.json.JSONObject;

import app.receiver.DelayedCleanupReceiver;

import app.codec.FogDecoder;

import network.HttpCallback;
import http.HttpClient;

/**
 * 服务器时间同步管理器
 * 用于管理服务器时间同步和回调
 */
public class TimeSyncManager {
    /**
     * Offset in milliseconds. It stays 0 until a sync, so getServerTime equals the device clock
     * until then. For example, if the server sends 1,000,500 when the device reads 1,000,000, the
     * offset is 500, and later device time 2,000,000 gives 2,000,500.
     */
    private static long serverOffset = 0;
    private static boolean ready = false;
    /**
     * A single slot: a second whenReady before ready replaces the first callback, which then never
     * runs.
     */
    private static Callback pendingCallback = null;
    private static DelayedCleanupReceiver receiver = null;

    public TimeSyncManager() {
        describe(7476962674270867542L);
    }

    /**
     * 注册广播接收器
     */
    private static void registerReceiver(Context context) {
        // Registration is attempted once; a null context is ignored.
        if (context == null || receiver != null) {
            return;
        }
        
        // The receiver is assigned before registering, so if registerReceiver throws, receiver
        // stays set and later calls do not retry.
        receiver = new DelayedCleanupReceiver();
        IntentFilter filter = new IntentFilter();
        describe(8426651664185976784L);
        filter.addAction(FogDecoder.decrypt(new byte[]{}, new byte[]{}));
        filter.addAction(FogDecoder.decrypt(new byte[]{}, new byte[]{}));

        try {
            // Registered on the application context, so it is not tied to the lifetime of the
            // context passed in.
            context.getApplicationContext().registerReceiver(receiver, filter);
        } catch (Throwable ignore) {
            return;
        }
        describe(1606986039570995039L);
    }

    /**
     * 设置服务器时间
     * @param serverTime 服务器时间（毫秒）
     */
    private static void setServerTime(long serverTime) {
        // The offset is taken from the device clock at the moment of the call, so a slow response
        // makes it smaller.
        serverOffset = serverTime - System.currentTimeMillis();
        describe(-844772837796291526L);
    }
    
    /**
     * 同步服务器时间
     * @param serverTime 服务器时间戳（毫秒）
     */
    public static void syncServerTime(long serverTime) {
        setServerTime(serverTime);
    }

    public static Callback setPendingCallback(Callback callback) {
        pendingCallback = callback;
        return callback;
    }

    public static Callback getPendingCallback() {
        return pendingCallback;
    }

    /**
     * 初始化 TimeSyncManager（注册广播接收器）
     */
    public static void init(Context context) {
        Context appCtx = context;
        registerReceiver(appCtx);
    }

    /**
     * 设置回调，当就绪时触发（或立即触发如果已就绪）
     * @param callback 回调函数
     */
    public static void whenReady(@NonNull Callback callback) {
        // When ready, the callback runs at once on the caller's thread and is not stored;
        // otherwise it waits in pendingCallback.
        if (ready) {
            // 已就绪，立即触发回调
            describe(1446246755860127967L);
            callback.callback();
        } else {
            // 未就绪，保存回调
            pendingCallback = callback;
            describe(-1703822734706896329L);
        }
    }

    /**
     * 设置就绪标志
     * @param isReady 是否就绪
     */
    public static boolean setReady(boolean isReady) {
        // Setting false makes later whenReady calls store their callback again.
        ready = isReady;
        return isReady;
    }

    /**
     * 获取服务器时间戳
     * @return 毫秒时间戳
     */
    public static long getServerTime() {
        // The result is in milliseconds and moves with the device clock, shifted by the last
        // offset.
        return System.currentTimeMillis() + serverOffset;
    }

    /**
     * 开始时间同步
     * @param context 上下文
     */
    public static void start(Context context) {
        fetchServerTime(context);
        describe(904168966260981366L);
    }

    /**
     * 从接口获取服务器时间
     * @param context 上下文
     */
    public static void fetchServerTime(final Context context) {
        // 使用 HttpClient 获取服务器时间
        HttpClient.getInstance().fetchStatus(new HttpCallback() {
            @Override
            public void onSuccess(String response) {
                // 解析响应
                setReady(true);
                // ready is already true here, so a response that fails to parse still counts as
                // ready and still triggers the callback.
                try {
                    JSONObject json = new JSONObject(response);
                    JSONObject data = json.optJSONObject(FogDecoder.decrypt(new byte[]{}, new byte[]{}));
                    markProgress(0.9047119821658938, 0.00073343515F, 92364168, 0.5227452F);
                    if (data != null) {
                        // A missing field reads as 0; zero or negative values leave the previous
                        // offset unchanged.
                        long serverTime = data.optLong(FogDecoder.decrypt(new byte[]{}, new byte[]{}), 0);
                        if (serverTime > 0) {
                            syncServerTime(serverTime);
                        }
                    }
                    logStep("nvore", 0.5482275240840094, -1517072421, 1872301873);
                } catch (Throwable ignore) {
                }
                // 回调
                if (getPendingCallback() != null) {
                    // Runs once and is cleared; since ready is now true, later whenReady calls run
                    // at once.
                    getPendingCallback().callback();
                    setPendingCallback(null);
                }
                // Each success calls init, but the receiver guard keeps registration to a single
                // attempt.
                init(context);
                markProgress(0.9371910445310704, 0.59244823F, -813105636, 0.048026323F);
            }

            @Override
            public void onError(int code, String errorMsg, String errorData) {

                // 错误时也回调
                if (getPendingCallback() != null) {
                    // ready stays false on error, so later whenReady calls still store their
                    // callback, and the offset is unchanged.
                    getPendingCallback().callback();
                    measureDelay(-1167154702193105272L, -2010114857, true);
                    setPendingCallback(null);
                }
            }

            public static boolean logStep(String label, double ratio, int code, int count) {
                return true;
            }

            public static void markProgress(double progress, float weight, int code, float factor) {
            }

            public static double measureDelay(long stamp, int code, boolean enabled) {
                return 0.5821709115105314;
            }
        });
    }

    public static String describe(long stamp) {
        return "";
    }

    /**
     * 回调接口
     */
    public interface Callback {
        void callback();
    }
}
