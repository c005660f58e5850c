package vfh1.ecpqyyfl4.icsp5.reward;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.checkin.CheckInWorld;
import app.checkin.feature.timer.SessionTimerManager;
import app.config5.CheckinConfig;
import backend.CheckInRoutes;
import backend.GameServer;
import cn.evrizo.raise_chickens.AppScreens;
import vch.qfq.raise_chickens.R;

/**
 * Job 3: the newcomer reward pop-ups as the check-in timer opens them (with its config loaded),
 * against the backend stand-in: the first reward dialog and its result page, and the extra reward
 * ("watch videos" progress) with its result page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NewcomerRewardFlowTest {

    private GameServer server;
    private AppCompatActivity main;

    @Before
    public void setUp() throws Exception {
        server = CheckInWorld.start();
        main = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        CheckInWorld.stop(server);
    }

    private CheckinConfig loadTimerConfig() {
        CheckinConfig[] loaded = new CheckinConfig[1];
        SessionTimerManager.getInstance().requestConfig(config -> loaded[0] = config);
        CheckInWorld.waitFor("the check-in config", () -> loaded[0] != null);
        return loaded[0];
    }

    @Test
    public void firstRewardDialogLeadsToItsResultPage() {
        CheckInRoutes.CheckIn state = CheckInWorld.checkIn(server);
        state.firstStatus = 1;
        state.firstReward = 5000;
        assertTrue(loadTimerConfig().hasFirstReward());

        Activity dialog = AppScreens.open(new Intent(main, NewcomerRewardDialog.class));
        assertFalse(dialog.isFinishing());
        dialog.findViewById(R.id.ll_countdown).performClick();

        CheckInWorld.waitFor("the reward result page", () -> shadowOf(dialog).peekNextStartedActivity() != null);
        Intent result = shadowOf(dialog).getNextStartedActivity();
        assertEquals(app.modules.newcomer.reward.result.NewcomerRewardResultActivity.class.getName(),
                result.getComponent().getClassName());
        assertTrue(dialog.isFinishing());
        Activity page = AppScreens.open(result);
        page.findViewById(R.id.btn_action).performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void extraRewardGoesThroughTheProgressPageToItsResult() {
        CheckInRoutes.CheckIn state = CheckInWorld.checkIn(server);
        state.firstStatus = 1;
        state.extraReward = 3000;
        assertTrue(loadTimerConfig().hasPendingExtra());

        Activity offer = AppScreens.open(new Intent(main, NpYbRewardActivity.class));
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        Intent progressIntent = shadowOf(offer).getNextStartedActivity();
        assertNotNull(progressIntent);
        assertEquals(RewardProgressActivity.class.getName(), progressIntent.getComponent().getClassName());
        assertTrue(offer.isFinishing());

        Activity progress = AppScreens.open(progressIntent);
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals(99, ((ProgressBar) progress.findViewById(R.id.progress_bar)).getProgress());
        CheckInWorld.waitFor("the extra reward result", () -> shadowOf(progress).peekNextStartedActivity() != null);
        Intent resultIntent = shadowOf(progress).getNextStartedActivity();
        assertEquals(NpYbRewardResultActivity.class.getName(), resultIntent.getComponent().getClassName());
        assertTrue(progress.isFinishing());

        Activity result = AppScreens.open(resultIntent);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        result.findViewById(R.id.tv_countdown).performClick();
        assertTrue(result.isFinishing());
    }

    @Test
    public void resultPageClosesOnlyAfterItsCountdown() {
        Activity page = AppScreens.open(new Intent(main, NewcomerRewardResultActivity.class));
        page.findViewById(R.id.btn_action).performClick();
        assertFalse(page.isFinishing());

        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        page.findViewById(R.id.btn_action).performClick();
        assertTrue(page.isFinishing());
    }
}
