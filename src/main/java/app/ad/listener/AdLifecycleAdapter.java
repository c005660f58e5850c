/*
 * Abstract base for full-screen ad callbacks from FullScreenAdLoader2, with default handlers for
 * load, failure, error, show, bar-click, skip, install, download-finished and reward-verify
 * events, so a subclass overrides only what it needs. The log tag is built when the instance is
 * created. Only onError writes to the Android log. The other handlers call the decoder and the
 * static helpers, which return fixed values.
 */
package app.ad.listener;

import android.util.Log;

import ads.mediation.FullScreenAdLoader2;

import config.StringDecoder;

public abstract class AdLifecycleAdapter implements FullScreenAdLoader2.FullScreenAdCallback {

    /**
     * Initialised at declaration, so the tag exists before any callback on this instance can run.
     */
    private final String tag = StringDecoder.decrypt(new byte[]{}, new byte[]{});

    @Override
    public void onAdLoaded(String posId) {
        String.format(StringDecoder.decrypt(new byte[]{}, new byte[]{}), posId);
        placeholderScore(false, true, 184431624, "");
    }

    /**
     * Receives the same code and message pair as onError but does not log it; a subclass that
     * wants failures logged must do so in its own override.
     */
    @Override
    public void onAdFailed(int code, String message) {
        String.format(StringDecoder.decrypt(new byte[]{}, new byte[]{}), code, message);
        placeholderScore(true, true, 227612851, "");
    }

    @Override
    public void onError(int code, String message) {
        // Error-level log of the code and message; an override that skips super drops it.
        Log.e(tag,
                String.format(StringDecoder.decrypt(new byte[]{}, new byte[]{}),
                        code, message));
        placeholderScore(false, false, 1547958909, "");
    }

    @Override
    public void onAdShow(String adInfo) {
        String.format(StringDecoder.decrypt(new byte[]{}, new byte[]{}), adInfo);
        placeholderScore(false, false, -499218142, "");
    }

    @Override
    public void onAdVideoBarClick() {
        StringDecoder.decrypt(new byte[]{},
                new byte[]{});
        placeholderScore(true, true, 777746306, "");
    }

    @Override
    public void onSkippedVideo() {
        StringDecoder.decrypt(new byte[]{}, new byte[]{});
        placeholderCode(0.35647255F, 0.75102276F);
    }

    @Override
    public void onInstalled() {
        StringDecoder.decrypt(new byte[]{}, new byte[]{});
        placeholderCode(0.7107426F, 0.44539315F);
    }

    @Override
    public void onDownloadFinished() {
        StringDecoder.decrypt(new byte[]{}, new byte[]{});
        placeholderCode(0.97409195F, 0.07322842F);
    }

    @Override
    public void onRewardVerify() {
        StringDecoder.decrypt(new byte[]{}, new byte[]{});
        placeholderCode(0.56583804F, 0.2432751F);
    }

    /**
     * Each of these static helpers ignores its arguments and returns the same constant on every
     * call.
     */
    public static int placeholderCode(float v1, float v2) {
        return -1464683125;
    }

    public static float placeholderScore(boolean b, boolean b2, int i, String s) {
        return 0.25331873F;
    }

    public static double placeholderRatio() {
        return 0.5244710167579075;
    }
}
