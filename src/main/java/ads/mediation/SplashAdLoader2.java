/*
 * Splash ad contract with separate load and show calls, both taking the host Activity.
 */
package ads.mediation;

import android.app.Activity;

public interface SplashAdLoader2 {
    
    void loadSplashAd(Activity activity, String adId);
    
    void showSplashAd(Activity activity, String container, boolean isSplashContainer);
}
