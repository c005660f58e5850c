/*
 * Stores a release under ConfigRoutes.UPDATE on the local GameServer and runs UpdateManager's
 * check. It runs the looper until an UpgradeDialog appears, then taps its buttons. An optional
 * release (must 0) shows a cancel button, and its update button starts UpdateService with the APK
 * address and closes the dialog. A required release (must 1) hides the cancel button and keeps the
 * dialog showing after update, while still starting the service.
 */
package app.upgrade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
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
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import vch.qfq.raise_chickens.R;
import app.base.main.service.UpdateService;
import app.config3.Backend;
import backend.ConfigRoutes;
import backend.GameServer;
import update.UpdateManager;

/**
 * The app update. The update check finds a newer release on the backend stand-in, the
 * upgrade dialog shows what it brings, and "update" starts the download service with the APK
 * address. A required update has no cancel button and keeps the dialog open.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UpgradeTest {

    /**
     * This address is only compared with the extra on the service intent; nothing downloads it in
     * these tests.
     */
    private static final String APK = "http://127.0.0.1:1/raise_chickens-2.apk";

    private GameServer server;
    private Activity activity;

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        Backend.stop(server);
    }

    /**
     * Stores a release with versionCode 2 and the given must flag and runs the check. It waits for
     * the dialog and checks that it shows the release content, then returns the dialog for the
     * caller's button checks.
     */
    private Dialog checkForRelease(int must) throws Exception {
        JSONObject release = server.state(ConfigRoutes.UPDATE, new JSONObject());
        release.put("versionCode", 2).put("must", must).put("content", "Faster feeding").put("apk", APK);
        UpdateManager.getInstance().checkUpdate(activity, true);
        // The check answers over HTTP on the main looper, so the looper is run frame by frame
        // until the newest dialog is an UpgradeDialog.
        Backend.waitFor("the upgrade dialog", () -> ShadowDialog.getLatestDialog() instanceof UpgradeDialog);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Faster feeding", ((TextView) dialog.findViewById(R.id.messageTv)).getText().toString());
        return dialog;
    }

    @Test
    public void updateStartsTheDownload() throws Exception {
        Dialog dialog = checkForRelease(0);
        // An optional release keeps the cancel button visible.
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.negativeButton).getVisibility());

        dialog.findViewById(R.id.positiveButton).performClick();

        // getNextStartedService takes the next started-service intent off the shadow's queue.
        Intent service = shadowOf(activity.getApplication()).getNextStartedService();
        assertNotNull(service);
        assertEquals(UpdateService.class.getName(), service.getComponent().getClassName());
        assertEquals(APK, service.getStringExtra(UpdateService.EXTRA_APK_URL));
        // For an optional release the dialog closes once the download has started.
        assertFalse(dialog.isShowing());
    }

    @Test
    public void requiredUpdateCannotBeDismissed() throws Exception {
        Dialog dialog = checkForRelease(1);
        // A required release hides the cancel button.
        assertEquals(View.GONE, dialog.findViewById(R.id.negativeButton).getVisibility());

        dialog.findViewById(R.id.positiveButton).performClick();

        // A required release stays open after the tap, yet the download service is still started.
        assertTrue(dialog.isShowing());
        assertNotNull(shadowOf(activity.getApplication()).getNextStartedService());
    }
}
