/*
 * Adds a show event to the AdCallback events of a video ad.
 */
package lorveno;

import app.ads2.AdCallback;

/** A video ad's events: its show, a skip and its end (AdCallback). */
public interface VideoPlayCallback extends AdCallback {

    void onVideoShow();
}
