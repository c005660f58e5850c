/*
 * Builds a JsWebBridge on a Robolectric WebView and registers its two inner receivers under one
 * local broadcast action. Each test sends one broadcast and reads the last URL the web view
 * loaded, which is the javascript call made to the page. Both receivers hear every broadcast, so
 * each one must act only on its own extras. The last test sends a progress value without a URL,
 * and neither receiver reacts to it.
 */
package app.share.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.IntentFilter;
import android.webkit.WebView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import org.json.JSONObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import cn.evrizo.raise_chickens.AppScreens;

/**
 * Download and WeChat share results broadcast in the app reach the page of a web screen,
 * which registers both receivers for the same action (as the containers do).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class JsWebBridgeTest {
    /**
     * Both receivers use this one action, so the intent filter cannot separate them; only the
     * extras can.
     */
    private static final String ACTION = "web_results";

    private Application app;
    private WebView webView;

    @Before
    public void registerReceivers() {
        app = RuntimeEnvironment.getApplication();
        webView = new WebView(app);
        // The second constructor argument is a plain Object; these tests only look at what reaches
        // the web view.
        JsWebBridge bridge = new JsWebBridge(webView, new Object());
        LocalBroadcastManager broadcasts = LocalBroadcastManager.getInstance(app);
        // The receivers are inner-class instances, so each one reaches the web view of this
        // bridge.
        broadcasts.registerReceiver(bridge.new DownloadReceiver(), new IntentFilter(ACTION));
        broadcasts.registerReceiver(bridge.new WxShareResultReceiver(), new IntentFilter(ACTION));
    }

    @Test
    public void downloadProgressReachesThePage() {
        // A URL and progress 40 give onDownloadProgress, with the URL as a JSON-quoted string and
        // the progress as a bare number.
        send(new Intent(ACTION)
                .putExtra(JsWebBridge.EXTRA_DOWNLOAD_URL, "http://127.0.0.1/app.apk")
                .putExtra(JsWebBridge.EXTRA_DOWNLOAD_PROGRESS, 40));

        assertEquals("javascript:onDownloadProgress(" + JSONObject.quote("http://127.0.0.1/app.apk") + ",40)",
                shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void shareResultReachesThePage() {
        // Error code -2 alone gives onWxShareResult(-2); the download receiver ignores it because
        // it has no download extras.
        send(new Intent(ACTION).putExtra(JsWebBridge.EXTRA_SHARE_ERR_CODE, -2));

        assertEquals("javascript:onWxShareResult(-2)", shadowOf(webView).getLastLoadedUrl());
    }

    /** A broadcast without the extras of either result tells the page nothing. */
    @Test
    public void otherBroadcastsAreIgnored() {
        // Progress without a URL: the download receiver needs the URL too, so nothing is loaded.
        send(new Intent(ACTION).putExtra(JsWebBridge.EXTRA_DOWNLOAD_PROGRESS, 40));

        assertNull(shadowOf(webView).getLastLoadedUrl());
    }

    private void send(Intent intent) {
        // LocalBroadcastManager delivers through the main looper, so idling runs the receivers
        // before the caller asserts.
        LocalBroadcastManager.getInstance(app).sendBroadcast(intent);
        AppScreens.idle();
    }
}
