/*
 * Helpers that walk the app as a user would under Robolectric, where starting an activity only
 * records an intent. launch opens the main screen, the splash and the privacy screen, and agrees
 * to it. openNext and open build the activity the app last started, and returnResult delivers a
 * finished activity's result to its caller. texts, dialog and savePng read what a screen shows.
 * The helpers pop recorded intents from ShadowActivity or ShadowApplication queues, so calls must
 * follow the order the app starts screens in.
 */
package cn.evrizo.raise_chickens;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.startup.AppInitializer;

import com.tencent.mmkv.MMKV;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import app.config3.ConfigCache;

/**
 * Follows the app as a user goes through it under Robolectric: opens the activities the app
 * starts, hands activity results back, and reads what a screen shows.
 */
public final class AppScreens {
    private AppScreens() {
    }

    /**
     * Robolectric keeps static fields between tests in one process, where the app would start a
     * new process: drops the app's process-wide caches that outlive the test's application.
     */
    public static void newProcess() {
        try {
            // Nulls the static prefs field so nothing built on an earlier test's application is
            // reused.
            java.lang.reflect.Field prefs = app.ads.core.PrefsHelper.class.getDeclaredField("prefs");
            prefs.setAccessible(true);
            prefs.set(null, null);
            // the startup provider's initializers and the process lifecycle, as a new process has them
            set(AppInitializer.class, null, "sInstance", null);
            LifecycleOwner process = ProcessLifecycleOwner.get();
            set(ProcessLifecycleOwner.class, process, "mStartedCounter", 0);
            set(ProcessLifecycleOwner.class, process, "mResumedCounter", 0);
            set(ProcessLifecycleOwner.class, process, "mPauseSent", true);
            set(ProcessLifecycleOwner.class, process, "mStopSent", true);
            set(ProcessLifecycleOwner.class, process, "mRegistry", new LifecycleRegistry(process));
            // the remote config held in memory, and no request of an earlier process under way
            set(ConfigCache.class, ConfigCache.getInstance(), "cachedConfig", null);
            set(ConfigCache.class, ConfigCache.getInstance(), "loading", false);
            ((java.util.List<?>) get(ConfigCache.class, ConfigCache.getInstance(), "pendingCallbacks")).clear();
        } catch (ReflectiveOperationException e) {
            // A renamed or missing field fails the calling test with IllegalStateException.
            throw new IllegalStateException(e);
        }
        app.util6.StatusCodes.enabled = false;
        app.checkin.CheckInWorld.newTimer();
    }

    private static Object get(Class<?> type, Object owner, String name) throws ReflectiveOperationException {
        // getDeclaredField finds only fields declared on type itself, not inherited ones; owner is
        // null for static fields.
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    private static void set(Class<?> type, Object owner, String name, Object value)
            throws ReflectiveOperationException {
        // Same lookup rule as get; access checks are bypassed so private fields can be written.
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(owner, value);
    }

    /**
     * Lets a few screen frames pass (the app has endless animations, so the looper is never idle
     * for good) and runs what the main looper has due.
     */
    public static void idle() {
        // Ten 16 ms steps, about 160 ms of simulated time, instead of idling until empty, which
        // would never end.
        for (int i = 0; i < 10; i++) {
            ShadowLooper.idleMainLooper(16, java.util.concurrent.TimeUnit.MILLISECONDS);
        }
    }

    /** Taps the view as a user does: a second after the last tap (clicks are debounced). */
    public static void tap(View view) {
        // A full simulated second first, so the tap falls outside the debounce window of the
        // previous one.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        view.performClick();
        idle();
    }

    /**
     * Starts the app from the launcher as a user does whose real-name check and teenager-mode
     * choice are already made: the main screen, the splash it opens and the privacy agreement,
     * agreed to; the main screen is then back in front (paused while the splash covered it).
     */
    public static RaiseChickenMainActivity launch() {
        // Both values are written before the main screen is built, so they are in place when it
        // starts.
        MMKV.defaultMMKV().encode("ID_CARD_NUMBER", "110101199001011234");
        MMKV.defaultMMKV().encode("TEENAGERS_PASSWORD", "1234");
        ActivityController<RaiseChickenMainActivity> controller =
                Robolectric.buildActivity(RaiseChickenMainActivity.class).setup();
        // The main screen starts the splash; the splash then starts the privacy screen for a
        // result.
        Activity splash = openNext(controller.get());
        // peek leaves the request queued, so returnResult can take it below.
        Activity privacy = open(shadowOf(splash).peekNextStartedActivityForResult().intent);
        tap(privacy.findViewById(vch.qfq.raise_chickens.R.id.tv_positive));
        // The agreement's result code and intent go back to the splash through that queued
        // request.
        returnResult(splash, privacy);
        // Pause then resume replays the main screen coming back to front once the splash is done.
        controller.pause().resume();
        idle();
        return controller.get();
    }

    /** Opens the activity that {@code from} started last (null if none). */
    public static Activity openNext(Activity from) {
        ShadowActivity shadow = shadowOf(from);
        // getNextStartedActivity removes the intent, so a second call opens the following one or
        // returns null.
        Intent intent = shadow.getNextStartedActivity();
        return intent == null ? null : open(intent);
    }

    /**
     * The next page of this class the app has opened, from any of its screens; pages opened
     * before it are passed over. Null when none.
     */
    public static Intent nextStarted(Class<? extends Activity> page) {
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        // Each getNextStartedActivity call removes the intent from the application's queue, so
        // skipped pages are gone for later calls.
        for (Intent intent = app.getNextStartedActivity(); intent != null; intent = app.getNextStartedActivity()) {
            if (page.getName().equals(intent.getComponent().getClassName())) {
                return intent;
            }
        }
        return null;
    }

    public static Activity open(Intent intent) {
        try {
            // The class comes from the intent's explicit component; asSubclass throws
            // ClassCastException if it is not an Activity.
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class);
            // setup takes the activity through create, start and resume with the intent attached;
            // idle then runs its first frames.
            Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
            idle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Hands the finished activity's result back to the activity that asked for it. */
    public static void returnResult(Activity caller, Activity finished) {
        ShadowActivity shadow = shadowOf(finished);
        // Takes the caller's next for-result request, so one must be queued; its request code
        // routes the result to the right onActivityResult.
        Intent request = shadowOf(caller).getNextStartedActivityForResult().intent;
        shadowOf(caller).receiveResult(request, shadow.getResultCode(), shadow.getResultIntent());
        idle();
    }

    /** The dialog fragment the activity shows with this tag, or null. */
    public static DialogFragment dialog(FragmentActivity activity, String tag) {
        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag(tag);
        // Also null when the tag names a fragment that is not a dialog.
        return fragment instanceof DialogFragment ? (DialogFragment) fragment : null;
    }

    /** The texts of the visible text views under the view, in layout order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        // A hidden or gone view skips its whole subtree, including children marked visible.
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // Blank texts are dropped and the rest trimmed, so list indexes count only non-empty
            // text views.
            if (text != null && text.toString().trim().length() > 0) {
                out.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // Depth-first in child order, which gives layout order.
                collect(group.getChildAt(i), out);
            }
        }
    }

    /** Draws the view as laid out on screen into a PNG file. */
    public static void savePng(View view, File file) throws IOException {
        // At least one pixel each way, since createBitmap rejects a zero size, as for a view not
        // yet laid out.
        int width = Math.max(1, view.getWidth());
        int height = Math.max(1, view.getHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // A white background keeps transparent areas from being saved as transparent pixels.
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        // Creates missing parent directories; the file must have a parent path.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
