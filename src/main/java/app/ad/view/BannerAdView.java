/*
 * Places a banner ad at the position a web page asks for and ties its lifetime to the view's
 * window attachment. The constructor sets the layout from AdPositionParams. setListen must be
 * called before the view is attached, because onAttachedToWindow loads nothing without a listener.
 * Attaching creates the loader and shows the banner in this view; detaching releases the loader
 * and clears it, so a later attach builds a new one.
 */
package app.ad.view;

import android.app.Activity;
import android.widget.FrameLayout;

import ad.config.AdRequest;
import ads.mediation.AdManager2;
import ads.mediation.InterstitialAdLoader;
import app.model.AdPosition;

/**
 * The banner ad a web page asks for at a position of the page ({@link AdPosition}, type
 * "banner"): it shows the banner of {@code position.adCode} (AdManager2.createInterstitialAd, the
 * banner placement) once it is on screen and reports to the listener given with {@link #setListen}.
 */
public class BannerAdView extends FrameLayout {

    private final Activity activity;
    private final AdPosition position;
    private InterstitialAdLoader.InterstitialListener listener;
    private InterstitialAdLoader loader;

    public BannerAdView(Activity activity, AdPosition position) {
        super(activity);
        this.activity = activity;
        this.position = position;
        setLayoutParams(AdPositionParams.of(activity, position));
    }

    public void setListen(InterstitialAdLoader.InterstitialListener listener) {
        this.listener = listener;
    }

    public AdPosition getPosition() {
        return position;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The loader check stops a repeated attach from loading twice. Without a listener, loading
        // is skipped, and a later setListen does not start it before the next attach.
        if (loader != null || listener == null) {
            return;
        }
        AdRequest request = new AdRequest.Builder().adCode(position.adCode).build();
        loader = AdManager2.getInterstitialLoader().createInterstitialAd(request, activity);
        if (loader == null) {
            // A failed creation is reported with code -1 and the ad code in the message. loader
            // stays null, so the next attach tries again.
            listener.onError(-1, "no banner ad for " + position.adCode);
            return;
        }
        loader.showInterstitial(this, listener);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Releasing the loader before calling super and clearing the field lets a later attach
        // load a fresh banner.
        if (loader != null) {
            loader.releaseAd();
            loader = null;
        }
        super.onDetachedFromWindow();
    }
}
