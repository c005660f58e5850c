/*
 * Adapts AdCallback to a QfqVideoCallback: onResponse forwards the result and ad code to
 * AdLoaderImpl.notifyVideoFinishTraced, and onVideoSkip hands this adapter to
 * AdSdkHelper.register.
 */
package app.callback;

import app.client.core.loader.AdLoaderImpl;

import app.ads2.AdCallback;
import app.ads2.AdSdkHelper;

import vch.qqf.common.loader.QfqAdLoader;

public final class VideoSkipCallbackTwo implements AdCallback {

    /**
     * Final, so the wrapped callback cannot be replaced after construction.
     */
    public final QfqAdLoader.QfqVideoCallback callback;

    public VideoSkipCallbackTwo(QfqAdLoader.QfqVideoCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onResponse(boolean success, String adCode) {
        AdLoaderImpl.notifyVideoFinishTraced(callback, success, adCode);
    }

    @Override
    public void onVideoSkip() {
        AdSdkHelper.register(this);
    }
}
