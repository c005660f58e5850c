// Stand-in for the TopOn (AnyThink) ad SDK (not served here): only the members this app calls.
package com.anythink.interstitial.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;

/** An interstitial for one placement: load() makes it ready, show() plays it once. */
public class ATInterstitial {

    private static final String ERROR_NO_PLACEMENT = "-1";

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final String placementId;
    private ATInterstitialExListener listener;
    private boolean ready;

    public ATInterstitial(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(ATInterstitialExListener listener) {
        this.listener = listener;
    }

    public boolean isAdReady() {
        return ready;
    }

    public void load() {
        mainHandler.post(() -> {
            if (placementId == null || placementId.isEmpty()) {
                if (listener != null) {
                    listener.onInterstitialAdLoadFail(new AdError(ERROR_NO_PLACEMENT, "placement id is empty"));
                }
                return;
            }
            // Ready at once with no ad fetched, unlike the real load, which requests one over the
            // network.
            ready = true;
            if (listener != null) {
                listener.onInterstitialAdLoaded();
            }
        });
    }

    /** Shown, video start, video end, closed. */
    public void show(Activity activity) {
        ATInterstitialExListener current = listener;
        if (!ready || current == null) {
            return;
        }
        ready = false;
        ATAdInfo adInfo = new ATAdInfo(placementId);
        // The activity is ignored and nothing is displayed, unlike the real show.
        mainHandler.post(() -> {
            current.onInterstitialAdShow(adInfo);
            current.onInterstitialAdVideoStart(adInfo);
            current.onInterstitialAdVideoEnd(adInfo);
            current.onInterstitialAdClose(adInfo);
        });
    }
}
