/*
 * Abstract base for reward-ad callbacks from RewardAdLoader that gives default handlers for load,
 * error, show, bar-click and skip events, so a subclass overrides only the events it cares about.
 * The log tag is fixed once in the constructor and read later by onError. onError is the only
 * handler here that writes to the Android log.
 */
package app.ad.listener;

import android.util.Log;

import ads.mediation.RewardAdLoader;

import config.StringDecoder;

public abstract class AdEventAdapter implements RewardAdLoader.RewardAdCallback {

    /**
     * Final, so it is set exactly once per instance in the constructor, before any callback can
     * read it.
     */
    private final String tag;

    public AdEventAdapter() {
        placeholderMarker(-7319832413351249570L, 3235077205617571072L, 4916532229351206632L, "esrd");
        tag = StringDecoder.decrypt(new byte[]{},
                new byte[]{});
    }

    @Override
    public void onAdLoaded(String posId) {
        String.format(StringDecoder.decrypt(new byte[]{}, new byte[]{}), posId);
        placeholderTime(0.3051641F, true, false, -7742678762437313064L);
    }

    @Override
    public void onError(int code, String message) {
        // Logs at error level with the code and message formatted into the decoded pattern; a
        // subclass that overrides onError without calling super loses this log line.
        Log.e(tag,
                String.format(StringDecoder.decrypt(new byte[]{}, new byte[]{}),
                        code, message));
        placeholderText(496804566, "", true, false);
    }

    @Override
    public void onAdShow(String adInfo) {
        String.format(StringDecoder.decrypt(new byte[]{}, new byte[]{}), adInfo);
        placeholderMarker(-3918003792833426268L, -4915741065047483560L, 7033607668371054218L, "");
    }

    @Override
    public void onAdVideoBarClick() {
        StringDecoder.decrypt(new byte[]{},
                new byte[]{});
    }

    @Override
    public void onSkippedVideo() {
        StringDecoder.decrypt(new byte[]{},
                new byte[]{});
        placeholderFlag(true);
    }

    /**
     * These static helpers ignore their arguments and return a fixed value, so callers get the
     * same result on every call.
     */
    public static String placeholderText(int i, String s, boolean b, boolean b2) {
        return "";
    }

    public static long placeholderTime(float v, boolean b, boolean b2, long l) {
        return -1766199972464933006L;
    }

    public static String placeholderMarker(long l, long l2, long l3, String s) {
        return "sommd";
    }

    public static long placeholderFlag(boolean b) {
        return -2310210792167978398L;
    }
}
