/*
 * Callback for an ad outcome, given as a pass flag with dpId, and for a skipped video.
 */
package app.ads2;

public interface AdCallback {

    void onResponse(boolean pass,String dpId);

    void onVideoSkip();


}
