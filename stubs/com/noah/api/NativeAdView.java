// Stand-in for the Noah ad SDK (not served here): only the members this app calls.
package com.noah.api;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/** Frame that marks the app's custom-rendered ad layout as the ad of a NativeAd. */
public class NativeAdView extends FrameLayout {

    private View customView;
    private NativeAd nativeAd;

    public NativeAdView(Context context) {
        super(context);
    }

    /** Remembers the app's ad layout; the layout may be this view's parent, so it is not added as a child. */
    public void setCustomView(View customView) {
        this.customView = customView;
    }

    public void setNativeAd(NativeAd nativeAd) {
        this.nativeAd = nativeAd;
    }
}
