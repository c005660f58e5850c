/*
 * Checks the JavaScript bridge of the app's web page by calling it from Java, without running any
 * page script. Before each test a lifecycle service is registered with SdkManager, and
 * MyWebViewActivity is opened on a loopback URL. Some tests call the page's own bridge and check
 * which activity it started. Others build a separate WebJsBridge with a listener that records ad
 * positions and calls.
 */
package web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import api.ApiConfig;
import app.model.AdPosition;
import app.sdk2.AppLifecycle;
import app.sdk2.SdkManager;
import app.webview.ToolbarConfig;
import bridge.BridgeListener;
import cn.evrizo.raise_chickens.AppScreens;
import cn.evrizo.raise_chickens.web.MyWebViewActivity;
import cn.evrizo.raise_chickens.web.MyWebViewFragment;
import cn.evrizo.raise_chickens.web.WebLifecycleService;
import com.evrizo.lucky_group.moneybox.MoneyBoxActivity;
import com.evrizo.lucky_group.share.ShareBoardActivity;

/** A page of the app calls it through web.WebJsBridge, the bridge MyWebViewFragment adds. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WebJsBridgeTest {

    private MyWebViewActivity screen;
    private MyWebViewFragment page;
    /**
     * JUnit creates a new test instance for every test, so these lists start empty each time.
     */
    private final List<String> calls = new ArrayList<>();
    private final List<AdPosition> positions = new ArrayList<>();

    @Before
    public void openPage() {
        Application app = RuntimeEnvironment.getApplication();
        // The service is registered before the activity is opened, so it is already in place when
        // the page starts.
        SdkManager.getInstance().registerService(AppLifecycle.class, new WebLifecycleService(app));
        Intent intent = new Intent(app, MyWebViewActivity.class)
                .putExtra(MyWebViewFragment.KEY_URL, "http://127.0.0.1:18080/luckygroup/envelope/home");
        screen = (MyWebViewActivity) AppScreens.open(intent);
        page = screen.getPage();
    }

    @Test
    public void navToWithdrawOpensTheWithdrawPageWithoutRefresh() {
        page.getJsBridge().navToWithdraw();

        // getNextStartedActivity gives null when nothing was started, so a missing navigation
        // fails on getComponent with NullPointerException, not on the assertion.
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(MyWebViewActivity.class.getName(), next.getComponent().getClassName());
        // The expected URL is ApiConfig.getBaseUrl() followed by a fixed path, so it follows
        // whatever base the config reports.
        assertEquals(ApiConfig.getBaseUrl() + "account/chickenwithdraw",
                next.getStringExtra(MyWebViewFragment.KEY_URL));
        // The started page is itself opened to check that its refresh text is not shown.
        assertFalse(AppScreens.open(next).findViewById(vch.qfq.raise_chickens.R.id.web_refresh_tv).isShown());
    }

    @Test
    public void openActivityMoneyboxOpensTheMoneyBox() {
        page.getJsBridge().openActivity("moneybox", null);

        assertEquals(MoneyBoxActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void openActivityWithoutTypeOpensNothing() {
        page.getJsBridge().openActivity("", null);

        // An empty type starts nothing, so the queue stays empty and getNextStartedActivity gives
        // null.
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void shareToOtherAppsGoesThroughTheShareBoard() {
        // The first argument, "more", sends the share through ShareBoardActivity. The message and
        // link arrive there as the SHARE_MSG and SHARE_URL extras; the title and image are not
        // checked.
        page.getJsBridge().share("more", "Title", "Message", "http://127.0.0.1/s", "http://127.0.0.1/c.png", null, null);

        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(ShareBoardActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Message", next.getStringExtra("SHARE_MSG"));
        assertEquals("http://127.0.0.1/s", next.getStringExtra("SHARE_URL"));
    }

    @Test
    public void advertPositionIsReadFromThePage() {
        // A separate bridge is built with the recording listener so that its callbacks can be
        // seen; the page's own bridge is not used in this test.
        WebJsBridge bridge = new WebJsBridge(page, listener());

        // Three calls give two positions. "12|340|8" becomes x 12, y 340 and margin 8. "12" alone
        // gives x 12 and y 0. The empty string reports no position at all.
        bridge.showAdverView2("12|340|8", "feed_code", "feed");
        bridge.showAdverView2("12", "feed_code", "banner");
        bridge.showAdverView2("", "feed_code", "feed");

        assertEquals(2, positions.size());
        AdPosition first = positions.get(0);
        assertEquals(12f, first.posX, 0f);
        assertEquals(340f, first.posY, 0f);
        assertEquals(8f, first.margin, 0f);
        assertEquals("feed_code", first.adCode);
        assertEquals(0f, positions.get(1).posY, 0f);
    }

    @Test
    public void backKeyGoesToTheAppOnlyWhenThePageSaysSo() {
        WebJsBridge bridge = new WebJsBridge(page, listener());

        // "0" reaches no listener. Only "1" calls onKeyBack, so calls ends up holding exactly one
        // "back" and no "close".
        bridge.onKeyBackPress("0");
        bridge.onKeyBackPress("1");

        assertEquals(1, calls.size());
        assertTrue(calls.contains("back"));
    }

    /**
     * Each callback is recorded: positions go into positions, and close and back go into calls as
     * strings.
     */
    private BridgeListener listener() {
        return new BridgeListener() {
            @Override
            public void onAdPosition(AdPosition position) {
                positions.add(position);
            }

            @Override
            public void onClose() {
                calls.add("close");
            }

            @Override
            public void onKeyBack() {
                calls.add("back");
            }
        };
    }
}
