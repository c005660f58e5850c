/*
 * Parses CheckinConfig from JSON with QfqStringUtil and checks its rules on Robolectric's
 * controllable system clock. Check-in opens only after the countdown has run out and only while
 * checkinRemain is non-zero. Both newcomer rewards depend on firstStatus.
 */
package app.config5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

import vch.qqf.common.utils.QfqStringUtil;

/** The check-in config's rules: the countdown to the next check-in, and the newcomer rewards. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CheckinConfigTest {

    @Test
    public void checkInOpensWhenTheCountdownHasRunOut() {
        CheckinConfig config = QfqStringUtil.fromJson("{\"checkinCountdown\":30,\"checkinRemain\":1}", CheckinConfig.class);
        config.startCheckinCountdown();
        // After 10 s of a 30 s countdown, 30 − 10 = 20 s remain and check-in stays closed.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(10));
        assertEquals(20, config.getCheckinCountdownRemaining());
        assertFalse(config.isCheckinAvailable());

        // 10 + 20 = 30 s, the whole countdown, so check-in opens.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(20));
        assertTrue(config.isCheckinAvailable());

        // With no check-ins left it closes again, even though the countdown is over.
        config.checkinRemain = 0;
        assertFalse(config.isCheckinAvailable());
    }

    @Test
    public void newcomerRewardsNeedTheFirstStatus() {
        CheckinConfig pending = QfqStringUtil.fromJson(
                "{\"firstStatus\":1,\"firstReward\":5000,\"extraReward\":3000}", CheckinConfig.class);
        assertTrue(pending.hasFirstReward());
        assertTrue(pending.hasPendingExtra());

        // Same amounts with firstStatus 0: the amounts alone do not make either reward pending.
        CheckinConfig done = QfqStringUtil.fromJson(
                "{\"firstStatus\":0,\"firstReward\":5000,\"extraReward\":3000}", CheckinConfig.class);
        assertFalse(done.hasFirstReward());
        assertFalse(done.hasPendingExtra());
    }
}
