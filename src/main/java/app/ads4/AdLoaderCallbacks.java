/*
 * Contract for an ad loader: callers load, show, preload or close an ad for an Activity, a
 * position id and an autoClose int, and the first three report their outcome through
 * AdResultCallback.
 */
package app.ads4;

import android.app.Activity;

import vch.qqf.common.bean.QfqSdkInfo;

public interface AdLoaderCallbacks {

    void loadAdWithCallback(Activity activity, String adPositionId, int autoClose, AdResultCallback callback);

    void showAdWithCallback(Activity activity, String adPositionId, int autoClose, AdResultCallback callback);

    void preloadAd(Activity activity, String adPositionId, int autoClose, AdResultCallback callback);

    void reportSdkInfo(QfqSdkInfo qfqSdkInfo);

    /**
     * Callback for ad loading results.
     */
    interface AdResultCallback {
        void onResult(boolean success, String message);
    }

    void closeAd(Activity activity, String adPositionId, int autoClose);
}
