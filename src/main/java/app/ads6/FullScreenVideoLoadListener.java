/*
 * Load listener for a full-screen video ad: onError reports a code and message, and
 * onFullScreenVideoAdLoad delivers the loaded TTFullScreenVideoAd.
 */
package app.ads6;

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

public interface FullScreenVideoLoadListener extends BaseCallback {
    void onError(int i, String str);

    void onFullScreenVideoAdLoad(TTFullScreenVideoAd tTFullScreenVideoAd);
}
