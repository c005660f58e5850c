// Stand-in for the vivo ad SDK (not served here), under the name this app imports: only the members this app calls.
package ads.splash;

import android.view.View;

import androidx.annotation.NonNull;

import ads.base.AdError;

/** Events of one vivo splash. */
public interface AdAnalytics {

    void onAdFailed(@NonNull AdError error);

    /** The splash view is ready to be added to the screen. */
    void onAdReady(@NonNull View view);

    void onAdShow();

    void onAdClick();

    void onAdSkip();

    void onAdTimeOver();
}
