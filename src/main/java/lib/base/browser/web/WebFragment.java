/*
 * Fragment version of WebActivity that uses Tencent's X5 WebView. onCreateView builds a
 * FrameLayout root with one web view and runs initWebView. onViewCreated then loads the URL from
 * the arguments, so subclass set-up always comes before the first load. The web view belongs to
 * the fragment's view, not to the fragment. It is destroyed in onDestroyView and replaced with a
 * new one the next time the view is created.
 */
package lib.base.browser.web;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * Shows the web page named in the arguments ({@link #KEY_URL}) in an X5 web view that fills the
 * fragment. Subclasses add their JS interfaces in {@link #initWebView()}.
 */
public class WebFragment extends Fragment {

    /** Argument: the address of the page. */
    public static final String KEY_URL = "ext_webView_from_url";
    /** Argument: the page's settings as JSON (the module's ext). */
    public static final String KEY_PAGE_CONFIG = "ext_webView_pageconfig";

    /**
     * Null outside the view's lifetime; every lifecycle method checks it before use.
     */
    private WebView webView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(requireContext());
        // requireContext throws IllegalStateException when the fragment is not attached.
        webView = new WebView(requireContext());
        root.addView(webView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Called here rather than in onViewCreated so overrides have configured the view before
        // onViewCreated loads the page.
        initWebView();
        return root;
    }

    /** Sets up the web view before the page loads; overrides call super first. */
    public void initWebView() {
        // webView is set only once onCreateView has run, so calling this any earlier throws a
        // NullPointerException.
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        String url = getUrl();
        if (!TextUtils.isEmpty(url)) {
            // An empty or missing URL leaves the view blank.
            webView.loadUrl(url);
        }
    }

    /** The page address of the arguments; null when there is none. */
    public String getUrl() {
        Bundle arguments = getArguments();
        // Missing arguments and a missing key both give null.
        return arguments == null ? null : arguments.getString(KEY_URL);
    }

    /** The page's settings JSON of the arguments; null when there is none. */
    public String getPageConfig() {
        Bundle arguments = getArguments();
        // Read on demand from the arguments; this class does nothing else with it.
        return arguments == null ? null : arguments.getString(KEY_PAGE_CONFIG);
    }

    /** The web view; null before onCreateView and after onDestroyView. */
    public WebView getWebView() {
        return webView;
    }

    /** Goes back in the page history; false when there is nothing to go back to. */
    public boolean goBack() {
        // A false result tells the caller that the page cannot go back, so the caller should
        // handle the back press itself.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (webView != null) {
            // Keeps the web view's activity in step with the fragment's resume and pause.
            webView.onResume();
        }
    }

    @Override
    public void onPause() {
        if (webView != null) {
            webView.onPause();
        }
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        if (webView != null) {
            // Destroyed with the view rather than the fragment, because a fragment brought back
            // from the back stack gets a fresh view and web view from onCreateView.
            webView.destroy();
            webView = null;
        }
        super.onDestroyView();
    }
}
