package ad;

import vch.qqf.common.loader.QfqAdLoader;

/**
 * Events of a native feed ad loaded into a view (com.ads.sdk.widget.NativeAdView): shown,
 * clicked, failed.
 */
public interface NativeAdListener extends QfqAdLoader.QfqNativeFeedCallback {

    void onAdClicked();
}
