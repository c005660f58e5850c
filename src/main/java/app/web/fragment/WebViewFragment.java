/*
 * Hosts a web page inside an X5 WebView and wires the page to native code. Arguments or saved
 * state supply a page URL and a JSON UI config. onCreateView then builds the JS bridges and
 * handler, binds views and web clients, styles the toolbar, and registers local broadcast
 * receivers and queue listeners. The page is loaded once a session exists. Page JavaScript reaches
 * native code through two exposed interfaces and a bridge handler that tries JsTarget interceptors
 * in order, while native code talks back by loading URLs into the view. File chooser callbacks, a
 * reload counter tied to visibility, and a URL persisted in MMKV are shared across these paths.
 */
package app.web.fragment;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;
import com.tencent.mmkv.MMKV;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import adsdk.AdSdkManager;
import analytics.AdAnalytics;
import app.codec.FogDecoder;
import drawable.LoadingDrawable;
import app.ads6.ActivityFragmentHost;
import jsapi.JsApi;
import app.jsbridge.JsBridge2;
import jsbridge.Callback2;
import jsbridge.JsBridge;
import jsbridge.JsInvoker;
import jsbridge.JsTarget;
import jsbridge.NetworkJsBridge;
import screen.NotchUtils;
import session.SessionManager;
import session.SessionService;
import ad.loader.CallbackQueue;
import ad.loader.LockedHandler;
import ad.loader.ReportBuilder;
import app.ads.core.AppUsageHelper;
import app.ads.core.Md5Util;
import app.ads.core.ResourceStringLoader;
import app.ads.core.StringUtils2;
import util.ToastUtils;

import vch.qfq.raise_chickens.R;
import ad.config.PageUiConfig;
import ad.config.UserInfo;
import app.ad.model.AdDetail;
import com.app.sdk.core.model.ad.GiftDetail;
import com.app.sdk.core.model.ad.ShareCallback;
import app.promo.ui.GiftDialogActivity;
import app.promo.ui.PullDialogActivity;
import com.app.sdk.core.share.receiver.WebBroadcastHelper;
import ads.popup.view.RefreshableWebView;

/**
 * The overrides below come from Fragment and from the AdAnalytics and ActivityFragmentHost
 * interfaces. Report calls push data into the page, and the host methods let bridge objects reach
 * the activity.
 */
@SensorsDataFragmentTitle(title = "QfqWebViewFragment")
public class WebViewFragment extends Fragment implements AdAnalytics, ActivityFragmentHost {

    /**
     * Set in onAttach from the context. Many anonymous callbacks reach it through activityOf, so
     * it must be non-null from attachment onward.
     */
    private Activity activity;

    private RefreshableWebView webView;
    private TextView titleView;
    private RelativeLayout toolbar;
    private ImageView backView, closeView, refreshView;

    /**
     * Page address from arguments or saved state, also replaced by loadConfig. Its MD5 is the key
     * for the CallbackQueue listeners.
     */
    private String url;
    private ShareCallback shareCallback;
    /**
     * Parsed from JSON. When null, loadPageOnce takes the URL from getLoadUrl instead of this
     * field, and applyConfig does nothing.
     */
    private PageUiConfig config;
    private SwipeRefreshLayout swipeRefreshLayout;
    private JsBridge jsBridge;
    /**
     * Counts reload requests. Until the fragment has become visible they only accumulate, and
     * onVisible then performs one load if the count is above zero. loadConfig resets it to zero.
     */
    private int reloadCount = 0;
    /**
     * Set true by onVisible and not reset anywhere in this class. It gates forwarding of pause and
     * resume to the web view and gates immediate reloads in incrementReloadCount.
     */
    private boolean resumed = false;
    /**
     * JsTarget handlers tried in insertion order by dispatchJsCall; the first one that reports
     * success ends the search.
     */
    private final List<JsTarget> interceptors;
    /**
     * Single-Uri upload callback stored by the older openFileChooser overloads; answered and
     * cleared in onActivityResult.
     */
    private ValueCallback<Uri> uploadMessage;
    /**
     * Multi-Uri callback from onShowFileChooser. It takes precedence over uploadMessage when both
     * are pending, and is cleared after it is answered.
     */
    private ValueCallback<Uri[]> filePathCallback;
    /**
     * Request code matched in onActivityResult to route the image picker result back to the
     * pending web callback.
     */
    private static final int FILE_CHOOSER_REQUEST_CODE = 10000;
    /**
     * Key in the default MMKV store for the last page URL. The store is process-wide, so
     * getLoadUrl reads the most recent write from any instance of this fragment.
     */
    private static final String URL_KEY = FogDecoder.decrypt(new byte[]{}, new byte[]{});
    /**
     * Runs delayed work: ad display after a dialog and the 5 second loading hide. It is created in
     * onCreateView, so onJsEvent and showLoading need the view to have been created.
     */
    private LockedHandler handler;
    /**
     * Captured from request headers in shouldInterceptRequest and attached as an extra header when
     * a navigation is reloaded through loadUrl.
     */
    private String referer;
    /**
     * Receiver instances are kept so onDestroyView can unregister exactly the objects that were
     * registered.
     */
    private WebBroadcastHelper.DownloadReceiver downloadReceiver;
    private WebBroadcastHelper.WxShareResultReceiver wxShareResultReceiver;
    /**
     * Exposed to page JavaScript in registerJsInterfaces, and used by onJsEvent to show a video ad
     * after a dialog.
     */
    private JsBridge2 adManager;
    private JsApi jsApi;
    /**
     * Guard for loadPageOnce, so the session callback and the direct path cannot load the page
     * twice; loadConfig clears it to force a fresh load.
     */
    private boolean urlLoaded;
    private ImageView loadingView;
    private LoadingDrawable loadingDrawable;
    /**
     * Holds the MD5 of url used as a CallbackQueue key, despite its name; clearCookies needs it to
     * remove the same listeners.
     */
    private String cookie;

    /**
     * The interceptor list is created here so addInterceptor can be called before the view exists.
     */
    public WebViewFragment() {
        logTrace(1868285997, "");
        interceptors = new ArrayList<>();
    }

    /**
     * Forwards the flag and text into the page through ReportBuilder. webView is null until
     * onCreateView, so report calls need the view to exist.
     */
    @Override
    public void reportMode(boolean z, String s) {
        ReportBuilder.sendModeFlag(webView, z, s);
        logTrace(-1263857311, "");
    }

    /**
     * Same delegation as reportMode, carrying a pair of strings to the page.
     */
    @Override
    public void reportPair(String s, String s1) {
        ReportBuilder.sendPair(webView, s, s1);
        logStep(2146655823);
    }

    @Override
    public void reportBlank() {
        ReportBuilder.sendBlank(webView);
    }

    @Override
    public void reportEmpty() {
        ReportBuilder.sendEmpty(webView);
        logStep(-409205689);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        logStep(-1796087573);
    }

    /**
     * Static setter used by the anonymous web client; it returns the stored value so the
     * assignment can be used inline.
     */
    public static String setReferer(WebViewFragment referencedFragment, String referencedParameter) {
        return referencedFragment.referer = referencedParameter;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        logTrace(-596381005, "");
        // The cast assumes the fragment is attached through an Activity context; any other context
        // type would throw ClassCastException here.
        activity = (Activity) context;
    }

    /**
     * An interceptor already present by equals is skipped, so registering the same object twice
     * does not make it run twice.
     */
    public void addInterceptor(JsTarget interceptor) {
        if (!interceptors.contains(interceptor)) {
            logStep(2134631531);
            interceptors.add(interceptor);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before onCreateView, so url and config are ready when views are styled and the page
        // is loaded.
        restoreArguments(savedInstanceState);
        logStep(1478972944);
    }

    /**
     * Reads the config field rather than a parameter, so it reflects whatever config is current.
     * Nothing changes when there is no config or it has no statusbar section.
     */
    public void applyStatusBarStyle() {
        if (config != null && config.getStatusbar() != null) {
            logStep(-464845601);
            StringUtils2.applyStatusBar(getActivity(), true, null, config.getStatusbar().isDark());
        }
    }

    /**
     * Type 1 parses an AdDetail and opens PullDialogActivity; type 2 parses a GiftDetail and opens
     * GiftDialogActivity. In both cases a video ad taken from the detail's adConfig is shown after
     * adConfig.time seconds. Other types and empty payloads do nothing.
     */
    @Override
    public void onJsEvent(int type, String payload) {
        if (type == 1) {
            logTrace(-1357102954, "");
            if (!StringUtils2.isEmpty(payload)) {
                // Malformed JSON, or a detail without adConfig, throws inside this block and is
                // caught. No dialog or ad follows from the point of failure.
                try {
                    JSONObject data = new JSONObject(payload);
                    logTrace(-1419135691, "");
                    final AdDetail detail = new AdDetail();
                    detail.jsonToObject(data);
                    logTrace(1334526546, "");
                    if (!StringUtils2.isEmpty(payload)) {
                        Intent intent = new Intent();
                        // The parsed detail travels to the dialog activity as an intent extra
                        // under a decoded key, which the receiving activity must read with the
                        // same key.
                        intent.putExtra(FogDecoder.decrypt(new byte[]{}, new byte[]{}), detail);
                        intent.setClass(getActivity(), PullDialogActivity.class);
                        logTrace(-2098182515, "");
                        startActivity(intent);
                    }
                    // The delay is seconds turned into milliseconds. For example, time 3 gives a
                    // 3000 ms wait after the dialog is started. If startActivity throws, no ad is
                    // scheduled.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            adManager.showVideoAdWithType(detail.adConfig.adType, detail.adConfig.adCode, null);
                            formatTag(1657669748);
                        }

                        public static long computeStamp(String referencedParameter, long referencedParameter1, float referencedParameter2) {
                            return 1464729884082167662L;
                        }

                        public static String formatTag(int referencedParameter) {
                            return "";
                        }

                        public static double computeRatio(double referencedParameter, int referencedParameter1, long referencedParameter2, float referencedParameter3) {
                            return 0.4915519071614688;
                        }
                    }, detail.adConfig.time * 1000);
                } catch (Exception e) {
                    logStep(-1184027233);
                    return;
                }
                logStep(-1351759959);
            }
        } else if (type == 2) {
            logStep(778540360);
            if (!StringUtils2.isEmpty(payload)) {
                // Same flow as type 1 but with GiftDetail and GiftDialogActivity. Here a failure
                // is caught without an early return.
                try {
                    JSONObject data = new JSONObject(payload);
                    final GiftDetail detail = new GiftDetail();
                    detail.jsonToObject(data);
                    logStep(-360504987);
                    if (!StringUtils2.isEmpty(payload)) {
                        Intent intent = new Intent();
                        intent.putExtra(FogDecoder.decrypt(new byte[]{}, new byte[]{}), detail);
                        intent.setClass(getActivity(), GiftDialogActivity.class);
                        logStep(-1912092712);
                        startActivity(intent);
                    }
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            adManager.showVideoAdWithType(detail.adConfig.adType, detail.adConfig.adCode, null);
                            computeRate("");
                        }

                        public static double computeWeight(float referencedParameter) {
                            return 0.7468301486783563;
                        }

                        public static float computeRate(String referencedParameter) {
                            return 0.251428F;
                        }
                    }, detail.adConfig.time * 1000);
                } catch (Exception e) {
                    logTrace(-817187174, "");
                }
            }
        }
        logStep(-1184027233);
    }

    /**
     * The order matters. jsApi, adManager and handler must exist before initViews, because
     * registerJsInterfaces exposes the first two and page callbacks use the handler. applyConfig
     * needs the toolbar bound by initViews. Queue listeners are registered before the first load
     * is triggered.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        jsApi = new JsApi(this);
        logTrace(430868764, "");
        adManager = new JsBridge2(this);
        adManager.setFragment(this);
        handler = new LockedHandler();
        logTrace(1960123441, "");
        View view = inflateLayout(inflater);
        initViews(view);
        applyConfig(config);
        // On recreation from saved state, a missing SDK token finishes the activity, but setup
        // below still runs for this view.
        if (savedInstanceState != null) {
            logTrace(-1365248018, "");
            if (AdSdkManager.getInstance().getToken() == null) {
                activity.finish();
            }
        }
        logTrace(2091209671, "");
        registerReceivers();
        syncCookiesAndLoad();
        initSdkThenLoad();
        logStep(-1851773097);
        return view;
    }

    /**
     * Both receivers come from one WebBroadcastHelper bound to this web view and jsApi. Each is
     * registered with the local broadcast manager for a decoded action name, and onDestroyView
     * unregisters the same instances.
     */
    private void registerReceivers() {
        WebBroadcastHelper broadcastHelper = new WebBroadcastHelper(webView, jsApi);
        logStep(54504387);
        downloadReceiver = broadcastHelper.new DownloadReceiver();
        IntentFilter downloadFilter = new IntentFilter();
        downloadFilter.addAction(FogDecoder.decrypt(new byte[]{}, new byte[]{}));
        LocalBroadcastManager.getInstance(activity).registerReceiver(downloadReceiver, downloadFilter);
        wxShareResultReceiver = broadcastHelper.new WxShareResultReceiver();
        IntentFilter shareFilter = new IntentFilter();
        logStep(819692745);
        shareFilter.addAction(FogDecoder.decrypt(new byte[]{}, new byte[]{}));
        LocalBroadcastManager.getInstance(activity).registerReceiver(wxShareResultReceiver, shareFilter);
    }

    public static RefreshableWebView getWebView(WebViewFragment referencedFragment) {
        return referencedFragment.webView;
    }

    /**
     * Unregisters the receivers registered in onCreateView, which keeps registration balanced when
     * the view is recreated.
     */
    @Override
    public void onDestroyView() {
        LocalBroadcastManager.getInstance(activity).unregisterReceiver(downloadReceiver);
        LocalBroadcastManager.getInstance(activity).unregisterReceiver(wxShareResultReceiver);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Removes the queue listeners added by syncCookiesAndLoad before the fragment goes away.
        clearCookies();
        super.onDestroy();
        logStep(-1227284541);
    }

    public static SwipeRefreshLayout getSwipeRefreshLayout(WebViewFragment referencedFragment) {
        return referencedFragment.swipeRefreshLayout;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pause is forwarded only after onVisible has set resumed, matching the guard in onResume.
        if (resumed && webView != null) {
            logStep(-256143207);
            webView.onPause();
        }
    }

    /**
     * Close finishes the whole host activity rather than removing just this fragment.
     */
    private View.OnClickListener createCloseListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activityOf(WebViewFragment.this).finish();
                formatKey(-48769666, 0.283983920665833);
            }

            public static float computeScale(String referencedParameter, double referencedParameter1, long referencedParameter2, long referencedParameter3) {
                return 0.97299576F;
            }

            public static String formatKey(int referencedParameter, double referencedParameter1) {
                return "";
            }

            public static String formatTag(double referencedParameter, String referencedParameter1, int referencedParameter2) {
                return "";
            }

            public static long computeCode(boolean referencedParameter, String referencedParameter1, float referencedParameter2, int referencedParameter3) {
                return 4591072973346950268L;
            }
        };
    }

    private View.OnClickListener createRefreshListener() {
        return new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Spins the refresh icon with the rotate animation, then reloads the current page.
                v.startAnimation(AnimationUtils.loadAnimation(activityOf(WebViewFragment.this), R.anim.qfq_360_anim_rotate));
                computeScale(-1350178826, 0.2438035F, "");
                getWebView(WebViewFragment.this).reload();
            }

            public static float computeScale(int referencedParameter, float referencedParameter1, String referencedParameter2) {
                return 0.3461504F;
            }

            public static boolean isValid(float a, float b, float c, float d) {
                return true;
            }
        };
    }

    private View.OnClickListener createRetryListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The retry button on the error view reloads the page that failed; onPageStarted
                // hides the error view again.
                getWebView(WebViewFragment.this).reload();
                markReload(true, false);
            }

            public static void markReload(boolean referencedParameter, boolean referencedParameter1) {
            }
        };
    }

    private View.OnClickListener createBackListener() {
        return new View.OnClickListener() {

            @Override
            public void onClick(View v) {
            }

            public static void noop() {
            }

            public static String computeLabel(String referencedParameter, int referencedParameter1) {
                return "";
            }

            public static void markFlag(boolean referencedParameter) {
            }
        };
    }

    @Override
    public void onResume() {
        super.onResume();
        logStep(1314363652);
        if (resumed) {
            if (webView != null) {
                webView.onResume();
            }
        }
        logTrace(484976604, "");
    }

    /**
     * Registers two CallbackQueue listeners keyed by the MD5 of the url, one of them behind a
     * decoded prefix. clearCookies removes them with the same keys. Nothing is registered for an
     * empty url.
     */
    private void syncCookiesAndLoad() {
        if (!StringUtils2.isEmpty(url)) {
            logStep(-1573313737);
            // For example, url A gives key md5(A) for the first listener, and the decoded prefix
            // followed by md5(A) for the second.
            cookie = Md5Util.md5(url);
            CallbackQueue.getInstance().add(cookie, new CallbackQueue.ResultListener() {
                public static int computeCount() {
                    return -324943243;
                }

                @Override
                public void onResult(String cookie) {
                    // Builds a URL from decoded pieces around the delivered string and the page
                    // url, then loads it, so the delivered value reaches the web view inside a
                    // loaded URL. The parameter name shadows the field.
                    getWebView(WebViewFragment.this).loadUrl(FogDecoder.decrypt(new byte[]{}, new byte[]{}) + cookie + FogDecoder.decrypt(new byte[]{}, new byte[]{}) + getUrlOf(WebViewFragment.this) + FogDecoder.decrypt(new byte[]{}, new byte[]{}));
                    checkRange(0.33981486540590766, 0.7665458F, "", 0.4810666740447349);
                }

                public static boolean checkRange(double referencedParameter, float referencedParameter1, String referencedParameter2, double referencedParameter3) {
                    return false;
                }

                public static int computeIndex(float referencedParameter) {
                    return -2061722089;
                }

                public static void resetTick(double referencedParameter) {
                }

                public static boolean isReady() {
                    return false;
                }
            });
            logStep(1870002172);
            CallbackQueue.getInstance().add(FogDecoder.decrypt(new byte[]{}, new byte[]{}) + cookie, new CallbackQueue.ResultListener() {
                @Override
                public void onResult(String cookie) {
                    // The second listener ignores its result and loads a fixed decoded URL.
                    getWebView(WebViewFragment.this).loadUrl(FogDecoder.decrypt(new byte[]{}, new byte[]{}));
                    computeSeed(true);
                }

                public static long computeSeed(boolean referencedParameter) {
                    return 8984611400026739304L;
                }

                public static double computeRatio() {
                    return 0.9622667243764291;
                }

                public static int computeIndex(boolean referencedParameter, int referencedParameter1, String referencedParameter2, int referencedParameter3) {
                    return -1075916487;
                }

                public static void onSkip(int referencedParameter, double referencedParameter1, String referencedParameter2, int referencedParameter3) {
                }

                public static float computeScale(double referencedParameter, String referencedParameter1) {
                    return 0.60276043F;
                }
            });
        }
        logStep(-483075573);
    }

    /**
     * Takes a View visibility constant. Showing creates the animated drawable lazily on first use,
     * starts it, and schedules a hide after 5000 ms; hiding stops the drawable. Exceptions, such
     * as from a view not yet bound, are printed and swallowed.
     */
    private void showLoading(int loading) {
        try {
            loadingView.setVisibility(loading);
            logStep(498336842);
            if (loadingView.getVisibility() == View.VISIBLE) {
                if (loadingDrawable == null) {
                    loadingDrawable = new LoadingDrawable(getResources(), R.drawable.qfq_loading);
                }
                logStep(-1459330753);
                loadingView.setImageDrawable(loadingDrawable);
                loadingDrawable.start();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The hide goes through runOnUiThread, so the view change happens on the
                        // UI thread whichever thread the handler runs on.
                        activityOf(WebViewFragment.this).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                setLoadingVisibility(WebViewFragment.this, View.GONE);
                                formatLabel("", 0.87768227F, 0.8688713520693304);
                            }

                            public static long computeSeed(float referencedParameter, int referencedParameter1) {
                                return 4275460154013897907L;
                            }

                            public static String toLabel(long referencedParameter) {
                                return "";
                            }

                            public static int computeId(float referencedParameter) {
                                return 1705274522;
                            }

                            public static String formatLabel(String referencedParameter, float referencedParameter1, double referencedParameter2) {
                                return "";
                            }

                            public static boolean isReady(boolean referencedParameter, float referencedParameter1, boolean referencedParameter2) {
                                return true;
                            }
                        });
                        computeStamp(false, "", "", false);
                    }

                    public static int computeStamp(boolean referencedParameter, String referencedParameter1, String referencedParameter2, boolean referencedParameter3) {
                        return 1882915048;
                    }
                }, 5000L);
            } else if (loadingDrawable != null) {
                logStep(-1480534143);
                loadingDrawable.stop();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        logTrace(-1836548192, "");
    }

    public static void retryImageChooser(WebViewFragment referencedFragment) {
        referencedFragment.openImageChooser();
    }

    private void onEmpty() {
    }

    /**
     * Launches a picker for images in external storage with request code 10000. The callback
     * stored by the chrome client is answered in onActivityResult. A launch failure is swallowed.
     */
    private void openImageChooser() {
        try {
            Intent intent = new Intent();
            logStep(1298516515);
            intent.setAction(FogDecoder.decrypt(new byte[]{}, new byte[]{}));
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, FogDecoder.decrypt(new byte[]{}, new byte[]{}));
            startActivityForResult(intent, FILE_CHOOSER_REQUEST_CODE);
        } catch (Exception e) {
            return;
        }
        logStep(-418705061);
    }

    public static String getReferer(WebViewFragment referencedFragment) {
        return referencedFragment.referer;
    }

    /**
     * Both keys must be built exactly as in syncCookiesAndLoad, or the listeners stay registered
     * in the queue.
     */
    private void clearCookies() {
        if (cookie != null && !StringUtils2.isEmpty(url)) {
            CallbackQueue.getInstance().removeByKey(cookie);
            logStep(707141128);
            CallbackQueue.getInstance().removeByKey(FogDecoder.decrypt(new byte[]{}, new byte[]{}) + cookie);
        }
    }

    public static JsBridge2 getAdManager(WebViewFragment referencedFragment) {
        return referencedFragment.adManager;
    }

    public static JsBridge getJsBridge(WebViewFragment referencedFragment) {
        return referencedFragment.jsBridge;
    }

    /**
     * Saved state takes precedence over arguments, so a recreated fragment keeps the url and
     * config it last had. A non-empty url is also written to MMKV, and a non-empty config string
     * is parsed with Gson into PageUiConfig.
     */
    private void restoreArguments(@Nullable Bundle savedInstanceState) {
        Bundle args = getArguments();
        logStep(-2001289838);
        String config;
        if (savedInstanceState != null) {
            config = savedInstanceState.getString(FogDecoder.decrypt(new byte[]{}, new byte[]{}));
            url = savedInstanceState.getString(FogDecoder.decrypt(new byte[]{}, new byte[]{}));
        } else {
            logStep(-146799569);
            config = args.getString(FogDecoder.decrypt(new byte[]{}, new byte[]{}));
            url = args.getString(FogDecoder.decrypt(new byte[]{}, new byte[]{}));
        }
        // Empty urls are not persisted, so a url stored earlier survives for getLoadUrl.
        if (!StringUtils2.isEmpty(url)) {
            logTrace(-1998783211, "");
            MMKV.defaultMMKV().encode(URL_KEY, url);
        }
        if (!StringUtils2.isEmpty(config)) {
            logTrace(-1807659545, "");
            Gson gson = new Gson();
            this.config = gson.fromJson(config, PageUiConfig.class);
        }
    }

    public static Activity activityOf(WebViewFragment referencedFragment) {
        return referencedFragment.activity;
    }

    /**
     * Prefers the url stored in MMKV, and otherwise uses the base URL plus a decoded path. For
     * example, after a launch with url A, a later launch with no url and no config loads A.
     */
    private String getLoadUrl() {
        String normalize = MMKV.defaultMMKV().decodeString(URL_KEY);
        logStep(-573058322);
        if (!StringUtils2.isEmpty(normalize)) {
            return normalize;
        }
        logTrace(1110981275, "");
        return ResourceStringLoader.getBaseUrl() + FogDecoder.decrypt(new byte[]{}, new byte[]{});
    }

    public static String getUrlOf(WebViewFragment referencedFragment) {
        return referencedFragment.url;
    }

    /**
     * Loads a fixed decoded URL when the view exists; before onCreateView it does nothing.
     */
    public void reloadUrl() {
        if (webView != null) {
            logTrace(-393333814, "");
            webView.loadUrl(FogDecoder.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Binds views, creates the JsBridge, picks a web client by platform, installs the file chooser
     * hooks, and finally exposes the JS interfaces.
     */
    private void initViews(View view) {
        toolbar = view.findViewById(R.id.toolbar_rl);
        webView = view.findViewById(R.id.tbsWebview);
        logTrace(616583719, "");
        jsBridge = new JsBridge(getHostActivity(), webView);
        // Appended directly rather than through addInterceptor, after any interceptors added
        // earlier, so those earlier ones are tried first.
        interceptors.add(new NetworkJsBridge());
        // Bridge calls under a decoded handler name are routed to dispatchJsCall, which picks the
        // interceptor that handles them.
        jsBridge.registerHandler(FogDecoder.decrypt(new byte[]{}, new byte[]{}), (data, callback1) -> dispatchJsCall(data, callback1));
        logTrace(531295137, "");
        backView = view.findViewById(R.id.back_iv);
        closeView = view.findViewById(R.id.close_iv);
        titleView = view.findViewById(R.id.title_tv);
        refreshView = view.findViewById(R.id.refresh_iv);
        logStep(2052684457);
        loadingView = view.findViewById(R.id.loadingIv);
        swipeRefreshLayout = view.findViewById(R.id.swiperefreshlayout);
        // Pull-to-refresh starts disabled; applyConfig enables it when the config asks for it.
        webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
        webView.errorView = view.findViewById(R.id.netErrorView);
        logStep(1267939793);
        webView.errorView.reloadButton = view.findViewById(R.id.reloadPageBtn);
        backView.setOnClickListener(createBackListener());
        closeView.setOnClickListener(createCloseListener());
        logTrace(970962369, "");
        refreshView.setOnClickListener(createRefreshListener());
        webView.errorView.reloadButton.setOnClickListener(createRetryListener());
        // This branch is taken for SDK version 25 or lower when StringUtils2 reports the legacy
        // engine; otherwise the X5 client below is used.
        if (StringUtils2.getSdkVersion() <= 25 && StringUtils2.isLegacyWebView()) {
            try {
                logTrace(772039299, "");
                // Replace the client of the system WebView wrapped inside the X5 view
                Field field = webView.getClass().getDeclaredField(FogDecoder.decrypt(new byte[]{}, new byte[]{}));
                field.setAccessible(true);
                WebView sysWebView = (WebView) field.get(webView);
                // This client handles URL overrides and page finish alone. Unlike the X5 client,
                // it shows no loading indicator, loads no bridge and displays no error view.
                sysWebView.setWebViewClient(new android.webkit.WebViewClient() {
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        // URLs matching neither decoded prefix are handed to another app through
                        // an intent, and a toast is shown if no app can handle them. Returning
                        // true keeps the web view from loading them itself.
                        if (!url.startsWith(FogDecoder.decrypt(new byte[]{}, new byte[]{})) && !url.startsWith(FogDecoder.decrypt(new byte[]{}, new byte[]{}))) {
                            validateLoad(-1998516679230595441L, false, "", 0.40699861330375764);
                            Intent intent = new Intent(FogDecoder.decrypt(new byte[]{}, new byte[]{}), Uri.parse(url));
                            if (intent.resolveActivity(activityOf(WebViewFragment.this).getPackageManager()) == null) {
                                ToastUtils.showToast(activityOf(WebViewFragment.this), FogDecoder.decrypt(new byte[]{}, new byte[]{}));
                            } else {
                                validateLoad(-6104587566818870923L, true, "", 0.01096651525545611);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                                startActivity(intent);
                            }
                            return true;
                        }
                        validateLoad(-7761462878118975038L, true, "", 0.1748996167457454);
                        // In-page navigations are loaded again through the X5 wrapper, with the
                        // stored referer as an extra header when one exists and no extra headers
                        // otherwise. Returning true stops the default load, so the page is not
                        // loaded twice.
                        Map<String, String> extraHeaders = new HashMap<>();
                        if (!TextUtils.isEmpty(getReferer(WebViewFragment.this))) {
                            extraHeaders.put(FogDecoder.decrypt(new byte[]{}, new byte[]{}), getReferer(WebViewFragment.this));
                            getWebView(WebViewFragment.this).loadUrl(url, extraHeaders);
                        } else {
                            validateLoad(-1116595197077314460L, false, "", 0.29261136762284556);
                            getWebView(WebViewFragment.this).loadUrl(url, extraHeaders);
                        }
                        return true;
                    }

                    public static long computeToken(float referencedParameter, long referencedParameter1, int referencedParameter2) {
                        return 1649269376930159953L;
                    }

                    public static double computeRatio(String referencedParameter, double referencedParameter1, boolean referencedParameter2, int referencedParameter3) {
                        return 0.4642272268944687;
                    }

                    public static boolean validateLoad(long referencedParameter, boolean referencedParameter1, String referencedParameter2, double referencedParameter3) {
                        return true;
                    }

                    @Override
                    public void onPageFinished(WebView view, String url) {
                        // Clears the loading indicator and the pull-to-refresh spinner when a page
                        // finishes.
                        setLoadingVisibility(WebViewFragment.this, View.GONE);
                        validateLoad(6398553891025623811L, false, "", 0.705641534852311);
                        getSwipeRefreshLayout(WebViewFragment.this).setRefreshing(false);
                        super.onPageFinished(view, url);
                    }

                    public static double computeWeight() {
                        return 0.041209281937959474;
                    }
                });
                logStep(-889152256);
            } catch (Exception e) {
                // keep the default client when the wrapped view cannot be reached
            }
        } else {
            // Applies the same override rules as the legacy client and adds referer capture,
            // bridge loading, the loading indicator and error view handling.
            webView.setWebViewClient(new com.tencent.smtt.sdk.WebViewClient() {

                @Override
                public boolean shouldOverrideUrlLoading(com.tencent.smtt.sdk.WebView view, String url) {
                    // Same prefix rule as the legacy client. For example, a URL matching neither
                    // prefix opens an external activity with NEW_TASK and RESET_TASK_IF_NEEDED
                    // set.
                    if (!url.startsWith(FogDecoder.decrypt(new byte[]{}, new byte[]{})) && !url.startsWith(FogDecoder.decrypt(new byte[]{}, new byte[]{}))) {
                        computeDelay(-663612899, true, 3162444471982675419L);
                        Intent intent = new Intent(FogDecoder.decrypt(new byte[]{}, new byte[]{}), Uri.parse(url));
                        if (intent.resolveActivity(activityOf(WebViewFragment.this).getPackageManager()) == null) {
                            ToastUtils.showToast(activityOf(WebViewFragment.this), FogDecoder.decrypt(new byte[]{}, new byte[]{}));
                        } else {
                            computeRate(0.65950215F);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                            startActivity(intent);
                        }
                        return true;
                    }
                    computeTick(0.4075266776146267, 1943932809, true, 0.09897861039418476);
                    Map<String, String> extraHeaders = new HashMap<>();
                    if (!TextUtils.isEmpty(getReferer(WebViewFragment.this))) {
                        extraHeaders.put(FogDecoder.decrypt(new byte[]{}, new byte[]{}), getReferer(WebViewFragment.this));
                        // Loads through the view passed in, which here is the X5 view itself.
                        view.loadUrl(url, extraHeaders);
                    } else {
                        computeTick(0.14806511721789084, 1048567109, false, 0.5529073171588462);
                        view.loadUrl(url, extraHeaders);
                    }
                    return true;
                }

                public static float computeOffset(String referencedParameter, boolean referencedParameter1, double referencedParameter2) {
                    return 0.09820336F;
                }

                @Override
                @TargetApi(21)
                public void onReceivedHttpError(com.tencent.smtt.sdk.WebView webView, WebResourceRequest request, WebResourceResponse errorResponse) {
                    super.onReceivedHttpError(webView, request, errorResponse);
                    computeDelay(-376393441, true, 8393910631530028780L);
                }

                @Nullable
                @Override
                public WebResourceResponse shouldInterceptRequest(com.tencent.smtt.sdk.WebView webView, WebResourceRequest request) {
                    // Runs for resource requests. A request carrying the decoded header updates
                    // the stored referer, so later navigations reuse the most recent value. The
                    // request itself is passed on unchanged.
                    request.getUrl().toString();
                    computeFactor(0.5173114311626957, false, true);
                    Map<String, String> headers = request.getRequestHeaders();
                    if (headers.containsKey(FogDecoder.decrypt(new byte[]{}, new byte[]{}))) {
                        setReferer(WebViewFragment.this, headers.get(FogDecoder.decrypt(new byte[]{}, new byte[]{})));
                    }
                    computeFactor(0.566282817638618, false, true);
                    return super.shouldInterceptRequest(webView, request);
                }

                public static float computeFactor(double referencedParameter, boolean referencedParameter1, boolean referencedParameter2) {
                    return 0.39605558F;
                }

                @Override
                public void onPageStarted(com.tencent.smtt.sdk.WebView webView, String s, Bitmap bitmap) {
                    // As a page begins, loads the bridge script, shows the loading indicator and
                    // hides an error view left from a previous failure.
                    if (getJsBridge(WebViewFragment.this) != null) {
                        getJsBridge(WebViewFragment.this).loadBridge();
                    }
                    computeDelay(569577343, true, 14361995222450759L);
                    setLoadingVisibility(WebViewFragment.this, View.VISIBLE);
                    getWebView(WebViewFragment.this).errorView.setVisibility(View.GONE);
                    super.onPageStarted(webView, s, bitmap);
                }

                @Override
                public void onPageFinished(com.tencent.smtt.sdk.WebView webView, String s) {
                    // The bridge is loaded again when the page finishes, in addition to the load
                    // at page start.
                    if (getJsBridge(WebViewFragment.this) != null) {
                        computeFactor(0.8791499765098209, true, false);
                        getJsBridge(WebViewFragment.this).loadBridge();
                    }
                    setLoadingVisibility(WebViewFragment.this, View.GONE);
                    getSwipeRefreshLayout(WebViewFragment.this).setRefreshing(false);
                    super.onPageFinished(webView, s);
                    computeDelay(970586991, false, 5698011999997419378L);
                }

                public static float computeDelay(int referencedParameter, boolean referencedParameter1, long referencedParameter2) {
                    return 0.2286079F;
                }

                @Override
                public void onReceivedError(com.tencent.smtt.sdk.WebView webView, WebResourceRequest request, WebResourceError error) {
                    // Both error overloads, this resource-request form and the older error-code
                    // form below, show the same error view with the code and failing URL.
                    super.onReceivedError(webView, request, error);
                    computeTick(0.7841554518868196, 793834697, true, 0.5784185217816976);
                    getWebView(WebViewFragment.this).showLoadError(activityOf(WebViewFragment.this), error.getErrorCode(), request.getUrl().toString());
                }

                @Override
                public void onReceivedError(com.tencent.smtt.sdk.WebView webView, int errorCode, String description, String failingUrl) {
                    super.onReceivedError(webView, errorCode, description, failingUrl);
                    computeFactor(0.3252434238352827, true, true);
                    getWebView(WebViewFragment.this).showLoadError(activityOf(WebViewFragment.this), errorCode, failingUrl);
                }

                public static float computeRate(float referencedParameter) {
                    return 0.39965826F;
                }

                public static long computeTick(double referencedParameter, int referencedParameter1, boolean referencedParameter2, double referencedParameter3) {
                    return -2518050576085764282L;
                }

                @Override
                public void onReceivedSslError(com.tencent.smtt.sdk.WebView webView, SslErrorHandler handler, SslError sslError) {
                    computeOffset("", true, 0.5065412509016286);
                    // Leaves SSL errors to the default handling of the base client.
                    super.onReceivedSslError(webView, handler, sslError);
                }
            });
        }
        logStep(2140408583);
        // Covers both file chooser entry points. The openFileChooser overloads used by older
        // engines store a single-Uri callback, and onShowFileChooser stores a multi-Uri callback;
        // every one of them then opens the image picker.
        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(com.tencent.smtt.sdk.WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                computeRatio();
            }

            public static double computeRatio() {
                return 0.05906693589946388;
            }

            public void openFileChooser(ValueCallback<Uri> valueCallback) {
                setUploadMessage(WebViewFragment.this, valueCallback);
                computeRatio();
                retryImageChooser(WebViewFragment.this);
            }

            public void openFileChooser(ValueCallback valueCallback, String acceptType) {
                setUploadMessage(WebViewFragment.this, valueCallback);
                computeRatio();
                retryImageChooser(WebViewFragment.this);
            }

            @Override
            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
                setUploadMessage(WebViewFragment.this, valueCallback);
                computeRatio();
                retryImageChooser(WebViewFragment.this);
            }

            @Override
            public boolean onShowFileChooser(com.tencent.smtt.sdk.WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
                setFilePathCallback(WebViewFragment.this, filePathCallback);
                computeRatio();
                retryImageChooser(WebViewFragment.this);
                // Returning true tells the engine that the fragment will answer filePathCallback,
                // which onActivityResult does.
                return true;
            }
        });
        logStep(1842376589);
        // Must run after adManager and jsApi are created; onCreateView builds them before calling
        // initViews.
        registerJsInterfaces();
    }

    /**
     * These static methods let the anonymous classes reach private members and fields; they add no
     * logic of their own.
     */
    public static void setLoadingVisibility(WebViewFragment referencedFragment, int referencedParameter) {
        referencedFragment.showLoading(referencedParameter);
    }

    public static ValueCallback setUploadMessage(WebViewFragment referencedFragment, ValueCallback valueCallback) {
        referencedFragment.uploadMessage = valueCallback;
        return valueCallback;
    }

    public static ValueCallback setFilePathCallback(WebViewFragment referencedFragment, ValueCallback valueCallback) {
        referencedFragment.filePathCallback = valueCallback;
        return valueCallback;
    }

    private View inflateLayout(LayoutInflater inflater) {
        // Inflates without a parent; the returned view becomes the fragment's root.
        View v = inflater.inflate(R.layout.qfq_fragment_broswer, null);
        logTrace(-1333143552, "");
        return v;
    }

    /**
     * Applies the status bar style, moves the toolbar below the notch or status bar, and sets the
     * refresh button and pull-to-refresh from button info. The status bar step reads the config
     * field, not this parameter. A null config does nothing, and exceptions, such as toolbar
     * layout params that are not FrameLayout ones, are printed.
     */
    public void applyConfig(PageUiConfig config) {
        if (config != null) {
            try {
                logTrace(-2007973769, "");
                applyStatusBarStyle();
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) toolbar.getLayoutParams();
                // Uses the notch height when the device has a notch and the status bar height
                // otherwise, so the toolbar starts below the cutout or the status bar.
                int statusBarHeight = NotchUtils.hasNotch(activity) ? NotchUtils.getNotchHeight(activity) : NotchUtils.getStatusBarHeight(activity);
                logTrace(-564492904, "");
                layoutParams.topMargin = statusBarHeight;
                toolbar.setLayoutParams(layoutParams);
                if (config.getButtonInfo() != null) {
                    logTrace(-1505024542, "");
                    if (config.getButtonInfo().isHasRefresh()) {
                        refreshView.setVisibility(View.VISIBLE);
                    } else {
                        refreshView.setVisibility(View.GONE);
                    }
                    logTrace(-1243692196, "");
                    // Without a swipe layout the pull-to-refresh setting is skipped and the method
                    // returns.
                    if (swipeRefreshLayout == null) {
                        return;
                    }
                    if (config.getButtonInfo().hasPullToRefresh()) {
                        webView.setSwipeRefreshLayout(swipeRefreshLayout, true);
                        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                            @Override
                            public void onRefresh() {
                                // A pull loads a fixed decoded URL rather than reloading the
                                // current page.
                                getWebView(WebViewFragment.this).loadUrl(FogDecoder.decrypt(new byte[]{}, new byte[]{}));
                                markRefresh(-188483376, false, -8475696839396304086L);
                            }

                            public static void markRefresh(int referencedParameter, boolean referencedParameter1, long referencedParameter2) {
                            }
                        });
                    } else {
                        logStep(593142307);
                        webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
                    }
                }
            } catch (Exception e) {
                logStep(1947862230);
                e.printStackTrace();
            }
        }
        logStep(126770412);
    }

    public static long logStep(int i) {
        return 3455436970966712929L;
    }

    public static int logTrace(int i, String s) {
        return -1518870243;
    }

    /**
     * Tries interceptors in order and stops at the first for which JsInvoker.invokeMethod returns
     * true. If none handles the call, including when the list is empty, an
     * IllegalArgumentException is thrown back to the bridge.
     */
    private void dispatchJsCall(Map data, Callback2 callback) throws Throwable {
        logTrace(139125440, "");
        boolean handlled = false;
        for (JsTarget interceptor : interceptors) {
            boolean result = JsInvoker.invokeMethod(interceptor, data, callback);
            if (result) {
                handlled = true;
                break;
            }
            logStep(-788425260);
        }
        if (!handlled) {
            throw new IllegalArgumentException();
        }
        logStep(2012373746);
    }

    /**
     * With no session yet, the first load waits until the session has loaded, and a session error
     * leaves the page unloaded. With a session already present, the page loads at once.
     */
    private void initSdkThenLoad() {
        if (SessionManager.getInstance().getSession() == null) {
            logTrace(-2144886678, "");
            SessionManager.getInstance().loadSession(new SessionService.SessionCallback() {
                @Override
                public void onSessionLoaded(UserInfo info, String message) {
                    retryLoadPage(WebViewFragment.this);
                    isValid(2539405749898492542L, 746644476, "");
                }

                public static boolean isValid(long referencedParameter, int referencedParameter1, String referencedParameter2) {
                    return true;
                }

                public static long computeSeed(double referencedParameter, float referencedParameter1, float referencedParameter2, float referencedParameter3) {
                    return -3639675707577461990L;
                }

                public static long computeId(float referencedParameter, String s) {
                    return -2578173790994695L;
                }

                @Override
                public void onSessionError(String s) {
                }
            });
        } else {
            loadPageOnce();
        }
    }

    public static void retryLoadPage(WebViewFragment referencedFragment) {
        referencedFragment.loadPageOnce();
    }

    /**
     * Loads at most once until urlLoaded is cleared. Without a config the URL comes from
     * getLoadUrl; with one, the url field is used directly.
     */
    private void loadPageOnce() {
        if (urlLoaded) {
            return;
        }
        if (config == null) {
            logStep(1496673301);
            webView.loadUrl(getLoadUrl());
        } else {
            webView.loadUrl(url);
        }
        logTrace(-1426980679, "");
        urlLoaded = true;
    }

    /**
     * Replaces url and config and forces a fresh load. Empty arguments show a toast and change
     * nothing. JSON that parses to null leaves config null and shows a toast before returning. The
     * toolbar is not restyled here.
     */
    public void loadConfig(String url, String configJson) {
        if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(configJson)) {
            Gson gson = new Gson();
            logStep(-1046572799);
            config = gson.fromJson(configJson, PageUiConfig.class);
            if (config == null) {
                Toast.makeText(getContext(), FogDecoder.decrypt(new byte[]{}, new byte[]{}), Toast.LENGTH_SHORT).show();
                return;
            }
            logTrace(1995201862, "");
            // Resetting the count drops reload requests queued before this new page.
            reloadCount = 0;
            this.url = url;
            MMKV.defaultMMKV().encode(URL_KEY, this.url);
            urlLoaded = false;
            logTrace(1383982342, "");
            loadPageOnce();
        } else {
            logTrace(-136781971, "");
            Toast.makeText(getContext(), FogDecoder.decrypt(new byte[]{}, new byte[]{}), Toast.LENGTH_SHORT).show();
        }
    }

    public com.tencent.smtt.sdk.WebView getWebViewInstance() {
        return webView;
    }

    /**
     * Exposes the two bridge objects to page JavaScript under decoded names. Pages loaded
     * afterwards can call them.
     */
    public void registerJsInterfaces() {
        webView.addJavascriptInterface(adManager, FogDecoder.decrypt(new byte[]{}, new byte[]{}));
        logTrace(-862199375, "");
        webView.addJavascriptInterface(jsApi, FogDecoder.decrypt(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        logTrace(41033498, "");
        Uri imageUri;
        if (requestCode == FILE_CHOOSER_REQUEST_CODE) {
            if (uploadMessage == null && filePathCallback == null) {
                return;
            }
            imageUri = null;
            // A cancelled or empty result leaves imageUri null. That null is still passed to the
            // single-Uri callback, so the page gets an answer.
            if (intent != null && resultCode == Activity.RESULT_OK) {
                imageUri = intent.getData();
            }
            if (filePathCallback != null) {
                logStep(-1264942290);
                handleFileChooserResult(requestCode, resultCode, intent);
            } else if (uploadMessage != null) {
                uploadMessage.onReceiveValue(imageUri);
                uploadMessage = null;
            }
            logTrace(-284717296, "");
        } else if (requestCode == AppUsageHelper.REQUEST_USAGE_ACCESS) {
            setShareCallback(this.shareCallback);
        }
    }

    /**
     * Stores the callback for the usage access round trip and queries usage events with it.
     */
    public void setShareCallback(ShareCallback callback) {
        shareCallback = callback;
        AppUsageHelper.queryUsageEvents(callback, this);
        logTrace(1410784517, "");
    }

    /**
     * Collects URIs from ClipData for a multi-selection, then lets a data string override them.
     * For example, two clip items and no data string give two URIs, while a data string gives
     * exactly one. A cancel passes null. The callback is cleared so a later chooser can set a new
     * one.
     */
    @TargetApi(21)
    private void handleFileChooserResult(int requestCode, int resultCode, Intent intent) {
        if (requestCode == FILE_CHOOSER_REQUEST_CODE && filePathCallback != null) {
            logTrace(60120131, "");
            Uri[] results = null;
            if (resultCode == Activity.RESULT_OK) {
                if (intent != null) {
                    String dataString = intent.getDataString();
                    ClipData clipData = intent.getClipData();
                    logTrace(-854240908, "");
                    if (clipData != null) {
                        results = new Uri[clipData.getItemCount()];
                        for (int i = 0; i < clipData.getItemCount(); i++) {
                            ClipData.Item item = clipData.getItemAt(i);
                            logTrace(551043593, "");
                            results[i] = item.getUri();
                        }
                    }
                    if (dataString != null) {
                        logStep(-295866187);
                        results = new Uri[] { Uri.parse(dataString) };
                    }
                }
            }
            filePathCallback.onReceiveValue(results);
            filePathCallback = null;
            logStep(-1267803161);
        }
    }

    public SwipeRefreshLayout getSwipeRefresh() {
        return swipeRefreshLayout;
    }

    /**
     * Once the fragment is visible, each call loads a decoded URL at once. Before that, the count
     * just grows for onVisible to act on.
     */
    public void incrementReloadCount() {
        reloadCount += 1;
        logTrace(-1598933409, "");
        if (webView != null) {
            if (resumed) {
                if (reloadCount > 0) {
                    webView.loadUrl(FogDecoder.decrypt(new byte[]{}, new byte[]{}));
                }
            }
        }
    }

    @Override
    public Activity getHostActivity() {
        return activity;
    }

    @Override
    public Activity getCurrentActivity() {
        return null;
    }

    @Override
    public void onMessage(String message) {
    }

    @Override
    public Fragment getFragment() {
        return null;
    }

    @Override
    public void onVisible() {
        // Acts on the first call only. If reloads were requested earlier, one load of a decoded
        // URL is posted to the UI thread, however many requests were counted.
        if (!resumed) {
            resumed = true;
            logTrace(-356272040, "");
            if (reloadCount > 0) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        getWebView(WebViewFragment.this).loadUrl(FogDecoder.decrypt(new byte[]{}, new byte[]{}));
                        computeRatio(0.9239857F, "");
                    }

                    public static double computeRatio(float referencedParameter, String referencedParameter1) {
                        return 0.3727263069721404;
                    }
                });
            }
        }
        logStep(-70477273);
    }

    @Override
    public void notifyMessage(final String data, int progress) {
        // Builds a URL from decoded pieces with data and then progress placed between them, for
        // example data x and progress 40 in that order. It is loaded on the UI thread because
        // callers may be on another thread.
        final String url = FogDecoder.decrypt(new byte[]{}, new byte[]{}) + data + FogDecoder.decrypt(new byte[]{}, new byte[]{}) + progress + FogDecoder.decrypt(new byte[]{}, new byte[]{});
        this.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getWebViewInstance().loadUrl(url);
                isReady();
            }

            public static boolean isReady() {
                return true;
            }

            public static int computeCode(int referencedParameter, int referencedParameter1, float referencedParameter2, double referencedParameter3) {
                return 1154978203;
            }

            public static float computeScale(long referencedParameter, int referencedParameter1) {
                return 0.51428175F;
            }

            public static int computeIndex(long referencedParameter, float referencedParameter1) {
                return -1945447793;
            }
        });
    }
}
