// Stand-in for the Pangle (CSJ) ad SDK (not served here): only the members this app calls.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationSplashManager;

/** A splash ad: a view of the requested size showing the code id; it closes itself after SHOW_MILLIS. */
public class CSJSplashAd {

    private static final long SHOW_MILLIS = 5000L;
    private static final int CLOSE_TYPE_TIME_OVER = 2;

    private final MediationSplashManager mediationManager;
    private final View splashView;
    private SplashAdListener listener;
    private boolean closed;

    CSJSplashAd(Context context, AdSlot adSlot, String requestId) {
        this.mediationManager = new MediationSplashManager(StubSupport.ecpmInfo(adSlot, requestId));
        FrameLayout frame = new FrameLayout(context);
        frame.setLayoutParams(new ViewGroup.LayoutParams(
                adSlot.imageWidth > 0 ? adSlot.imageWidth : ViewGroup.LayoutParams.MATCH_PARENT,
                adSlot.imageHeight > 0 ? adSlot.imageHeight : ViewGroup.LayoutParams.MATCH_PARENT));
        TextView title = new TextView(context);
        title.setText(adSlot.codeId);
        title.setGravity(Gravity.CENTER);
        frame.addView(title, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        frame.setOnClickListener(v -> {
            if (!closed && listener != null) {
                listener.onSplashAdClick(this);
            }
        });
        StubSupport.onFirstAttach(frame, () -> {
            if (closed || !mediationManager.isReady()) {
                return;
            }
            if (listener != null) {
                listener.onSplashAdShow(this);
            }
            // This stub has no skip button and always closes after SHOW_MILLIS with
            // CLOSE_TYPE_TIME_OVER, while a Pangle splash can also be closed by the user skipping
            // it.
            StubSupport.postDelayed(this::close, SHOW_MILLIS);
        });
        this.splashView = frame;
    }

    private void close() {
        if (closed || !mediationManager.isReady()) {
            return;
        }
        closed = true;
        if (listener != null) {
            listener.onSplashAdClose(this, CLOSE_TYPE_TIME_OVER);
        }
    }

    public View getSplashView() {
        return splashView;
    }

    public MediationSplashManager getMediationManager() {
        return mediationManager;
    }

    public void setSplashAdListener(SplashAdListener listener) {
        this.listener = listener;
    }

    public interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClick(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }
}
