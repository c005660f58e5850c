package app.checkin.feature.timer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.startup.InitializationProvider;
import org.robolectric.RuntimeEnvironment;

import com.blankj.utilcode.util.Utils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowView;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import app.checkin.CheckInWorld;
import app.modules.newcomer.reward.result.CheckInDialog;
import app.modules.newcomer.reward.result.CheckinResultActivity;
import backend.CheckInRoutes;
import backend.GameServer;
import cn.evrizo.raise_chickens.AppScreens;
import vch.qfq.raise_chickens.R;

/**
 * Job 2: the timed check-in pop-ups, started as the main screen starts them (attachPrimary, then
 * start), against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SessionTimerManagerTest {

    private GameServer server;

    @Before
    public void setUp() throws Exception {
        server = CheckInWorld.start();
        // The pages' endless button animations run as the framework runs them (on drawing), so
        // they do not keep the main looper busy forever.
        ShadowView.setUseRealViewAnimations(true);
        Application app = RuntimeEnvironment.getApplication();
        // What the app's manifest providers do at start: blankj's Utils and the process lifecycle.
        Utils.init(app);
        if (ProcessLifecycleOwner.get().getLifecycle().getCurrentState() == Lifecycle.State.INITIALIZED) {
            Robolectric.setupContentProvider(InitializationProvider.class);
        }
    }

    @After
    public void tearDown() {
        ShadowView.setUseRealViewAnimations(false);
        SessionTimerManager.getInstance().release();
        CheckInWorld.stop(server);
    }

    @Test
    public void popUpOpensTheCheckInDialogWhichLeadsToItsResultAndComesBackTenMinutesLater() throws Exception {
        CheckInRoutes.CheckIn state = CheckInWorld.checkIn(server);
        AppCompatActivity main = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        SessionTimerManager timer = SessionTimerManager.getInstance();
        timer.attachPrimary(main);
        timer.start(main, null);

        // No deadline is set yet, so the dialog opens once the config is in.
        waitWhileTimePasses("the check-in dialog", () -> shadowOf(main).peekNextStartedActivity() != null);
        Intent dialogIntent = shadowOf(main).getNextStartedActivity();
        assertEquals(CheckInDialog.class.getName(), dialogIntent.getComponent().getClassName());
        Activity dialog = AppScreens.open(dialogIntent);

        dialog.findViewById(R.id.btn_normal).performClick();
        CheckInWorld.waitFor("the check-in result", () -> shadowOf(dialog).peekNextStartedActivity() != null);
        assertEquals(1, state.checkins);
        Intent resultIntent = shadowOf(dialog).getNextStartedActivity();
        assertEquals(CheckinResultActivity.class.getName(), resultIntent.getComponent().getClassName());
        Activity result = AppScreens.open(resultIntent);

        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        result.findViewById(R.id.btn_positive).performClick();
        assertTrue(result.isFinishing());
        assertTrue(dialog.isFinishing());

        // Closing the dialog sets the next deadline: the default 10 minutes (the day's countdown is 0).
        waitRealTime(1000);
        ShadowLooper.idleMainLooper(9, TimeUnit.MINUTES);
        waitRealTime(500);
        assertNull(shadowOf(main).peekNextStartedActivity());
        ShadowLooper.idleMainLooper(1, TimeUnit.MINUTES);
        waitWhileTimePasses("the next check-in dialog", () -> shadowOf(main).peekNextStartedActivity() != null);
        assertEquals(CheckInDialog.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aCountdownOfTheDayPutsTheNextPopUpAtItsEnd() throws Exception {
        CheckInWorld.checkIn(server).countdownSeconds = 90;
        AppCompatActivity main = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        SessionTimerManager timer = SessionTimerManager.getInstance();
        timer.attachPrimary(main);
        timer.start(main, null);
        waitWhileTimePasses("the first check-in dialog", () -> shadowOf(main).peekNextStartedActivity() != null);
        shadowOf(main).getNextStartedActivity();

        // A result page hands the timer its next deadline: the day's 90 s countdown, not 10 minutes.
        timer.onStartCheck();
        waitRealTime(1000);
        ShadowLooper.idleMainLooper(80, TimeUnit.SECONDS);
        waitRealTime(500);
        assertNull(shadowOf(main).peekNextStartedActivity());
        ShadowLooper.idleMainLooper(20, TimeUnit.SECONDS);
        waitWhileTimePasses("the next check-in dialog", () -> shadowOf(main).peekNextStartedActivity() != null);
    }

    /** Lets answers of the backend arrive while the app's clock stands still. */
    private static void waitRealTime(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
    }

    /** Waits for the condition while the app's clock moves on (the timer's steps are delayed). */
    private static void waitWhileTimePasses(String what, BooleanSupplier condition) {
        CheckInWorld.waitFor(what, () -> {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            return condition.getAsBoolean();
        });
    }
}
