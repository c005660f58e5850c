// Stand-in for the Pangle (CSJ) ad SDK (not served here): only the members this app calls.
package com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationNativeAdAppInfo;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of a native ad served by a custom (app-side) network adapter. The adapter fills in the assets
 * and reports events through the call* methods; the stand-in has no mediation layer behind it, so
 * the events are only logged.
 */
public abstract class MediationCustomNativeAd {

    private static final String TAG = "MediationCustomNativeAd";

    /**
     * The assets set below are only stored here, and apart from imageUrl in the log lines nothing
     * reads them back, whereas in the real Pangle mediation layer the assets a custom adapter sets
     * are what the served native ad shows.
     */
    private String description;
    private String iconUrl;
    private String source;
    private String imageUrl;
    private int imageWidth;
    private int imageHeight;
    private List<String> imageList = new ArrayList<>();
    private int adImageMode;
    private int interactionType;
    private MediationNativeAdAppInfo nativeAdAppInfo;

    public void setDescription(String description) {
        this.description = description;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setImageWidth(int imageWidth) {
        this.imageWidth = imageWidth;
    }

    public void setImageHeight(int imageHeight) {
        this.imageHeight = imageHeight;
    }

    public void setImageList(List<String> imageList) {
        this.imageList = imageList == null ? new ArrayList<>() : new ArrayList<>(imageList);
    }

    public void setAdImageMode(int adImageMode) {
        this.adImageMode = adImageMode;
    }

    public void setInteractionType(int interactionType) {
        this.interactionType = interactionType;
    }

    public void setNativeAdAppInfo(MediationNativeAdAppInfo nativeAdAppInfo) {
        this.nativeAdAppInfo = nativeAdAppInfo;
    }

    public void callAdClick() {
        Log.d(TAG, "click " + imageUrl);
    }

    public void callAdShow() {
        Log.d(TAG, "show " + imageUrl);
    }

    public void callVideoStart() {
        Log.d(TAG, "video start");
    }

    public void callVideoPause() {
        Log.d(TAG, "video pause");
    }

    public void callVideoResume() {
        Log.d(TAG, "video resume");
    }

    public void callVideoProgressUpdate(long current, long duration) {
        Log.d(TAG, "video progress " + current + "/" + duration);
    }

    public void callVideoCompleted() {
        Log.d(TAG, "video completed");
    }

    public void callVideoError(int code, String message) {
        Log.d(TAG, "video error " + code + " " + message);
    }

    public abstract void registerView(Activity activity, ViewGroup container, List<View> clickViews,
            List<View> creativeViews, List<View> adLogoViews, MediationViewBinder viewBinder);

    public void onDestroy() {
        imageList = new ArrayList<>();
        nativeAdAppInfo = null;
    }
}
