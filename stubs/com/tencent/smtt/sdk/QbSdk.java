// Stand-in for the Tencent X5 QbSdk (not served here): no X5 core exists, so initialisation
// reports that the system (android.webkit) core is used. Only the members this app calls.
package com.tencent.smtt.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public class QbSdk {
    private static final Map<String, Object> TBS_SETTINGS = new HashMap<>();

    private QbSdk() {
    }

    public interface PreInitCallback {
        void onCoreInitFinished();

        /** @param isX5Core false: the system web view core is used. */
        void onViewInitFinished(boolean isX5Core);
    }

    /** Keeps the settings; nothing here reads them since there is no X5 core. */
    public static synchronized void initTbsSettings(Map<String, Object> settings) {
        if (settings != null) {
            TBS_SETTINGS.putAll(settings);
        }
    }

    /** Answers on the main thread, like the real asynchronous initialisation. */
    public static void initX5Environment(Context context, PreInitCallback callback) {
        if (callback == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            callback.onCoreInitFinished();
            // Both callbacks fire back to back on every call; real X5 may answer later while it
            // loads its core.
            callback.onViewInitFinished(false);
        });
    }
}
