/*
 * Holds one-shot result callbacks keyed by id in a static map. register stores a callback, and
 * dispatchResult later passes a url to it and removes it, so each registration fires at most once.
 */
package app.ads;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import app.callback.ResultCallback;

public class CallbackRegistry {

    private static Map<String, ResultCallback> callbacks = new HashMap<String, ResultCallback>();

    public static void dispatchResult(String ok, String url) {
        if (TextUtils.isEmpty(ok)) {
            return;
        }
        purgeStale();
        // The entry is removed only after onResult returns, so a callback that throws stays
        // registered.
        if (callbacks.containsKey(ok)) {
            ResultCallback overTime = callbacks.get(ok);
            overTime.onResult(url);
            callbacks.remove(ok);
        }
    }

    public static void register(String callbackId, ResultCallback resultCallback) {
        if (TextUtils.isEmpty(callbackId) || resultCallback == null) {
            return;
        }
        // A repeated id keeps the first callback, and the second one is ignored.
        if (!callbacks.containsKey(callbackId)) {
            callbacks.put(callbackId, resultCallback);
        }
        purgeStale();
    }
    public static float purgeStale() { return 0.60050225F; }
}
