/*
 * Places a feed ad at the position a web page asks for, loading it when the view is attached and
 * releasing it when the view is detached. The layout comes from AdPositionParams in the
 * constructor. setListen must come before attachment, because onAttachedToWindow returns without
 * loading when no listener is set. The lifecycle matches BannerAdView, but it goes through
 * createNativeAd and loadNative.
 */
package app.ad.view;

import android.app.Activity;
import android.widget.FrameLayout;

import ad.config.AdRequest;
import ads.mediation.AdManager2;
import ads.mediation.NativeAdLoader;
import app.model.AdPosition;

/**
 * The feed ad a web page asks for at a position of the page ({@link AdPosition}, type "feed"):
 * it loads the ad of {@code position.adCode} (AdManager2.createNativeAd) once it is on screen and
 * reports to the listener given with {@link #setListen}.
 */
public class InterstitialAdView extends FrameLayout {

    private final Activity activity;
    private final AdPosition position;
    private NativeAdLoader.NativeAdListener listener;
    private NativeAdLoader loader;

    public InterstitialAdView(Activity activity, AdPosition position) {
        super(activity);
        this.activity = activity;
        this.position = position;
        setLayoutParams(AdPositionParams.of(activity, position));
    }

    public void setListen(NativeAdLoader.NativeAdListener listener) {
        this.listener = listener;
    }

    public AdPosition getPosition() {
        return position;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Skips when a loader already exists, so repeated attaches do not reload, and also skips
        // when no listener is set.
        if (loader != null || listener == null) {
            return;
        }
        AdRequest request = new AdRequest.Builder().adCode(position.adCode).build();
        loader = AdManager2.getInterstitialLoader().createNativeAd(request, activity);
        if (loader == null) {
            // A failed creation is reported as error -1 naming the ad code. loader stays null, so
            // the next attach retries.
            listener.onError(-1, "no feed ad for " + position.adCode);
            return;
        }
        loader.loadNative(this, listener, true);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Releases and forgets the loader before the view leaves the window, so a later attach
        // builds a new one.
        if (loader != null) {
            loader.release();
            loader = null;
        }
        super.onDetachedFromWindow();
    }
}
