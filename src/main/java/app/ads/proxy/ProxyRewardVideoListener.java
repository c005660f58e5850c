/*
 * Adapts the second ad callback interface for a CheckinResultActivity. The response, with its
 * success flag and message, is delivered to the activity's sendResult, tagged with the stored
 * placement id. Bar click, reward verify, video show and skip events go to AdCallbackAdapter with
 * this listener as argument.
 */
package app.ads.proxy;

import ads.callback.AdCallbackAdapter;
import ads.callback.AdCallbacks.AdListener2;

import app.modules.newcomer.reward.result.CheckinResultActivity;

/**
 * 针对回调2，代理 CheckinResultActivity
 */
public final class ProxyRewardVideoListener implements AdListener2 {

    public final String placementId;
    public final CheckinResultActivity target;

    public ProxyRewardVideoListener(CheckinResultActivity target, String placementId) {
        this.target = target;
        this.placementId = placementId;
    }

    @Override
    public void onAdVideoBarClick() {
        AdCallbackAdapter.onAdVideoBarClick(this);
    }

    @Override
    public final void onResponse(boolean success, String msg) {
        // The success flag and message pass through unchanged; the placement id is fixed for each
        // listener instance.
        target.sendResult(placementId, success, msg);
    }

    @Override
    public void onRewardVerify() {
        AdCallbackAdapter.onRewardVerify(this);
    }

    @Override
    public void onVideoShow(String s) {
        AdCallbackAdapter.onVideoShow(this, s);
    }

    @Override
    public void onVideoSkip() {
        AdCallbackAdapter.onVideoSkip(this);
    }

}
