// Stand-in for the Pangle (CSJ) ad SDK (not served here): only the members this app calls.
package com.bytedance.sdk.openadsdk;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

/** The app only tests for this type; the stand-in never serves one. */
public interface TTNativeExpressAd {
    MediationBaseManager getMediationManager();
}
