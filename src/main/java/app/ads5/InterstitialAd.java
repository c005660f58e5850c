/*
 * Adapts the full-screen video adapter into a splash loader. It fixes the slot key, slot type and
 * ad type, and it serves loadSplash by loading a banner whose callbacks are passed on to the
 * splash listener.
 */
package app.ads5;

import android.app.Activity;

import ads.mediation.BannerAdLoader;
import ads.mediation.SplashAdLoader;

import app.codec.FogDecoder;

import ad.config.AdRequest;
import ad.config.AdDetail;

public class InterstitialAd extends FullScreenVideoAdapter implements SplashAdLoader {


    /**
     * Passes canPreload as false, so the session creates no adapter at construction.
     */
    public InterstitialAd(AdRequest adSlot, AdDetail source, Activity activity) {
        super(adSlot, source, activity, false);
    }

    @Override
    public String getSlotKey() {
        return FogDecoder.decrypt(new byte[]{}, new byte[]{});
    }

    @Override
    public int getSlotType() {
        return 2;
    }

    @Override
    public int getAdType() {
        return 3;
    }

    /**
     * Each callback checks the listener first, so a null listener is accepted and the events are
     * simply dropped.
     */
    @Override
    public void loadSplash(InterstitialAdListener listener) {

        loadBanner(new BannerAdLoader.BannerListener() {
            @Override
            public void onBannerReady(String adCode) {
                if (listener != null) {
                    listener.onDismiss();
                }
            }

            @Override
            public void onAdShow(String adCode) {
                if (listener != null) {
                    listener.onAdShow();
                }
            }

            @Override
            public void onAdClicked() {
                if (listener != null) {
                    listener.onAdClicked();
                }
            }

            @Override
            public void onSkip() {

            }

            // Passes the code and message to the listener unchanged.
            @Override
            public void onError(int code, String message) {
                if (listener != null) {
                    listener.onError(code, message);
                }
            }
        });
    }
}
