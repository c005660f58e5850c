// Stand-in for the Huawei Ads (PPS) SDK (not served here): only the members this app calls.
package com.huawei.openalliance.ad.views;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.huawei.openalliance.ad.beans.parameter.AdSlotParam;
import com.huawei.openalliance.ad.inter.listeners.AdListener;

/** Splash view: shows the first requested ad id, dismissed on tap or after SHOW_MILLIS. */
public class PPSSplashView extends FrameLayout {

    private static final long SHOW_MILLIS = 5000L;
    private static final int ERROR_NO_AD_ID = -1;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private AdSlotParam adSlotParam;
    private AdListener adListener;
    private boolean dismissed;

    public PPSSplashView(Context context) {
        super(context);
    }

    public void setAdSlotParam(AdSlotParam adSlotParam) {
        this.adSlotParam = adSlotParam;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd() {
        mainHandler.post(() -> {
            if (adListener == null) {
                return;
            }
            if (adSlotParam == null || adSlotParam.getAdIds().isEmpty()) {
                adListener.onAdFailedToLoad(ERROR_NO_AD_ID);
                return;
            }
            // This stub shows the first ad id as plain text, whereas the Huawei Ads SDK fetches
            // and displays an ad creative.
            removeAllViews();
            TextView text = new TextView(getContext());
            text.setText(adSlotParam.getAdIds().get(0));
            text.setGravity(Gravity.CENTER);
            addView(text, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            setOnClickListener(v -> dismiss());
            dismissed = false;
            adListener.onAdLoaded();
            mainHandler.postDelayed(this::dismiss, SHOW_MILLIS);
        });
    }

    private void dismiss() {
        if (dismissed) {
            return;
        }
        dismissed = true;
        mainHandler.removeCallbacksAndMessages(null);
        if (adListener != null) {
            adListener.onAdDismissed();
        }
    }

    public void destroyView() {
        dismissed = true;
        adListener = null;
        mainHandler.removeCallbacksAndMessages(null);
        removeAllViews();
    }
}
