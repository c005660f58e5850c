/*
 * Exercises the chicken home tab end to end. ChickenGame starts a local game server before each
 * test and stops it afterwards. Helper calls post to its routes to set up the chick's state before
 * the app loads. AppScreens launches the main activity, whose fragment container holds
 * RaiseChickFragment. Tests reach the fragment's private presenter by reflection, poll conditions
 * with ChickenGame.waitFor, and follow the screens the app starts through AppScreens.nextStarted
 * and AppScreens.open. Several tests first clear the host's queue of started activities, so that
 * only screens started by the tap under test are matched.
 */
package cn.evrizo.raise_chicken_lib.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.tencent.smtt.sdk.WebView;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Collections;
import java.util.Map;

import adsdk.AdManager2;
import analytics.sensors.SensorsTracker;

import app.index2.ChickenFeedPresenter;
import app.promo.ui.CaptchaActivity;
import app.util6.WeakCache;
import cn.evrizo.raise_chicken_lib.bean.CustomAnswerBean;
import cn.evrizo.raise_chicken_lib.bean.index.IndexData;
import app.index2.IndexState;
import app.wechat.AuthState;
import backend.GameServer;
import cn.evrizo.raise_chicken_lib.ChickenGame;
import cn.evrizo.raise_chicken_lib.activity_dialog.AnswerActivityDialog;
import cn.evrizo.raise_chicken_lib.activity_dialog.AnswerAwardActivityDialog;
import cn.evrizo.raise_chicken_lib.activity_dialog.FeedSuccessActivityDialog;
import cn.evrizo.raise_chicken_lib.activity_dialog.GetFeedActivityDialog;
import cn.evrizo.raise_chicken_lib.activity_dialog.RedPacketFeedActivityDialog;
import cn.evrizo.raise_chicken_lib.activity_dialog.WithDrawActivityDialog;
import cn.evrizo.raise_chicken_lib.activity_dialog.WithDrawSuccessActivityDialog;
import cn.evrizo.raise_chicken_lib.ui.chicken.new_comer.NewComerActivity;
import cn.evrizo.raise_chicken_lib.ui.chicken.new_comer.RemitActivity;
import cn.evrizo.raise_chickens.AppScreens;
import cn.evrizo.raise_chickens.RaiseChickenMainActivity;
import vch.qfq.raise_chicken_lib.R;

/**
 * The jobs of the chicken home tab, the main screen's first tab once the app has started, each
 * through the fragment and its presenter as the app joins them, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class RaiseChickFragmentTest {

    /**
     * Set in setUp and stopped in tearDown, so every test begins with a fresh server state.
     */
    private GameServer server;

    @Before
    public void setUp() throws Exception {
        server = ChickenGame.start();
    }

    @After
    public void tearDown() {
        ChickenGame.stop(server);
    }

    private void takeNewcomerPacket() throws Exception {
        // Takes the newcomer first packet on the server with an empty body; the two newcomer tests
        // skip this step and then expect NewComerActivity to open.
        ChickenGame.call(server, "game/chick/np-do-first/np-do-first", "{}");
    }

    private void claimFreeFeed() throws Exception {
        // Claims the type 4 mission award, the free feed; the feed tests then wait for IndexState
        // to report one feed.
        ChickenGame.call(server, "game/chick/today-mission-award/today-mission-award", "{\"type\":4}");
    }

    private static RecyclerView list(View root, int id) {
        // The generic findViewById lets callers take the list as a RecyclerView without a cast;
        // the result is null if the id is missing.
        return root.findViewById(id);
    }

    /**
     * The home tab of the app as a user starts it, once its index is shown and its start-up check
     * (newcomer status) is done.
     */
    private static RaiseChickFragment loadedHomeTab() throws Exception {
        RaiseChickenMainActivity main = AppScreens.launch();
        // The home tab is whatever fragment sits in fragment_container once launch returns; the
        // cast fails if another tab is shown there.
        RaiseChickFragment fragment = (RaiseChickFragment) main.getSupportFragmentManager()
                .findFragmentById(R.id.fragment_container);
        RecyclerView missions = list(fragment.getView(), R.id.rv_content);
        // Five rows match the layout the answer test relies on: three red-packet groups, then the
        // withdraw mission, then the answer mission.
        ChickenGame.waitFor("the mission list", () -> missions.getAdapter().getItemCount() == 5);
        ChickenFeedPresenter presenter = presenter(fragment);
        // missionLoaded is the presenter's flag for the finished start-up check, so no test acts
        // while that check is still pending.
        ChickenGame.waitFor("the newcomer check", () -> presenter.missionLoaded);
        return fragment;
    }

    /** Whether the app has started a screen of the class (other screens are passed over). */
    private static boolean started(Class<?> cls) {
        // asSubclass throws ClassCastException for a class that is not an Activity, so a wrong
        // argument fails at once rather than never matching.
        return AppScreens.nextStarted(cls.asSubclass(Activity.class)) != null;
    }

    private static ChickenFeedPresenter presenter(RaiseChickFragment fragment) throws Exception {
        // Reads the private presenter field by reflection; renaming that field breaks every caller
        // with NoSuchFieldException.
        Field field = RaiseChickFragment.class.getDeclaredField("presenter");
        field.setAccessible(true);
        return (ChickenFeedPresenter) field.get(fragment);
    }

    /** Waits until the app starts a screen of the class (other screens are passed over); opens it. */
    private static Activity openStarted(Class<?> expected) {
        // A one-element array lets the lambda store the intent it found, because a lambda may only
        // capture effectively final locals.
        Intent[] intent = new Intent[1];
        ChickenGame.waitFor(expected.getSimpleName(),
                () -> (intent[0] = AppScreens.nextStarted(expected.asSubclass(Activity.class))) != null);
        // Builds and opens a live activity from the matched intent, so the test can find views in
        // it and click them.
        return AppScreens.open(intent[0]);
    }

    @Test
    public void homeTabShowsWeightMoneyCoinsAndMissions() throws Exception {
        // Server state before launch: the newcomer packet and the free feed are taken, and the one
        // feed is used, so the chick weighs 1.5.
        takeNewcomerPacket();
        claimFreeFeed();
        ChickenGame.call(server, "game/chick/feed-chick/feed-chick", "{}");

        RaiseChickFragment fragment = loadedHomeTab();
        View root = fragment.getView();
        TextView balance = root.findViewById(R.id.tv_account_balance);
        // The balance is filled in after the index answer arrives, so the test polls for 3000
        // instead of reading it at once.
        ChickenGame.waitFor("the coin balance", () -> "3000".contentEquals(balance.getText()));
        // Award mode: weight 1.5 of 300 is worth 0.15 yuan.
        assertEquals("0.15元", ((TextView) root.findViewById(R.id.tv_money)).getText().toString());
        // Moves the main looper's clock on 4 s so delayed UI work has run; the weight label then
        // shows 1.5 of 300 with two decimals.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals("1.50g/300g", ((TextView) root.findViewById(R.id.tv_current_weight)).getText().toString());
    }

    @Test
    public void feedingTheChickenAddsWeightAndShowsTheFeedResult() throws Exception {
        takeNewcomerPacket();
        claimFreeFeed();
        RaiseChickFragment fragment = loadedHomeTab();
        // One feed is waited for so that feedChicken below has a feed to spend.
        ChickenGame.waitFor("the feed count", () -> IndexState.getInstance().getFeed() == 1);
        // the index the home tab shows when the user feeds (a reload the start sent may answer later)
        IndexData shown = IndexState.getInstance().getIndexData();

        // Called on the presenter directly, the same method the task-queue test later posts.
        presenter(fragment).feedChicken();
        LottieAnimationView eat = fragment.getView().findViewById(R.id.lottie_chicken_eat);
        ChickenGame.waitFor("the eat animation", () -> eat.getVisibility() == View.VISIBLE);
        // Robolectric leaves the host window GONE, so the animation's drawable is made visible
        // here as a shown window would make it.
        eat.getDrawable().setVisible(true, false);
        JSONObject chick = ChickenGame.chick(server);
        // The server has taken the one feed: its count drops from 1 to 0 and the weight is 1.5.
        assertEquals(0, chick.getInt("feed"));
        assertEquals(1.5, chick.getDouble("weight"), 0.001);
        // Checks the IndexData object captured before the feed, not a fresh read of IndexState.
        assertEquals(1.5, shown.getWeight(), 0.001);

        ChickenGame.waitFor("the feed result", () -> {
            // Each poll advances the looper by 200 ms so the eating animation can run on until the
            // result screen is started.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return started(FeedSuccessActivityDialog.class);
        });
    }

    @Test
    public void failedFeedTakesTheFeedCountFromTheServer() throws Exception {
        takeNewcomerPacket();
        claimFreeFeed();
        RaiseChickFragment fragment = loadedHomeTab();
        // The count must reach 1 before the server's feed is spent elsewhere; otherwise the
        // refusal would not be a change the app has to pick up.
        ChickenGame.waitFor("the feed count", () -> IndexState.getInstance().getFeed() == 1);
        // The feed is used up elsewhere, so the server refuses this feed.
        ChickenGame.call(server, "game/chick/feed-chick/feed-chick", "{}");

        presenter(fragment).feedChicken();
        // After the refusal the tab reloads its count from the server, and the 1 held locally
        // becomes 0.
        ChickenGame.waitFor("the refreshed feed count", () -> IndexState.getInstance().getFeed() == 0);
        // The eat animation is never made visible for a refused feed.
        assertEquals(View.INVISIBLE, ((View) fragment.getView().findViewById(R.id.lottie_chicken_eat)).getVisibility());
    }

    @Test
    public void failedFeedInTheTaskQueueLetsTheNextTaskRun() throws Exception {
        takeNewcomerPacket();
        claimFreeFeed();
        RaiseChickFragment fragment = loadedHomeTab();
        ChickenGame.waitFor("the feed count", () -> IndexState.getInstance().getFeed() == 1);
        ChickenGame.call(server, "game/chick/feed-chick/feed-chick", "{}");

        // queued as the feed tip's close queues the next feed
        boolean[] nextRan = new boolean[1];
        // The failing feed goes first and a marker task second; the marker only runs if the queue
        // moves on after the failure.
        fragment.postTask(presenter(fragment)::feedChicken);
        fragment.postTask(() -> nextRan[0] = true);
        ChickenGame.waitFor("the next task", () -> nextRan[0]);
    }

    @Test
    public void tappingTheChickenOpensGetFeedWhereFreeFeedAndCheckInAreClaimed() throws Exception {
        takeNewcomerPacket();
        RaiseChickFragment fragment = loadedHomeTab();
        FragmentActivity host = fragment.requireActivity();
        // Clears the queue of activities started while the tab was loading, so openStarted matches
        // only what the tap starts.
        shadowOf(host).clearNextStartedActivities();

        fragment.getView().findViewById(R.id.cl_chicken).performClick();
        Activity getFeed = openStarted(GetFeedActivityDialog.class);
        RecyclerView tasks = list(getFeed.getWindow().getDecorView(), R.id.rv_task);
        RecyclerView signs = list(getFeed.getWindow().getDecorView(), R.id.rv_sign);
        // Four tasks and seven check-in cells are expected from a server with only the newcomer
        // packet taken.
        ChickenGame.waitFor("the mission list", () -> tasks.getAdapter().getItemCount() == 4);
        assertEquals(7, signs.getAdapter().getItemCount());

        // The free feed (type 4) is sorted first.
        tasks.measure(0, 0);
        tasks.layout(0, 0, 1080, 2000);
        tasks.getChildAt(0).findViewById(R.id.ll_btn).performClick();
        // Claiming the free feed raises the count from 0 to 1.
        ChickenGame.waitFor("the free feed", () -> IndexState.getInstance().getFeed() == 1);
        signs.measure(0, 0);
        signs.layout(0, 0, 1080, 300);
        // The first check-in cell's button adds one more feed, for a total of 2.
        signs.getChildAt(0).findViewById(R.id.tv_get_feed).performClick();
        ChickenGame.waitFor("the check-in", () -> IndexState.getInstance().getFeed() == 2);
        // The server confirms the count of 2, so both claims reached the server and not only the
        // local state.
        assertEquals(2, ChickenGame.chick(server).getInt("feed"));
    }

    @Test
    public void floatingRedPacketOpensTheRedPacketTasks() throws Exception {
        takeNewcomerPacket();
        RaiseChickFragment fragment = loadedHomeTab();
        FragmentActivity host = fragment.requireActivity();
        shadowOf(host).clearNextStartedActivities();

        fragment.getView().findViewById(R.id.iv_float_view).performClick();
        Activity packets = openStarted(RedPacketFeedActivityDialog.class);
        RecyclerView tasks = list(packets.getWindow().getDecorView(), R.id.rv_content);
        // Two red-packet tasks come back for this server state.
        ChickenGame.waitFor("the red packet tasks", () -> tasks.getAdapter().getItemCount() == 2);
    }

    @Test
    public void answerMissionOpensTheBundledQuestion() throws Exception {
        takeNewcomerPacket();
        RaiseChickFragment fragment = loadedHomeTab();
        FragmentActivity host = fragment.requireActivity();
        shadowOf(host).clearNextStartedActivities();
        RecyclerView missions = list(fragment.getView(), R.id.rv_content);
        missions.measure(0, 0);
        // A height of 3000 lays out all five mission rows, so child 4, the answer mission, exists.
        missions.layout(0, 0, 1080, 3000);

        // Rows: three red-packet groups, the withdraw mission (type 1), then the answer (type 2).
        missions.getChildAt(4).performClick();
        Activity award = openStarted(AnswerAwardActivityDialog.class);
        // The challenge button starts the question screen; started checks only that it was
        // launched, not opened.
        award.findViewById(R.id.iv_challenge).performClick();
        assertTrue(started(AnswerActivityDialog.class));
        // The question goes to WeakCache under "answer_data"; the bundled first question has its
        // first option marked correct.
        CustomAnswerBean question = (CustomAnswerBean) WeakCache.getInstance().get("answer_data");
        assertEquals("Question 1", question.getQuestion());
        assertTrue(question.getData().get(0).isCorrect());
    }

    @Test
    public void newcomerSeesTheRedPacketAndGoesOnToThePayout() throws Exception {
        // No newcomer packet is taken first, so the start-up check opens NewComerActivity.
        loadedHomeTab();
        Activity newcomer = openStarted(NewComerActivity.class);
        // The packet shows 0.3; the double button passes twice that, formatted as "0.60", to
        // RemitActivity.
        assertEquals("0.3", ((TextView) newcomer.findViewById(R.id.tv_money)).getText().toString());

        newcomer.findViewById(R.id.ll_double).performClick();
        Intent remit = AppScreens.nextStarted(RemitActivity.class);
        assertNotNull(remit);
        assertEquals("0.60", remit.getStringExtra("money"));
    }

    @Test
    public void newcomerWhoClosesThePacketIsNotSentToThePayoutOnComingBack() throws Exception {
        loadedHomeTab();
        Intent[] intent = new Intent[1];
        ChickenGame.waitFor("the newcomer packet",
                () -> (intent[0] = AppScreens.nextStarted(NewComerActivity.class)) != null);
        // The activity is built from the captured intent with its own controller, so the test can
        // drive pause and resume.
        ActivityController<NewComerActivity> newcomer =
                Robolectric.buildActivity(NewComerActivity.class, intent[0]).setup();

        AppScreens.tap(newcomer.get().findViewById(R.id.iv_close));
        // Pause and resume stand for leaving the app and coming back; after 4 s of looper time no
        // payout screen may be queued.
        newcomer.pause().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertNull(AppScreens.nextStarted(RemitActivity.class));
    }

    @Test
    public void coinWithdrawalAboveTheBalanceOffersEarningInstead() throws Exception {
        // Logged in without the newcomer packet, so the coin balance is 0.
        AuthState.getInstance().setLoggedIn(true);
        RaiseChickFragment fragment = loadedHomeTab();
        FragmentActivity host = fragment.requireActivity();
        shadowOf(host).clearNextStartedActivities();

        fragment.getView().findViewById(R.id.tv_withdraw).performClick();
        Activity withdraw = openStarted(WithDrawActivityDialog.class);
        RecyclerView options = list(withdraw.getWindow().getDecorView(), R.id.rv_withdraw);
        // Counts laid-out children rather than adapter items, so the options are on screen before
        // one is clicked.
        ChickenGame.waitFor("the withdraw options", () -> options.getChildCount() == 3);
        assertEquals(View.VISIBLE, withdraw.findViewById(R.id.ll_wechat_withdraw).getVisibility());
        // The second option is the 3000-coin withdrawal; the balance is 0 coins.
        options.getChildAt(1).performClick();
        ChickenGame.frame();
        // Picking the 3000-coin option with 0 coins hides the withdraw button and shows the
        // balance panel instead.
        assertEquals(View.INVISIBLE, withdraw.findViewById(R.id.ll_wechat_withdraw).getVisibility());
        assertEquals(View.VISIBLE, withdraw.findViewById(R.id.ll_balance).getVisibility());
    }

    @Test
    public void withdrawButtonPaysTheSmallWithdrawalThenTheLargeOneAfterACaptcha() throws Throwable {
        takeNewcomerPacket();
        AuthState.getInstance().setLoggedIn(true);
        RaiseChickFragment fragment = loadedHomeTab();
        FragmentActivity host = fragment.requireActivity();
        shadowOf(host).clearNextStartedActivities();

        fragment.getView().findViewById(R.id.tv_withdraw).performClick();
        Activity withdraw = openStarted(WithDrawActivityDialog.class);
        RecyclerView options = list(withdraw.getWindow().getDecorView(), R.id.rv_withdraw);
        // The first withdrawal offers three options.
        ChickenGame.waitFor("the withdraw options", () -> options.getAdapter().getItemCount() == 3);
        // Pays the small withdrawal directly; its success dialog must open.
        withdraw.findViewById(R.id.ll_wechat_withdraw).performClick();
        openStarted(WithDrawSuccessActivityDialog.class);

        // A second withdrawal (the 3000-coin option) needs a captcha first.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Clears time for the success dialog to finish, then opens the withdraw dialog again from
        // the tab.
        fragment.getView().findViewById(R.id.tv_withdraw).performClick();
        Activity again = openStarted(WithDrawActivityDialog.class);
        RecyclerView options2 = list(again.getWindow().getDecorView(), R.id.rv_withdraw);
        // After the first payout, only two options are listed.
        ChickenGame.waitFor("the withdraw options", () -> options2.getAdapter().getItemCount() == 2);
        again.findViewById(R.id.ll_wechat_withdraw).performClick();
        // The captcha URL is set on the shared config model to a page on the test server before
        // the captcha screen is opened.
        AdManager2.getInstance().getConfigModel().setCaptchaUrl(server.getBaseUrl() + "captcha.html");
        CaptchaActivity captcha = (CaptchaActivity) openStarted(CaptchaActivity.class);
        // While the captcha is pending, the server still holds all 3000 coins, so nothing is paid
        // yet.
        assertEquals(3000, ((JSONObject) ChickenGame.call(server, "game/chick/index/index", null)).getInt("coin"));

        // The captcha page calls the app's methods; a page it moved to on another host may not.
        Field helper = CaptchaActivity.class.getDeclaredField("helper");
        helper.setAccessible(true);
        // Takes the first handler registered on the activity's private bridge; this is the entry
        // point that page calls go through.
        jsbridge.RequestHandler pageCall = ((jsbridge.JsBridge) helper.get(captcha)).handlers.values().iterator().next();
        // A page message naming onPageLoaded, sent twice below under different page hosts.
        Map<String, Object> pageLoaded = Collections.singletonMap("", "onPageLoaded");
        pageCall.handle(pageLoaded, answer -> { });
        // Once the page reports loaded, the refresh container is hidden.
        assertEquals(View.GONE, captcha.findViewById(vch.qfq.raise_chickens.R.id.refresh_container).getVisibility());
        ((WebView) captcha.findViewById(vch.qfq.raise_chickens.R.id.web_view)).loadUrl("https://elsewhere.example/page.html");
        // After the web view moves to a page on another host, the same call is refused with
        // IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> pageCall.handle(pageLoaded, answer -> { }));

        // The page passes the captcha: its ticket pays the withdrawal, and no tracked event holds it.
        new CaptchaActivity.JsBridge(captcha).notifyCaptchaResult(true, "ticket-7");
        ChickenGame.waitFor("the payout", () -> started(WithDrawSuccessActivityDialog.class));
        // Every recorded analytics event is searched for the ticket text; none may contain it.
        for (SensorsTracker.Event event : SensorsTracker.getRecordedEvents()) {
            assertFalse(String.valueOf(event.properties).contains("ticket-7"));
        }
    }
}
