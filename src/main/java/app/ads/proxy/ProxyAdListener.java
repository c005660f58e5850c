/*
 * Adapts ad callbacks for a CheckInDialog. Click, show, error, response and skip events go to
 * AdEvents with this listener as the source. Status changes go straight to the dialog's
 * onSignCallback, together with the placement id given at construction.
 */
package app.ads.proxy;

import ads.callback.AdCallbacks.AdListener;
import ads.callback.AdEvents;

import app.modules.newcomer.reward.result.CheckInDialog;

public final class ProxyAdListener implements AdListener {

    public final String placementId;

    public final CheckInDialog target;

    public ProxyAdListener(CheckInDialog target, String placementId) {
        this.target = target;
        this.placementId = placementId;
    }


    @Override
    public void onAdClicked() {
        AdEvents.onAdClicked(this);
    }

    @Override
    public void onAdShow() {
        AdEvents.onAdShow(this);
    }

    @Override
    public void onError(int errorCode, String errorMsg) {
        AdEvents.onError(this, errorCode, errorMsg);
    }

    @Override
    public void onResponse(boolean z, String str) {
        AdEvents.onResponse(this, z, str);
    }

    @Override
    public void onSkip() {
        AdEvents.onSkip(this);
    }

    @Override
    public final void onStatusChanged(boolean z) {
        // This is the one callback that reaches the dialog; the flag is passed through unchanged.
        target.onSignCallback(placementId, z);
    }
}
