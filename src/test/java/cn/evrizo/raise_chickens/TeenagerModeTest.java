/*
 * Drives the teenager-mode screens directly by intent and reads MMKV to see what they stored.
 * enter types a code and taps next, then idles the looper so the screen's reaction is finished
 * before any assertion. Setting the password takes two screens: the first takes the code and the
 * second confirms it. Only a matching confirmation writes TEENAGERS_PASSWORD and finishes both
 * screens. The lock test follows the full start path, with a server and stored usage time, then
 * reaches the unlock screen through the lock dialog.
 */
package cn.evrizo.raise_chickens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import adsdk.AdManager2;
import app.config3.Backend;
import backend.GameServer;
import cn.evrizo.raise_chicken_lib.ui.chicken.teenagers_anti_addiction.activity.TeenagersOpenStatusActivity;
import cn.evrizo.raise_chicken_lib.ui.chicken.teenagers_anti_addiction.activity.TeenagersSetPassWordActivity;
import vch.qfq.raise_chickens.R;

/** Teenager mode: setting the password, the 40-minute lock and turning the mode off. */
@RunWith(RobolectricTestRunner.class)
public class TeenagerModeTest {
    private GameServer server;

    @After
    public void tearDown() {
        Backend.stop(server);
        AdManager2.setConfigModel(AdManager2.getInstance(), null);
    }

    /**
     * Returns the same activity so calls can be nested, as in enter(open(...), "1234").
     */
    private static Activity enter(Activity activity, String code) {
        ((EditText) activity.findViewById(R.id.code_edit_text)).setText(code);
        AppScreens.tap(activity.findViewById(R.id.tv_next));
        AppScreens.idle();
        return activity;
    }

    /**
     * Carries exactly one int extra, enough for the screens started here.
     */
    private static Activity open(Class<? extends Activity> cls, String key, int value) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls).putExtra(key, value);
        return AppScreens.open(intent);
    }

    @Test
    public void passwordIsSetAfterConfirmingTheSameCode() {
        // Starts the password screen with the int extra "type" set to 1 and enters the first code.
        Activity step1 = enter(open(TeenagersSetPassWordActivity.class, "type", 1), "1234");
        Activity step2 = AppScreens.openNext(step1);
        enter(step2, "9999");
        // Confirming 9999 against 1234 stores nothing; the default "" comes back because the key
        // was never written.
        assertEquals("", MMKV.defaultMMKV().decodeString("TEENAGERS_PASSWORD", ""));

        // After the mismatch the second screen stays open, so the matching code is retried on it.
        enter(step2, "1234");
        assertEquals("1234", MMKV.defaultMMKV().decodeString("TEENAGERS_PASSWORD"));
        assertTrue(step1.isFinishing());
        assertTrue(step2.isFinishing());
    }

    @Test
    public void lockAfterFortyMinutesAsksForThePasswordToTurnItOff() throws Exception {
        server = Backend.start();
        MMKV.defaultMMKV().encode("ID_CARD_NUMBER", StartFlowTest.ADULT_ID);
        MMKV.defaultMMKV().encode("TEENAGERS_PASSWORD", "1234");
        // 40 * 60 * 1000 = 2,400,000 ms, exactly forty minutes, so the lock must show once the
        // limit is reached, not only when it is passed.
        MMKV.defaultMMKV().encode("TEENAGER_MODE_USE_TIME", 40 * 60 * 1000L);
        ActivityController<RaiseChickenMainActivity> controller =
                Robolectric.buildActivity(RaiseChickenMainActivity.class).setup();
        RaiseChickenMainActivity main = controller.get();
        Activity splash = AppScreens.openNext(main);
        Activity privacy = AppScreens.open(shadowOf(splash).peekNextStartedActivityForResult().intent);
        AppScreens.tap(privacy.findViewById(R.id.tv_positive));
        AppScreens.returnResult(splash, privacy);
        StartFlowTest.awaitAdConfig();
        // The lock check is expected on resume, as with the usage tips in StartFlowTest.
        controller.pause().resume();
        AppScreens.idle();

        assertNotNull(AppScreens.dialog(main, "teenagerModeTips"));
        AppScreens.tap(AppScreens.dialog(main, "teenagerModeTips").getView()
                .findViewById(R.id.tv_close_teenager_mode));
        // the main screen may have opened its home tab's screens before: passed over
        Intent unlockPage = AppScreens.nextStarted(TeenagersOpenStatusActivity.class);
        assertNotNull(unlockPage);
        Activity unlock = AppScreens.open(unlockPage);

        // A wrong code keeps the unlock screen open and leaves the password as it was.
        enter(unlock, "4321");
        assertFalse(unlock.isFinishing());
        enter(unlock, "1234");
        // The right code turns the mode off by storing "" instead of removing the key, so
        // decodeString without a default gives "".
        assertEquals("", MMKV.defaultMMKV().decodeString("TEENAGERS_PASSWORD"));
        assertTrue(unlock.isFinishing());
    }
}
