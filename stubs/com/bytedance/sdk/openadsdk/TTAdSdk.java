// Stand-in for the Pangle (CSJ) ad SDK (not served here): only the members this app calls.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public final class TTAdSdk {

    private static TTAdConfig config;
    private static TTAdManager adManager;

    private TTAdSdk() {
    }

    public static synchronized void init(Context context, TTAdConfig adConfig) {
        // This stub only keeps adConfig and ignores context, while the Pangle SDK sets itself up
        // from them.
        config = adConfig;
    }

    public static void start(Callback callback) {
        boolean initialized;
        synchronized (TTAdSdk.class) {
            initialized = config != null;
        }
        if (callback == null) {
            return;
        }
        if (initialized) {
            callback.success();
        } else {
            callback.fail(StubSupport.ERROR_INVALID_REQUEST, "TTAdSdk.init was not called");
        }
    }

    public static synchronized TTAdManager getAdManager() {
        if (adManager == null) {
            adManager = new TTAdManager();
        }
        return adManager;
    }

    public interface Callback {
        void success();

        void fail(int code, String msg);
    }
}
