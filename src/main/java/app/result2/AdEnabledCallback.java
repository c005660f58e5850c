/*
 * Passes a ResultCallback outcome to the application: a boolean result is written through
 * setAdEnabled on the held application object, and errors go to CallbackUtils.dispatchError with
 * this callback as the source.
 */
package app.result2;

import app.net.CallbackUtils;
import app.net.ResultCallback;

import lib.common.app.application.BaseSplashApplication;

/**
 * Result callback bridge
 */
public final class AdEnabledCallback implements ResultCallback {
    public final BaseSplashApplication target;

    public AdEnabledCallback(BaseSplashApplication target) {
        this.target = target;
    }

    @Override
    public final void onResult(boolean enabled) {
        target.setAdEnabled(enabled);
    }

    @Override
    public void onError(String error) {
        CallbackUtils.dispatchError(this, error);
    }
}
