/*
 * A web page whose initWebView attaches two JavaScript bridges: WebJsBridge under JS_NAME,
 * answered by PageListener, and JsBridge under APP_JS_NAME, answered by PageActions. Arguments
 * come from newInstance, for a module config, or from fromArguments, for an activity's extras, and
 * both use KEY_URL and KEY_TITLE. Bridge calls can arrive off the UI thread, so the listeners post
 * their work to the UI thread before they touch the WebView or the activity. Closing finishes the
 * activity only when it is a MyWebViewActivity.
 */
package cn.evrizo.raise_chickens.web;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import com.tencent.smtt.sdk.WebView;

import app.model.AdPosition;
import bridge.BridgeListener;
import bridge.JsBridge;
import app.util3.ActionListener;
import lib.base.browser.web.WebFragment;
import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.utils.QfqStringUtil;
import web.WebJsBridge;

/**
 * A web page of the app: the page of a module tab, or the page an activity opens. The page reaches
 * the app through {@link WebJsBridge}, under the name {@link #JS_NAME}.
 */
public class MyWebViewFragment extends WebFragment {
    /**
     * An alias of the base fragment's key, so MyWebViewActivity and this fragment read the url
     * under the same key.
     */
    public static final String KEY_URL = WebFragment.KEY_URL;
    public static final String KEY_TITLE = "title";
    /** The name the page script calls the bridge by (the one the lucky-group pages use). */
    public static final String JS_NAME = "DRQFQ";
    /**
     * The name the page script calls the app's page bridge ({@link JsBridge}: switch tab, bind,
     * update check, logout ...) by; the code's own names are hidden, so it is chosen here.
     */
    public static final String APP_JS_NAME = "AppJsBridge";

    private WebJsBridge jsBridge;

    public static MyWebViewFragment newInstance(QfqModuleConfig config) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_URL, config.getUrl());
        bundle.putString(KEY_TITLE, config.getTitle());
        String ext = QfqStringUtil.toJson(config.getExt());
        // An empty serialisation leaves the key unset, so the base fragment sees no page config at
        // all.
        if (!TextUtils.isEmpty(ext)) {
            bundle.putString(KEY_PAGE_CONFIG, ext);
        }
        return fromArguments(bundle);
    }

    public static MyWebViewFragment fromArguments(Bundle bundle) {
        MyWebViewFragment fragment = new MyWebViewFragment();
        // A null bundle becomes empty arguments; otherwise the bundle is copied, so later changes
        // to the caller's bundle do not reach the fragment.
        fragment.setArguments(bundle == null ? new Bundle() : new Bundle(bundle));
        return fragment;
    }

    @Override
    public void initWebView() {
        // super runs first so that getWebView returns the view before the bridges are attached.
        super.initWebView();
        // Kept in a field so that getJsBridge can return it; the JsBridge instance is held only by
        // the WebView.
        jsBridge = new WebJsBridge(this, new PageListener());
        getWebView().addJavascriptInterface(jsBridge, JS_NAME);
        getWebView().addJavascriptInterface(new JsBridge(this, new PageActions()), APP_JS_NAME);
    }

    public WebJsBridge getJsBridge() {
        return jsBridge;
    }

    /** Reloads the page. */
    public void reload() {
        if (getWebView() != null) {
            getWebView().reload();
        }
    }

    /** Closes the page when it is shown by its own screen; a tab page stays. */
    private void closePage() {
        Activity activity = getActivity();
        // A tab page's activity is not a MyWebViewActivity, so it stays; the isFinishing check
        // avoids finishing a second time.
        if (activity instanceof MyWebViewActivity && !activity.isFinishing()) {
            activity.finish();
        }
    }

    /**
     * The app's page bridge's answers: its scripts go to the page; this page shows no ad views and
     * hands its back key through {@link WebJsBridge#onKeyBackPress}.
     */
    private class PageActions implements ActionListener {

        @Override
        public void onError(String script) {
            WebView webView = getWebView();
            // Only scripts starting with javascript: are loaded, and anything else is dropped.
            if (webView != null && !TextUtils.isEmpty(script) && script.startsWith("javascript:")) {
                // Posted because the bridge may call back off the thread that the WebView must be
                // used on.
                webView.post(() -> webView.loadUrl(script));
            }
        }

        @Override
        public void onCancel() {
        }

        @Override
        public void onStart() {
        }

        @Override
        public void onDataReady(AdPosition position) {
        }
    }

    /** What the page asks of this fragment; the calls may come off the UI thread. */
    private class PageListener implements BridgeListener {

        /** This page shows no ad views: the position is not used. */
        @Override
        public void onAdPosition(AdPosition position) {
        }

        @Override
        public void onClose() {
            // Hops to the UI thread before finishing the activity.
            runOnUi(MyWebViewFragment.this::closePage);
        }

        /** Back in the page history, or, at its start, the page closes. */
        @Override
        public void onKeyBack() {
            runOnUi(() -> {
                // goBack returning false means the page is at the start of its history.
                if (!goBack()) {
                    closePage();
                }
            });
        }

        private void runOnUi(Runnable action) {
            Activity activity = getActivity();
            // A fragment no longer attached has no activity, and the action is then dropped.
            if (activity != null) {
                activity.runOnUiThread(action);
            }
        }
    }
}
