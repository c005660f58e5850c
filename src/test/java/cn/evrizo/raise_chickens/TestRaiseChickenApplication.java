package cn.evrizo.raise_chickens;

import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;

/**
 * The app as each test starts it: in a new process, as on a device (see
 * {@link AppScreens#newProcess()}), with screen frames every 16 ms of the test clock, so that the
 * app's endless animations move only as the test lets time pass.
 */
public class TestRaiseChickenApplication extends RaiseChickenApplication {
    @Override
    public void onCreate() {
        AppScreens.newProcess();
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        super.onCreate();
    }
}
