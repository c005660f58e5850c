/*
 * Opens PullDialogActivity through Robolectric with an AdDetail extra, checks the offer's coin
 * text and the account's coin text, and checks when the screen closes itself. The timing is
 * measured from the uptime read just before the activity is built. With a configured time of 5,
 * the screen must still be open at 4.9 s and finishing by 5.1 s.
 */
package app.promo.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.SystemClock;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.ad.model.AdDetail;
import app.codec.FogDecoder;
import vch.qfq.raise_chickens.R;

/**
 * The coin pop-up a web page opens before its video ad: it shows the coins of the offer and the
 * account, and closes itself after the time of its ad config.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PullDialogActivityTest {

    @Test
    public void showsTheCoinsAndClosesAfterTheConfiguredTime() {
        // The coin text is preDesc, number and unit joined: "+", 30 and " coins" give "+30 coins".
        // The account text only has to end with accountDesc.
        AdDetail detail = new AdDetail();
        detail.textInfo = new AdDetail.TextInfo();
        detail.textInfo.preDesc = "+";
        detail.textInfo.number = 30;
        detail.textInfo.unit = " coins";
        detail.accountInfo = new AdDetail.AccountInfo();
        detail.accountInfo.accountDesc = "1200";
        detail.adConfig = new AdDetail.AdConfig2();
        // The assertions below treat this value as seconds: the screen is open at 4900 ms and
        // finishing at 5100 ms.
        detail.adConfig.time = 5;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PullDialogActivity.class)
                .putExtra(FogDecoder.decrypt(new byte[]{}, new byte[]{}), detail);

        // The uptime is read before setup, so the idle below subtracts whatever clock time
        // building the activity already used.
        long opened = SystemClock.uptimeMillis();
        Activity dialog = Robolectric.buildActivity(PullDialogActivity.class, intent).setup().get();

        assertEquals("+30 coins",
                ((TextView) dialog.findViewById(R.id.qfq_pull_dialog_coin_tv)).getText().toString());
        assertTrue(((TextView) dialog.findViewById(R.id.qfq_pull_dialog_total_coin_tv))
                .getText().toString().endsWith("1200"));
        // This idles up to 100 ms before the 5-second mark, counted from opening. Example: if
        // setup advanced the clock by 300 ms, this idles 4600 ms.
        ShadowLooper.idleMainLooper(opened + 4_900 - SystemClock.uptimeMillis(), TimeUnit.MILLISECONDS);
        assertFalse(dialog.isFinishing());
        // This moves 100 ms past the mark. Finishing only now places the close between 4.9 s and
        // 5.1 s.
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        assertTrue(dialog.isFinishing());
    }
}
