/*
 * Checks what SplashAdManager does when asked for a splash before any ad config is loaded. It
 * should report state 2 exactly once to its listeners. A plain activity hosts an empty FrameLayout
 * as the ad container. A listener records every state, the splash is requested, and the main
 * looper is idled before the recorded states are read.
 */
package rrs1.cedbd8.tghpf1.splash;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import app.popup.StatusCallback;
import cn.evrizo.raise_chickens.AppScreens;

/**
 * The splash ad step of the start: before the ad SDK has an ad config there is no splash ad, and
 * the splash listeners hear state 2 so the start goes on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SplashAdManagerTest {

    @Test
    public void noSplashAdEndsTheSplashWithState2() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        List<Integer> states = new ArrayList<>();
        // Only setState is recorded; event reports are ignored, and the listener is not removed
        // from the shared singleton here.
        SplashAdManager.getInstance().addListener(new StatusCallback() {
            @Override
            public void onEvent(String event, String scene, String position) {
            }

            @Override
            public void setState(int state) {
                states.add(state);
            }
        });

        SplashAdManager.getInstance().showSplashAdOptional(activity, container, "splash_code", true);
        // The states are read only after AppScreens.idle, so a state delivered after
        // showSplashAdOptional returns is still counted.
        AppScreens.idle();

        // Exactly one state is allowed, so a repeated end of the splash would fail here just like
        // a missing one.
        assertEquals(1, states.size());
        assertEquals(2, (int) states.get(0));
    }
}
