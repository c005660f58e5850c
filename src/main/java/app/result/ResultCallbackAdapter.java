/*
 * Adapts a ResultCallback to a SplashActivity. onResult forwards the success flag to
 * notifyLoadResult, while onError passes this adapter and the message to
 * CallbackUtils.dispatchError.
 */
package app.result;

import com.adsdk.core.splash.activity.SplashActivity;

import app.net.CallbackUtils;
import app.net.ResultCallback;

/**
 * 处理返回结果
 */
public final class ResultCallbackAdapter implements ResultCallback {

    public final SplashActivity listener;

    public ResultCallbackAdapter(SplashActivity listener) {
        this.listener = listener;
    }

    @Override
    public final void onResult(boolean success) {
        listener.notifyLoadResult(success);
    }

    /**
     * 交由 CallbackUtils 分发
     */
    @Override
    public void onError(String summary) {
        CallbackUtils.dispatchError(this, summary);
    }
}
