// Stand-in for the Pangle (CSJ) ad SDK (not served here): only the members this app calls.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {

    private static final String VERSION = "stand-in";

    TTAdManager() {
    }

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative(context);
    }

    public String getSDKVersion() {
        // This is a fixed string here, while the Pangle SDK returns its version.
        return VERSION;
    }
}
