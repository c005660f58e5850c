package app.client.main.usercenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowView;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.TimeUnit;

import app.checkin.CheckInWorld;
import app.modules.newcomer.reward.result.CheckinResultActivity;
import app.sdk.data.model.CheckinConfig;
import backend.CheckInRoutes;
import backend.GameServer;
import cn.evrizo.raise_chickens.AppScreens;
import session.AppSession;
import vch.qfq.raise_chickens.R;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * Job 1: the daily check-in on the check-in page, opened as the home screen opens it
 * (CheckInActivity.launch after publishing the check-in config), against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CheckInActivityTest {

    private GameServer server;
    private ActivityController<CheckInActivity> pageController;

    @Before
    public void setUp() throws Exception {
        server = CheckInWorld.start();
        // The pages' endless button animations run as the framework runs them (on drawing), so
        // they do not keep the main looper busy forever.
        ShadowView.setUseRealViewAnimations(true);
    }

    @After
    public void tearDown() {
        ShadowView.setUseRealViewAnimations(false);
        if (pageController != null) {
            pageController.pause().stop().destroy();
        }
        AppSession.getInstance().setCheckin(null, 0);
        CheckInWorld.stop(server);
    }

    /** The check-in config as the server gives it, published as the home screen does. */
    private void publishConfig() throws Exception {
        try (InputStream in = new URL(server.getBaseUrl()).openStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            String model = new JSONObject(out.toString("UTF-8")).getJSONObject("").toString();
            AppSession.getInstance().setCheckin(QfqStringUtil.fromJson(model, CheckinConfig.class), 0);
        }
    }

    private CheckInActivity openCheckInPage() throws Exception {
        publishConfig();
        AppCompatActivity home = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        CheckInActivity.launch(home, 20001);
        Intent intent = shadowOf(home).getNextStartedActivityForResult().intent;
        shadowOf(home).getNextStartedActivity();
        pageController = Robolectric.buildActivity(CheckInActivity.class, intent).setup();
        AppScreens.idle();
        return pageController.get();
    }

    @Test
    public void checksInTheDayAndShowsTheResult() throws Exception {
        CheckInActivity page = openCheckInPage();

        // Day 1 is today's: it shows the check-ins left (1) and its animation; the button checks in.
        assertEquals("1", ((TextView) page.findViewById(R.id.tv_day1_state)).getText().toString());
        assertEquals(View.VISIBLE, page.findViewById(R.id.lv_day1).getVisibility());
        assertTrue(page.canCheckin());

        page.findViewById(R.id.btn_normal).performClick();
        CheckInRoutes.CheckIn state = CheckInWorld.checkIn(server);
        CheckInWorld.waitFor("the check-in result page", () -> shadowOf(page).peekNextStartedActivity() != null);
        assertEquals(1, state.checkins);
        assertEquals(1, state.keepDays);
        assertEquals(state.dayCoins[0], state.coinsGranted);

        Intent resultIntent = shadowOf(page).getNextStartedActivity();
        assertEquals(CheckinResultActivity.class.getName(), resultIntent.getComponent().getClassName());
        Activity result = AppScreens.open(resultIntent);
        assertTrue(!result.isFinishing());

        // The result's button counts down, then closes the result and, through its callback, the page.
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        View button = result.findViewById(R.id.btn_positive);
        assertNotNull(button);
        button.performClick();
        assertTrue(result.isFinishing());
        assertTrue(page.isFinishing());
    }

    @Test
    public void afterTodaysCheckInThePageOffersNoCheckIn() throws Exception {
        CheckInRoutes.CheckIn state = CheckInWorld.checkIn(server);
        state.keepDays = 2;
        state.lastCheckin = java.time.LocalDate.now();

        CheckInActivity page = openCheckInPage();

        // Day 2 was checked in today: no day is highlighted, the info line shows, no check-in is offered.
        assertTrue(!page.canCheckin());
        assertEquals(View.GONE, page.findViewById(R.id.lv_day2).getVisibility());
        assertEquals(View.VISIBLE, page.findViewById(R.id.tv_check_in_info).getVisibility());
        page.findViewById(R.id.btn_normal).performClick();
        assertTrue(page.isFinishing());
        assertEquals(0, state.checkins);
    }
}
