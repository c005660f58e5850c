/*
 * Launches the main screen with a release stored on the local GameServer and selects the tab named
 * RED_PACKET_GROUP. It finds the MyWebViewFragment under tag "rpgFragment" and takes the object
 * registered on its WebView under APP_JS_NAME. Calling that object's checkUpdate by reflection, as
 * a page script would, must lead to an UpgradeDialog that shows the release content.
 */
package app.webbridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;


import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Method;

import app.config3.Backend;
import app.upgrade.UpgradeDialog;
import backend.ConfigRoutes;
import backend.GameServer;
import cn.evrizo.raise_chickens.AppScreens;
import cn.evrizo.raise_chickens.RaiseChickenMainActivity;
import cn.evrizo.raise_chickens.web.MyWebViewFragment;
import vch.qfq.raise_chickens.R;

/**
 * A page of the app's web tab (the red-packet group tab, reached from the app's start) calls the
 * app through the page bridge (WebJsBridge) that MyWebViewFragment adds.
 */
@RunWith(RobolectricTestRunner.class)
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
        RaiseChickenMainActivity main = AppScreens.launch();
        // Selecting the tab commits a fragment transaction, so the looper is idled before the
        // fragments are looked up.
        main.tabBar.selectTab(main.tabBar.getTabIndex("RED_PACKET_GROUP"), true);
        AppScreens.idle();
        Fragment tab = main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // The web fragment is a child of the selected tab's fragment, found by its tag.
        MyWebViewFragment page = (MyWebViewFragment) tab.getChildFragmentManager().findFragmentByTag("rpgFragment");

        // the page's script calls the bridge by its name, as the web view does
        WebView webView = (WebView) page.getWebView().getChildAt(0);
        // getWebView returns a container whose first child is the WebView; the shadow returns the
        // object registered on that WebView under APP_JS_NAME.
        Object bridge = shadowOf(webView).getJavascriptInterface(MyWebViewFragment.APP_JS_NAME);
        Method checkUpdate = bridge.getClass().getMethod("checkUpdate");
        // Pages can only call methods marked @JavascriptInterface, so the annotation is checked
        // before the call.
        assertTrue(checkUpdate.isAnnotationPresent(JavascriptInterface.class));
        checkUpdate.invoke(bridge);

        // The check's answer arrives over HTTP, so the looper runs until the dialog appears.
        Backend.waitFor("the upgrade dialog", () -> ShadowDialog.getLatestDialog() instanceof UpgradeDialog);
        assertEquals("Faster feeding", ((TextView) ShadowDialog.getLatestDialog()
                .findViewById(R.id.messageTv)).getText().toString());
    }
}
