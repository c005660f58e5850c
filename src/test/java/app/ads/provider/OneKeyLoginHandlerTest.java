/*
 * Starts the test GameServer through Backend, launches the main screen with AppScreens and takes
 * the AuthService that SdkManager holds. It then calls bindAccount, logout, login and pay on it
 * and collects each callback's arguments in a list. Every test asserts that exactly one answer
 * came and checks its success flag. pay() holds the order building and polling loop shared by the
 * two payment tests, and tearDown stops the server and clears the base URL property that start
 * set.
 */
package app.ads.provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;

import com.alipay.sdk.app.PayTask;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.checkin.CheckInWorld;
import app.codec.FogDecoder;
import app.config3.Backend;
import app.core.main.R;
import app.core.main.ui.dialog.withdraw.WithdrawTipActivity;
import app.sdk2.AuthService;
import app.sdk2.SdkManager;
import app.util.common.StringTable;
import backend.GameServer;

import cn.evrizo.raise_chickens.AppScreens;

import network.HttpClient;

/**
 * Login, binding and payment through the auth service the app registers at its start, from the
 * main screen, with the backend stand-in running, on a machine without WeChat, without a phone
 * operator and without a payment service.
 */
@RunWith(RobolectricTestRunner.class)
public class OneKeyLoginHandlerTest {

    private GameServer server;
    private AuthService handler;
    private Activity host;

    @Before
    public void setUp() throws Exception {
        // Started before launch, so the base URL property already points at this server when the
        // app makes its first requests.
        server = Backend.start();
        host = AppScreens.launch();
        handler = SdkManager.getAuthService();
    }

    @After
    public void tearDown() {
        Backend.stop(server);
    }

    /**
     * Binding WeChat for a withdrawal, as the withdraw dialog asks for it: with the remote config in,
     * the tip opens, the user confirms it, WeChat is missing, the caller hears "no".
     */
    @Test
    public void bindWeChatForWithdrawalWithoutWeChatAppFails() {
        List<Boolean> results = new ArrayList<>();
        handler.bindAccount(host, AuthService.WECHAT, (ok, msg) -> results.add(ok));
        // waitForPage moves the app clock until WithdrawTipActivity is started, and
        // AppScreens.open turns that intent into a page whose views can be clicked.
        Activity tip = AppScreens.open(CheckInWorld.waitForPage("the withdraw tip", WithdrawTipActivity.class));

        CheckBox privacy = tip.findViewById(R.id.cbx_privacy);
        // The privacy box is ticked only when it is shown, so the test holds whether or not the
        // tip asks for consent.
        if (privacy.getVisibility() == View.VISIBLE) {
            privacy.setChecked(true);
        }
        tip.findViewById(R.id.btn_positive).performClick();
        AppScreens.idle();

        assertEquals(1, results.size());
        assertFalse(results.get(0));
        // The tip closes itself after the confirm even though the bind failed.
        assertTrue(tip.isFinishing());
    }

    /** Signing out of the SDK's own login types: each answers through its callback. */
    @Test
    public void logoutOfSdkLoginTypesAnswers() {
        List<Boolean> results = new ArrayList<>();
        // Login types 2 and 5 are passed as plain numbers; the list is checked only after idle, so
        // answers posted to the main looper count, in the order they arrive.
        handler.logout(host, 2, (ok, msg) -> results.add(ok));
        handler.logout(host, 5, (ok, msg) -> results.add(ok));
        AppScreens.idle();

        assertEquals(Arrays.asList(false, false), results);
    }

    /** One-key phone login: the operator service is unavailable, and the caller hears why. */
    @Test
    public void oneKeyPhoneLoginReportsUnavailableOperator() {
        // Saves "sdk-token" in HttpClient before the call, so the client already holds a token
        // when login runs.
        HttpClient.getInstance().saveAuthToken("sdk-token", 600);
        List<Object[]> results = new ArrayList<>();

        handler.login(host, "wx_test_app", StringTable.StringDecoder.decrypt(new byte[]{}, new byte[]{}),
                (ok, msg) -> results.add(new Object[]{ok, msg}));
        AppScreens.idle();

        assertEquals(1, results.size());
        assertEquals(false, results.get(0)[0]);
        // Only the presence of "unavailable" in the message is checked, so the wording around it
        // may change.
        assertTrue(String.valueOf(results.get(0)[1]).contains("unavailable"));
    }

    /** Alipay without a payment service: the payment is not made and the caller learns it. */
    @Test
    public void unpaidAlipayPaymentReachesTheCaller() throws InterruptedException {
        Object[] result = pay();

        // result[0] is the success flag; no PayTask result is set in this test.
        assertEquals(false, result[0]);
    }

    /** A payment the pay service reports as made reaches the caller as paid. */
    @Test
    public void paidAlipayPaymentReachesTheCaller() throws InterruptedException {
        Map<String, String> paid = new HashMap<>();
        // the status key and the paid status as the pay handler computes them
        paid.put(FogDecoder.decrypt(new byte[]{}, new byte[]{}), FogDecoder.decrypt(new byte[]{}, new byte[]{}));
        // Set before pay() so that the handler's call to the pay service on this run gets the paid
        // map.
        PayTask.setNextResultForTest(paid);

        Object[] result = pay();

        assertEquals(true, result[0]);
    }

    /**
     * Builds a one-entry order with id "order-1" and calls pay with a null third argument. It then
     * polls up to 500 times with 10 ms sleeps (about 5 s of real time), idling the main looper
     * each round so an answer that arrives later is still delivered. It fails unless exactly one
     * answer came, and returns its [ok, code, msg] array.
     */
    private Object[] pay() throws InterruptedException {
        Map<String, String> order = new HashMap<>();
        order.put(FogDecoder.decrypt(new byte[]{}, new byte[]{}), "order-1");
        List<Object[]> results = new ArrayList<>();
        handler.pay(host, FogDecoder.decrypt(new byte[]{}, new byte[]{}), null, order,
                (ok, code, msg) -> results.add(new Object[]{ok, code, msg}));
        for (int i = 0; i < 500 && results.isEmpty(); i++) {
            Thread.sleep(10);
            AppScreens.idle();
        }
        assertEquals(1, results.size());
        return results.get(0);
    }
}
