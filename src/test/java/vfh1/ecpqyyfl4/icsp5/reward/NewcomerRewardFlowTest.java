/*
 * Drives the newcomer reward pop-ups against GameServer. Each test fills in the check-in state the
 * server holds, launches the app, waits for the page the check-in timer opens, and clicks through
 * it. Countdowns on the pages are run by advancing the main looper by fixed amounts of time. A new
 * server is started before every test. Afterwards the SessionTimerManager singleton is released
 * and the server is stopped.
 */
package vfh1.ecpqyyfl4.icsp5.reward;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.ProgressBar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.checkin.CheckInWorld;
import app.checkin.feature.timer.SessionTimerManager;
import app.config3.Backend;
import backend.CheckInRoutes;
import backend.GameServer;
import cn.evrizo.raise_chickens.AppScreens;
import vch.qfq.raise_chickens.R;

/**
 * The newcomer reward pop-ups as the main screen's check-in timer opens them once the app
 * has started, against the backend stand-in: the first reward dialog and its result page, and the
 * extra reward ("watch videos" progress) with its result page.
 */
@RunWith(RobolectricTestRunner.class)
public class NewcomerRewardFlowTest {

    private GameServer server;

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
    }

    @After
    public void tearDown() {
        SessionTimerManager.getInstance().release();
        Backend.stop(server);
    }

    @Test
    public void firstRewardDialogLeadsToItsResultPage() {
        // The state is filled in before launch, so the app's first check-in request already sees
        // these values.
        CheckInRoutes.CheckIn state = CheckInWorld.checkIn(server);
        state.firstStatus = 1;
        state.firstReward = 5000;
        AppScreens.launch();

        // The dialog must still be open when its countdown area is clicked; that click is what
        // leads on to the result page.
        Activity dialog = AppScreens.open(CheckInWorld.waitForPage("the reward dialog", NewcomerRewardDialog.class));
        assertFalse(dialog.isFinishing());
        dialog.findViewById(R.id.ll_countdown).performClick();

        Intent result = CheckInWorld.waitForPage("the reward result page",
                app.modules.newcomer.reward.result.NewcomerRewardResultActivity.class);
        // The dialog has finished by the time the result page is started.
        assertTrue(dialog.isFinishing());
        Activity page = AppScreens.open(result);
        page.findViewById(R.id.btn_action).performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void extraRewardGoesThroughTheProgressPageToItsResult() {
        CheckInRoutes.CheckIn state = CheckInWorld.checkIn(server);
        state.firstStatus = 1;
        state.extraReward = 3000;
        AppScreens.launch();

        Activity offer = AppScreens.open(CheckInWorld.waitForPage("the extra reward offer", NpYbRewardActivity.class));
        // Four seconds of looper time let the offer's timed step run; after that it has started
        // the progress page and finished itself.
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        Intent progressIntent = AppScreens.nextStarted(RewardProgressActivity.class);
        assertNotNull(progressIntent);
        assertTrue(offer.isFinishing());

        Activity progress = AppScreens.open(progressIntent);
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        // After three seconds of looper time the bar is expected at 99, not 100, and by then the
        // result page has been started.
        assertEquals(99, ((ProgressBar) progress.findViewById(R.id.progress_bar)).getProgress());
        Intent resultIntent = CheckInWorld.waitForPage("the extra reward result", NpYbRewardResultActivity.class);
        assertTrue(progress.isFinishing());

        Activity result = AppScreens.open(resultIntent);
        // The countdown view is clicked only after two seconds of looper time; that click is
        // expected to close the page.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        result.findViewById(R.id.tv_countdown).performClick();
        assertTrue(result.isFinishing());
    }

    @Test
    public void offerWithNoExtraRewardLeftClosesAtOnce() {
        Activity main = AppScreens.launch();
        // No check-in state is filled in here. The test waits only until the timer has its config,
        // so the offer opens with the timer ready.
        Backend.waitFor("the timer's config", () -> SessionTimerManager.getInstance().getCurrentConfig() != null);

        // The offer is opened directly with an intent instead of waiting for the timer. With no
        // extra reward left, it finishes at once and starts no progress page.
        Activity offer = AppScreens.open(new Intent(main, NpYbRewardActivity.class));
        assertTrue(offer.isFinishing());
        assertNull(AppScreens.nextStarted(RewardProgressActivity.class));
    }

    @Test
    public void resultPageClosesOnlyAfterItsCountdown() {
        Activity page = AppScreens.open(new Intent(AppScreens.launch(), NewcomerRewardResultActivity.class));
        page.findViewById(R.id.btn_action).performClick();
        // A click before the countdown ends leaves the page open; after four seconds of looper
        // time the same click closes it.
        assertFalse(page.isFinishing());

        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        page.findViewById(R.id.btn_action).performClick();
        assertTrue(page.isFinishing());
    }
}
