// Stand-in for the Noah ad SDK (not served here): only the members this app calls.
package com.noah.api.delegate;

public interface IVideoLifeCallback {
    void onVideoStart();

    void onVideoPause();

    void onVideoResume();

    void onProgress(long position, long duration);

    void onVideoEnd();

    void onVideoError();
}
