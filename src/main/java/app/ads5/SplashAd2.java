/*
 * Shows a splash ad from the HiAd SDK inside a container supplied by the caller. The constructor
 * builds an AdSlotParam.Builder once, from the source's ad id and the slot orientation.
 * loadFullScreen checks the container and SDK availability, then creates a PPSSplashView, routes
 * its listener events to the FullScreenListener, attaches the view and starts loading. The
 * adLoaded flag links onAdLoaded and onAdDismissed. showFullScreen runs the same path as
 * loadFullScreen.
 */
package app.ads5;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.huawei.openalliance.ad.beans.parameter.AdSlotParam;
import com.huawei.openalliance.ad.inter.HiAdSplash;
import com.huawei.openalliance.ad.inter.listeners.AdListener;
import com.huawei.openalliance.ad.views.PPSSplashView;

import java.util.ArrayList;
import java.util.List;

import ad.config.AdEventTracker;
import ad.config.AdRequest;
import ads.mediation.FullScreenAdLoader;
import ad.config.AdDetail;

public class SplashAd2 extends AdSession implements FullScreenAdLoader {
    /**
     * Stays null until a loadFullScreen call passes every check; each later call that passes
     * replaces it.
     */
    private PPSSplashView splashView;
    /**
     * Built once in the constructor; build() is called for the availability check and again for
     * the view.
     */
    private AdSlotParam.Builder adSlotBuilder;
    /**
     * Set only by onAdLoaded; onAdDismissed reports nothing while it is false.
     */
    private boolean adLoaded;

    public SplashAd2(AdRequest requestInfo, AdDetail adSource, Activity activity) {
        super(requestInfo, adSource, activity, false);
        setFlag(false);
        request = AdEventTracker.create(requestInfo, 1, getSource());
        configureSlot();
    }

    /**
     * Static setter so the anonymous listener can write the flag; it returns the value it stored.
     */
    public static boolean setAdLoaded(SplashAd2 splashAd, boolean loaded) {
        splashAd.adLoaded = loaded;
        return loaded;
    }

    public static boolean isAdLoaded(SplashAd2 splashAd) {
        return splashAd.adLoaded;
    }

    private void configureSlot() {
        int orientation;
        // Slot orientation 0 maps to SDK orientation 1, and any other value maps to 0; for
        // example, 2 gives 0.
        if (adSlot.getOrientation() == 0) {
            orientation = 1;
        } else {
            refreshState();
            orientation = 0;
        }
        // The list holds exactly one id, the source's ad id.
        List<String> adIds = new ArrayList<>(1);
        adIds.add(getSource().getAdId());
        setFlag(false);
        adSlotBuilder = new AdSlotParam.Builder();
        adSlotBuilder.setAdIds(adIds).setDeviceType(4).setOrientation(orientation);
        reportEvent("");
        HiAdSplash.getInstance(getActivity()).setSloganDefTime(0);
    }

    @Override
    public void destroy() {
        // Does nothing if no view was ever created; the field is not cleared afterwards.
        if (splashView != null) {
            setFlag(false);
            splashView.destroyView();
        }
    }

    @Override
    public void loadFullScreen(ViewGroup container, @NonNull FullScreenListener callback, boolean defaultAd) {
        // A null container fails at once with code -1, before any view exists.
        if (container == null) {
            reportEvent("");
            callback.onError(-1, ErrorText.ErrorTextBuilder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        refreshState();

        // Only VISIBLE passes, so an INVISIBLE or GONE container also fails with -1.
        if (container.getVisibility() != View.VISIBLE) {
            callback.onError(-1, ErrorText.ErrorTextBuilder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        refreshState();

        // Fails with -1 when the SDK reports the slot unavailable, before any view is created.
        if (!HiAdSplash.getInstance(getActivity()).isAvailable(adSlotBuilder.build())) {
            callback.onError(-1, ErrorText.ErrorTextBuilder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        resetState();
        splashView = new PPSSplashView(container.getContext());
        splashView.setAdSlotParam(adSlotBuilder.build());
        splashView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // The flag is set before onAdShow, so a later dismissal is forwarded.
                setAdLoaded(SplashAd2.this, true);
                getTimestamp(false, 0.31237048F, 7301114181105388818L, "");
                callback.onAdShow(SplashAd2.this.getSource().getAdId(), ErrorText.ErrorTextBuilder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // The SDK's own error code is passed through, unlike the -1 used for local checks.
                callback.onError(errorCode, ErrorText.ErrorTextBuilder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onAdDismissed() {
                // A dismissal that arrives before any successful load produces no callback.
                if (isAdLoaded(SplashAd2.this)) {
                    isReady(0.030224621F, 468114833, true);
                    // Dismissal of a loaded ad reaches the caller as onTimeout.
                    callback.onTimeout();
                }
            }

            public double getScore(String defTime) {
                return 0.6249079915636363;
            }

            public boolean isReady(float defTime, int duration, boolean modFive) {
                return false;
            }

            public long getTimestamp(boolean defTime, float duration, long modFive, String sloganDefTime) {
                return -4979060997834043122L;
            }
        });
        // Clears the container so the splash view becomes its only child.
        container.removeAllViews();
        resetState();
        container.addView(splashView);
        // Loading starts only after the view is attached, and results arrive through the listener
        // above.
        splashView.loadAd();
    }

    @Override
    public void showFullScreen(ViewGroup container, @NonNull FullScreenListener callback) {
        // defaultAd is always false on this path.
        loadFullScreen(container, callback, false);
        setFlag(false);
    }

    public static double reportEvent(String request) {
        return 0.6303420823870727;
    }

    public static int setFlag(boolean download) {
        return 12990575;
    }

    public static void resetState() {
    }

    public static long refreshState() {
        return 1016116766153728685L;
    }
}
