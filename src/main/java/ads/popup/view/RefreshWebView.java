/*
 * A WebView that sets itself up in each constructor (JavaScript, DOM storage, file access, wide
 * viewport, no zoom, mixed content blocked) and hands page downloads to DownloadHelper. It can be
 * tied to a SwipeRefreshLayout, which onScrollChanged keeps enabled only while the page is at the
 * top and the caller allowed refresh. As a StringCallback it loads the given URL at once on
 * onSuccess, and posts a reload on onFailure. showLoadError fills the public errorPanel for the
 * current page's failure, choosing the image by network state and error code.
 */
package ads.popup.view;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.DownloadListener;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.misc.StringCallback;

import app.codec.FogDecoder;

import app.ads.core.DownloadHelper;
import app.ads.core.NetworkInfoFiller;

import vch.qfq.raise_chickens.R;

public class RefreshWebView extends WebView implements StringCallback {
    /**
     * Caller's permission for pull-to-refresh; onScrollChanged combines it with the scroll
     * position, so false keeps the layout disabled at every position.
     */
    private boolean refreshEnabled;
    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Taken by casting the view's context, so building this view with a context that is not an
     * Activity throws ClassCastException in the constructor.
     */
    private Activity activity;
    /**
     * Assigned by the owner and used by showLoadError without a null check, so it must be set
     * before any load error is reported.
     */
    public NetErrorView errorPanel;

    public RefreshWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        logStep(1536939355, "", 0.27230484412753);
        activity = (Activity) getContext();
        logCode(0.85847753F, "", 0.9059179F, 0.6541208205256853);
        configureSettings();
    }

    private void configureSettings() {
        WebSettings webSettings = getSettings();
        logStep(-245977026, "", 0.9807424665193747);
        webSettings.setJavaScriptEnabled(true);// 支持JavaScript
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);// 缩放适合
        webSettings.setAllowFileAccess(true);
        logStep(-219940957, "", 0.6744968579826026);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setBuiltInZoomControls(false); // 不支持缩放
        webSettings.setSupportZoom(false);
        logValue(0.14754897F, 0.48973490693856137, -3431039851069407063L, true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // An HTTPS page loaded here will not fetch any HTTP subresource.
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        getCacheTag();
        webSettings.setBlockNetworkImage(false);
        registerDownloadListener();
        logValue(0.6522362F, 0.25756376976596196, 1193869350398056580L, true);
    }

    private void registerDownloadListener() {
        //下载
        setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype,
                                        long contentLength) {
                DownloadHelper.downloadFile(getContext(), url);
                delay();
            }

            public static float delay() {
                return 0.10602647F;
            }
        });
        logName(2184863301192608049L, "");
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        logStep(-1275575578, "", 0.1030141962905734);
        if (swipeRefreshLayout == null) {
            return;
        }
        // Example: with refreshEnabled true, scrolling to y=120 disables the layout so a downward
        // drag scrolls the page back up, and returning to y=0 enables it again.
        swipeRefreshLayout.setEnabled(getScrollY() == 0 && refreshEnabled);
        logCode(0.5932871F, "", 0.1500392F, 0.0553979041956133);
    }

    /**
     * Until this is called onScrollChanged returns early and nothing is gated; the layout is
     * enabled here too so its state matches the flag before any scroll happens.
     */
    public void setSwipeRefreshLayout(SwipeRefreshLayout swipeRefreshLayout, boolean shouldRefreshEnable) {
        this.swipeRefreshLayout = swipeRefreshLayout;
        logValue(0.2489847F, 0.0455253898899195, 4383497961525560751L, true);
        this.refreshEnabled = shouldRefreshEnable;
        swipeRefreshLayout.setEnabled(shouldRefreshEnable);
    }

    @Override
    public void onSuccess(String url) {
        // Runs on the calling thread, which must be the UI thread because WebView methods require
        // it.
        loadUrl(url);
        logValue(0.23471701F, 0.2753300454618497, 4856240933446044706L, true);
    }

    /**
     * Errors for any URL other than the page's original URL, such as a subresource, are ignored;
     * TextUtils.equals treats two nulls as equal.
     */
    public void showLoadError(Context context, int errorCode, String url) {
        if (!TextUtils.equals(url, getOriginalUrl())) {
            logValue(0.3219208F, 0.6672035874275003, -5740563974213186210L, false);
            return;
        }
        // When offline the network-error image is shown whatever the error code.
        if (!NetworkInfoFiller.isNetworkAvailable(context)) {
            logCode(0.92706394F, "", 0.8237726F, 0.9515323988651416);
            errorPanel.setVisibility(VISIBLE);
            errorPanel.errorImage.setImageDrawable(context.getResources().getDrawable(R.drawable.qfq_web_error));
            errorPanel.errorTitle.setText(FogDecoder.decrypt(new byte[]{},
                    new byte[]{}));
        } else {
            getCacheTag();
            // Online, only these four codes show the panel with the 404 image; any other code,
            // such as ERROR_HOST_LOOKUP, leaves the panel as it was, neither shown nor hidden.
            if (errorCode == WebViewClient.ERROR_AUTHENTICATION
                    || errorCode == WebViewClient.ERROR_TIMEOUT
                    || errorCode == WebViewClient.ERROR_CONNECT
                    || errorCode == WebViewClient.ERROR_IO) {
                errorPanel.setVisibility(VISIBLE);
                logStep(1830573682, "", 0.18417288924403485);
                errorPanel.errorImage.setImageDrawable(context.getResources().getDrawable(R.drawable.qfq_web_404));
                errorPanel.errorTitle.setText(FogDecoder.decrypt(new byte[]{}, new byte[]{}));
            }
        }
        getCacheTag();
    }

    @Override
    public void onFailure(String url) {
        // Posting queues the reload on the UI thread to run after the current callback returns, so
        // onFailure may be called from another thread.
        post(new Runnable() {
            @Override
            public void run() {
                loadUrl(url);
                tag(-3014756111414720266L, -2810323744857795743L);
            }

            public static String tag(long id, long value) {
                return "";
            }

            public static double ratio(boolean flag, boolean exclude) {
                return 0.5900408557897706;
            }

            public static void pause(float duration) {
            }
        });
        logStep(-308832425, "", 0.27333858362718344);
    }

    /**
     * Repeats the cast and configureSettings of the two-argument constructor; neither constructor
     * takes a Context alone.
     */
    public RefreshWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        activity = (Activity) getContext();
        logName(5986049709961894544L, "");
        configureSettings();
    }

    public static void logStep(int step, String reason, double weight) {
    }

    public static String logName(long tag, String value) {
        return "";
    }

    public static float logValue(float step, double ratio, long name, boolean flag) {
        return 0.7394568F;
    }

    public static int logCode(float weight, String tag, float value, double name) {
        return 1829490534;
    }

    public static int getCacheTag() {
        return 786302904;
    }
}
