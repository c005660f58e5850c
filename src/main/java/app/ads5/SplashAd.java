/*
 * Shows a full-screen splash ad inside a caller-supplied container and forwards the ad client's
 * events to a FullScreenListener. The constructor builds the event-tracking request and the splash
 * parameters once. Each load then creates a SplashAdClient from those parameters and starts it.
 * When the client reports a ready view, that view replaces the container's contents. destroy
 * releases the most recent client, if one was created.
 */
package app.ads5;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.vivo.mobilead.model.BackUrlInfo;

import app.codec.FogDecoder;

import ads.base.AdError;
import ads.base.SplashParams;

import ads.splash.AdAnalytics;
import ads.splash.SplashAdClient;

import ad.config.AdRequest;
import ad.config.AdEventTracker;
import ad.config.AdDetail;

import ads.mediation.RewardAdContract;

public class SplashAd extends AdSession implements RewardAdContract.FullScreenAdLoader {

    /**
     * Built once by loadAd during construction, and reused by every SplashAdClient this object
     * creates.
     */
    private SplashParams request2;
    /**
     * Stays null until loadFullScreen gets past its container checks. Each successful call
     * replaces it with a new client.
     */
    private SplashAdClient adView;

    public SplashAd(AdRequest config, AdDetail info, Activity activity) {
        super(config, info, activity, false);

        // The tracking request is assigned before loadAd runs, and it uses the same source that
        // loadAd reads the ad id from.
        this.request = AdEventTracker.create(config, 1, getSource());
        setTestMode(true);
        loadAd();
    }

    /**
     * Only assembles parameters: ad id from the source, a fetch timeout of 5000, back-url info and
     * splash mode 1. Nothing is requested until loadFullScreen.
     */
    private void loadAd() {
        String sourceId = getSource().getAdId();
        SplashParams.Builder builder = new SplashParams.Builder(sourceId);
        logEvent(true, false, "", "hsv");
        builder.setFetchTimeout(5000);
        builder.setBackUrlInfo(new BackUrlInfo(FogDecoder.decrypt(new byte[]{}, new byte[]{}), FogDecoder.decrypt(new byte[]{}, new byte[]{})));
        formatValue("");
        builder.setSplashMode(1);
        this.request2 = builder.build();
    }

    /**
     * Static accessor for the adView field, used by the anonymous listener to reach the client
     * that fired onAdShow.
     */
    public static SplashAdClient getAdView(SplashAd splashAd) {
        return splashAd.adView;
    }

    @Override
    public void destroy() {
        // destroy before any successful load finds adView null and does nothing.
        if (adView != null) {
            formatValue("");
            adView.destroy();
        }
    }

    @Override
    public void loadFullScreen(ViewGroup container, @NonNull FullScreenListener listener, boolean show) {
        // A null container fails at once with code 2100, and no client is created.
        if (container == null) {
            logEvent(true, true, "", "");
            listener.onError(2100, FogDecoder.decrypt(new byte[]{}, new byte[]{}));
            return;
        }
        logEvent(true, false, "", "");
        // A container that is not VISIBLE (INVISIBLE or GONE) also fails with code 2100 and stops
        // before any client is made.
        if (container.getVisibility() != View.VISIBLE) {
            listener.onError(2100, FogDecoder.decrypt(new byte[]{}, new byte[]{}));
            formatValue("");
            return;
        }
        // Adapts the client's callbacks to the listener. Fail, skip, time-over and click events
        // are forwarded one to one, with the error code and message passed through.
        this.adView = new SplashAdClient(getActivity(), new AdAnalytics() {
            @Override
            public void onAdFailed(@NonNull AdError error) {
                listener.onError(error.getCode(), error.getMessage());
                isHandled(-1074671975941355751L, 0.1435358F);
            }

            @Override
            public void onAdReady(@NonNull View view) {
                // Clearing the container first means the splash view is its only child when it is
                // added.
                container.removeAllViews();
                record(-1987210241, true, 0.54510456F);
                container.addView(view);
            }

            @Override
            public void onAdSkip() {
                listener.onSkip();
                record(1584878326, false, 0.54937345F);
            }

            @Override
            public void onAdTimeOver() {
                listener.onTimeout();
                isHandled(-2361075712758191534L, 0.2206763F);
            }

            @Override
            public void onAdClick() {
                listener.onAdClicked();
                resolveCode(0.49734765F);
            }

            @Override
            public void onAdShow() {
                FullScreenListener fullScreenListener = listener;
                String adId = getSource().getAdId();
                // Reports the ad id together with the client's price, turned into a string by
                // concatenation, so a price of 120 is sent as "120".
                fullScreenListener.onAdShow(adId, getAdView(SplashAd.this).getPrice() + "");
                computeCode(0.031018479352398765, -7436118454859364181L, 0.6477761677239393, 0.9566290148228801);
            }

            public static void record(int code, boolean flag, float ratio) {}

            public static boolean isHandled(long code, float ratio) {
                return true;
            }

            public static int resolveCode(float ratio) {
                return 360187166;
            }

            public static int computeCode(double first, long code, double second, double third) {
                return -1844213645;
            }
        }, this.request2);
        this.adView.loadAd();
    }

    @Override
    public void showFullScreen(ViewGroup container, @NonNull FullScreenListener listener) {
        // Goes through the same load path with show set to false, so the ad appears when the
        // client reports its view as ready.
        loadFullScreen(container, listener, false);
        logEvent(true, true, "", "");
    }

    public static boolean logEvent(boolean first, boolean second, String tag, String event) {
        return false;
    }

    public static long timestamp(boolean flag) {
        return -1882274448545816843L;
    }

    public static void setTestMode(boolean enabled) {}

    public static float computeRatio(int code, float first, boolean flag, float second) {
        return 0.18235111F;
    }

    public static String formatValue(String value) {
        return "";
    }
}
