/*
 * Shows a web page inside a RefreshWebView under a toolbar whose colors, title and buttons come
 * from a PageUiConfig passed as JSON. onCreate inflates the layout, wires the views and WebView
 * callbacks in initViews, reads the config JSON and start URL from saved state or the launching
 * Intent, applies the config, then loads the URL. The WebViewClient records one request header in
 * referer and re-sends it when following links that match either of two URL prefixes, while other
 * links are handed to the system as an Intent. onSaveInstanceState writes the config and URL under
 * the same keys onCreate reads.
 */
package app.ad.page;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import app.codec.FogDecoder;

import app.ads.core.StatusBarUtil;
import app.ads.core.StringUtils2;

import vch.qfq.raise_chickens.R;
import ads.popup.view.RefreshWebView;
import app.promo.base.OrientationActivity;
import ad.config.PageUiConfig;

public class ExtWebActivity extends OrientationActivity {
    private RefreshWebView webView;
    private ProgressBar progressBar;
    /**
     * Start URL read in onCreate; the WebView callbacks only shadow this name, so
     * onSaveInstanceState saves this value rather than the page currently shown, and a restored
     * activity reloads the start URL.
     */
    private String url;
    private TextView titleView;
    /**
     * Last value seen for one request header in shouldInterceptRequest; stays null until such a
     * request passes through.
     */
    private String referer;
    /**
     * Stays null when no config JSON was supplied; applyConfig then changes nothing and
     * onSaveInstanceState skips the config key.
     */
    private PageUiConfig config;
    private ImageView backView, closeView, refreshView;
    private RelativeLayout toolbar;
    private Context context = ExtWebActivity.this;

    private void initViews() {
        webView = findViewById(R.id.tbsWebview);
        backView = findViewById(R.id.back_iv);
        closeView = findViewById(R.id.close_iv);
        titleView = findViewById(R.id.title_tv);
        progressBar = findViewById(R.id.tbsProgress);

        refreshView = findViewById(R.id.refresh_iv);
        toolbar = findViewById(R.id.toolbar_rl);

        // The error panel comes from the layout, not from the web view, so it is attached here
        // before any load can reach showLoadError.
        webView.errorPanel = findViewById(R.id.netErrorView);
        webView.errorPanel.reloadButton.setOnClickListener(createReloadListener());


        refreshView.setOnClickListener(createRotateListener());

        backView.setOnClickListener(createBackListener());

        closeView.setOnClickListener(createCloseListener());

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                progressBar.setVisibility(View.GONE);
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                progressBar.setVisibility(View.VISIBLE);

                // Every new load hides a panel left from an earlier failure, so a successful
                // reload clears it.
                webView.errorPanel.setVisibility(View.GONE);
                super.onPageStarted(view, url, favicon);
            }


            // Both onReceivedError overloads are overridden, this request-based one and the older
            // integer-code one below; each passes the code and failing URL to showLoadError.
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);

                webView.showLoadError(context, error.getErrorCode(), request.getUrl().toString());
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                // When a request carries the named header, its value is kept in referer for later
                // link loads.
                Map<String, String> headers = request.getRequestHeaders();
                if (headers.containsKey(FogDecoder.decrypt(new byte[]{}, new byte[]{}))) {
                    referer = headers.get(FogDecoder.decrypt(new byte[]{}, new byte[]{}));

                }
                // Delegates to the String overload, which WebViewClient by default answers with
                // null, so the WebView fetches the resource itself.
                return shouldInterceptRequest(view, request.getUrl().toString());
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Links with either prefix stay in this WebView; returning true stops the WebView
                // from loading on its own, so the loadUrl call here is the only load.
                if (url.startsWith(FogDecoder.decrypt(new byte[]{}, new byte[]{})) || url.startsWith(FogDecoder.decrypt(new byte[]{}, new byte[]{}))) {
                    HashMap<String, String> extraHeaders = new HashMap<>();
                    // The header goes into the map only when referer is non-empty; otherwise the
                    // same load runs with an empty header map.
                    if (!TextUtils.isEmpty(referer)) {
                        extraHeaders.put(FogDecoder.decrypt(new byte[]{}, new byte[]{}), referer);
                        view.loadUrl(url, extraHeaders);
                    } else {
                        view.loadUrl(url, extraHeaders);
                    }

                    return true;

                } else {
                    // Any other link leaves as an Intent with this action; if no activity resolves
                    // it, nothing happens, and true still keeps the WebView on the current page.
                    Intent intent = new Intent(FogDecoder.decrypt(new byte[]{}, new byte[]{}), Uri.parse(url));
                    if (intent.resolveActivity(getPackageManager()) != null) {
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                        startActivity(intent);
                    }
                    return true;
                }

            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);

                webView.showLoadError(context, errorCode, failingUrl);
            }
        });

        //设置进度
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                //更新进度条
                progressBar.setProgress(newProgress);
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // A title reported by the page replaces any title set by applyConfig, since the
                // config is applied before the first load.
                titleView.setText(title);
            }
        });
    }

    private View.OnClickListener createReloadListener() {
        return new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                webView.reload();

            }
        };

    }

    private View.OnClickListener createRotateListener() {
        return new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // The tapped icon spins once while the current page reloads.
                Animation anim = AnimationUtils.loadAnimation(context, R.anim.qfq_360_anim_rotate);
                view.startAnimation(anim);
                webView.reload();
            }
        };

    }

    private View.OnClickListener createCloseListener() {
        return new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                finish();
            }
        };

    }


    private View.OnClickListener createBackListener() {
        return new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Back walks the page history first and closes the activity only from the first
                // page.
                if (webView.canGoBack()) {
                    webView.goBack();//返回上个页面
                } else {
                    finish();
                    // Called after finish, this runs exitWithAnimation on this same activity.
                    onExit(ExtWebActivity.this);
                }
            }
        };

    }

    /**
     * Public, so it can be called again later; each section is applied only when its part of the
     * config is present, so missing parts leave the layout defaults alone.
     */
    public void applyConfig(PageUiConfig config) {
        if (config == null) {
            return;
        }

        // Color.parseColor throws IllegalArgumentException on an unparseable string; the catch
        // stops at that point, so, for example, a bad status bar color leaves the toolbar and
        // buttons as laid out.
        try {
            if (config.getStatusbar() != null) {
                if (!StringUtils2.isEmpty(config.getStatusbar().getStatusbarColor())) {
                    StatusBarUtil.setStatusBarColor2(this, Color.parseColor(config.getStatusbar().getStatusbarColor()), 0);
                }
            }

            if (config.getToolbar() != null) {
                if (StringUtils2.isEmpty(config.getToolbar().getToolbarBgColor())) {
                    // An empty toolbar color falls back to qfq_colorSdkBg instead of keeping the
                    // layout color.
                    toolbar.setBackgroundColor(getResources().getColor(R.color.qfq_colorSdkBg));
                } else {
                    toolbar.setBackgroundColor(Color.parseColor(config.getToolbar().getToolbarBgColor()));
                }

                if (!StringUtils2.isEmpty(config.getToolbar().getTitle())) {
                    titleView.setText(config.getToolbar().getTitle());
                    titleView.setVisibility(View.VISIBLE);
                }
            }

            if (config.getButtonInfo() != null) {
                if (config.getButtonInfo().isHasBack()) {
                    backView.setVisibility(View.VISIBLE);
                } else {
                    // INVISIBLE rather than GONE keeps the icon's space, so the toolbar layout
                    // does not shift when buttons are hidden.
                    backView.setVisibility(View.INVISIBLE);
                }

                if (config.getButtonInfo().isHasClose()) {
                    closeView.setVisibility(View.VISIBLE);
                } else {
                    closeView.setVisibility(View.INVISIBLE);
                }

                if (config.getButtonInfo().isHasRefresh()) {
                    refreshView.setVisibility(View.VISIBLE);
                } else {
                    refreshView.setVisibility(View.INVISIBLE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void applyTransition() {
        overridePendingTransition(R.anim.qfq_right_anim_enter, R.anim.qfq_alpha_out);
    }

    public static void onExit(ExtWebActivity activity) {
        activity.exitWithAnimation();
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the enter animation right after super.onCreate, as the activity first appears.
        applyTransition();
        setContentView(R.layout.qfq_activity_ext_web);


        // Default status bar color; applyConfig may replace it later when the config names one.
        StatusBarUtil.setStatusBarColor2(this, getResources().getColor(R.color.qfq_colorSdkBg), 0);

        // Must run after setContentView and before applyConfig, which uses the views found here.
        initViews();

        String configJson = null;
        // Saved state takes precedence, so after recreation the Intent extras are ignored.
        if (savedInstanceState != null) {
            configJson = savedInstanceState.getString(FogDecoder.decrypt(new byte[]{}, new byte[]{}));
            url = savedInstanceState.getString(FogDecoder.decrypt(new byte[]{}, new byte[]{}));
        } else {
            configJson = getIntent().getStringExtra(FogDecoder.decrypt(new byte[]{}, new byte[]{}));
            url = getIntent().getStringExtra(FogDecoder.decrypt(new byte[]{}, new byte[]{}));
        }

        if (!StringUtils2.isEmpty(configJson)) {
            config = new Gson().fromJson(configJson, PageUiConfig.class);
        }
        //处理用户自定义UI配置
        applyConfig(config);

        webView.loadUrl(url);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (config != null) {
            // The parsed config is serialized back to JSON so onCreate can parse it the same way
            // on restore.
            outState.putString(FogDecoder.decrypt(new byte[]{}, new byte[]{}), new Gson().toJson(config));
        }
        outState.putString(FogDecoder.decrypt(new byte[]{}, new byte[]{}), url);
    }

}
