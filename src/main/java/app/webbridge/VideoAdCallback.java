package app.webbridge;

import rewardad.AdCallbackAdapter;
import rewardad.RewardAdLoader;

public final class VideoAdCallback implements RewardAdLoader.AdListener2 {

    public final WebBridgeHelper delegate;

    public VideoAdCallback(WebBridgeHelper delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onAdVideoBarClick() {
        AdCallbackAdapter.onAdVideoBarClick(this);
    }

    @Override
    public final void onResponse(boolean succeeded, String message) {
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
