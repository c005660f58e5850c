/*
 * Shows a web page in a RefreshWebView inside an activity, wiring toolbar buttons,
 * pull-to-refresh, image picking, link routing and JavaScript bridges around it. onCreate takes
 * the config JSON and URL from saved state or the Intent, finishes at once on a blank URL, then
 * builds the layout, applies the config, registers local broadcast receivers and loads the page.
 * Other components call back in through the interface methods and the static accessors, and most
 * of these move to the UI thread before touching the WebView. The closing flag links closeBrowser
 * and onDestroy, so the CallbackQueue entries keyed by the URL's MD5 are released by whichever of
 * the two runs first.
 */
package app.ad.page;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import app.codec.FogDecoder;

import app.ads.core.AppUsageHelper;
import app.ads.core.StringUtils2;
import app.ads.core.JsonUtils;
import app.ads.core.Md5Util;
import utils.Toaster;

import ad.loader.CallbackQueue;
import ad.loader.LockedHandler;
import ad.loader.ReportBuilder;

import app.ads6.ActivityFragmentHost;

import app.jsbridge.JsBridge;
import app.jsbridge.JsBridge2;

import jsbridge.JsTarget;
import jsbridge.NetworkJsBridge;
import jsbridge.Callback2;
import jsbridge.JsInvoker;
import jsbridge.WebBridgeHelper;

import adsdk.AdManager2;

import drawable.LoadingDrawable;

import analytics.AdAnalytics;

import analytics.sensors.AppInfo;

import vch.qfq.raise_chickens.R;

import ads.popup.view.NetErrorView;
import ads.popup.view.RefreshWebView;

import app.promo.ui.GiftDialogActivity;
import app.promo.ui.PullDialogActivity;

import app.promo.base.OrientationActivity;

import app.share.web.JsWebBridge;

import ad.config.BrowserConfig;
import ad.config.PageUiConfig;

import app.ad.model.AdDetail;
import app.ad.model.AdInfo;
import com.adsdk.core.module.config.model.UsageQuery;

/**
 * Browser screen that serves as AdAnalytics and ActivityFragmentHost; as a host it offers itself
 * as the activity and never a fragment.
 */
public class BrowserActivity extends OrientationActivity implements AdAnalytics, ActivityFragmentHost {

    /**
     * Assigned in initView only, so it stays null when onCreate finishes early on a blank URL;
     * onResume and onDestroy check for that.
     */
    private RefreshWebView webView;
    /**
     * Page address from readArguments, written back in onSaveInstanceState and hashed into
     * cacheKey.
     */
    private String url;
    private JsBridge jsBridge;
    private RelativeLayout toolbarLayout;
    private ImageView backButton;
    private ImageView closeButton;
    private ImageView refreshButton;
    private ImageView loadingView;
    private TextView titleView;
    /**
     * Null when no config was passed, or when the config string equals the URL; most handlers then
     * fall back to plain back and close behaviour. onConfigReceived can replace it later.
     */
    @Nullable
    private PageUiConfig pageConfig;
    /**
     * Kept so onActivityResult can repeat the query after the usage access screen returns.
     */
    private UsageQuery usageQuery;

    /**
     * Registered in registerReceivers and unregistered in onDestroy, together with
     * downloadReceiver.
     */
    private JsWebBridge.WxShareResultReceiver shareReceiver;
    private WebBridgeHelper webBridgeHelper;

    /**
     * JS Target 列表，通过 {@link #addJsTarget(JsTarget)} 可以添加额外自定义对应 JS 接口
     */
    private final List<JsTarget> jsTargets = new ArrayList<>();
    private JsBridge2 jsBridge2;
    /**
     * Single-URI callback from the openFileChooser overloads; onActivityResult answers it and then
     * clears it.
     */
    private ValueCallback<Uri> uploadCallback;
    /**
     * Array callback from onShowFileChooser; handleFileResult answers it and then clears it, and
     * it takes priority over uploadCallback.
     */
    private ValueCallback<Uri[]> filePathCallback;
    private SwipeRefreshLayout refreshLayout;
    /**
     * Set to this in onCreate; the WebViewClient uses it to show load errors.
     */
    private Context context;

    /**
     * MD5 of the URL. It is the key of the first CallbackQueue listener and the suffix of the
     * second one's key, and it stays null when loadUrl skipped a blank URL.
     */
    private String cacheKey;
    private JsWebBridge.DownloadReceiver downloadReceiver;
    private LoadingDrawable loadingDrawable;
    /**
     * Runs the delayed tasks: the 5000 ms loading timeout and the video ads that follow the
     * dialogs in onBridgeCall.
     */
    private LockedHandler handler;
    /**
     * Header value taken from request headers in shouldInterceptRequest and sent again on in-page
     * navigations in shouldOverrideUrlLoading.
     */
    private String extraHeader;
    /** 是否已执行关闭流程 */
    private boolean closing = false;
    /** 是否已请求加载，onResume 时再次通知页面 */
    private boolean pendingQueryUsage = false;
    /** 选择图片的请求码 */
    private static final int FILE_CHOOSER_REQUEST = 10000;

    /**
     * 打开浏览页面
     *
     * @param activity 启动浏览页的当前activity
     */
    public static void startActivity(Activity activity, BrowserConfig pageConfig) {

        // Rebuilds the config with fixed defaults (orientation 1, back shown, refresh and close
        // hidden, toolbar status 1) around the caller's title and URL; a blank title becomes the
        // empty string.
        Intent intent = new Intent();
        BrowserConfig.Builder builder = new BrowserConfig.Builder();
        builder.title(JsonUtils.isBlank(pageConfig.getTitle()) ? "" : pageConfig.getTitle())
                .url(pageConfig.getUrl())
                .orientation(1)
                .hasRefresh(false)
                .hasBack(true)
                .hasClose(false)
                .toolbarStatus(1)
                .statusBarColor(FogDecoder.decrypt(new byte[]{}, new byte[]{}));

        intent.putExtra(FogDecoder.decrypt(new byte[]{}, new byte[]{}), builder.build());
        intent.putExtra(FogDecoder.decrypt(new byte[]{}, new byte[]{}), pageConfig.getUrl());
        intent.setClass(activity, BrowserActivity.class);
        activity.startActivity(intent);
    }

    /**
     * Registers two CallbackQueue listeners before the page itself loads. Data delivered under
     * cacheKey is wrapped between FogDecoder strings together with the page URL and loaded into
     * the WebView, while the prefixed key loads a fixed FogDecoder string. A blank URL registers
     * nothing.
     */
    private void loadUrl() {
        if (!StringUtils2.isBlank(url)) {
            cacheKey = Md5Util.md5(url);
            CallbackQueue.getInstance().add(cacheKey, new CallbackQueue.ResultListener() {
                @Override
                public void onResult(String data) {
                    webView.loadUrl(FogDecoder.decrypt(new byte[]{}, new byte[]{}) + data + FogDecoder.decrypt(new byte[]{}, new byte[]{}) + url + FogDecoder.decrypt(new byte[]{}, new byte[]{}));
                }
            });
            CallbackQueue.getInstance().add(FogDecoder.decrypt(new byte[]{}, new byte[]{}) + cacheKey, new CallbackQueue.ResultListener() {
                @Override
                public void onResult(String data) {
                    webView.loadUrl(FogDecoder.decrypt(new byte[]{}, new byte[]{}));
                }
            });
        }
    }

    private void loadPageUrl() {
        webView.loadUrl(url);
    }

    /**
     * Exposes both bridge objects to page scripts; initView calls this last, so they are present
     * before the first page loads.
     */
    public void registerJsInterface() {
        webView.addJavascriptInterface(jsBridge2, FogDecoder.decrypt(new byte[]{}, new byte[]{}));
        webView.addJavascriptInterface(jsBridge, FogDecoder.decrypt(new byte[]{}, new byte[]{}));
    }


    /**
     * Saved state takes priority over the Intent, so a recreated activity gets back the config and
     * URL written by onSaveInstanceState.
     */
    private void readArguments(@Nullable Bundle savedInstanceState) {
        String config = null;
        if (savedInstanceState != null) {
            config = savedInstanceState.getString(FogDecoder.decrypt(new byte[]{}, new byte[]{}));
            url = savedInstanceState.getString(FogDecoder.decrypt(new byte[]{}, new byte[]{}));
        } else {
            config = getIntent().getStringExtra(FogDecoder.decrypt(new byte[]{}, new byte[]{}));
            url = getIntent().getStringExtra(FogDecoder.decrypt(new byte[]{}, new byte[]{}));
        }

        // startActivity puts the config and the URL under the same key, so the URL may stand in
        // the config's place: then the page keeps its default config
        if (!StringUtils2.isBlank(config) && !config.equals(url)) {
            pageConfig = new Gson().fromJson(config, PageUiConfig.class);
        }
    }

    /**
     * 重写WebView过度动画效果
     */
    private void transAnim() {
        // Called in onCreate before setContentView, so it sets the enter transition of this
        // activity.
        overridePendingTransition(R.anim.qfq_right_anim_enter, R.anim.qfq_alpha_out);
    }

    /**
     * 布局文件设置
     */
    private void setContent() {
        // The toolbar layout is chosen by the same test that applyPageConfig uses to pick its
        // branch. Both layouts must contain every view id that initView looks up.
        if (pageConfig != null && pageConfig.getToolbar() != null) {
            setContentView(R.layout.qfq_activity_broswer2);
        } else {
            setContentView(R.layout.qfq_activity_broswer);
        }
    }

    /**
     * 初始化view
     */
    private void initView() {
        // Looks up the views and wires the listeners, WebViewClient, WebChromeClient and JS
        // interfaces. The bridges must already exist, because registerJsInterface runs at the end.
        toolbarLayout = findViewById(R.id.toolbar_rl);
        webView = findViewById(R.id.tbsWebview);

        webBridgeHelper = new WebBridgeHelper(getHostActivity(), webView);
        // Added first, so it is tried before any target from addJsTarget; dispatchToTargets stops
        // at the first target that handles a message.
        jsTargets.add(new NetworkJsBridge());
        // Messages arriving under this handler name are routed to dispatchToTargets, and an
        // unhandled message surfaces as its IllegalArgumentException.
        webBridgeHelper.register(FogDecoder.decrypt(new byte[]{}, new byte[]{}), (message, callback) -> dispatchToTargets(message, callback));

        refreshLayout = findViewById(R.id.swiperefreshlayout);
        // Pull-to-refresh starts disabled; applyPageConfig may enable it.
        webView.setSwipeRefreshLayout(refreshLayout, false);
        backButton = findViewById(R.id.back_iv);
        closeButton = findViewById(R.id.close_iv);
        titleView = findViewById(R.id.title_tv);
        refreshButton = findViewById(R.id.refresh_iv);
        loadingView = findViewById(R.id.loadingIv);
        // Must be assigned before the reload listener is attached to errorPanel.reloadButton
        // below.
        webView.errorPanel = findViewById(R.id.netErrorView);
        backButton.setOnClickListener(createBackListener());
        closeButton.setOnClickListener(createCloseListener());
        refreshButton.setOnClickListener(createRefreshListener());
        webView.errorPanel.reloadButton.setOnClickListener(createReloadListener());
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // The bridge helper is released at both the start and the end of every page load.
                if (webBridgeHelper != null) {
                    webBridgeHelper.release();
                }
                // Hides the spinner and ends any pull-to-refresh gesture still running.
                showLoading(View.GONE);
                refreshLayout.setRefreshing(false);
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                if (webBridgeHelper != null) {
                    webBridgeHelper.release();
                }
                showLoading(View.VISIBLE);
                // Clears an error panel left from an earlier failed load, so a retry starts with
                // the page visible.
                webView.errorPanel.setVisibility(View.GONE);
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Only main-frame failures replace the page with the error panel; failed images or
                // scripts leave the page up.
                if (request.isForMainFrame()) {
                    webView.showLoadError(BrowserActivity.this.context, error.getErrorCode(), request.getUrl().toString());
                }
            }

            @TargetApi(21)
            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
            }

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler handler, SslError error) {
                // 证书校验失败时不继续加载
                handler.cancel();
            }

            @Nullable
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                // Runs for every request the page makes and only records a header value. Returning
                // super lets the WebView fetch the resource as usual.
                String url = request.getUrl().toString();
                Map<String, String> headerMap = request.getRequestHeaders();
                if (headerMap.containsKey(FogDecoder.decrypt(new byte[]{}, new byte[]{}))) {
                    setExtraHeader(BrowserActivity.this, headerMap.get(FogDecoder.decrypt(new byte[]{}, new byte[]{})));
                }
                return super.shouldInterceptRequest(view, request);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // URLs with either FogDecoder prefix stay in this WebView and are loaded again
                // with the captured header, or with an empty header map when none was captured.
                // Any other scheme is handed to an external app.
                if (url.startsWith(FogDecoder.decrypt(new byte[]{}, new byte[]{})) || url.startsWith(FogDecoder.decrypt(new byte[]{}, new byte[]{}))) {
                    Map<String, String> extraHeaders = new HashMap<>();
                    if (!TextUtils.isEmpty(extraHeader)) {
                        extraHeaders.put(FogDecoder.decrypt(new byte[]{}, new byte[]{}), extraHeader);
                        view.loadUrl(url, extraHeaders);
                    } else {
                        view.loadUrl(url, extraHeaders);
                    }
                    return true;
                }
                Intent intent = new Intent(FogDecoder.decrypt(new byte[]{}, new byte[]{}), Uri.parse(url));
                // When no app can open the URL, a toast appears and true is still returned, so the
                // WebView never tries to load it.
                if (intent.resolveActivity(getPackageManager()) == null) {
                    Toaster.showToast(BrowserActivity.this, FogDecoder.decrypt(new byte[]{}, new byte[]{}));
                    return true;
                }
                // The external app starts in its own task, separate from this browser.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                BrowserActivity.this.startActivity(intent);
                return true;
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                // Older callback form: it shows the error panel for any failing URL, without a
                // main-frame check.
                webView.showLoadError(BrowserActivity.this.context, errorCode, failingUrl);
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int i) {
                super.onProgressChanged(webView, i);
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                // Returning true obliges the activity to answer filePathCallback; handleFileResult
                // does this, with null when the user cancels.
                BrowserActivity.this.filePathCallback = filePathCallback;
                launchFileChooser();
                return true;
            }


            // These overloads are not declared by the public WebChromeClient API; they store the
            // single-URI callback that onActivityResult answers.
            public void openFileChooser(ValueCallback<Uri> uploadMsg) {
                uploadCallback = uploadMsg;
                launchFileChooser();
            }

            public void openFileChooser(ValueCallback uploadMsg, String acceptType) {
                uploadCallback = uploadMsg;
                launchFileChooser();
            }

            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
                uploadCallback = uploadMsg;
                launchFileChooser();
            }
        });
        registerJsInterface();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Order matters: the bridges and handler must exist before initView and the first
        // showLoading, and readArguments must run before setContent because the layout depends on
        // pageConfig.
        super.onCreate(savedInstanceState);
        context = this;
        jsBridge = new JsBridge(this);
        jsBridge2 = new JsBridge2(this);
        handler = new LockedHandler();
        readArguments(savedInstanceState);
        if (StringUtils2.isBlank(url)){
            finish();
            return;
        }
        transAnim();
        setContent();
        initView();
        applyPageConfig(pageConfig);
        if (savedInstanceState != null) {
            // A restored activity without token2 is finished. There is no return, so receivers
            // still register and loading still starts, and onDestroy undoes both.
            if (AdManager2.getInstance().getToken2() == null) {
                finish();
            }
        }

        registerReceivers();

        // The queue listeners are registered before the page begins to load.
        loadUrl();
        loadPageUrl();
    }

    /**
     * 供外部调用
     */
    @Override
    public void onConfigReceived(String configText) {
        // Parses on the calling thread and applies on the UI thread; a blank text keeps the
        // current config.
        if (StringUtils2.isBlank(configText)) {
            return;
        }

        pageConfig = new Gson().fromJson(configText, PageUiConfig.class);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                applyPageConfig(pageConfig);
            }
        });
    }

    /**
     * 供外部调用
     */
    @Override
    public void onReportEmpty() {
        ReportBuilder.sendEmpty(webView);
    }

    /**
     * 供外部调用
     */
    @Override
    public void onReportBlank() {
        ReportBuilder.sendBlank(webView);
    }

    /**
     * 供外部调用
     */
    @Override
    public void reportPair(String key, String value) {
        ReportBuilder.sendPair(webView, key, value);
    }

    /**
     * 供外部调用
     */
    @Override
    public void reportModeFlag(boolean lossy, String version) {
        ReportBuilder.sendModeFlag(webView, lossy, version);
    }

    /**
     * 供外部调用
     */
    @Override
    public void notifyMessage(String method, int flag) {
        // Builds a URL as a FogDecoder prefix, the method name, a middle FogDecoder string, the
        // flag and a FogDecoder suffix, then loads it on the UI thread. For method "m" and flag 2
        // the pieces are prefix, "m", middle, "2", suffix.
        String url = FogDecoder.decrypt(new byte[]{}, new byte[]{}) + method + FogDecoder.decrypt(new byte[]{}, new byte[]{}) + flag + FogDecoder.decrypt(new byte[]{}, new byte[]{});
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getWebView().loadUrl(url);
            }
        });
    }

    /**
     * 供外部调用
     */
    @Override
    public void onLoadRequested() {
        // Only the first call loads the URL. The flag is not cleared anywhere in this class, so
        // every later onResume loads it again.
        if (pendingQueryUsage) {
            return;
        }
        pendingQueryUsage = true;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                webView.loadUrl(FogDecoder.decrypt(new byte[]{}, new byte[]{}));
            }
        });
    }

    /**
     * 供外部调用,查询app使用时长
     */
    public void queryUsage(UsageQuery usageQuery) {
        // Stores the query so that onActivityResult can repeat it when the usage access request
        // returns.
        this.usageQuery = usageQuery;
        AppUsageHelper.queryUsageEvents(usageQuery, this);
    }

    /** The name app.jsbridge.JsBridge calls {@link #queryUsage} by. */
    public void checkRunning(UsageQuery usageQuery) {
        // Forwards unchanged to queryUsage.
        queryUsage(usageQuery);
    }

    /** The pull-to-refresh layout around the page. */
    public SwipeRefreshLayout getSwipeRefresh() {
        return refreshLayout;
    }

    /**
     * 供外部调用  添加jsapi
     */
    public void addJsTarget(JsTarget jsTarget) {
        // Duplicates are judged by equals and ignored, and the order of addition is the order in
        // which dispatchToTargets tries targets.
        if (!jsTargets.contains(jsTarget)) {
            jsTargets.add(jsTarget);
        }
    }

    public WebView getWebView() {
        return webView;
    }

    /**
     * 供外部调用
     */
    @Override
    public Activity getHostActivity() {
        return this;
    }

    /**
     * 根据页面配置设置标题栏、状态栏和按钮
     */
    public void applyPageConfig(PageUiConfig pageConfig) {
        // One try wraps every step, so a bad color string in Color.parseColor or layout params
        // that are not FrameLayout params is only printed, and later settings are skipped. A null
        // config changes nothing.
        try {
            if (pageConfig == null) {
                return;
            }
            if (pageConfig.getToolbar() != null) {
                if (StringUtils2.isBlank(pageConfig.getToolbar().getToolbarBgColor())) {
                    toolbarLayout.setBackgroundColor(getResources().getColor(R.color.qfq_colorSdkBg));
                } else {
                    toolbarLayout.setBackgroundColor(Color.parseColor(pageConfig.getToolbar().getToolbarBgColor()));
                }
                if (!StringUtils2.isBlank(pageConfig.getToolbar().getTitle())) {
                    titleView.setText(pageConfig.getToolbar().getTitle());
                    titleView.setVisibility(View.VISIBLE);
                } else {
                    titleView.setVisibility(View.GONE);
                }
                // The status bar color follows the toolbar background, or a FogDecoder default
                // when that background is blank.
                if (StringUtils2.isBlank(pageConfig.getToolbar().getToolbarBgColor())) {
                    StringUtils2.applyStatusBar(this, false, FogDecoder.decrypt(new byte[]{}, new byte[]{}), false);
                } else {
                    StringUtils2.applyStatusBar(this, false, pageConfig.getToolbar().getToolbarBgColor(), false);
                }
                // In the toolbar layout, hidden buttons become INVISIBLE and keep their space; the
                // status bar branch below uses GONE. Pull-to-refresh stays off here.
                if (pageConfig.getButtonInfo() != null) {
                    if (pageConfig.getButtonInfo().isHasBack()) {
                        backButton.setVisibility(View.VISIBLE);
                    } else {
                        backButton.setVisibility(View.INVISIBLE);
                    }
                    if (pageConfig.getButtonInfo().isHasClose()) {
                        closeButton.setVisibility(View.VISIBLE);
                    } else {
                        closeButton.setVisibility(View.INVISIBLE);
                    }
                    if (pageConfig.getButtonInfo().isHasRefresh()) {
                        refreshButton.setVisibility(View.VISIBLE);
                    } else {
                        refreshButton.setVisibility(View.INVISIBLE);
                    }
                    if (refreshLayout != null) {
                        webView.setSwipeRefreshLayout(refreshLayout, false);
                    }
                }
            } else {
                if (pageConfig.getStatusbar() != null) {
                    // A penetrable status bar draws over the content, so the toolbar is pushed
                    // down by the notch height on notched screens and otherwise by the status bar
                    // height.
                    if (pageConfig.getStatusbar().isPenetrable()) {
                        StringUtils2.applyStatusBar(this, true, null, pageConfig.getStatusbar().isDark());
                        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) toolbarLayout.getLayoutParams();
                        lp.topMargin = AppInfo.hasNotch(this) ? AppInfo.notchHeight(this) : AppInfo.statusBarHeight(this);
                        toolbarLayout.setLayoutParams(lp);
                    } else {
                        if (!StringUtils2.isBlank(pageConfig.getStatusbar().getStatusbarColor())) {
                            StringUtils2.applyStatusBar(this, false, pageConfig.getStatusbar().getStatusbarColor(), false);
                        }
                        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) toolbarLayout.getLayoutParams();
                        // A non-penetrable status bar takes its own space, so the margin is reset
                        // to 0.
                        lp.topMargin = 0;
                        toolbarLayout.setLayoutParams(lp);
                    }
                }

                if (pageConfig.getButtonInfo() != null) {
                    if (pageConfig.getButtonInfo().isHasBack()) {
                        backButton.setVisibility(View.VISIBLE);
                    } else {
                        backButton.setVisibility(View.GONE);
                    }
                    if (pageConfig.getButtonInfo().isHasClose()) {
                        closeButton.setVisibility(View.VISIBLE);
                    } else {
                        closeButton.setVisibility(View.GONE);
                    }
                    if (pageConfig.getButtonInfo().isHasRefresh()) {
                        refreshButton.setVisibility(View.VISIBLE);
                    } else {
                        refreshButton.setVisibility(View.GONE);
                    }
                    if (refreshLayout != null) {
                        // Only this branch can enable pull-to-refresh. The gesture loads a fixed
                        // FogDecoder URL rather than calling reload.
                        if(pageConfig.getButtonInfo().hasPullToRefresh()){
                            webView.setSwipeRefreshLayout(refreshLayout, true);
                            refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                                @Override
                                public void onRefresh() {
                                    webView.loadUrl(FogDecoder.decrypt(new byte[]{}, new byte[]{}));
                                }
                            });
                        }else{
                            webView.setSwipeRefreshLayout(refreshLayout, false);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Tries the targets in list order and stops at the first one for which JsInvoker reports the
     * message handled; if none handles it, throws IllegalArgumentException to the bridge helper.
     */
    private void dispatchToTargets(Map message, Callback2 callback) throws Throwable {
        boolean handled = false;
        for (JsTarget target : jsTargets) {
            if (JsInvoker.invokeMethod(target, message, callback)) {
                handled = true;
                break;
            }
        }

        if (!handled) {
            throw new IllegalArgumentException();
        }
    }

    /**
     * 打开相册选择图片
     */
    private void launchFileChooser() {
        // Starts the image picker for FILE_CHOOSER_REQUEST. Any exception, for example when no app
        // handles the intent, is swallowed and no callback is answered.
        try {
            Intent imageIntent = new Intent();
            imageIntent.setAction(FogDecoder.decrypt(new byte[]{}, new byte[]{}));
            imageIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, FogDecoder.decrypt(new byte[]{}, new byte[]{}));

            startActivityForResult(imageIntent, FILE_CHOOSER_REQUEST);
        } catch (Exception ignored) {
        }
    }

    @TargetApi(21)
    private void handleFileResult(int requestCode, int resultCode, Intent data) {
        // Clip data gives one URI per selected item, but a non-null data string then replaces the
        // whole array with a single URI. Two clip items and no data string give an array of 2;
        // adding a data string gives an array of 1. A cancel passes null.
        if (requestCode == FILE_CHOOSER_REQUEST && filePathCallback != null) {
            Uri results[] = null;
            if (resultCode == Activity.RESULT_OK && data != null) {
                String dataString = data.getDataString();
                ClipData clipData = data.getClipData();
                if (clipData != null) {
                    results = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        results[i] = item.getUri();
                    }
                }
                if (dataString != null) {
                    results = new Uri[]{Uri.parse(dataString)};
                }
            }
            filePathCallback.onReceiveValue(results);
            filePathCallback = null;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The array callback takes priority when both callbacks are set. The single URI is used
        // only for the older openFileChooser path.
        if (requestCode == FILE_CHOOSER_REQUEST) {
            if (uploadCallback == null && filePathCallback == null) {
                return;
            }
            Uri result = data != null && resultCode == Activity.RESULT_OK ? data.getData() : null;
            if (filePathCallback != null) {
                handleFileResult(requestCode, resultCode, data);
            } else if (uploadCallback != null) {
                uploadCallback.onReceiveValue(result);
                uploadCallback = null;
            }
        } else if (requestCode == AppUsageHelper.REQUEST_USAGE_ACCESS) {
            queryUsage(usageQuery);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Without a config or button info, default handling applies, which for Back reaches
        // onBackPressed and closes without the exit animation.
        if (pageConfig == null || pageConfig.getButtonInfo() == null) {
            return super.onKeyDown(keyCode, event);
        }
        // With interception on, Back never goes through history; it loads a FogDecoder URL and
        // leaves the decision to the page.
        if (keyCode == KeyEvent.KEYCODE_BACK && pageConfig.getButtonInfo().isHasInterceptBackBtn()) {
            webView.loadUrl(FogDecoder.decrypt(new byte[]{}, new byte[]{}));
            return true;
        }
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_BACK) {
            closeBrowser();
            exitWithAnimation();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void onBackPressed() {
        // Closes directly, without exitWithAnimation.
        closeBrowser();
    }

    private void registerReceivers() {
        // Both receivers are inner classes of one JsWebBridge tied to this WebView and jsBridge,
        // and they listen only to local broadcasts.
        JsWebBridge webBridge = new JsWebBridge(webView, jsBridge);
        downloadReceiver = webBridge.new DownloadReceiver();
        IntentFilter intentFilter = new IntentFilter(FogDecoder.decrypt(new byte[]{}, new byte[]{}));
        LocalBroadcastManager.getInstance(this).registerReceiver(downloadReceiver, intentFilter);

        shareReceiver = webBridge.new WxShareResultReceiver();
        IntentFilter shareFilter = new IntentFilter(FogDecoder.decrypt(new byte[]{}, new byte[]{}));
        LocalBroadcastManager.getInstance(this).registerReceiver(shareReceiver, shareFilter);
    }

    /**
     * 设置加载图片的显隐状态
     */
    private void showLoading(int state) {
        // Each call with VISIBLE starts the drawable and posts a hide after 5000 ms, so a page
        // that never finishes still loses its spinner. The hide goes through runOnUiThread because
        // it is posted through LockedHandler.
        try {
            loadingView.setVisibility(state);
            if (loadingView.getVisibility() == View.VISIBLE) {
                if (loadingDrawable == null) {
                    loadingDrawable = new LoadingDrawable(getResources(), R.drawable.qfq_loading);
                }
                loadingView.setImageDrawable(loadingDrawable);
                loadingDrawable.start();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                showLoading(View.GONE);
                            }
                        });
                    }
                }, 5000);
            } else {
                loadingDrawable.stop();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 返回按钮事件
     */
    private View.OnClickListener createBackListener() {
        // Page history always comes first. Only with an empty history does the config decide: the
        // intercept flag loads a FogDecoder URL, and otherwise the page closes with the exit
        // animation.
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (pageConfig == null) {
                    if (webView.canGoBack()) {
                        webView.goBack();
                    } else {
                        closeBrowser();
                        exitWithAnimation();
                    }
                    return;
                }
                if (pageConfig.getButtonInfo() != null) {
                    if (webView.canGoBack()) {
                        webView.goBack();
                    } else {
                        if (pageConfig.getButtonInfo().isHasInterceptBackBtn()) {
                            webView.loadUrl(FogDecoder.decrypt(new byte[]{}, new byte[]{}));
                            return;
                        } else {
                            closeBrowser();
                            exitWithAnimation();
                        }
                    }
                } else {
                    if (webView.canGoBack()) {
                        webView.goBack();
                    } else {
                        closeBrowser();
                        exitWithAnimation();
                    }
                }
            }
        };
    }

    /**
     * 关闭按钮事件
     */
    private View.OnClickListener createCloseListener() {
        return new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                closeBrowser();
                exitWithAnimation();
            }

        };
    }

    /**
     * 刷新按钮事件
     */
    private View.OnClickListener createRefreshListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Spins the refresh icon once while the page reloads.
                Animation rotate = AnimationUtils.loadAnimation(context, R.anim.qfq_360_anim_rotate);
                view.startAnimation(rotate);
                webView.reload();
            }
        };
    }

    /**
     * 网络错误页面的重新加载事件
     */
    private View.OnClickListener createReloadListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                webView.reload();
            }
        };
    }

    /**
     * 释放资源
     */
    private void releaseCallbacks() {
        // First hands null to the prefixed queue key, then removes both listeners when cacheKey
        // exists and the URL is not blank.
        CallbackQueue.getInstance().deliverDelayed(FogDecoder.decrypt(new byte[]{}, new byte[]{}) + cacheKey, null);
        if (cacheKey != null && !StringUtils2.isBlank(url)) {
            CallbackQueue.getInstance().removeByKey(cacheKey);
            CallbackQueue.getInstance().removeByKey(FogDecoder.decrypt(new byte[]{}, new byte[]{}) + cacheKey);
        }
    }

    /**
     * 关闭当前页面
     * 关闭时释放回调、停止js
     */
    private void closeBrowser() {
        // The guard releases callbacks only on the first call, but finish runs every time.
        // JavaScript is turned off first so the page stops calling the bridges during shutdown.
        if (!closing) {
            closing = true;
            webView.getSettings().setJavaScriptEnabled(false);
            releaseCallbacks();
        }
        finish();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Writes the config as Gson JSON and the URL, for readArguments to read back on
        // recreation.
        super.onSaveInstanceState(outState);
        if (pageConfig != null) {
            outState.putString(FogDecoder.decrypt(new byte[]{}, new byte[]{}), new Gson().toJson(pageConfig));
        }
        outState.putString(FogDecoder.decrypt(new byte[]{}, new byte[]{}), url);
    }

    @Override
    public void onResume() {
        super.onResume();

        // The null check covers the blank-URL path in which onCreate finished before initView.
        if (webView != null) {
            webView.onResume();
            if (pendingQueryUsage) {
                webView.loadUrl(FogDecoder.decrypt(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public void onDestroy() {
        // The WebView is detached from its parent and its loading, scripts and history are stopped
        // before destroy.
        if (webView != null) {
            ViewParent parent = webView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(webView);
            }

            webView.stopLoading();
            webView.getSettings().setJavaScriptEnabled(false);
            webView.clearHistory();
            webView.clearView();
            webView.removeAllViews();
            webView.destroy();
        }
        // Each receiver is unregistered only if registerReceivers ran.
        if (downloadReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(downloadReceiver);
        }
        if (shareReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(shareReceiver);
        }
        // Releases the queue entries only when closeBrowser has not already done so.
        if (!closing) {
            releaseCallbacks();
        }
        super.onDestroy();
    }

    @Override
    public Fragment getCurrentFragment() {
        // As a fragment host this activity has no current fragment.
        return null;
    }

    @Override
    public Activity getCurrentActivity() {
        return this;
    }

    public SwipeRefreshLayout getRefreshLayout() {
        return refreshLayout;
    }

    @Override
    public void onBridgeCall(int channel, String content) {
        // Channel 1 turns the JSON into an AdDetail and opens PullDialogActivity, and channel 2
        // turns it into an AdInfo and opens GiftDialogActivity. Other channels are ignored.
        if (channel == 1) {
            if (!StringUtils2.isBlank(content)) {
                try {
                    JSONObject data = new JSONObject(content);
                    final AdDetail detail = new AdDetail();
                    detail.jsonToObject(data);
                    if (!StringUtils2.isBlank(content)) {
                        Intent intent = new Intent();
                        intent.putExtra(FogDecoder.decrypt(new byte[]{}, new byte[]{}), detail);
                        intent.setClass(this, PullDialogActivity.class);
                        startActivity(intent);
                    }
                    // adConfig.time is in seconds, so a time of 3 shows the video ad 3000 ms after
                    // the dialog opens.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            jsBridge2.showVideoAdWithType(detail.adConfig.adType, detail.adConfig.adCode, null);
                        }
                    }, detail.adConfig.time * 1000);
                } catch (Exception e) {

                }
            }
        } else if (channel == 2) {
            // A JSON or model error here is swallowed, so neither the dialog nor the ad appears.
            if (!StringUtils2.isBlank(content)) {
                try {
                    JSONObject data = new JSONObject(content);
                    final AdInfo info = new AdInfo();
                    info.jsonToObject(data);
                    if (!StringUtils2.isBlank(content)) {
                        Intent intent = new Intent();
                        intent.putExtra(FogDecoder.decrypt(new byte[]{}, new byte[]{}), info);
                        intent.setClass(this, GiftDialogActivity.class);
                        startActivity(intent);
                    }
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            jsBridge2.showVideoAdWithType(info.adConfig.adType, info.adConfig.adCode, null);
                        }
                    }, info.adConfig.time * 1000);
                } catch (Exception e) {

                }
            }
        }
    }

    /**
     * Static helpers that let other classes reach private members and methods of a given
     * BrowserActivity instance.
     */
    public static void closeWithAnimation(BrowserActivity browserActivity) {
        browserActivity.exitWithAnimation();
    }

    public static void finishWithAnimation(BrowserActivity browserActivity) {
        browserActivity.exitWithAnimation();
    }

    public static void leaveWithAnimation(BrowserActivity browserActivity) {
        browserActivity.exitWithAnimation();
    }

    public static void closeBrowserOf(BrowserActivity browserActivity) {
        browserActivity.closeBrowser();
    }

    public static RefreshWebView webViewOf(BrowserActivity browserActivity) {
        return browserActivity.webView;
    }

    /**
     * Each setter returns the value it stored.
     */
    public static ValueCallback setUploadCallback(BrowserActivity browserActivity, ValueCallback uploadCallback) {
        browserActivity.uploadCallback = uploadCallback;
        return uploadCallback;
    }

    public static void launchFileChooser(BrowserActivity browserActivity) {
        browserActivity.launchFileChooser();
    }

    public static void setLoadingVisibility(BrowserActivity browserActivity, int state) {
        browserActivity.showLoading(state);
    }

    public static ValueCallback setFilePathCallback(BrowserActivity browserActivity, ValueCallback filePathCallback) {
        browserActivity.filePathCallback = filePathCallback;
        return filePathCallback;
    }

    public static SwipeRefreshLayout refreshLayoutOf(BrowserActivity browserActivity) {
        return browserActivity.refreshLayout;
    }

    public static String extraHeaderOf(BrowserActivity browserActivity) {
        return browserActivity.extraHeader;
    }

    /**
     * Called from shouldInterceptRequest so that later navigations can send this header again.
     */
    public static String setExtraHeader(BrowserActivity browserActivity, String extraHeader) {
        browserActivity.extraHeader = extraHeader;
        return extraHeader;
    }

    public static JsBridge2 jsBridge2Of(BrowserActivity browserActivity) {
        return browserActivity.jsBridge2;
    }

    public static WebBridgeHelper webBridgeHelperOf(BrowserActivity browserActivity) {
        return browserActivity.webBridgeHelper;
    }

    public static Context contextOf(BrowserActivity browserActivity) {
        return browserActivity.context;
    }

    public static PageUiConfig configOf(BrowserActivity browserActivity) {
        return browserActivity.pageConfig;
    }

    public static String urlOf(BrowserActivity browserActivity) {
        return browserActivity.url;
    }
}
