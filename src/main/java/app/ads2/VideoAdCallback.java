/*
 * Adds a video-shown notification carrying dp_id to the AdCallback outcome and skip events.
 */
package app.ads2;

public interface VideoAdCallback extends AdCallback{

    void onVideoShow(String dp_id);

}
