/*
 * Drives the AdService that SdkManager hands out, with a fresh AdProvider registered before each
 * test and a resumed Robolectric activity as the host. Each call gets a recorder callback that
 * appends one string per event to events, so a test can assert how many callbacks came, in what
 * order and with which arguments. With no ad config loaded, the outcome expected in every case is
 * exactly one onResponse with false and a null code.
 */
package app.ads.provider;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import app.callback.AdCallbacks;
import app.lorveno.AdContainer;
import app.sdk2.AdService;
import app.sdk2.SdkManager;
import app.sdk2.UserService;
import app.user.AccountService;
import cn.evrizo.raise_chickens.AppScreens;

/**
 * Reward videos and ad dialogs through the app's ad service (AdProvider, registered with
 * SdkManager) before the ad SDK has loaded an ad config: the caller hears that nothing was shown.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdProviderTest {

    /**
     * One entry per callback in call order; for example, onResponse(false, null) is stored as
     * "response false null".
     */
    private final List<String> events = new ArrayList<>();
    private Activity activity;

    @Before
    public void setUp() {
        // Registered before each test, so getAdService returns this provider and not one left by
        // an earlier test.
        SdkManager.getInstance().registerService(AdService.class, new AdProvider());
        // setup runs the activity through create, start and resume, so the ad calls see a live
        // page.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void rewardVideoWithoutAdConfigIsNotWatched() {
        SdkManager.getAdService().showRewardAd(new AdContainer(activity).setPrimaryLabel("reward_code"), recorder());
        // Runs pending main-thread work, so an answer posted to the looper is recorded before the
        // assertions.
        AppScreens.idle();

        assertEquals(1, events.size());
        assertEquals("response false null", events.get(0));
    }

    @Test
    public void rewardVideoOnClosedPageAnswersAtOnce() {
        // The page is finishing before the call, and the test never idles the looper afterwards,
        // so the single response must arrive synchronously.
        activity.finish();

        SdkManager.getAdService().showRewardAd(new AdContainer(activity).setPrimaryLabel("reward_code"), recorder());

        assertEquals(1, events.size());
        assertEquals("response false null", events.get(0));
    }

    @Test
    public void adDialogWithoutALayoutAnswersNotShown() {
        // The dialog's arguments carry the app version, from the user service the app's start registers.
        SdkManager.getInstance().registerService(UserService.class, new AccountService());
        // The dialog path uses loadAdA with its own label; without a config it must still answer
        // exactly once.
        SdkManager.getAdService().loadAdA(new AdContainer(activity).setPrimaryLabel("dialog_code"), recorder());
        AppScreens.idle();

        assertEquals(1, events.size());
        assertEquals("response false null", events.get(0));
    }

    /**
     * Every recorder made in a test writes into the same events list.
     */
    private AdCallbacks.AdEventCallback recorder() {
        return new AdCallbacks.AdEventCallback() {
            @Override
            public void onVideoShow(String adCode) {
                events.add("show " + adCode);
            }

            @Override
            public void onVideoSkip() {
                events.add("skip");
            }

            @Override
            public void onAdVideoBarClick() {
                events.add("click");
            }

            @Override
            public void onRewardVerify() {
                events.add("reward");
            }

            @Override
            public void onResponse(boolean success, String adCode) {
                // success and adCode are concatenated directly, so a null code appears as the text
                // "null".
                events.add("response " + success + " " + adCode);
            }
        };
    }
}
