/*
 * Uses a plain AppCompatActivity as host. The first test launches the permission tip screen from a
 * builder with a key and reads its title and message. It then taps to close the screen and
 * launches again, expecting no screen to start. The second test shows PermissionTipPopup over the
 * host's decor view and dismisses it. After each test closeTip runs, so no tip stays open into the
 * next test.
 */
package app.ui.permission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.R;
import app.popup.PermissionTipPopup;
import app.widget.dialog.TipDialog;
import cn.evrizo.raise_chickens.AppScreens;

/**
 * Permission tips. A tip with a key is shown once (title and message on the tip screen,
 * a tap closes it) and not again; the tip popup shows its text over a screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PermissionTipTest {

    private Activity host;

    @Before
    public void setUp() {
        // MMKV has to be initialized before anything uses it; here it is initialized on the
        // Robolectric application for every test.
        MMKV.initialize(RuntimeEnvironment.getApplication());
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        PermissionTipActivity.closeTip();
    }

    @Test
    public void tipWithKeyIsShownOnce() {
        // The key is what makes the second launch of this same builder start nothing.
        TipDialog.TipBuilder tip = new TipDialog.TipBuilder(host)
                .setTitle("Storage").setMessage("Needed to save pictures").setKey("tip_storage")
                .setCancelable(true);

        PermissionTipActivity.launch(tip);
        // openNext builds and shows the activity that the host was last asked to start.
        Activity screen = AppScreens.openNext(host);
        assertEquals("Storage", ((TextView) screen.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("Needed to save pictures", ((TextView) screen.findViewById(R.id.tv_message)).getText().toString());

        // With cancelable true, a tap on the content root finishes the screen.
        screen.findViewById(android.R.id.content).performClick();
        assertTrue(screen.isFinishing());
        // The tip is closed explicitly, so the second launch is refused because of the key, not
        // because a tip is still open.
        PermissionTipActivity.closeTip();

        PermissionTipActivity.launch(tip);
        // Nothing was started, so the keyed tip is not shown a second time.
        assertNull(shadowOf(host).getNextStartedActivity());
    }

    @Test
    public void popupShowsItsText() {
        PermissionTipPopup popup = new PermissionTipPopup(host, 600, 200);
        // The popup is anchored to the host's decor view, and its text goes into tv_tips of
        // tipView.
        popup.showTip(host.getWindow().getDecorView(), "Allow the phone permission");

        assertTrue(popup.getPopupWindow().isShowing());
        assertEquals("Allow the phone permission",
                ((TextView) popup.tipView.findViewById(R.id.tv_tips)).getText().toString());
        popup.dismiss();
        assertFalse(popup.getPopupWindow().isShowing());
    }
}
