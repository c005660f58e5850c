/*
 * Hosts an embedded SDK WebView that shows one URL, styles its toolbar and status bar from a JSON
 * page config, and routes navigation, file picking and JavaScript calls. onCreate reads the config
 * and URL from saved state or the intent and exits if the URL is blank. Otherwise it picks a
 * layout, wires the views and WebView clients, applies the config, registers two local broadcast
 * receivers, queues hash listeners and loads the page, in that order. The cleanedUp flag is shared
 * by finishPage and onDestroy so CallbackQueue listeners are released once. File-chooser callbacks
 * wait in fields until onActivityResult answers them, and the AdAnalytics callbacks push strings
 * into the current page.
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
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import app.codec.FogDecoder;

import app.ads.core.AppUsageHelper;
import app.ads.core.StringUtils2;
import app.ads.core.JsonUtils;
import util.UrlUtils;
import util.IntentHelper;

import ad.loader.LockedHandler;
import ad.loader.CallbackQueue;
import ad.loader.ReportBuilder;

import app.ads6.ActivityFragmentHost;

import app.jsbridge.JsBridge2;

import jsbridge.JsTarget;
import jsbridge.NetworkJsBridge;
import jsbridge.Callback2;
import jsbridge.JsBridge;
import jsbridge.JsInvoker;

import analytics.AdAnalytics;

import analytics.sensors.AppInfo;

import adsdk.AdManager2;

import drawable.LoadingDrawable;

import vch.qfq.raise_chickens.R;
import ads.popup.view.NetErrorView;
import ads.popup.view.RefreshableWebView;
import app.promo.ui.GiftDialogActivity;
import app.promo.ui.PullDialogActivity;
import app.promo.base.OrientationActivity;
import app.share.web.JsWebBridge;
import ad.config.BrowserConfig;
import ad.config.PageUiConfig;
import app.ad.model.AdDetail;
import app.ad.sdk.ui.config.model.AdDetail2;
import com.adsdk.core.module.config.model.UsageQuery;

/**
 * 通用H5浏览器
 */
public class WebBrowserActivity extends OrientationActivity implements AdAnalytics, ActivityFragmentHost {

    /**
     * Request code for the image picker; onActivityResult and handleFileResult act only on results
     * carrying this code.
     */
    private final static int FILE_REQUEST_CODE = 10000;
    /**
     * Header value captured from page requests in shouldInterceptRequest and replayed on in-page
     * navigations in shouldOverrideUrlLoading; it stays null until a request carries the header.
     */
    private String headerValue;
    private Context activityContext;
    private TextView titleView;
    private RelativeLayout toolbarLayout;
    private ImageView backView;
    private ImageView closeView;
    private ImageView refreshView;
    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Multi-URI chooser callback set by onShowFileChooser; it is cleared after it is answered so a
     * later chooser can be served.
     */
    private ValueCallback<Uri[]> filePathCallback;
    /**
     * Single-URI chooser callback set by the openFileChooser overloads; it is answered only when
     * no multi-URI callback is pending.
     */
    private ValueCallback<Uri> uploadCallback;
    /**
     * Null until readArguments parses a config or onConfigReady delivers one; while null, the
     * default layout and default back handling apply.
     */
    private PageUiConfig pageConfig;
    private String url;
    /**
     * Bridge over the WebView whose single registered handler forwards page calls to dispatchJs.
     */
    private JsBridge bridge;
    private JsBridge2 jsBridge2;
    private RefreshableWebView webView;
    private ImageView loadingView;
    private app.jsbridge.JsBridge jsBridge;
    private LoadingDrawable loadingAnim;
    /**
     * Runs the delayed work: the post-dialog video ads and the loading-spinner timeout.
     */
    private LockedHandler handler;
    /**
     * CallbackQueue key derived from the URL by UrlUtils.encode; it stays null when the URL is
     * blank, because loadHashedUrl then registers nothing.
     */
    private String urlKey;
    /**
     * Ordered dispatch targets for dispatchJs; the first target that handles a call wins.
     */
    private final List<JsTarget> jsTargets = new ArrayList<>();
    private JsWebBridge.DownloadReceiver downloadReceiver;
    /**
     * Set by the first onReportStart; once set it stays set, so every later onResume reloads the
     * decoded URL.
     */
    private boolean reloadPending = false;
    private JsWebBridge.WxShareResultReceiver shareResultReceiver;
    /**
     * Ensures releaseCallbacks runs from finishPage or from onDestroy, never from both.
     */
    private boolean cleanedUp = false;
    /**
     * Kept so that returning from the usage-access screen can rerun setUsageQuery with the same
     * query.
     */
    private UsageQuery usageQuery;

    /**
     * Type 1 parses data as an AdDetail, opens PullDialogActivity and later shows a video ad; type
     * 2 does the same with AdDetail2 and GiftDialogActivity. Any other type, blank data or a parse
     * failure does nothing.
     */
    @Override
    public void handleMessage(int type, String data) {
        if (type == 1) {
            String view = data;
            if (!StringUtils2.isBlank(view)) {
                try {
                    JSONObject dialog = new JSONObject(view);
                    AdDetail adDetail = new AdDetail();
                    adDetail.jsonToObject(dialog);
                    if (!StringUtils2.isBlank(data)) {
                        Intent dialogIntent = new Intent();
                        dialogIntent.putExtra(FogDecoder.decrypt(new byte[]{}, new byte[]{}), adDetail);
                        dialogIntent.setClass(WebBrowserActivity.this, PullDialogActivity.class);
                        startActivity(dialogIntent);
                    }
                    // The delay is adConfig.time seconds turned into milliseconds, so a time of 3
                    // waits 3000 ms before jsBridge2 shows the ad with that config's type and
                    // code.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            jsBridge2.showVideoAdWithType(adDetail.adConfig.adType, adDetail.adConfig.adCode, null);
                        }
                    }, adDetail.adConfig.time * 1000);
                } catch (Exception e) {
                    // Nothing.
                }
            }
        } else if (type == 2) {
            String jsonStr = data;
            if (!StringUtils2.isBlank(jsonStr)) {
                try {
                    JSONObject dialog2 = new JSONObject(jsonStr);
                    AdDetail2 adDetail2 = new AdDetail2();
                    adDetail2.jsonToObject(dialog2);
                    if (!StringUtils2.isBlank(jsonStr)) {
                        Intent intent = new Intent();
                        intent.putExtra(FogDecoder.decrypt(new byte[]{}, new byte[]{}), adDetail2);
                        intent.setClass(WebBrowserActivity.this, GiftDialogActivity.class);
                        startActivity(intent);
                    }
                    // Same timing as type 1: a time of 5 schedules the ad 5000 ms after the gift
                    // dialog starts.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            jsBridge2.showVideoAdWithType(adDetail2.adConfig.adType, adDetail2.adConfig.adCode, null);
                        }
                    }, adDetail2.adConfig.time * 1000);
                } catch (Exception e) {
                    // Nothing.
                }
            }
        }
    }

    @Override
    public void notifyMessage(String message, int code) {
        // The string is built before posting so the runnable captures a final value. For message
        // "ok" and code 0 it is the first decoded piece + "ok" + the second piece + "0" + the
        // third piece.
        String target = FogDecoder.decrypt(new byte[]{}, new byte[]{}) + message
                + FogDecoder.decrypt(new byte[]{}, new byte[]{}) + code
                + FogDecoder.decrypt(new byte[]{}, new byte[]{});
        // WebView calls belong on the UI thread, so the load is posted there whatever thread the
        // report callback arrives on.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                currentWebView().loadUrl(target);
            }
        });
    }

    @Override
    public void onReportStart() {
        // Only the first call loads the decoded URL here; later calls are absorbed, and onResume
        // repeats the load from then on.
        if (!reloadPending) {
            reloadPending = true;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    webView.loadUrl(FogDecoder.decrypt(new byte[]{}, new byte[]{}));
                }
            });
        }
    }

    public void setUsageQuery(UsageQuery query) {
        this.usageQuery = query;
        // Stores the query before asking AppUsageHelper so onActivityResult can reissue the same
        // query after REQUEST_USAGE_ACCESS returns.
        AppUsageHelper.queryUsageEvents(query, this);
    }

    public WebView currentWebView() {
        // Returns null until initViews has found the view, which happens only when onCreate gets
        // past the blank-URL check.
        return webView;
    }

    public void registerJsInterfaces() {
        // Both bridge objects become visible to page scripts under decoded names; initViews calls
        // this last, after the clients are installed.
        webView.addJavascriptInterface(jsBridge2, FogDecoder.decrypt(new byte[]{}, new byte[]{}));
        webView.addJavascriptInterface(jsBridge, FogDecoder.decrypt(new byte[]{}, new byte[]{}));
    }

    /**
     * 设置配置信息到页面
     */
    public void applyPageConfig(PageUiConfig pageConfig) {
        // onCreate passes the config even when readArguments left it null, so a null config leaves
        // the layout defaults in place.
        if (pageConfig == null) {
            return;
        }
        try {
            if (pageConfig.getToolbar() != null) {
                // A blank toolbar color falls back to the SDK background color resource; a
                // malformed color makes Color.parseColor throw, which the outer catch swallows and
                // skips every later step.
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
                // The status bar takes the toolbar's color, or a decoded default when that color
                // is blank, so the two bars match.
                if (StringUtils2.isBlank(pageConfig.getToolbar().getToolbarBgColor())) {
                    StringUtils2.applyStatusBar(this, false, FogDecoder.decrypt(new byte[]{}, new byte[]{}), false);
                } else {
                    StringUtils2.applyStatusBar(this, false, pageConfig.getToolbar().getToolbarBgColor(), false);
                }
                if (pageConfig.getButtonInfo() != null) {
                    if (pageConfig.getButtonInfo().isHasBack()) {
                        backView.setVisibility(View.VISIBLE);
                    } else {
                        // INVISIBLE keeps each button's space in the custom toolbar, so the title
                        // does not shift when buttons are toggled.
                        backView.setVisibility(View.INVISIBLE);
                    }
                    if (pageConfig.getButtonInfo().isHasClose()) {
                        closeView.setVisibility(View.VISIBLE);
                    } else {
                        closeView.setVisibility(View.INVISIBLE);
                    }
                    if (pageConfig.getButtonInfo().isHasRefresh()) {
                        refreshView.setVisibility(View.VISIBLE);
                    } else {
                        refreshView.setVisibility(View.INVISIBLE);
                    }
                    // With a toolbar, pull-to-refresh is disabled whatever hasPullToRefresh says.
                    if (swipeRefreshLayout != null) {
                        webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
                    }
                }
            } else {
                if (pageConfig.getStatusbar() != null) {
                    // A penetrable status bar draws over the page, so the toolbar is pushed down
                    // by the notch height on notched screens and by the status bar height
                    // otherwise.
                    if (pageConfig.getStatusbar().isPenetrable()) {
                        StringUtils2.applyStatusBar(this, true, null, pageConfig.getStatusbar().isDark());
                        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) toolbarLayout.getLayoutParams();
                        int topHeight = AppInfo.hasNotch(this) ? AppInfo.getNotchHeight(this) : AppInfo.getStatusBarHeight(this);
                        layoutParams.topMargin = topHeight;
                        toolbarLayout.setLayoutParams(layoutParams);
                    } else {
                        if (!StringUtils2.isBlank(pageConfig.getStatusbar().getStatusbarColor())) {
                            StringUtils2.applyStatusBar(this, false, pageConfig.getStatusbar().getStatusbarColor(), false);
                        }
                        // The margin is reset to 0 so a config that switches from penetrable to
                        // opaque does not keep the earlier offset.
                        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) toolbarLayout.getLayoutParams();
                        layoutParams.topMargin = 0;
                        toolbarLayout.setLayoutParams(layoutParams);
                    }
                }
                if (pageConfig.getButtonInfo() != null) {
                    if (pageConfig.getButtonInfo().isHasBack()) {
                        backView.setVisibility(View.VISIBLE);
                    } else {
                        // Without a toolbar config, hidden buttons collapse with GONE and free
                        // their space.
                        backView.setVisibility(View.GONE);
                    }
                    if (pageConfig.getButtonInfo().isHasClose()) {
                        closeView.setVisibility(View.VISIBLE);
                    } else {
                        closeView.setVisibility(View.GONE);
                    }
                    if (pageConfig.getButtonInfo().isHasRefresh()) {
                        refreshView.setVisibility(View.VISIBLE);
                    } else {
                        refreshView.setVisibility(View.GONE);
                    }
                    if (swipeRefreshLayout != null) {
                        // Pull-to-refresh is enabled only in this no-toolbar branch, and only when
                        // the button info requests it.
                        if (pageConfig.getButtonInfo().hasPullToRefresh()) {
                            webView.setSwipeRefreshLayout(swipeRefreshLayout, true);
                            swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                                @Override
                                public void onRefresh() {
                                    // A pull loads the decoded URL in the current page instead of
                                    // calling reload.
                                    webView.loadUrl(FogDecoder.decrypt(new byte[]{}, new byte[]{}));
                                }
                            });
                        } else {
                            webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Any exception only prints its trace; settings applied before the failure stay
            // applied.
            e.printStackTrace();
        }
    }

    @Override
    public void sendMode(boolean i, String iss) {
        // Both report methods forward their arguments to ReportBuilder together with this page's
        // WebView.
        ReportBuilder.sendModeFlag(webView, i, iss);
    }

    @Override
    public void sendPair(String install_state, String install_msg) {
        ReportBuilder.sendPair(webView, install_state, install_msg);
    }

    /**
     * 添加 JsTarget 对象。
     *
     * @param jsTarget
     */
    public void addJsTarget(JsTarget jsTarget) {
        // Equal targets are skipped, so each target is tried once per call, in the order it was
        // added.
        if (!jsTargets.contains(jsTarget)) {
            jsTargets.add(jsTarget);
        }
    }

    @Override
    public Activity getHostActivity() {
        return this;
    }

    @Override
    public Fragment getCurrentFragment() {
        // This host holds no fragment, so users of ActivityFragmentHost always receive null here.
        return null;
    }

    @Override
    public Activity getCurrentActivity() {
        return this;
    }

    /**
     * 配置Activity布局
     */
    private void setLayout() {

        // 配置布局文件
        if (pageConfig == null || pageConfig.getToolbar() == null) {
            // 无指定topbar页面
            setContentView(R.layout.qfq_activity_broswer_x5);

        } else {
            // 创建自定义Topbar
            setContentView(R.layout.qfq_activity_broswer2_x5);
        }

    }

    /**
     * 通用WebView启动方法
     *
     * @param activity
     * @param browserConfig
     */
    public static void startActivity(Activity activity, BrowserConfig browserConfig) {
        // Builds a fixed config for the page: the caller's title, or "" when it is blank, the
        // caller's URL, orientation 1, a back button, no close or refresh button, toolbarStatus 1
        // and a decoded status-bar color.
        Intent intent = new Intent();

        BrowserConfig.Builder builder = new BrowserConfig.Builder();
        builder.title(JsonUtils.isBlank(browserConfig.getTitle()) ? "" : browserConfig.getTitle())
                .url(browserConfig.getUrl())
                .orientation(1)
                .hasRefresh(false)
                .hasBack(true)
                .hasClose(false)
                .toolbarStatus(1)
                .statusBarColor(FogDecoder.decrypt(new byte[]{}, new byte[]{}));

        // The built config and the raw URL are written under decoded keys. putExtra replaces an
        // earlier value under an equal key, so the URL written next wins whenever the keys match.
        intent.putExtra(FogDecoder.decrypt(new byte[]{}, new byte[]{}), builder.build());
        intent.putExtra(FogDecoder.decrypt(new byte[]{}, new byte[]{}), browserConfig.getUrl());
        intent.setClass(activity, WebBrowserActivity.class);
        activity.startActivity(intent);
    }

    /**
     * Opens an image picker using a decoded action and MIME type over external image media. The
     * result returns through onActivityResult with FILE_REQUEST_CODE.
     */
    private void launchImagePicker() {
        try {
            Intent intent = new Intent();
            intent.setAction(FogDecoder.decrypt(new byte[]{}, new byte[]{}));
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, FogDecoder.decrypt(new byte[]{}, new byte[]{}));
            // If starting the picker throws, the exception is swallowed, no result arrives and the
            // stored chooser callback stays unanswered.
            startActivityForResult(intent, FILE_REQUEST_CODE);
        } catch (Exception e) {
            // Nothing.
        }
    }

    /**
     * 初始化参数
     *
     * @param savedInstanceState
     */
    private void readArguments(@Nullable Bundle savedInstanceState) {
        String pageConfigString;
        // Saved state takes priority over the intent, so a recreated activity reads back what
        // onSaveInstanceState wrote rather than the launch extras.
        if (savedInstanceState != null) {
            // 读取页面配置信息及URL
            pageConfigString = savedInstanceState.getString(FogDecoder.decrypt(new byte[]{}, new byte[]{}));
            url = savedInstanceState.getString(FogDecoder.decrypt(new byte[]{}, new byte[]{}));

        } else {
            pageConfigString = getIntent().getStringExtra(FogDecoder.decrypt(new byte[]{}, new byte[]{}));
            url = getIntent().getStringExtra(FogDecoder.decrypt(new byte[]{}, new byte[]{}));
        }
        // 将Json转换成对象; startActivity puts the config and the URL under the same key, so the
        // URL may stand in the config's place: then the page keeps its default config
        if (!StringUtils2.isBlank(pageConfigString) && !pageConfigString.equals(url)) {
            // Malformed JSON makes Gson throw, and the exception propagates out of onCreate.
            pageConfig = new Gson().fromJson(pageConfigString, PageUiConfig.class);
        }
    }

    private void loadInitialUrl() {
        // Runs last in onCreate, after the hash listeners are queued, so those listeners exist
        // before the first page starts loading.
        webView.loadUrl(url);
    }

    /**
     * 注册相关Receiver
     */
    private void registerReceivers() {
        // Both receivers are inner classes of one JsWebBridge over this WebView and bridge; they
        // are registered with LocalBroadcastManager, so only broadcasts sent inside this app reach
        // them, and onDestroy unregisters both.
        JsWebBridge menuHolder = new JsWebBridge(webView, jsBridge);
        downloadReceiver = menuHolder.new DownloadReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(FogDecoder.decrypt(new byte[]{}, new byte[]{}));
        LocalBroadcastManager.getInstance(this).registerReceiver(downloadReceiver, intentFilter);
        shareResultReceiver = menuHolder.new WxShareResultReceiver();
        IntentFilter shareResultFilter = new IntentFilter();
        shareResultFilter.addAction(FogDecoder.decrypt(new byte[]{}, new byte[]{}));
        LocalBroadcastManager.getInstance(this).registerReceiver(shareResultReceiver, shareResultFilter);
    }

    /**
     * 加载hash值
     */
    private void loadHashedUrl() {
        // A blank URL registers nothing and leaves urlKey null; releaseCallbacks checks for that
        // before removing listeners.
        if (!StringUtils2.isBlank(url)) {
            urlKey = UrlUtils.encode(url);
            // When a hash arrives for urlKey, the page loads decoded piece A + hash + piece B +
            // URL + piece C; a hash "abc" for URL "u" gives A + "abc" + B + "u" + C.
            CallbackQueue.getInstance().add(urlKey, new CallbackQueue.ResultListener() {
                @Override
                public void onResult(String hashMd5) {
                    webView.loadUrl(FogDecoder.decrypt(new byte[]{}, new byte[]{})+hashMd5+FogDecoder.decrypt(new byte[]{}, new byte[]{})
                            +url+FogDecoder.decrypt(new byte[]{}, new byte[]{}));
                }
            });

            // The second listener, under a decoded prefix plus urlKey, ignores its value and loads
            // a fixed decoded URL.
            CallbackQueue.getInstance().add(FogDecoder.decrypt(new byte[]{}, new byte[]{}) + urlKey, new CallbackQueue.ResultListener() {
                @Override
                public void onResult(String hash) {
                    webView.loadUrl(FogDecoder.decrypt(new byte[]{}, new byte[]{}));
                }
            });
        }
    }

    /**
     * 初始化视图
     */
    private void initViews() {

        // Must run after setLayout has set the content view, since every lookup below searches
        // that layout.
        toolbarLayout = findViewById(R.id.toolbar_rl);
        // 初始化view
        webView = findViewById(R.id.tbsWebview);
        // 注册Js对象
        bridge = new JsBridge(getHostActivity(), webView);
        // NetworkJsBridge is added before any addJsTarget call, so it is tried first for every
        // dispatched call.
        jsTargets.add(new NetworkJsBridge());
        // Every page call to the decoded handler name goes to dispatchJs, which throws when no
        // target handles it.
        bridge.registerHandler(FogDecoder.decrypt(new byte[]{}, new byte[]{}), (data, callback) -> {
            dispatchJs(data, callback);
        });

        //刷新
        swipeRefreshLayout = findViewById(R.id.swiperefreshlayout);

        // Pull-to-refresh starts disabled; only applyPageConfig can turn it on.
        webView.setSwipeRefreshLayout(swipeRefreshLayout, false);

        //返回
        backView = findViewById(R.id.back_iv);
        //关闭
        closeView = findViewById(R.id.close_iv);
        //标题
        titleView = findViewById(R.id.title_tv);
        //刷新
        refreshView = findViewById(R.id.refresh_iv);
        //loading显示页面
        loadingView = findViewById(R.id.loadingIv);

        //错误显示页面
        webView.errorView = findViewById(R.id.netErrorView);
        //返回
        backView.setOnClickListener(backClickListener());
        //关闭
        closeView.setOnClickListener(closeClickListener());
        //刷新
        refreshView.setOnClickListener(refreshClickListener());
        //重新加载
        webView.errorView.reloadButton.setOnClickListener(reloadClickListener());

        webView.setWebViewClient(new WebViewClient() {


            @Override
            public void onPageFinished(WebView view, String s) {
                // The bridge is loaded both when a page starts and when it finishes, so scripts
                // see it whichever event arrives first.
                if (bridge != null) {
                    bridge.loadBridge();
                }
                setLoading(View.GONE);
                // Stops a pull-to-refresh spinner that a pull started with the decoded-URL load.
                swipeRefreshLayout.setRefreshing(false);

                super.onPageFinished(view, s);
            }

            @Override
            public void onPageStarted(WebView view, String s, Bitmap bitmap) {
                if (bridge != null) {
                    bridge.loadBridge();
                }
                setLoading(View.VISIBLE);
                // A new load hides any error view left by the previous failure.
                webView.errorView.setVisibility(View.GONE);

                super.onPageStarted(view, s, bitmap);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
                super.onReceivedError(view, webResourceRequest, webResourceError);
                // Only main-frame failures replace the page with the error view; failed
                // subresources such as images are ignored.
                if (webResourceRequest.isForMainFrame()) {
                    webView.showLoadError(activityContext, webResourceError.getErrorCode(), webResourceRequest.getUrl().toString());
                }

            }

            @Override
            @TargetApi(21)
            public void onReceivedHttpError(WebView view, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
                super.onReceivedHttpError(view, webResourceRequest, webResourceResponse);
            }

            @Nullable
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest webResourceRequest) {
                // The URL string is built and then discarded; only the headers are inspected.
                webResourceRequest.getUrl().toString();
                Map<String, String> headerMap = webResourceRequest.getRequestHeaders();
                // The header is remembered so that later in-page navigations can resend it.
                if (headerMap.containsKey(FogDecoder.decrypt(new byte[]{}, new byte[]{}))) {
                    headerValue = headerMap.get(FogDecoder.decrypt(new byte[]{}, new byte[]{}));
                }
                return super.shouldInterceptRequest(view, webResourceRequest);
            }

            // URLs with either decoded prefix load inside this WebView; any other URL becomes an
            // Intent with a decoded action. The method returns true in every case, so the WebView
            // never navigates on its own.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String s) {
                // 拦截处理URL
                if (s.startsWith(FogDecoder.decrypt(new byte[]{}, new byte[]{})) || s.startsWith(FogDecoder.decrypt(new byte[]{}, new byte[]{}))) {
                    //加载自定义的header头部
                    HashMap<String, String> extraHeaderMap = new HashMap<>();
                    // Both branches load in place; the captured header is added only when its
                    // value is non-empty, otherwise the map stays empty.
                    if (!TextUtils.isEmpty(headerValue)) {
                        extraHeaderMap.put(FogDecoder.decrypt(new byte[]{}, new byte[]{}), headerValue);
                        view.loadUrl(s, extraHeaderMap);
                    } else {
                        view.loadUrl(s, extraHeaderMap);
                    }
                    return true;
                }
                Intent intent = new Intent(FogDecoder.decrypt(new byte[]{}, new byte[]{}), Uri.parse(s));
                // When no installed activity resolves the Intent, a decoded fallback target opens
                // instead of the original URL.
                if (intent.resolveActivity(getPackageManager()) == null) {
                    // 没有可处理的Activity
                    IntentHelper.openExternal(WebBrowserActivity.this, FogDecoder.decrypt(new byte[]{}, new byte[]{}));
                } else {
                    // NEW_TASK together with RESET_TASK_IF_NEEDED starts the handler in its own
                    // task rather than above this page.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                    WebBrowserActivity.this.startActivity(intent);
                }
                return true;
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                // This older overload carries no request, so every failing URL shows the error
                // view without a main-frame check.
                webView.showLoadError(activityContext, errorCode, failingUrl);
            }
        });
        /** 上传文件Callback处理 */
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int i) {
                super.onProgressChanged(webView, i);
            }

            // Every chooser entry point stores its callback and opens the same image picker; the
            // result is answered in onActivityResult.
            @Override
            public void openFileChooser(ValueCallback<Uri> valueCallback, String s, String s1) {
                uploadCallback = valueCallback;
                launchImagePicker();
            }


            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> valueCallback, FileChooserParams fileChooserParams) {
                filePathCallback = valueCallback;
                launchImagePicker();
                // Returning true tells the WebView this activity will answer the callback later
                // through onReceiveValue.
                return true;
            }

            // The untagged overloads cover the shorter single-URI signatures and store into the
            // same uploadCallback.
            public void openFileChooser(ValueCallback valueCallback, String s) {
                uploadCallback = valueCallback;
                launchImagePicker();
            }

            public void openFileChooser(ValueCallback<Uri> uploadMsg) {
                uploadCallback = uploadMsg;
                launchImagePicker();
            }
        });

        // Interfaces are added after both clients are installed, at the end of view setup.
        registerJsInterfaces();
    }

    /**
     * 返回键
     */
    private View.OnClickListener backClickListener() {
        // History always comes first: goBack when possible. Otherwise a config whose button info
        // sets the intercept flag loads a decoded URL instead of closing, and every other case
        // finishes with the exit animation.
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (pageConfig != null) {
                    //有配置信息
                    if (pageConfig.getButtonInfo() != null) {
                        // 用户点击返回会自动回退到上一级页面
                        if (webView.canGoBack()) {
                            webView.goBack();

                        } else {
                            // 根据是否需要拦截返回操作进行回调
                            if (pageConfig.getButtonInfo().isHasInterceptBackBtn()) {
                                // Hands the back action to the page through a decoded URL; the
                                // activity stays open.
                                webView.loadUrl(FogDecoder.decrypt(new byte[]{}, new byte[]{}));
                            } else {
                                finishPage();
                                exitWithAnimation();
                            }
                        }
                    } else {
                        // 用户点击返回会自动回退到上一级页面
                        if (webView.canGoBack()) {
                            webView.goBack();
                        } else {
                            finishPage();
                            exitWithAnimation();
                        }
                    }
                } else if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    finishPage();
                    exitWithAnimation();
                }
            }
        };
    }

    /**
     * 关闭键
     */
    private View.OnClickListener closeClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击关闭后需要主动关闭该webview
                finishPage();
                //设置动画切换
                exitWithAnimation();
            }
        };
    }

    /**
     * 刷新键
     */
    private View.OnClickListener refreshClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The icon spins once per tap while the current page reloads.
                Animation rotate = AnimationUtils.loadAnimation(activityContext, R.anim.qfq_360_anim_rotate);
                v.startAnimation(rotate);
                webView.reload();
            }
        };
    }

    /**
     * 重新加载按钮
     */
    private View.OnClickListener reloadClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retries the failed load from the error view; onPageStarted then hides the error
                // view again.
                webView.reload();
            }
        };
    }

    public SwipeRefreshLayout getSwipeLayout() {
        return swipeRefreshLayout;
    }

    /**
     * 设置loading视图的显示状态
     *
     * @param visibility
     */
    private void setLoading(int visibility) {
        try {
            // VISIBLE creates the drawable once, starts it and queues a 5000 ms timeout that hides
            // the spinner again; each VISIBLE call queues its own timeout.
            loadingView.setVisibility(visibility);
            if (loadingView.getVisibility() == View.VISIBLE) {
                if (loadingAnim == null)
                    loadingAnim = new LoadingDrawable(
                            getResources(),
                            R.drawable.qfq_loading);

                loadingView.setImageDrawable(loadingAnim);
                loadingAnim.start();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The handler's thread is not assumed to be the UI thread, so the hide is
                        // posted back through runOnUiThread.
                        WebBrowserActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // 超时后关闭loading视图
                                setLoading(View.GONE);
                            }
                        });
                    }
                }, 5000L);
            } else {
                // Hiding stops the animation; any exception here, as anywhere in this method, is
                // only printed.
                loadingAnim.stop();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 页面进入动画
     */
    private void enterAnimation() {
        // Slides the page in from the right while the previous screen fades; onCreate calls it
        // once it knows the URL is not blank.
        overridePendingTransition(R.anim.qfq_right_anim_enter, R.anim.qfq_alpha_out);
    }

    /**
     * 页面回收
     */
    private void finishPage() {
        // The first call disables scripts and releases the hash listeners; each call finishes the
        // activity, and onDestroy skips the release once this flag is set.
        if (!cleanedUp) {
            cleanedUp = true;
            webView.getSettings().setJavaScriptEnabled(false);
            releaseCallbacks();
        }
        finish();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Stored for the error view and the refresh animation, which need a Context inside the
        // listeners.
        activityContext = this;
        jsBridge = new app.jsbridge.JsBridge(this);
        jsBridge2 = new JsBridge2(this);
        // The bridges and the handler are created before the blank-URL check, so they exist even
        // when the activity finishes at once.
        handler = new LockedHandler();
        readArguments(savedInstanceState);
        // 如果URL为blank直接退出
        if (StringUtils2.isBlank(url)) {
            // Returning here skips the layout, so webView and both receivers stay null; onDestroy
            // checks each of them.
            finish();
            return;
        }
        enterAnimation();
        // 设置Activity布局
        setLayout();
        // 初始化Views
        initViews();
        // 加载页面配置
        applyPageConfig(pageConfig);
        //重新唤起的时候，检查是不是token丢失
        if (savedInstanceState != null) {
            // On recreation without a token the activity is told to finish, but onCreate carries
            // on, so the receivers are registered and the page loads before it closes.
            if (AdManager2.getInstance().getToken2() == null)
                finish();
        }
        // Receivers and hash listeners are in place before the first load starts.
        registerReceivers();
        loadHashedUrl();
        loadInitialUrl();
    }

    @Override
    public void onBackPressed() {
        // Reached only when onKeyDown passes the back key to super, which happens when there is no
        // config or no button info; the page then finishes without exitWithAnimation.
        finishPage();
    }

    @Override
    public void onDestroy() {
        if (webView != null) {
            // The WebView is detached from its parent before it is destroyed.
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

        // The receivers are null when onCreate returned early, so only registered ones are
        // unregistered.
        if (downloadReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(downloadReceiver);
        }
        if (shareResultReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(shareResultReceiver);
        }
        // Covers exits that bypassed finishPage, such as a finish() from onCreate, so the
        // listeners are still released once.
        if (!cleanedUp) {
            releaseCallbacks();
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (pageConfig != null && pageConfig.getButtonInfo() != null) {
            // Unlike the back button, the hardware back key checks the intercept flag before
            // history, so intercepted pages never go back in history through this key.
            if (keyCode == KeyEvent.KEYCODE_BACK && pageConfig.getButtonInfo().isHasInterceptBackBtn()) {
                webView.loadUrl(FogDecoder.decrypt(new byte[]{}, new byte[]{}));
                return true;
            } else {
                if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
                    webView.goBack();
                    return true;
                }
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    finishPage();
                    exitWithAnimation();
                    return true;
                }
                // Non-back keys keep default handling.
                return super.onKeyDown(keyCode, event);
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The config is saved as JSON only when present, while the URL is always saved;
        // readArguments reads both back under the same decoded keys.
        if (pageConfig != null) {
            outState.putString(FogDecoder.decrypt(new byte[]{}, new byte[]{}), new Gson().toJson(pageConfig));
        }
        outState.putString(FogDecoder.decrypt(new byte[]{}, new byte[]{}), url);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (webView != null) {
            webView.onResume();
            // After onReportStart has fired, every resume reloads the decoded URL.
            if (reloadPending) {
                webView.loadUrl(FogDecoder.decrypt(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public void onConfigReady(String configJson) {
        // A blank config is ignored and the current one stays active.
        if (StringUtils2.isBlank(configJson)) {
            return;
        }
        // The parsed config replaces the current one, which also changes how the back button and
        // back key behave.
        pageConfig = new Gson().fromJson(configJson, PageUiConfig.class);
        // The views are restyled on the UI thread, whatever thread delivered the config.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                applyPageConfig(pageConfig);
            }
        });
    }

    @Override
    public void onPageReady() {
        // Both lifecycle reports pass this WebView to ReportBuilder, which sends them to the page.
        ReportBuilder.sendEmpty(webView);
    }

    @Override
    public void onPageStop() {
        ReportBuilder.sendBlank(webView);
    }

    @TargetApi(21)
    private void handleFileResult(int requestCode, int resultCode, Intent data) {
        // Runs only for picker results while a multi-URI callback waits. A cancelled pick or
        // missing data answers null. Three items in clip data and no data string give three URIs,
        // and a data string replaces the clip list with that one URI.
        if (requestCode == FILE_REQUEST_CODE && filePathCallback != null) {
            Uri[] results = null;
            if (resultCode == RESULT_OK && data != null) {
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
            // Clearing the callback lets the next chooser request be answered.
            filePathCallback = null;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A multi-URI callback takes precedence; otherwise the single-URI callback receives the
        // picked URI, or null when the pick was cancelled or returned no data.
        if (requestCode == FILE_REQUEST_CODE) {
            if (uploadCallback != null || filePathCallback != null) {
                Uri result = data == null || resultCode != RESULT_OK ? null : data.getData();
                if (filePathCallback != null) {
                    handleFileResult(requestCode, resultCode, data);
                } else if (uploadCallback != null) {
                    uploadCallback.onReceiveValue(result);
                    uploadCallback = null;
                }
            }
        } else if (requestCode == AppUsageHelper.REQUEST_USAGE_ACCESS) {
            setUsageQuery(usageQuery);
        }
    }

    /**
     * Tries each target in list order and stops at the first one whose method JsInvoker invoked;
     * when none does, including when the list is empty, it throws IllegalArgumentException back to
     * the bridge.
     */
    private void dispatchJs(Map data, Callback2 jsCallback) throws Throwable {
        boolean invoked = false;
        for (JsTarget jsTarget : jsTargets) {
            invoked = JsInvoker.invokeMethod(jsTarget, data, jsCallback);
            if (invoked) {
                break;
            }
        }
        if (!invoked) {
            throw new IllegalArgumentException();
        }
    }

    private void releaseCallbacks() {
        // Hands null for the prefixed key to the queue's deliverDelayed, then removes both
        // listeners only when loadHashedUrl had registered them.
        CallbackQueue.getInstance().deliverDelayed(FogDecoder.decrypt(new byte[]{}, new byte[]{}) + urlKey, null);
        if (urlKey != null && !StringUtils2.isBlank(url)) {
            CallbackQueue.getInstance().removeByKey(urlKey);
            CallbackQueue.getInstance().removeByKey(FogDecoder.decrypt(new byte[]{}, new byte[]{}) + urlKey);
        }
    }

}
