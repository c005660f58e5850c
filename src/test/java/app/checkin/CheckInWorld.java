/*
 * Static helpers shared by the check-in tests. newTimer replaces SessionTimerManager's singleton
 * by reflection, and checkIn returns the CheckIn state held by the GameServer under
 * CheckInRoutes.STATE. waitForPage steps the main looper 100 ms at a time inside Backend.waitFor
 * until AppScreens reports a start of the wanted page. Callers get the intent back and open the
 * page themselves.
 */
package app.checkin;

import android.app.Activity;
import android.content.Intent;

import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

import app.checkin.feature.timer.SessionTimerManager;
import app.config3.Backend;
import backend.CheckInRoutes;
import backend.GameServer;
import cn.evrizo.raise_chickens.AppScreens;

/**
 * Test support for the check-in and reward pop-ups: the check-in state the backend stand-in keeps,
 * a new check-in timer, and waiting for the app's answers.
 */
public final class CheckInWorld {

    private CheckInWorld() {
    }

    /** A new check-in timer, as in a new process (the timer is a process-wide singleton). */
    public static void newTimer() {
        try {
            // The private no-argument constructor and the static field named "instance" are
            // reached by reflection; renaming either one shows up only at run time, as
            // IllegalStateException.
            Constructor<SessionTimerManager> constructor = SessionTimerManager.class.getDeclaredConstructor();
            constructor.setAccessible(true);
            Field instance = SessionTimerManager.class.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, constructor.newInstance());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The check-in state of the backend (its settings and the check-ins the app made). */
    public static CheckInRoutes.CheckIn checkIn(GameServer server) {
        return server.state(CheckInRoutes.STATE, new CheckInRoutes.CheckIn());
    }

    /**
     * Waits while the app's clock moves on (the timer's steps are delayed) until the app opens a
     * page of this class; returns its intent.
     */
    public static Intent waitForPage(String what, Class<? extends Activity> page) {
        // A one-element array lets the lambda hand the intent out; it keeps the nextStarted result
        // from the round in which the condition became true.
        Intent[] opened = new Intent[1];
        Backend.waitFor(what, () -> {
            // Each round moves the app clock 100 ms so delayed timer steps become due;
            // Backend.waitFor gives up after about 10 s of real time.
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            opened[0] = AppScreens.nextStarted(page);
            return opened[0] != null;
        });
        return opened[0];
    }
}
