// Stand-in for the Pangle (CSJ) ad SDK (not served here): only the members this app calls.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/** Loads ads; each load yields ads built from the request's AdSlot. */
public class TTAdNative {

    private final Context context;

    TTAdNative(Context context) {
        this.context = context;
    }

    public void loadFeedAd(AdSlot adSlot, FeedAdListener listener) {
        // This stub makes no network request. A load fails only when checkRequest rejects the
        // slot; otherwise adCount ads (at least one) are built locally. The Pangle SDK can also
        // fail for lack of fill or network errors.
        StubSupport.post(() -> {
            String error = StubSupport.checkRequest(adSlot);
            if (error != null) {
                listener.onError(StubSupport.ERROR_INVALID_REQUEST, error);
                return;
            }
            String requestId = StubSupport.newRequestId();
            List<TTFeedAd> ads = new ArrayList<>();
            for (int i = 0; i < Math.max(1, adSlot.adCount); i++) {
                ads.add(new TTFeedAd(context, adSlot, requestId));
            }
            listener.onFeedAdLoad(ads);
        });
    }

    public void loadFullScreenVideoAd(AdSlot adSlot, FullScreenVideoAdListener listener) {
        StubSupport.post(() -> {
            String error = StubSupport.checkRequest(adSlot);
            if (error != null) {
                listener.onError(StubSupport.ERROR_INVALID_REQUEST, error);
                return;
            }
            TTFullScreenVideoAd ad = new TTFullScreenVideoAd(adSlot, StubSupport.newRequestId());
            listener.onFullScreenVideoAdLoad(ad);
            listener.onFullScreenVideoCached();
            listener.onFullScreenVideoCached(ad);
        });
    }

    public void loadRewardVideoAd(AdSlot adSlot, RewardVideoAdListener listener) {
        StubSupport.post(() -> {
            String error = StubSupport.checkRequest(adSlot);
            if (error != null) {
                listener.onError(StubSupport.ERROR_INVALID_REQUEST, error);
                return;
            }
            TTRewardVideoAd ad = new TTRewardVideoAd(adSlot, StubSupport.newRequestId());
            listener.onRewardVideoAdLoad(ad);
            listener.onRewardVideoCached();
            listener.onRewardVideoCached(ad);
        });
    }

    public void loadSplashAd(AdSlot adSlot, CSJSplashAdListener listener, int timeout) {
        // timeout is ignored in this stub, while the Pangle SDK fails the load once the timeout
        // passes.
        StubSupport.post(() -> {
            String error = StubSupport.checkRequest(adSlot);
            if (error != null) {
                listener.onSplashLoadFail(new CSJAdError(StubSupport.ERROR_INVALID_REQUEST, error));
                return;
            }
            CSJSplashAd ad = new CSJSplashAd(context, adSlot, StubSupport.newRequestId());
            listener.onSplashLoadSuccess(ad);
            listener.onSplashRenderSuccess(ad);
        });
    }

    public interface FeedAdListener {
        void onError(int code, String message);

        void onFeedAdLoad(List<TTFeedAd> ads);
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String message);

        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);

        void onFullScreenVideoCached();

        void onFullScreenVideoCached(TTFullScreenVideoAd ad);
    }

    public interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoAdLoad(TTRewardVideoAd ad);

        void onRewardVideoCached();

        void onRewardVideoCached(TTRewardVideoAd ad);
    }

    public interface CSJSplashAdListener {
        void onSplashLoadSuccess(CSJSplashAd ad);

        void onSplashLoadFail(CSJAdError error);

        void onSplashRenderSuccess(CSJSplashAd ad);

        void onSplashRenderFail(CSJSplashAd ad, CSJAdError error);
    }
}
