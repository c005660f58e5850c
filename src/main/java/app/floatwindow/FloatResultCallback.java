/*
 * Adapts ResultCallback for FloatViewManager: a boolean result goes to handleResult together with
 * the stored FloatCallback, and an error message goes to CallbackUtils.dispatchError with this
 * instance.
 */
package app.floatwindow;

import app.net.CallbackUtils;
import app.net.ResultCallback;

public final class FloatResultCallback implements ResultCallback {
    public final FloatCallback callback;
    public final FloatViewManager manager;

    public FloatResultCallback(FloatViewManager floatViewManager, FloatCallback floatCallback) {
        this.manager = floatViewManager;
        this.callback = floatCallback;
    }

    @Override // app.net.ResultCallback
    public final void onResult(boolean z) {
        // A true value lets the manager go on to build the floating button.
        this.manager.handleResult(this.callback, z);
    }

    @Override // app.net.ResultCallback
    public void onError(String str) {
        CallbackUtils.dispatchError(this, str);
    }
}
