/*
 * Adapts ad callbacks for a CheckInDialog without a placement id. Click, show, error, response and
 * skip events go to AdEvents with this listener as the source. Status changes go to the dialog's
 * onSignResult.
 */
package app.ads.proxy;

import ads.callback.AdCallbacks.AdListener;
import ads.callback.AdEvents;

import app.modules.newcomer.reward.result.CheckInDialog;

public final class ProxyInteractionListener implements AdListener {
    public final CheckInDialog target;

    public ProxyInteractionListener(CheckInDialog target) {
        this.target = target;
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
        // Only the flag is forwarded here, unlike ProxyAdListener, which also passes its placement
        // id.
        target.onSignResult(z);
    }
}
