// Stand-in for the Pangle (CSJ) ad SDK (not served here): shared plumbing for the stand-in classes.
package com.bytedance.sdk.openadsdk;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;

import java.util.UUID;

final class StubSupport {

    static final int ERROR_INVALID_REQUEST = -1;

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private StubSupport() {
    }

    /** SDK callbacks arrive on the main thread, after the call that triggered them returns. */
    static void post(Runnable action) {
        MAIN.post(action);
    }

    static void postDelayed(Runnable action, long delayMillis) {
        MAIN.postDelayed(action, delayMillis);
    }

    static String newRequestId() {
        return UUID.randomUUID().toString();
    }

    /** Ecpm info of an ad served for this slot: no network and no price were given, so the price is 0. */
    static MediationAdEcpmInfo ecpmInfo(AdSlot adSlot, String requestId) {
        return new MediationAdEcpmInfo("", "", adSlot.codeId, requestId, "0");
    }

    /** Returns an error text when the request cannot be served, or null. */
    static String checkRequest(AdSlot adSlot) {
        if (adSlot == null) {
            return "AdSlot is null";
        }
        if (adSlot.codeId == null || adSlot.codeId.isEmpty()) {
            return "AdSlot has no code id";
        }
        return null;
    }

    /** Runs action once, as soon as the view is on screen (an impression). */
    static void onFirstAttach(View view, Runnable action) {
        if (view.isAttachedToWindow()) {
            post(action);
            return;
        }
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                v.removeOnAttachStateChangeListener(this);
                action.run();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }
}
