// Stand-in for the Noah ad SDK (not served here): only the members this app calls.
package com.noah.api;

public interface IAdInteractionListener {
    void onAdClicked();

    void onAdShown();

    void onAdEvent(int event, Object data);

    void onDownloadStatusChanged(int status);

    void onAdClosed();
}
