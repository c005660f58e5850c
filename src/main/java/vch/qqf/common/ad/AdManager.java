/*
 * Process-wide ad switches plus a static registry of listeners for skipped reward videos. register
 * and unregister are synchronized on the class, so calls from different threads do not interleave
 * on the list.
 */
package vch.qqf.common.ad;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import app.ads2.AdListener;
import app.sdk2.SdkManager;

/**
 * Ad switches of the base SDK.
 */
public final class AdManager {

    private static final AdManager INSTANCE = new AdManager();

    /** Listeners of reward videos the user skipped, kept until the video's response arrives. */
    private static final List<AdListener> SKIPPED = new ArrayList<>();

    private AdManager() {
    }

    public static AdManager getInstance() {
        return INSTANCE;
    }

    /** The application the SDK was given (SdkManager); null before. */
    public Context getContext() {
        return SdkManager.getInstance().getApplication();
    }

    /**
     * Whether ads are switched off for this placement. The app loads no per-placement switch
     * list, so no placement is switched off here; callers add their own config checks.
     */
    public boolean isIgnoreAd(String placement) {
        return false;
    }

    /** Keeps the listener of a reward video the user skipped (see app.sdk.main.ad.AdLoader). */
    public static synchronized void register(AdListener listener) {
        // Null and already-registered listeners are ignored, so each listener appears in the list
        // at most once and one unregister removes it.
        if (listener != null && !SKIPPED.contains(listener)) {
            SKIPPED.add(listener);
        }
    }

    /** Forgets the listener; true when it had been registered. */
    public static synchronized boolean unregister(AdListener listener) {
        // remove matches by equals, so a listener that was never registered returns false and
        // changes nothing.
        return SKIPPED.remove(listener);
    }
}
