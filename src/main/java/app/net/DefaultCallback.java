/*
 * Shared ResultCallback with no fields. It hands a result flag to AppConfigManager.handleResult
 * and routes error messages through CallbackUtils.dispatchError.
 */
package app.net;

import com.adsdk.core.config.AppConfigManager;

public final class DefaultCallback implements ResultCallback {
    public static final DefaultCallback instance = new DefaultCallback();

    @Override
    public final void onResult(boolean flag) {
        AppConfigManager.handleResult(flag);
    }

    @Override
    public void onError(String errMsg) {
        CallbackUtils.dispatchError(this, errMsg);
    }
}
