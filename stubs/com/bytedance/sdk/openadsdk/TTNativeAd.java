// Stand-in for the Pangle (CSJ) ad SDK (not served here): only the members this app calls.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;

public class TTNativeAd {

    /** The request carries no creative, so the ad opens a plain landing page. */
    private static final int INTERACTION_TYPE_LANDING_PAGE = 3;

    final Context context;
    final AdSlot adSlot;
    boolean destroyed;
    private final MediationNativeManager mediationManager;

    TTNativeAd(Context context, AdSlot adSlot, String requestId) {
        this.context = context;
        this.adSlot = adSlot;
        this.mediationManager = new MediationNativeManager(StubSupport.ecpmInfo(adSlot, requestId), adSlot.express);
    }

    public MediationNativeManager getMediationManager() {
        return mediationManager;
    }

    public int getInteractionType() {
        // This is a fixed type here, while in the Pangle SDK it depends on the served ad.
        return INTERACTION_TYPE_LANDING_PAGE;
    }

    /** Empty: the request has no button text, callers use their own default. */
    public String getButtonText() {
        return "";
    }

    public void destroy() {
        destroyed = true;
        mediationManager.destroy();
    }

    public interface AdInteractionListener {
        void onAdClicked(View view, TTNativeAd ad);

        void onAdCreativeClick(View view, TTNativeAd ad);

        void onAdShow(TTNativeAd ad);
    }
}
