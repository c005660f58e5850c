/*
 * Full-screen activity that builds its layout in code: a FrameLayout root holding one WebView that
 * fills it. onCreate builds the views, runs initWebView, and only then loads the intent's URL, so
 * subclass set-up is in place before the first load. The lifecycle methods pass resume and pause
 * on to the web view, and onDestroy destroys it and clears the field.
 */
package lib.base.browser.web;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import vch.qfq.raise_chickens.R;

/**
 * Shows the web page named in the intent ({@link WebFragment#KEY_URL}) in a web view that fills
 * the screen; the content root has the id {@code root}. Back goes back in the page history first.
 * Subclasses add their JS interfaces in {@link #initWebView()}.
 */
public class WebActivity extends AppCompatActivity {

    private WebView webView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        // The root gets an id so that code finding views by R.id.root reaches this container.
        root.setId(R.id.root);
        webView = new WebView(this);
        root.addView(webView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setContentView(root);
        // Runs before loadUrl, so JS interfaces added by subclasses already exist when the page's
        // scripts run.
        initWebView();
        String url = getUrl();
        // With no URL the web view stays blank.
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    /** Sets up the web view before the page loads; overrides call super first. */
    public void initWebView() {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient());
    }

    /** The page address of the intent; null when there is none. */
    public String getUrl() {
        // The URL comes from the intent extra keyed by WebFragment.KEY_URL, shared with the
        // fragment.
        return getIntent() == null ? null : getIntent().getStringExtra(WebFragment.KEY_URL);
    }

    /** The web view; null after onDestroy. */
    public WebView getWebView() {
        return webView;
    }

    @Override
    public void onBackPressed() {
        // Back first walks the page history and only closes the activity when there is none left.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (webView != null) {
            // Lets the web view resume its work together with the activity.
            webView.onResume();
        }
    }

    @Override
    protected void onPause() {
        if (webView != null) {
            // Pauses the web view before the activity itself pauses.
            webView.onPause();
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            webView.destroy();
            // Cleared after destroy so the null checks in back, resume and pause skip a destroyed
            // view, and getWebView returns null.
            webView = null;
        }
        super.onDestroy();
    }
}
