/*
 * A callback interface with no default methods, so an implementer must handle the video showing,
 * the skip and the final response.
 */
package app.ads2;

/**
 * A reward video of the check-in page (see app.sdk.main.ad.AdLoader): onVideoShow when it
 * shows, onVideoSkip when the user skips it, onResponse when it ends, telling whether it was
 * watched to its reward.
 */
public interface AdListener {

    void onResponse(boolean success, String data);

    void onVideoShow();

    void onVideoSkip();
}
