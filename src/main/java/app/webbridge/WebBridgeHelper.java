/*
 * Extends BaseWebBridge with the object that shows the page and the listener for the page's
 * requests. Both constructors record these two; the fragment constructor also passes the
 * fragment's activity and the fragment to the base. startWebActivity builds the intent with the
 * url and title extras that MyWebViewFragment reads. The two @JavascriptInterface methods are
 * callable from page script: one returns a day count, the other switches a bottom tab through the
 * base bridge.
 */
package app.webbridge;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import androidx.fragment.app.Fragment;

import analytics.sensors.AppInfo;
import bridge.BridgeListener;
import cn.evrizo.raise_chickens.web.MyWebViewFragment;
import jsbridge.BaseWebBridge;

/**
 * Base of the app's own page bridge (web.WebJsBridge): the page's screen and its listener, plus
 * the calls every page of the app may make.
 */
public class WebBridgeHelper extends BaseWebBridge {

    /** The activity or fragment that shows the page. */
    protected Object host;
    /**
     * Fixed at construction; subclasses reach it through getListener.
     */
    private final BridgeListener listener;

    public WebBridgeHelper(Activity activity, BridgeListener listener) {
        super(activity);
        this.host = activity;
        this.listener = listener;
    }

    public WebBridgeHelper(Fragment fragment, BridgeListener listener) {
        super(fragment.getActivity(), fragment);
        this.host = fragment;
        this.listener = listener;
    }

    public BridgeListener getListener() {
        return listener;
    }

    /**
     * Starts {@code activityClass} for the page {@code url}, titled {@code title}; the extras are
     * the ones the app's web screen reads. Nothing starts without a url.
     */
    public void startWebActivity(String url, String title, Class<?> activityClass) {
        // Returns silently without a url, a target class or a context, so a page call with bad
        // arguments starts nothing.
        if (TextUtils.isEmpty(url) || activityClass == null || getContext() == null) {
            return;
        }
        Intent intent = new Intent(getContext(), activityClass);
        intent.putExtra(MyWebViewFragment.KEY_URL, url);
        intent.putExtra(MyWebViewFragment.KEY_TITLE, title);
        // With no activity, the context is not an activity context, and Android requires
        // FLAG_ACTIVITY_NEW_TASK to start an activity from such a context.
        if (getActivity() == null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        startActivity(intent);
    }

    /** Days since the user registered (AppInfo.getRegisterDay). */
    @JavascriptInterface
    public int getUserRegisterDay() {
        return AppInfo.getRegisterDay();
    }

    /** Opens the app screen named {@code type}: the bottom tab of that name. */
    @JavascriptInterface
    public void openActivity(String type, String params) {
        switchTab(type);
    }
}
