/*
 * Starts the chicken game server, marks the newcomer packet taken with the np-do-first call, and
 * launches the app so the home screen decides from the newcomer setting whether to start
 * CheckInActivity. openCheckInPage builds that page from the intent the home started and keeps its
 * controller, so tearDown can pause, stop and destroy it. Before opening, the tests set keepDays
 * and lastCheckin on the server's CheckIn state. They then check what the page shows, what the
 * server counted and granted, and that no check-in page opens once today's check-in is done.
 */
package app.client.main.usercenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowView;

import java.time.LocalDate;
import java.util.concurrent.TimeUnit;

import app.checkin.CheckInWorld;
import app.modules.newcomer.reward.result.CheckinResultActivity;
import app.settings2.HomeSetting;
import backend.CheckInRoutes;
import backend.GameServer;
import cn.evrizo.raise_chicken_lib.ChickenGame;
import cn.evrizo.raise_chickens.AppScreens;
import cn.evrizo.raise_chickens.RaiseChickenMainActivity;
import vch.qfq.raise_chickens.R;

/**
 * Job: the daily check-in. The app starts as a returning user (newcomer packet taken); the chicken
 * home asks for the newcomer setting and opens the check-in page with it, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class CheckInActivityTest {

    private GameServer server;
    private RaiseChickenMainActivity main;
    private ActivityController<CheckInActivity> pageController;

    @Before
    public void setUp() throws Exception {
        server = ChickenGame.start();
        ChickenGame.call(server, "game/chick/np-do-first/np-do-first", "{}");
        HomeSetting.setHomeSettingModel(null); // process-wide; none yet in a new process
        // The pages' endless button animations run as the framework runs them (on drawing).
        ShadowView.setUseRealViewAnimations(true);
    }

    @After
    public void tearDown() {
        ShadowView.setUseRealViewAnimations(false);
        // Only openCheckInPage sets the controller; tests that never open the page leave it null.
        if (pageController != null) {
            pageController.pause().stop().destroy();
        }
        ChickenGame.stop(server);
    }

    /** Starts the app, agrees to the privacy policy and waits until the chicken home has decided. */
    private void startApp() {
        main = AppScreens.launch();
        // The home's decision is taken as done once the newcomer setting exists; setUp cleared it,
        // so a value left by an earlier test cannot end this wait early.
        ChickenGame.waitFor("the newcomer setting", () -> HomeSetting.getHomeSettingModel() != null);
    }

    private CheckInActivity openCheckInPage() {
        startApp();
        Intent intent = AppScreens.nextStarted(CheckInActivity.class);
        // nextStarted gives null when the home started no check-in page, and the message names
        // that case.
        assertNotNull("the chicken home did not open the check-in page", intent);
        // setup() drives the page through create, start and resume with the intent the home built.
        pageController = Robolectric.buildActivity(CheckInActivity.class, intent).setup();
        AppScreens.idle();
        return pageController.get();
    }

    @Test
    public void homeOpensTheCheckInWhereTheDayIsCheckedInAndTheResultShown() throws Exception {
        CheckInActivity page = openCheckInPage();

        // Day 1 is today's: it shows the check-ins left (1) and its animation; the button checks in.
        assertEquals("1", ((TextView) page.findViewById(R.id.tv_day1_state)).getText().toString());
        assertEquals(View.VISIBLE, page.findViewById(R.id.lv_day1).getVisibility());
        assertTrue(page.canCheckin());

        page.findViewById(R.id.btn_normal).performClick();
        CheckInRoutes.CheckIn state = CheckInWorld.checkIn(server);
        Intent[] resultIntent = new Intent[1];
        // Assigning inside the condition keeps the intent that made it true.
        ChickenGame.waitFor("the check-in result page", () -> (resultIntent[0] = AppScreens.nextStarted(CheckinResultActivity.class)) != null);
        assertEquals(1, state.checkins);
        // Day 1's coins are dayCoins[0], and the server granted exactly that amount.
        assertEquals(state.dayCoins[0], state.coinsGranted);
        Activity result = AppScreens.open(resultIntent[0]);

        // The result's button counts down, then closes the result and, through its callback, the page.
        View button = result.findViewById(R.id.btn_positive);
        // The test takes a click listener on the button as the end of the countdown; each round
        // moves the app clock 200 ms.
        ChickenGame.waitFor("the end of the countdown", () -> {
            ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
            return button.hasOnClickListeners();
        });
        button.performClick();
        assertTrue(result.isFinishing());
        assertTrue(page.isFinishing());
    }

    @Test
    public void nextDayTheCheckInGoesOnWithDayTwo() throws Exception {
        CheckInRoutes.CheckIn state = CheckInWorld.checkIn(server);
        // A one-day streak ending yesterday means the next check-in is day 2, so keepDays becomes
        // 2 and dayCoins[1] is granted.
        state.keepDays = 1;
        state.lastCheckin = LocalDate.now().minusDays(1);

        CheckInActivity page = openCheckInPage();
        assertEquals(View.VISIBLE, page.findViewById(R.id.lv_day2).getVisibility());
        page.findViewById(R.id.btn_normal).performClick();
        ChickenGame.waitFor("the check-in", () -> state.checkins == 1);
        assertEquals(2, state.keepDays);
        assertEquals(state.dayCoins[1], state.coinsGranted);
    }

    @Test
    public void afterTodaysCheckInTheHomeOpensNoCheckIn() {
        CheckInRoutes.CheckIn state = CheckInWorld.checkIn(server);
        state.keepDays = 1;
        // With the last check-in dated today the day is done, so after the home decides no
        // check-in page has been started.
        state.lastCheckin = LocalDate.now();

        startApp();
        assertNull(AppScreens.nextStarted(CheckInActivity.class));
    }
}
