package app.webbridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.TextView;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Method;

import app.base.main.AppResource;
import app.config3.Backend;
import app.sdk2.AppLifecycle;
import app.sdk2.SdkManager;
import app.upgrade.UpgradeDialog;
import backend.ConfigRoutes;
import backend.GameServer;
import cn.evrizo.raise_chickens.AppScreens;
import cn.evrizo.raise_chickens.web.MyWebViewActivity;
import cn.evrizo.raise_chickens.web.MyWebViewFragment;
import cn.evrizo.raise_chickens.web.WebLifecycleService;

/** A web page of the app calls it through the page bridge (WebJsBridge) that MyWebViewFragment adds. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PageBridgeTest {

    private GameServer server;

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
    }

    @After
    public void tearDown() {
        Backend.stop(server);
    }

    @Test
    public void checkUpdateFromThePageOpensTheUpdateDialog() throws Exception {
        server.state(ConfigRoutes.UPDATE, new JSONObject()).put("versionCode", 2).put("must", 0)
                .put("content", "Faster feeding").put("apk", "http://127.0.0.1:1/raise_chickens-2.apk");
        Application app = RuntimeEnvironment.getApplication();
        SdkManager.getInstance().registerService(AppLifecycle.class, new WebLifecycleService(app));
        MyWebViewActivity screen = (MyWebViewActivity) AppScreens.open(new Intent(app, MyWebViewActivity.class)
                .putExtra(MyWebViewFragment.KEY_URL, server.getBaseUrl() + "luckygroup/envelope/home"));

        // the page's script calls the bridge by its name, as the web view does
        WebView webView = (WebView) screen.getPage().getWebView().getChildAt(0);
        Object bridge = shadowOf(webView).getJavascriptInterface(MyWebViewFragment.APP_JS_NAME);
        Method checkUpdate = bridge.getClass().getMethod("checkUpdate");
        assertTrue(checkUpdate.isAnnotationPresent(JavascriptInterface.class));
        checkUpdate.invoke(bridge);

        Backend.waitFor("the upgrade dialog", () -> ShadowDialog.getLatestDialog() instanceof UpgradeDialog);
        assertEquals("Faster feeding", ((TextView) ShadowDialog.getLatestDialog()
                .findViewById(AppResource.id.messageTv)).getText().toString());
    }
}
