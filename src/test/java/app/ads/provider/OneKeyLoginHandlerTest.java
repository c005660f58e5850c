package app.ads.provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.widget.CheckBox;

import androidx.fragment.app.FragmentActivity;

import com.adsdk.core.config.AppConfigManager;
import com.alipay.sdk.app.PayTask;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.codec.FogDecoder;
import app.core.main.R;
import app.core.main.ui.dialog.withdraw.WithdrawTipActivity;
import app.net.RequestConfig;
import app.sdk2.AuthService;
import app.sdk2.SdkManager;
import app.util.common.StringTable;

import cn.evrizo.raise_chickens.AppScreens;

import network.HttpClient;

/**
 * Login, binding and payment through the app's auth service, as the app registers it, on a
 * machine without WeChat, without a phone operator and without a payment service.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OneKeyLoginHandlerTest {

    private OneKeyLoginHandler handler;
    private FragmentActivity host;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        SdkManager.getInstance().setApplication(app);
        handler = new OneKeyLoginHandler();
        SdkManager.getInstance().registerService(AuthService.class, handler);
        AppConfigManager.getInstance().setRequestConfig(
                new RequestConfig.Builder().withUserId("wx_test_app").build());
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    /** Binding WeChat for a withdrawal: the user confirms the tip, WeChat is missing, the caller hears "no". */
    @Test
    public void bindWeChatForWithdrawalWithoutWeChatAppFails() {
        List<Boolean> results = new ArrayList<>();
        WithdrawTipActivity.show(host, AuthService.WECHAT, (ok, msg) -> results.add(ok));
        Activity tip = AppScreens.openNext(host);

        CheckBox privacy = tip.findViewById(R.id.cbx_privacy);
        if (privacy.getVisibility() == View.VISIBLE) {
            privacy.setChecked(true);
        }
        tip.findViewById(R.id.btn_positive).performClick();
        AppScreens.idle();

        assertEquals(1, results.size());
        assertFalse(results.get(0));
        assertTrue(tip.isFinishing());
    }

    /** One-key phone login: the operator service is unavailable, and the caller hears why. */
    @Test
    public void oneKeyPhoneLoginReportsUnavailableOperator() {
        HttpClient.getInstance().saveAuthToken("sdk-token", 600);
        List<Object[]> results = new ArrayList<>();

        handler.login(host, "wx_test_app", StringTable.StringDecoder.decrypt(new byte[]{}, new byte[]{}),
                (ok, msg) -> results.add(new Object[]{ok, msg}));
        AppScreens.idle();

        assertEquals(1, results.size());
        assertEquals(false, results.get(0)[0]);
        assertTrue(String.valueOf(results.get(0)[1]).contains("unavailable"));
    }

    /** Alipay without a payment service: the payment is not made and the caller learns it. */
    @Test
    public void unpaidAlipayPaymentReachesTheCaller() throws InterruptedException {
        Object[] result = pay();

        assertEquals(false, result[0]);
    }

    /** A payment the pay service reports as made reaches the caller as paid. */
    @Test
    public void paidAlipayPaymentReachesTheCaller() throws InterruptedException {
        Map<String, String> paid = new HashMap<>();
        // the status key and the paid status as the pay handler computes them
        paid.put(FogDecoder.decrypt(new byte[]{}, new byte[]{}), FogDecoder.decrypt(new byte[]{}, new byte[]{}));
        PayTask.setNextResultForTest(paid);

        Object[] result = pay();

        assertEquals(true, result[0]);
    }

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
