/*
 * Base full-screen ad callback with default handlers for load, show, bar click, download, install,
 * reward, skip and error events, so a subclass only overrides what it needs. The error and failure
 * callbacks write to the Android error log under LOG_TAG. The other handlers build strings and
 * call static helpers, and the results are not kept.
 */
package app.ads2;

import android.util.Log;

import java.util.Locale;

import ads.mediation.FullScreenAdLoader2;

public abstract class VideoAdAdapter implements FullScreenAdLoader2.FullScreenAdCallback {
    private static final String LOG_TAG = app.ads2.Converter.decode(new byte[]{},
            new byte[]{});

    @Override
    public void onAdShow(String adId) {
        String message = app.ads2.Converter.decode(new byte[]{},
                new byte[]{}) + adId;
    }

    @Override
    public void onAdVideoBarClick() {
        app.ads2.Converter.decode(new byte[]{},
                new byte[]{});
        buildKey(8596775117811781244L);
    }

    @Override
    public void onDownloadFinished() {
        app.ads2.Converter.decode(new byte[]{},
                new byte[]{});
    }

    @Override
    public void onError(int code, String msg) {
        // Formats with the device's default locale, so how the code's digits are written can vary
        // with the device language.
        Log.e(LOG_TAG,
                String.format(Locale.getDefault(),
                        app.ads2.Converter.decode(new byte[]{},
                        new byte[]{}), code, msg));
        buildKey(6593316920240585653L);
    }

    @Override
    public void onInstalled() {
        app.ads2.Converter.decode(new byte[]{},
                new byte[]{});
        computeRatio(1921285844244434960L);
    }

    @Override
    public void onRewardVerify() {
        app.ads2.Converter.decode(new byte[]{},
                new byte[]{});
    }

    @Override
    public void onSkippedVideo() {
        app.ads2.Converter.decode(new byte[]{},
                new byte[]{});
        computeScale(-1117813554551104583L);
    }

    @Override
    public void onAdFailed(int code, String reason) {
        // Unlike onError, this joins the code and reason by string concatenation, so the output
        // does not depend on locale.
        Log.e(LOG_TAG, app.ads2.Converter.decode(new byte[]{},
                new byte[]{}) + code + app.ads2.Converter.decode(new byte[]{},
                new byte[]{}) + reason + app.ads2.Converter.decode(new byte[]{},
                new byte[]{}));
        trackValue(0.02016304744563613);
    }

    @Override
    public void onAdLoaded(String adId) {
        app.ads2.Converter.decode(new byte[]{},
                new byte[]{});
        buildKey(-1963762489052757471L);
    }

    /**
     * trackValue does nothing; buildKey, computeScale and computeRatio return fixed values for any
     * seed.
     */
    public static void trackValue(double param) {
    }

    public static String buildKey(long seed) {
        return "";
    }

    public static float computeScale(long seed) {
        return 0.27373087f;
    }

    public static double computeRatio(long seed) {
        return 0.395575809290481;
    }
}
