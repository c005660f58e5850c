// Stand-in for the TopOn (AnyThink) ad SDK (not served here): only the members this app calls.
package com.anythink.core.api;

import android.content.Context;
import android.util.Log;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class ATSDK {

    private static final String TAG = "ATSDK";

    private static String appId;
    private static String appKey;
    private static final Map<String, String> CUSTOM_MAP = new HashMap<>();
    private static final Set<String> DENIED_DEVICE_INFO = new HashSet<>();

    private ATSDK() {
    }

    public static synchronized void init(Context context, String id, String key) {
        // Only stores the ids, unlike the real init, which prepares the SDK for ad requests.
        appId = id;
        appKey = key;
    }

    public static synchronized void initCustomMap(Map<String, String> customMap) {
        CUSTOM_MAP.clear();
        if (customMap != null) {
            CUSTOM_MAP.putAll(customMap);
        }
    }

    public static synchronized void deniedUploadDeviceInfo(String... keys) {
        if (keys != null) {
            DENIED_DEVICE_INFO.addAll(Arrays.asList(keys));
        }
    }

    /** Logs what has been configured so far. */
    public static synchronized void integrationChecking(Context context) {
        // Logs only the stored values, not the real SDK's report on its network adapters.
        Log.i(TAG, "appId=" + appId + ", appKey set=" + (appKey != null && !appKey.isEmpty())
                + ", custom keys=" + CUSTOM_MAP.keySet() + ", denied device info=" + DENIED_DEVICE_INFO);
    }
}
