/*
 * Each instance wraps exactly one web view, system or X5, held weakly so the bridge does not keep
 * the page alive; the other reference stays empty. The two inner receivers read their extras from
 * the broadcast, build an argument string and go through callPage, which builds a javascript: url
 * and loads it in whichever view still exists. getWebView returns that same view as a plain View.
 */
package app.share.web;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import org.json.JSONObject;

import java.lang.ref.WeakReference;

/**
 * Passes the results the app broadcasts locally (LocalBroadcastManager) to the web page of a
 * container: a download's progress ({@link DownloadReceiver}) and the result of a WeChat share
 * ({@link WxShareResultReceiver}). The containers register both receivers for the same action, so
 * each one acts only on the broadcasts that carry its extras.
 */
public class JsWebBridge {

    /** Download broadcast: the address of the download (String). */
    public static final String EXTRA_DOWNLOAD_URL = "download_url";
    /** Download broadcast: its progress in percent (int). */
    public static final String EXTRA_DOWNLOAD_PROGRESS = "download_progress";
    /** Share broadcast: WeChat's error code of the share, 0 for success (int). */
    public static final String EXTRA_SHARE_ERR_CODE = "share_err_code";

    /** Page function told a download's progress: onDownloadProgress(url, progress). */
    public static final String JS_DOWNLOAD_PROGRESS = "onDownloadProgress";
    /** Page function told a share's result: onWxShareResult(errCode). */
    public static final String JS_SHARE_RESULT = "onWxShareResult";

    /**
     * Only one of the two references is ever set, depending on the constructor used.
     */
    private final WeakReference<android.webkit.WebView> systemWebView;
    private final WeakReference<com.tencent.smtt.sdk.WebView> x5WebView;

    /** {@code jsApi}, the object the page calls, is not needed to answer the page. */
    public JsWebBridge(android.webkit.WebView webView, Object jsApi) {
        systemWebView = new WeakReference<>(webView);
        x5WebView = new WeakReference<>(null);
    }

    /** {@code jsApi}, the object the page calls, is not needed to answer the page. */
    public JsWebBridge(com.tencent.smtt.sdk.WebView webView, Object jsApi) {
        systemWebView = new WeakReference<>(null);
        x5WebView = new WeakReference<>(webView);
    }

    /**
     * Calls {@code function(args)} in the page; nothing once the page is gone. Runs on the main
     * thread, where the receivers get the broadcasts.
     */
    public void callPage(String function, String args) {
        // args are inserted as given, so callers must pass JavaScript literals: a quoted string,
        // then a number.
        String script = "javascript:" + function + "(" + args + ")";
        android.webkit.WebView system = systemWebView.get();
        // The system view is tried first; the X5 view is reached only when the system reference is
        // empty.
        if (system != null) {
            system.loadUrl(script);
            return;
        }
        com.tencent.smtt.sdk.WebView x5 = x5WebView.get();
        if (x5 != null) {
            x5.loadUrl(script);
        }
    }

    /** The web view the page is in; null once it is gone. */
    public View getWebView() {
        View system = systemWebView.get();
        return system != null ? system : x5WebView.get();
    }

    /** Tells the page a download's progress; acts only on broadcasts with a download url. */
    public class DownloadReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String url = intent.getStringExtra(EXTRA_DOWNLOAD_URL);
            // Both extras must be present, so a share broadcast, which has no url, is ignored
            // here.
            if (url == null || !intent.hasExtra(EXTRA_DOWNLOAD_PROGRESS)) {
                return;
            }
            int progress = intent.getIntExtra(EXTRA_DOWNLOAD_PROGRESS, 0);
            // JSONObject.quote wraps the url in double quotes with escaping, so url x at 42
            // percent calls onDownloadProgress("x",42).
            callPage(JS_DOWNLOAD_PROGRESS, JSONObject.quote(url) + "," + progress);
        }
    }

    /** Tells the page the result of a WeChat share; acts only on broadcasts with a share code. */
    public class WxShareResultReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (!intent.hasExtra(EXTRA_SHARE_ERR_CODE)) {
                return;
            }
            // The extra is known to exist, so -1 appears only when it is not an int; success
            // reaches the page as onWxShareResult(0).
            callPage(JS_SHARE_RESULT, String.valueOf(intent.getIntExtra(EXTRA_SHARE_ERR_CODE, -1)));
        }
    }
}
