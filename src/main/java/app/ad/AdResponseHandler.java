/*
 * Adapts an ad SDK callback to the app's AdResultListener by capturing the context of one ad
 * request at construction. When the SDK responds, onResponse hands every captured field plus the
 * SDK's outcome to the listener, so the listener keeps no state of its own. A skipped video makes
 * the handler register itself again with AdSdkHelper.
 */
package app.ad;

import android.app.Activity;

import app.ads2.AdCallback;
import app.ads2.AdSdkHelper;

import app.chicken.db.ChickenDatabaseHelper;

public final class AdResponseHandler implements AdCallback {

    public final ChickenDatabaseHelper config;
    public final String adUnitId;
    public final Activity activity;
    public final int position;
    public final String tag;
    public final String placementId;
    public final AdResultListener listener;

    public AdResponseHandler(AdResultListener listener, Activity activity, String placementId, ChickenDatabaseHelper config, String adUnitId, String tag, int position) {
        this.listener = listener;
        this.activity = activity;
        this.placementId = placementId;
        this.config = config;
        this.adUnitId = adUnitId;
        this.tag = tag;
        this.position = position;
    }

    @Override
    public final void onResponse(boolean success, String result) {
        // Only success and result come from the SDK; every other argument is the value captured in
        // the constructor.
        listener.handleResponse(activity, placementId, config, adUnitId, tag, position, success, result);
    }

    @Override
    public void onVideoSkip() {
        AdSdkHelper.register(this);
    }

}
