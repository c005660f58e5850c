/*
 * Turns notifications off through the NotificationManager shadow, builds
 * NotificationPermissionActivity and clicks its tv_go view. It then follows the started activities
 * on the screen's shadow. First comes the app's notification settings, and then, after 800 ms of
 * main-looper time, NotificationGuideActivity. The guide is built from its own intent and must be
 * finishing after 5000 ms.
 */
package app.core.main.ui.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.core.main.R;

/**
 * The notification permission guide. With notifications off, "go" on the permission
 * screen opens the system's notification settings and, 800 ms later, the guide banner, which
 * closes itself after 5 s.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NotificationPermissionTest {

    @Test
    public void goOpensSettingsThenTheGuide() {
        Context context = RuntimeEnvironment.getApplication();
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        // Disabled before the screen is built, so the screen sees notifications off.
        shadowOf(manager).setNotificationsEnabled(false);
        NotificationPermissionActivity screen =
                Robolectric.buildActivity(NotificationPermissionActivity.class).setup().get();

        screen.findViewById(R.id.tv_go).performClick();

        assertTrue(screen.isFinishing());
        // getNextStartedActivity removes each intent in start order, so the next call below sees
        // the guide, not the settings again.
        Intent settings = shadowOf(screen).getNextStartedActivity();
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, settings.getAction());
        // The settings intent names this app's package through EXTRA_APP_PACKAGE.
        assertEquals(context.getPackageName(), settings.getStringExtra(Settings.EXTRA_APP_PACKAGE));

        // The guide starts only after its delay, so the clock is moved by exactly 800 ms before
        // looking for it.
        ShadowLooper.idleMainLooper(800, TimeUnit.MILLISECONDS);
        Intent guideIntent = shadowOf(screen).getNextStartedActivity();
        assertNotNull(guideIntent);
        assertEquals(NotificationGuideActivity.class.getName(), guideIntent.getComponent().getClassName());

        NotificationGuideActivity guide =
                Robolectric.buildActivity(NotificationGuideActivity.class, guideIntent).setup().get();
        // 5000 ms of clock is the span the guide waits before finishing itself.
        ShadowLooper.idleMainLooper(5000, TimeUnit.MILLISECONDS);
        assertTrue(guide.isFinishing());
    }
}
