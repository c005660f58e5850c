package ads;

import android.app.Activity;
import android.text.TextUtils;

import ads.mediation.SplashAdLoader;
import app.ads4.AdLoaderCallbacks;
import mediation.sdk.core.loader.AdLoader;
import vch.qqf.common.bean.QfqSdkInfo;

/**
 * The ad loader of type 2 in app.build.AdRegistry (reached through ads.AdManager2): interstitial
 * ads of a position code, through the ad SDK's loader (mediation.sdk.core.loader.AdLoader).
 * The result is onResult(true, code) once the ad was shown and closed, else onResult(false, why).
 */
public class LoginStatusManager implements AdLoaderCallbacks {

    @Override
    public void loadAdWithCallback(Activity activity, String adPositionId, int autoClose, AdResultCallback callback) {
        showAdWithCallback(activity, adPositionId, autoClose, callback);
    }

    @Override
    public void showAdWithCallback(Activity activity, String adPositionId, int autoClose, AdResultCallback callback) {
        AdLoader.loadInterstitial(activity, 0, adPositionId, autoClose != 0, new SplashAdLoader.InterstitialAdListener() {
            @Override
            public void onAdShow() {
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onDismiss() {
                if (callback != null) {
                    callback.onResult(true, adPositionId);
                }
            }

            @Override
            public void onError(int code, String message) {
                if (callback != null) {
                    callback.onResult(false, message);
                }
            }
        });
    }

    /**
     * Loads the interstitial of the position into the cache; onResult tells whether it is cached.
     */
    @Override
    public void preloadAd(Activity activity, String adPositionId, int autoClose, AdResultCallback callback) {
        AdLoader.loadWithCallback(activity, adPositionId, 3, null, code -> {
            if (callback != null) {
                callback.onResult(!TextUtils.isEmpty(code), code);
            }
        });
    }

    /**
     * This loader keeps no SDK info.
     */
    @Override
    public void reportSdkInfo(QfqSdkInfo qfqSdkInfo) {
    }

    @Override
    public void closeAd(Activity activity, String adPositionId, int autoClose) {
        AdLoader.destroyAd(activity, adPositionId, false);
    }
}
