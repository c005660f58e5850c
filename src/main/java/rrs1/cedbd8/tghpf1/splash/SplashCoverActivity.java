/*
 * Screen that hosts the splash ad. start packs the jump target, the full-screen flag and the
 * ad-loaded flag into the intent, and onCreate reads them back. When no ad was loaded, the screen
 * ends the splash through SplashAdManager and closes at once. Otherwise it registers a
 * StatusCallback on SplashAdManager that closes the screen on any state change, then asks the
 * manager to show the ad into a full-size FrameLayout.
 */
package rrs1.cedbd8.tghpf1.splash;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import app.popup.StatusCallback;

/**
 * Shows the splash ad over the whole screen once the splash loader has one, then closes and ends
 * the splash.
 */
public class SplashCoverActivity extends FragmentActivity {
    private static final String EXTRA_JUMP_TARGET = "jump_target";
    private static final String EXTRA_FULL_SCREEN = "full_screen";
    private static final String EXTRA_AD_LOADED = "ad_loaded";

    /**
     * A null activity is ignored. Animation is turned off both by the intent flag and by
     * overridePendingTransition(0, 0), so the cover appears over the caller without a transition.
     */
    public static void start(Activity activity, String jumpTarget, boolean fullScreen, boolean adLoaded) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, SplashCoverActivity.class);
        intent.putExtra(EXTRA_JUMP_TARGET, jumpTarget);
        intent.putExtra(EXTRA_FULL_SCREEN, fullScreen);
        intent.putExtra(EXTRA_AD_LOADED, adLoaded);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        activity.startActivity(intent);
        activity.overridePendingTransition(0, 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        container.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        setContentView(container);
        Intent intent = getIntent();
        if (!intent.getBooleanExtra(EXTRA_AD_LOADED, false)) {
            // No listener is registered on this path, so the screen closes itself here right after
            // finishSplash(2).
            SplashAdManager.getInstance().finishSplash(2);
            finish();
            return;
        }
        // Registered before the show call. Any state value it receives closes this screen without
        // animation, and events are ignored.
        SplashAdManager.getInstance().addListener(new StatusCallback() {
            @Override
            public void onEvent(String event, String scene, String position) {
            }

            @Override
            public void setState(int state) {
                finish();
                overridePendingTransition(0, 0);
            }
        });
        // The last argument is the inverse of the full-screen extra, which defaults to true, so an
        // intent without that extra passes false.
        SplashAdManager.getInstance().showSplashAdOptional(this, container,
                intent.getStringExtra(EXTRA_JUMP_TARGET), !intent.getBooleanExtra(EXTRA_FULL_SCREEN, true));
    }
}
