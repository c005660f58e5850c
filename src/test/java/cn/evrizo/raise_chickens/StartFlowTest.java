/*
 * Robolectric tests that drive the app's start from the main activity through the splash, the
 * privacy screen and the real-name and usage-time dialogs, then check the main screen's state.
 * Each test starts a fresh backend in setUp, and tearDown stops it and clears the ad SDK's config
 * model. Values written to the default MMKV store before launch, such as the ID number, the
 * teenager password and the use time, decide which dialogs the start shows. launchAndAgree chains
 * the screens in order: the main activity opens the splash, the splash starts the privacy screen
 * for a result, and agreeing returns that result to the splash. The helper then waits until the ad
 * config has been taken.
 */
package cn.evrizo.raise_chickens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.Collections;

import adsdk.AdManager2;
import app.config3.Backend;
import app.lanviro.ModuleManager;
import backend.GameServer;
import cn.evrizo.raise_chicken_lib.ui.chicken.splash.CustomSplashActivity;
import rrs1.cedbd8.tghpf1.splash.PrivacyActivity;
import vch.qqf.common.dto.QfqModuleConfig;
import vch.qfq.raise_chickens.R;

/**
 * The start: splash, privacy agreement, the real-name check and the main screen's tabs, with the
 * backend stand-in serving the ad config, as the start takes it.
 */
@RunWith(RobolectricTestRunner.class)
public class StartFlowTest {
    /** A valid 18-digit ID number of someone born in 1990, and one born in 2015. */
    static final String ADULT_ID = "110101199001011234";
    /**
     * The birth date is digits 7 to 14 of the ID (19900101 and 20150101), and it is the only part
     * where the two numbers differ.
     */
    static final String MINOR_ID = "110101201501011234";

    /**
     * Kept as a field so that tests can pause and resume the main activity after launchAndAgree
     * returns.
     */
    private ActivityController<RaiseChickenMainActivity> mainController;
    private RaiseChickenMainActivity main;
    private GameServer server;

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
    }

    @After
    public void tearDown() {
        Backend.stop(server);
        // Clears the config model that this test's launch loaded, so that it does not carry over
        // into the next test.
        AdManager2.setConfigModel(AdManager2.getInstance(), null);
    }

    /** Waits until the ad SDK has taken the stand-in's ad config, as it does after the agreement. */
    static void awaitAdConfig() {
        Backend.waitFor("the ad config", () -> AdManager2.getInstance().isAftEnabled());
    }

    /** Launches the app and agrees to the privacy policy; returns the splash screen. */
    private CustomSplashActivity launchAndAgree() {
        mainController = Robolectric.buildActivity(RaiseChickenMainActivity.class).setup();
        main = mainController.get();
        // The cast fails with a ClassCastException if the main activity's next started activity is
        // not the splash.
        CustomSplashActivity splash = (CustomSplashActivity) AppScreens.openNext(main);
        // peekNextStartedActivityForResult leaves the request in Robolectric's queue, whereas
        // refusingPrivacyEndsTheSplash uses getNext, which removes it.
        Activity privacy = AppScreens.open(shadowOf(splash).peekNextStartedActivityForResult().intent);
        assertTrue(privacy instanceof PrivacyActivity);
        AppScreens.tap(privacy.findViewById(R.id.tv_positive));
        assertTrue(privacy.isFinishing());
        // Hands the finished privacy screen's result back to the splash. Only after this does the
        // ad SDK take the config that awaitAdConfig waits for.
        AppScreens.returnResult(splash, privacy);
        awaitAdConfig();
        return splash;
    }

    @Test
    public void launchReachesMainScreenWithTabs() throws Exception {
        // An adult ID and a teenager password are both stored before launch.
        // realNameDialogStoresOnlyAValidIdCard starts with neither and gets the real-name dialog.
        MMKV.defaultMMKV().encode("ID_CARD_NUMBER", ADULT_ID);
        MMKV.defaultMMKV().encode("TEENAGERS_PASSWORD", "1234");
        CustomSplashActivity splash = launchAndAgree();

        assertTrue(PrivacyActivity.isAgreed(main));
        assertTrue(splash.isFinishing());
        assertTrue(main.ready);
        assertTrue(main.tabBar.getTabSize() > 0);
        assertEquals(0, main.tabBar.getTabIndex("RAISE_CHICKEN"));
        assertNotNull(main.getSupportFragmentManager().findFragmentById(R.id.fragment_container));

        // A tab whose settings turn the bottom style off without giving a colour leaves the bar clear.
        QfqModuleConfig config = ModuleManager.getInstance().getModules().get(0).getConfig();
        // ext is private, so it is written by reflection into the config of the first module that
        // ModuleManager returns.
        Field ext = QfqModuleConfig.class.getDeclaredField("ext");
        ext.setAccessible(true);
        ext.set(config, Collections.singletonMap("", false));
        // The finally block puts ext back to null even if setData throws, so the singleton's
        // shared config is not left altered.
        try {
            main.tabBar.setData(ModuleManager.getInstance().getModules());
        } finally {
            ext.set(config, null);
        }
        // The cast assumes setData left the bar's background as a plain ColorDrawable.
        assertEquals(Color.TRANSPARENT, ((ColorDrawable) main.tabBar.getBackground()).getColor());
    }

    @Test
    public void refusingPrivacyEndsTheSplash() {
        mainController = Robolectric.buildActivity(RaiseChickenMainActivity.class).setup();
        main = mainController.get();
        CustomSplashActivity splash = (CustomSplashActivity) AppScreens.openNext(main);
        Intent request = shadowOf(splash).getNextStartedActivityForResult().intent;
        // Delivers RESULT_CANCELED straight to the splash without opening the privacy screen,
        // which is how the start sees a refusal.
        shadowOf(splash).receiveResult(request, Activity.RESULT_CANCELED, null);

        assertTrue(splash.isFinishing());
        assertFalse(PrivacyActivity.isAgreed(main));
        assertFalse(main.ready);
    }

    @Test
    public void realNameDialogStoresOnlyAValidIdCard() {
        CustomSplashActivity splash = launchAndAgree();
        FragmentActivity activity = splash;
        assertNotNull(AppScreens.dialog(activity, "anti-addiction"));
        android.view.View dialog = AppScreens.dialog(activity, "anti-addiction").getView();

        ((EditText) dialog.findViewById(R.id.et_name)).setText("\u5f20\u4e09");
        ((EditText) dialog.findViewById(R.id.et_id_card)).setText("12345");
        // An ID of "12345" is not 18 digits long, so nothing is stored and the splash stays open.
        AppScreens.tap(dialog.findViewById(R.id.tv_confirm));
        // Runs the queued main-looper work, so that the confirm tap has taken effect before the
        // store is read.
        AppScreens.idle();
        assertNull(MMKV.defaultMMKV().decodeString("ID_CARD_NUMBER"));
        assertFalse(splash.isFinishing());

        ((EditText) dialog.findViewById(R.id.et_id_card)).setText(ADULT_ID);
        AppScreens.tap(dialog.findViewById(R.id.tv_confirm));
        AppScreens.idle();
        assertEquals(ADULT_ID, MMKV.defaultMMKV().decodeString("ID_CARD_NUMBER"));
        // no teenager password yet: the teenager-mode offer comes next
        assertNotNull(AppScreens.dialog(activity, "teenager_entry"));
    }

    @Test
    public void usageTipsShowForMinorsOverThreeHours() {
        MMKV.defaultMMKV().encode("TEENAGERS_PASSWORD", "");
        MMKV.defaultMMKV().encode("ID_CARD_NUMBER", MINOR_ID);
        // Three hours is 3 × 60 × 60 × 1000 = 10,800,000 ms, and the +1 puts the stored use time
        // one millisecond over that mark.
        MMKV.defaultMMKV().encode("APP_USE_TIME", 3 * 60 * 60 * 1000L + 1);
        launchAndAgree();
        // The tips are looked for after the main screen is paused and resumed, so the cycle is
        // forced here.
        mainController.pause().resume();
        AppScreens.idle();
        assertNotNull(AppScreens.dialog(main, "antiAddictionTips"));
    }

    @Test
    public void usageTipsStayAwayForAdults() {
        MMKV.defaultMMKV().encode("ID_CARD_NUMBER", ADULT_ID);
        MMKV.defaultMMKV().encode("TEENAGERS_PASSWORD", "1234");
        // Five hours is 18,000,000 ms, well over the three-hour mark, so only the adult ID can be
        // what keeps the tips away.
        MMKV.defaultMMKV().encode("APP_USE_TIME", 5 * 60 * 60 * 1000L);
        launchAndAgree();
        mainController.pause().resume();
        AppScreens.idle();
        assertNull(AppScreens.dialog(main, "antiAddictionTips"));
    }
}
