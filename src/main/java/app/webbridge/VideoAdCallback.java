/*
 * Forwards ad callbacks from an ad listener: the response result reaches the delegate's
 * reportResult, and every video callback goes to AdCallbackAdapter with this listener as its first
 * argument.
 */
package app.webbridge;

import ads.callback.AdCallbackAdapter;
import ads.callback.AdCallbacks;

public final class VideoAdCallback implements AdCallbacks.AdListener2 {

    public final WebJsBridge delegate;

    public VideoAdCallback(WebJsBridge delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onAdVideoBarClick() {
        AdCallbackAdapter.onAdVideoBarClick(this);
    }

    @Override
    public final void onResponse(boolean succeeded, String message) {
        // This is the only callback that reaches the delegate.
        delegate.reportResult(succeeded, message);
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
