package app.checkin.feature.timer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Intent;
import android.os.Handler;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowView;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

import app.checkin.CheckInWorld;
import app.config3.Backend;
import app.modules.newcomer.reward.result.CheckInDialog;
import app.modules.newcomer.reward.result.CheckinResultActivity;
import backend.CheckInRoutes;
import backend.GameServer;
import cn.evrizo.raise_chickens.AppScreens;
import vch.qfq.raise_chickens.R;

/**
 * The timed check-in pop-ups, as the main screen starts them once the app has started,
 * against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class SessionTimerManagerTest {

    private GameServer server;

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
        // The pages' endless button animations run as the framework runs them (on drawing), so
        // they do not keep the main looper busy forever.
        ShadowView.setUseRealViewAnimations(true);
    }

    @After
    public void tearDown() {
        ShadowView.setUseRealViewAnimations(false);
        SessionTimerManager.getInstance().release();
        Backend.stop(server);
    }

    @Test
    public void popUpOpensTheCheckInDialogWhichLeadsToItsResultAndComesBackTenMinutesLater() throws Exception {
        CheckInRoutes.CheckIn state = CheckInWorld.checkIn(server);
        AppScreens.launch();

        // No deadline is set yet, so the dialog opens once the config is in.
        Intent dialogIntent = CheckInWorld.waitForPage("the check-in dialog", CheckInDialog.class);
        Activity dialog = AppScreens.open(dialogIntent);

        dialog.findViewById(R.id.btn_normal).performClick();
        Intent resultIntent = CheckInWorld.waitForPage("the check-in result", CheckinResultActivity.class);
        assertEquals(1, state.checkins);
        Activity result = AppScreens.open(resultIntent);

        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        long before = showDeadline();
        result.findViewById(R.id.btn_positive).performClick();
        assertTrue(result.isFinishing());
        assertTrue(dialog.isFinishing());

        // Closing the dialog sets the next deadline: the default 10 minutes (the day's countdown is 0).
        Backend.waitFor("the next deadline", () -> showDeadline() != before);
        nextPopUpOpensAfter(540, 60);
    }

    @Test
    public void aCountdownOfTheDayPutsTheNextPopUpAtItsEnd() throws Exception {
        launchUntilTheDaysCountdown();
        nextPopUpOpensAfter(80, 20);
    }

    @Test
    public void aCountdownOverAnHourShowsItsHours() throws Exception {
        CheckInWorld.checkIn(server).countdownSeconds = 3723;
        AppScreens.launch();
        Activity dialog = AppScreens.open(CheckInWorld.waitForPage("the check-in dialog", CheckInDialog.class));
        ShadowLooper.idleMainLooper();

        // 1 h 2 min 3 s: hours, minutes and seconds, not only the 2 min 3 s.
        String shown = ((TextView) dialog.findViewById(R.id.tv_check_in_info)).getText().toString();
        assertTrue(shown, shown.matches("\\D*1\\D+\\d+\\D+\\d+"));
    }

    @Test
    public void closingTheMainScreenTakesBackThePendingCountdown() throws Exception {
        Activity main = launchUntilTheDaysCountdown();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        waitRealTime(1000);
        Handler handler = (Handler) field("handler");
        Runnable countdown = (Runnable) field("refreshRunnable");
        assertTrue(handler.hasCallbacks(countdown));

        // The main screen releases the timer as it is destroyed, when it is already finishing.
        main.finish();
        new Instrumentation().callActivityOnDestroy(main);
        assertFalse(handler.hasCallbacks(countdown));
    }

    /** Starts the app with a day's countdown of 90 s and waits until the timer has its deadline. */
    private Activity launchUntilTheDaysCountdown() throws Exception {
        CheckInWorld.checkIn(server).countdownSeconds = 90;
        Activity main = AppScreens.launch();
        CheckInWorld.waitForPage("the first check-in dialog", CheckInDialog.class);

        // A result page hands the timer its next deadline: the day's 90 s countdown, not 10 minutes.
        // (A dialog opened as the check-in page has the timer pass over the dialog's own close.)
        waitRealTime(1000);
        if ((boolean) field("suppressNextShow")) {
            SessionTimerManager.getInstance().onStartCheck();
        }
        long before = showDeadline();
        SessionTimerManager.getInstance().onStartCheck();
        Backend.waitFor("the next deadline", () -> showDeadline() != before);
        return main;
    }

    /** No pop-up opens in the first {@code quietSeconds}; the next opens in the {@code dueSeconds} after. */
    private static void nextPopUpOpensAfter(long quietSeconds, long dueSeconds) throws InterruptedException {
        ShadowLooper.idleMainLooper(quietSeconds, TimeUnit.SECONDS);
        waitRealTime(500);
        assertNull(AppScreens.nextStarted(CheckInDialog.class));
        ShadowLooper.idleMainLooper(dueSeconds, TimeUnit.SECONDS);
        CheckInWorld.waitForPage("the next check-in dialog", CheckInDialog.class);
    }

    /** The timer's next pop-up time, which it sets once the backend has answered its config. */
    private static long showDeadline() {
        return (long) field("showDeadline");
    }

    private static Object field(String name) {
        try {
            Field field = SessionTimerManager.class.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(SessionTimerManager.getInstance());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Lets answers of the backend arrive while the app's clock stands still. */
    private static void waitRealTime(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
    }
}
