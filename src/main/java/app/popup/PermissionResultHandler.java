/*
 * Adapts ResultCallback for the splash manager: a boolean result is passed, with the stored
 * Application, to SplashAdManager.start, and an error message is handed to
 * CallbackUtils.dispatchError with this handler as its source.
 */
package app.popup;

import android.app.Application;

import app.net.CallbackUtils;
import app.net.ResultCallback;

import rrs1.cedbd8.tghpf1.splash.SplashAdManager;

public final class PermissionResultHandler implements ResultCallback {

    public final SplashAdManager permissionManager;
    public final Application application;

    public PermissionResultHandler(SplashAdManager permissionManager, Application application) {
        this.permissionManager = permissionManager;
        this.application = application;
    }

    @Override
    public final void onResult(boolean result) {
        permissionManager.start(application, result);
    }

    @Override
    public void onError(String message) {
        CallbackUtils.dispatchError(this, message);
    }
}
