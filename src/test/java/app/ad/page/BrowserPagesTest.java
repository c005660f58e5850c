/*
 * Robolectric test that walks from a plain activity to the ad SDK's browser page and on to its X5
 * page, both on URLs of a local backend. Each step checks the URL that the page's WebView last
 * loaded, then calls the bridge registered on that WebView directly, as page script would. The
 * last step reads the app name through the X5 page's bridge.
 */
package app.ad.page;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ads.core.AdCodeHelper;
import app.config3.Backend;
import app.jsbridge.JsBridge;
import backend.GameServer;
import cn.evrizo.raise_chickens.AppScreens;

/**
 * The ad SDK's browser pages open on a URL, and the bridges in them answer the page: the system
 * browser page's bridge opens an X5 page, whose bridge tells the page the app's name.
 */
@RunWith(RobolectricTestRunner.class)
public class BrowserPagesTest {
    private GameServer server;

    @After
    public void stop() {
        Backend.stop(server);
    }

    @Test
    public void pagesOpenOnTheirUrlAndBridgesAnswer() throws Exception {
        server = Backend.start();
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        String url = server.getBaseUrl() + "agreement/user";
        AdCodeHelper.openInner(from, url, null, null);
        // Takes the activity opened from the first one, cast to BrowserActivity.
        BrowserActivity browser = (BrowserActivity) AppScreens.openNext(from);
        WebView browserView = browser.getWebView();
        assertEquals(url, shadowOf(browserView).getLastLoadedUrl());

        String x5Url = server.getBaseUrl() + "agreement/privacy";
        ((JsBridge) shadowOf(browserView).getJavascriptInterface("")).openX5InnerUrl(x5Url, null, null);
        WebBrowserActivity x5 = (WebBrowserActivity) AppScreens.openNext(browser);
        // In this environment the X5 view holds a system WebView as its first child, and that
        // child records the loaded URL and the bridge.
        WebView x5View = (WebView) ((com.tencent.smtt.sdk.WebView) x5.findViewById(
                vch.qfq.raise_chickens.R.id.tbsWebview)).getChildAt(0);
        assertEquals(x5Url, shadowOf(x5View).getLastLoadedUrl());
        // The app's display name comes back through the X5 page's bridge.
        assertEquals("Raise Chickens",
                ((JsBridge) shadowOf(x5View).getJavascriptInterface("")).getAppName());
    }
}
