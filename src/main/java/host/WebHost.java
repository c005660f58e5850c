/*
 * Gives the bridge the activity it works in and one call per event it reports about the page and
 * its ads. The screen implements each call and acts on it, usually by passing the result on to the
 * page.
 */
package host;

import android.app.Activity;

/**
 * The web screen app.jsbridge.JsBridge2 works for: what the bridge tells the screen (and through
 * it the page) about ads, dialogs and the page's settings.
 */
public interface WebHost {

    /**
     * The activity the bridge runs its page and ad work against.
     */
    Activity getActivity();

    /** The page's bridge is ready. */
    void notifyReady();

    /** A reward ad was shown: {@code origin} from the ad's load, {@code adId} from its show. */
    void onRewardResult(String origin, String adId);

    /** The ad could not be loaded or shown. */
    void onLoadFailed();

    /** The page asks for the coin pop-up of {@code type} with the dialog data {@code payload}. */
    void pullVideo(int type, String payload);

    /** The page's settings (toolbar, status bar) as JSON. */
    void setupWebPageConfig(String config);

    /** The result of the captcha dialog. */
    void onCaptchaResult(boolean success, String message);
}
