/*
 * Runs under App, a BaseSplashApplication whose setup hooks do nothing. It starts the GameServer
 * with a CONFIG whose floatEntrance is ENTRANCE and sets the MMKV flag the button depends on. The
 * test builds a bare AppCompatActivity, reports success through AppConfigManager.handleResult and
 * finds the FloatButton among the content view's children. It taps that button with a down and up
 * event pair, then waits for the MyWebViewActivity intent carrying ENTRANCE under
 * MyWebViewFragment.KEY_URL.
 */
package app.floatwindow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.adsdk.core.config.AppConfigManager;
import com.telrevo.component.widget.floatview.FloatButton;
import com.tencent.mmkv.MMKV;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.config3.Backend;
import app.net.RequestConfig;
import backend.ConfigRoutes;
import backend.GameServer;
import cn.evrizo.raise_chickens.web.MyWebViewActivity;
import cn.evrizo.raise_chickens.web.MyWebViewFragment;
import lib.common.app.application.BaseSplashApplication;

/**
 * The floating entry button. Once the device has signed in (and an ad platform was
 * reported), the button sits over the app's screens; a tap opens the float entrance page named by
 * the remote config, fetched from the backend stand-in, in the app's web page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = FloatButtonTest.App.class)
public class FloatButtonTest {

    /**
     * Uses the reserved .invalid domain, so the address never resolves; it is only compared with
     * the intent extra.
     */
    private static final String ENTRANCE = "https://entrance.invalid/float";

    /** The app's application base, with nothing of its own to start. */
    public static class App extends BaseSplashApplication {
        @Override
        public void initPlatform() {
        }

        @Override
        public void initSplashAds() {
        }

        @Override
        public RequestConfig getInitConfig() {
            return new RequestConfig();
        }

        @Override
        public Class getSplashActivityClass() {
            return null;
        }
    }

    private GameServer server;

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
        // The session is started on the base class's static application instance, which under this
        // @Config is App.
        AppConfigManager.getInstance().initSession(BaseSplashApplication.instance);
        // The hidden key of AdManager2's "ad platform reported" flag computes to "".
        MMKV.defaultMMKV().encode("", true);
        // An expiry already past, so the config is not kept for other tests.
        server.state(ConfigRoutes.CONFIG, new JSONObject()).put("floatEntrance", ENTRANCE).put("", 1L);
    }

    @After
    public void tearDown() {
        Backend.stop(server);
    }

    @Test
    public void tapOpensTheFloatEntrance() {
        Activity screen = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // handleResult(true) comes after the screen is set up, and the button is looked for among
        // the screen's content children afterwards.
        AppConfigManager.handleResult(true);

        ViewGroup content = screen.findViewById(android.R.id.content);
        FloatButton button = null;
        // The loop keeps the last FloatButton child; if there is none, the assertion below fails.
        for (int i = 0; i < content.getChildCount(); i++) {
            View child = content.getChildAt(i);
            if (child instanceof FloatButton) {
                button = (FloatButton) child;
            }
        }
        assertNotNull(button);

        // Down and up at the same point, 50 ms apart, form a tap rather than a drag.
        long now = SystemClock.uptimeMillis();
        button.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        button.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10, 10, 0));

        Intent[] opened = new Intent[1];
        // The page opens asynchronously, so the loop keeps taking the next started intent while
        // the looper runs.
        Backend.waitFor("the float entrance page", () -> (opened[0] = shadowOf(screen).getNextStartedActivity()) != null);
        assertEquals(MyWebViewActivity.class.getName(), opened[0].getComponent().getClassName());
        assertEquals(ENTRANCE, opened[0].getStringExtra(MyWebViewFragment.KEY_URL));
    }
}
