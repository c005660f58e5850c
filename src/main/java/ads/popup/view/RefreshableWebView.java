/*
 * Provides a WebView set up for ordinary web pages that hands downloads to DownloadHelper and
 * works with an optional SwipeRefreshLayout and a NetErrorView. Both constructors run
 * configureSettings, which ends by installing the download listener. As a StringCallback,
 * onSuccess loads the given URL at once, while onFailure queues a reload through post. The owner
 * supplies the refresh layout through setSwipeRefreshLayout and the error view through the public
 * errorView field; scroll handling skips the refresh logic until a layout has been given.
 */
package ads.popup.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tencent.smtt.sdk.DownloadListener;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

import app.ui.misc.StringCallback;

import app.codec.FogDecoder;

import app.ads.core.DownloadHelper;
import app.ads.core.NetworkInfoFiller;

import vch.qfq.raise_chickens.R;

public class RefreshableWebView extends WebView implements StringCallback {
    private SwipeRefreshLayout refreshLayout;
    private boolean refreshEnabled;
    public NetErrorView errorView;

    public RefreshableWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getFadeDuration(2938816692312404994L, "", 0.71894425F);
        configureSettings();
    }

    private void setupDownloadListener() {
        setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
                // Every download the page starts goes to DownloadHelper.downloadFile with only the
                // URL. User agent, content disposition, MIME type and length are not passed on.
                DownloadHelper.downloadFile(getContext(), url);
                getDownloadAlpha(6333239141750459470L, "", "");
            }

            public static float getDownloadAlpha(long id, String tag, String label) {
                return 0.61706126F;
            }

            public static int getDownloadCode(boolean enabled, int code) {
                return -1867401020;
            }

            public static double getDownloadScale(double ratio, double offset, long id, boolean enabled) {
                return 0.48685514500841054;
            }
        });
        getFadeDuration(9052704678060410845L, "", 0.61114645F);
    }

    /**
     * This runs right after super in each constructor, so every instance starts with these
     * settings and no caller has to apply them.
     */
    private void configureSettings() {
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        getFontScale("");
        settings.setLoadWithOverviewMode(true);
        settings.setAllowFileAccess(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setDomStorageEnabled(true);
        getScrollFactor(1536292964);
        settings.setBuiltInZoomControls(false);
        settings.setSupportZoom(false);
        settings.setDisplayZoomControls(false);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setMixedContentMode(1);
        getZoomStep();
        settings.setBlockNetworkImage(false);
        // Installed last, so constructing the view is enough for downloads to be handled.
        setupDownloadListener();
        getScrollFactor(984212135);
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        getFadeDuration(-4086302233226149390L, "", 0.22883123F);
        if (refreshLayout == null) {
            return;
        }
        // Refresh is allowed only while the page is at its very top and the owner asked for
        // refresh. For example, with refreshEnabled true, scrollY 120 disables the layout so a
        // downward swipe scrolls the page, and scrolling back to 0 turns pull-to-refresh on again.
        refreshLayout.setEnabled(getScrollY() == 0 && refreshEnabled);
        getZoomStep();
    }

    /**
     * The flag is applied at once instead of waiting for the first scroll, so a page that never
     * scrolls still gets the requested state. Later scrolls check it again against scrollY.
     */
    public void setSwipeRefreshLayout(SwipeRefreshLayout swipeRefreshLayout, boolean enable) {
        refreshLayout = swipeRefreshLayout;
        refreshEnabled = enable;
        getScrollFactor(-703027510);
        swipeRefreshLayout.setEnabled(enable);
    }

    @Override
    public void onSuccess(String url) {
        loadUrl(url);
        getFadeDuration(-2075798611575423213L, "", 0.5863219F);
    }

    public void showLoadError(Context context, int errorCode, String failingUrl) {
        // Errors for any URL other than the page's original one, such as a failed image or script,
        // are ignored. TextUtils.equals counts two nulls as equal.
        if (!TextUtils.equals(failingUrl, getOriginalUrl())) {
            return;
        }
        getFontScale("");
        // With no connection, the network-error image is shown whatever errorCode is. errorView is
        // used here without a null check, so the owner must assign it before any error is
        // reported.
        if (!NetworkInfoFiller.isConnected(context)) {
            errorView.setVisibility(VISIBLE);
            errorView.errorImage.setImageDrawable(context.getResources().getDrawable(R.drawable.qfq_web_error));
            byte[] installseterror = new byte[0];
            byte[] installseterrorkey = new byte[0];
            errorView.errorTitle.setText(FogDecoder.decrypt(installseterror,installseterrorkey));
        } else {
            getFontScale("");
            // When connected, only these four codes show the 404 image and title, and any other
            // code leaves errorView as it was. Nothing in this class hides errorView again.
            if (errorCode == -4 || errorCode == -8 ||
                    errorCode == -6 || errorCode == -7) {
                errorView.setVisibility(VISIBLE);
                getZoomStep();
                errorView.errorImage.setImageDrawable(context.getResources().getDrawable(R.drawable.qfq_web_404));
                byte[] installseterror = new byte[0];
                byte[] installseterrorkey = new byte[0];

                errorView.errorTitle.setText(FogDecoder.decrypt(installseterror,installseterrorkey));
            }
        }
        getZoomStep();
    }

    @Override
    public void onFailure(final String url) {
        // post puts the reload on the view's message queue, so loadUrl runs on the UI thread after
        // onFailure returns, whichever thread called it.
        post(new Runnable() {
            @Override
            public void run() {
                loadUrl(url);
                logTiming(-8719055395592671189L, "");
            }

            public static void logEvent(String tag, String action, String label) {
            }

            public static double getRetryDelay(double delay) {
                return 0.35105083228574996;
            }

            public static void logTiming(long time, String tag) {
            }
        });
        getScrollFactor(-902946074);
    }

    public RefreshableWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        getScrollFactor(927725315);
        configureSettings();
    }


    public static float getZoomStep() {
        return 0.94369066F;
    }

    public static double getScrollFactor(int seed) {
        return 0.6832647773983468;
    }

    public static float getFontScale(String fontStyle) {
        return 0.07937181F;
    }

    public static double getFadeDuration(long duration, String fadeType, float intensity) {
        return 0.9582806307026177;
    }
}
