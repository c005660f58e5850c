/*
 * Declares Activity-bound video handling. Preload, pause, resume, stop and release go by resource
 * type, clearing goes by url, and a mix video is cached by its id and url.
 */
package app.sdk2;

import android.app.Activity;

public interface VideoCacheService extends SdkModule {

    @Override
    String getName();

    void preloadVideo(Activity activity, String resType);

    void clearVideo(Activity activity, String url);

    void pauseVideo(Activity activity, String resType);

    void resumeVideo(Activity activity, String resType);

    void stopVideo(Activity activity, String resType);

    void releaseVideo(Activity activity, String resType);

    void cacheMixVideo(Activity activity, String mixId, String videoUrl);

}
