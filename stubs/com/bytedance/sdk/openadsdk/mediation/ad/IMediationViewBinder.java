// Stand-in for the Pangle (CSJ) ad SDK (not served here): only the members this app calls.
package com.bytedance.sdk.openadsdk.mediation.ad;

/** Marks a description of which views of a self-rendered layout hold which ad asset. */
public interface IMediationViewBinder {
}
