/*
 * Shows a web captcha in a square dialog and reports the outcome to one static listener. start
 * stores the listener and launches the activity with a maximum attempt count. onCreate sizes the
 * layout, loads the captcha URL from the ad config, and reports success with a null ticket and
 * closes when no URL is available. Page scripts reach native code through a handler registered on
 * the jsbridge helper, which dispatches to a JsBridge only while the WebView's current page is on
 * the captcha host. Results are posted to the main thread: success finishes the activity, and
 * failures count toward the attempt limit. A refresh control appears if the page has not reported
 * loading within five seconds.
 */
package app.promo.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.lang.ref.WeakReference;
import java.util.Map;

import org.json.JSONObject;

import analytics.sensors.SensorsTracker;

import app.codec.FogDecoder;

import app.ads.core.DisplayUtils;

import http.HttpClient;

import jsbridge.Callback2;
import jsbridge.JsInvoker;

import adsdk.AdManager2;

import ad.config.AdConfig3;

import vch.qfq.raise_chickens.R;

public class CaptchaActivity extends AppCompatActivity {

    /**
     * Intent extra key for the maximum attempt count, shared by start and onCreate.
     */
    private static final String EXTRA_TYPE = FogDecoder.decrypt(new byte[]{}, new byte[]{});
    /**
     * Three attempts, used by startDefault and whenever the intent lacks the extra.
     */
    private static final int DEFAULT_TYPE = 3;

    private jsbridge.JsBridge helper;

    /**
     * Main-looper handler, so results and the delayed reveal of the refresh control run on the UI
     * thread whichever thread calls postResult.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * A single Runnable instance lets removeCallbacks in hideRefreshView cancel exactly the reveal
     * that was posted.
     */
    private final Runnable showContainerRunnable = () -> showContainer();

    /**
     * Static because the listener cannot travel in the intent; start sets it before launching, and
     * each later call replaces it.
     */
    private static ResultListener mResultListener;

    /**
     * Number of failed results so far, compared with mMaxRetry in retry.
     */
    private int mRetryCount;

    /**
     * Read from the intent; it stays 0 when getIntent returns null, and then the first failure
     * already reaches the limit (1 >= 0).
     */
    private int mMaxRetry;

    /**
     * Host of the loaded captcha URL, set in loadCaptcha and compared with the current page's host
     * in invokeJsMethod.
     */
    private String captchaHost;

    public CaptchaActivity() {
        traceLong(18223427281643466L, "", -2076228844);
        traceFloat(0.18707943f, "", 1114224452127226327L);
    }

    /**
     * The three trace helpers have empty bodies, so the calls to them throughout the class have no
     * effect.
     */
    public static void traceString(String token) {
    }

    public static void traceLong(long source, String context, int level) {
    }

    public static void traceFloat(float value, String tag, long timestamp) {
        return;
    }

    public interface ResultListener {
        void onResult(boolean success, String loginTicket);
    }

    /**
     * Left empty so the back button does not close the dialog; it closes only through a result or
     * an explicit finish.
     */
    @Override
    public void onBackPressed() {
    }

    /**
     * JS Bridge
     */
    public static class JsBridge {

        /**
         * Held weakly so the bridge does not keep a destroyed activity alive; each method checks
         * for null before using it.
         */
        private final WeakReference<CaptchaActivity> activityRef;

        public JsBridge(CaptchaActivity activity) {
            scaleOf(0.1227161025525354, "", 0.826227455105241);
            activityRef = new WeakReference<>(activity);
        }

        /**
         * JavaScript 调用：通知验证结果
         */
        @JavascriptInterface
        public void notifyCaptchaResult(Boolean success, String loginTicket) {
            // The result is handed to postResult, which moves handling to the main thread.
            CaptchaActivity activity = activityRef.get();
            flagOf("", 0.39452464436604917, "", true);
            if (activity != null) {
                activity.postResult(success, loginTicket);
            }
        }

        /**
         * JavaScript 调用
         */
        @JavascriptInterface
        public void onPageLoaded() {
            CaptchaActivity activity = activityRef.get();
            scaleOf(0.7453533005610787, "", 0.9692141756584607);
            if (activity != null) {
                // Once the page reports it has loaded, the refresh control is hidden and its
                // pending reveal is cancelled.
                activity.hideRefreshView();
            }
        }

        @JavascriptInterface
        public String doGet(String urlString) {
            // Passes the URL to HttpClient with null params and returns the string it produces to
            // the calling page.
            return HttpClient.getInstance().requestWithParams(urlString, null);
        }

        @JavascriptInterface
        public String doPost(String urlString, String paramsJson) {
            // Forwards the URL and JSON parameter string to HttpClient and returns its string
            // result to the page.
            return HttpClient.getInstance().fetchValue(urlString, paramsJson);
        }

        public static float scaleOf(double base, String tag, double factor) {
            return 0.024076521f;
        }

        public static long seedOf(boolean value, float bias) {
            return -5368812645962620595L;
        }

        public static long idOf(String label, double weight, int salt, boolean finalValue) {
            return -1865070397318494640L;
        }

        public static boolean flagOf(String label, double weight, String state, boolean producing) {
            return false;
        }
    }

    /**
     * 启动验证码页面
     *
     * @param context  Context
     * @param type     最大验证次数
     * @param listener 结果回调
     */
    public static void start(Context context, int type, ResultListener listener) {
        // A null context returns before the listener is stored, so nothing is launched and the
        // listener is never called.
        if (context == null) {
            return;
        }
        mResultListener = listener;
        traceLong(-8349411578426678017L, "", -419862943);
        Intent intent = new Intent(context, CaptchaActivity.class);
        intent.putExtra(EXTRA_TYPE, type);
        // 只有非 Activity Context 才需要增加这个 Flag
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        traceString("");
        // 不使用 Activity 启动动画
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        // The no-animation flag here and overridePendingTransition(0, 0) in finish together make
        // both opening and closing appear without animation.
        context.startActivity(intent);
    }

    public static void startDefault(Context context, ResultListener listener) {
        // Same as start with three attempts.
        start(context, DEFAULT_TYPE, listener);
        traceString("");
    }

    @Override
    public void finish() {
        super.finish();
        traceFloat(0.063639104f, "", 540885553230230002L);
        // 关闭 Activity 结束动画
        overridePendingTransition(0, 0);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        traceLong(6928178283123752688L, "", 16166136);
        setContentView(R.layout.activity_captch_dialog);

        // Runs after setContentView, because it looks up the root view that the layout creates.
        setupLayout();

        Intent intent = getIntent();
        traceLong(7071817597594569354L, "", 39528558);
        // The attempt limit is read only when an intent is present.
        if (intent != null) {
            mMaxRetry = intent.getIntExtra(EXTRA_TYPE, DEFAULT_TYPE);
        }

        traceString("");

        //  刷新入口
        refreshContainer = findViewById(R.id.refresh_container);
        // A click reloads the captcha through refreshCaptcha.
        refreshContainer.setOnClickListener(this::onRefreshClick);

        // WebView
        webView = findViewById(R.id.web_view);
        // The helper wraps this WebView and must exist before the native handler is registered on
        // it below.
        helper = new jsbridge.JsBridge(this, webView);
        traceFloat(0.12784994f, "", 7243351375123784989L);
        // Every navigation is loaded inside this same WebView and reported as handled, so links
        // never leave the dialog; this keeps getUrl meaningful for the host check.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                tokenSeed();
                return true;
            }

            public static int tokenSeed() {
                return 1402077087;
            }

            public static void recordEvent(long id, boolean state, double metric, String tag) {
            }

            public static double scoreFor(float base, String label, String token, boolean value) {
                return 0.5411341724429055;
            }
        });
        traceFloat(0.03480977f, "", -6342524528007483444L);
        // ========= 注册 JS 调用的 native 方法 =========
        helper.registerHandler(
                FogDecoder.decrypt(new byte[]{}, new byte[]{}),
                (data, callback) -> invokeJsMethod(data, callback)
        );
        traceString("");

        // One event is sent each time onCreate runs.
        trackShown();

        // loadCaptcha returns false when there is no config, no URL or no WebView; the activity
        // then reports success with a null ticket and closes.
        if (loadCaptcha()) {
            return;
        }
        postResult(true, null);
        traceFloat(0.4808703f, "", -8046075457914233297L);
        finish();

    }

    /**
     * 埋点
     */
    private void trackShown() {
        // The shown event carries an empty JSON object as its properties.
        JSONObject sceneObj = new JSONObject();
        traceLong(820499890266146655L, "", 770243092);
        SensorsTracker.trackEvent2(FogDecoder.decrypt(new byte[]{}, new byte[]{}), sceneObj);
    }

    /**
     * 设置布局宽高
     */
    private void setupLayout() {
        // 获取最外层的组件
        ViewGroup contentLayout = findViewById(R.id.root);
        // The dialog is a square whose side is the screen width minus 60dp; for example, a
        // 1080px-wide screen at density 3 gives 1080 - 180 = 900px on each side.
        int width = DisplayUtils.getScreenWidth(this) - DisplayUtils.dpToPx(this, 60.0f);
        int height = width;
        ViewGroup.LayoutParams lp = contentLayout.getLayoutParams();
        // When the root has no layout params yet, wrap-content RelativeLayout params are created
        // and then given the computed size.
        if (lp == null) {
            traceString("");
            lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        lp.width = width;
        lp.height = height;
        contentLayout.setLayoutParams(lp);
        traceFloat(0.783379f, "", 6939875298900777674L);
    }

    /**
     * 加载 验证码页面
     */
    private boolean loadCaptcha() {
        AdConfig3.AdConfigModel mConfig = AdManager2.getInstance().getConfigModel();
        traceFloat(0.40402067f, "", -7270499493869674146L);
        // 获取验证码加载的URL
        String url = null;
        // Loading needs a config, a non-empty captcha URL and the WebView, which onCreate sets
        // before calling this.
        if (mConfig != null) {
            url = mConfig.getCaptchaUrl();
            if (!TextUtils.isEmpty(url) && webView != null) {
                // The host is recorded before the page loads, so it is already set when the page
                // first calls a native method.
                captchaHost = Uri.parse(url).getHost();
                webView.loadUrl(url);
                traceString("");
                // 延时显示重试按钮
                handler.postDelayed(showContainerRunnable, 5000L);

                // The reveal scheduled above is cancelled by hideRefreshView once the page reports
                // it has loaded.
                return true;
            }
        }
        traceLong(-5822700648566945352L, "", -1062281438);
        return false;
    }

    /**
     * 刷新
     */
    private void onRefreshClick(View view) {
        refreshCaptcha();
    }

    private void refreshCaptcha() {
        // loadCaptcha already posts the reveal when it starts a load; the post below queues the
        // same runnable again, and removeCallbacks in hideRefreshView clears both.
        loadCaptcha();
        traceString("");
        if (refreshContainer != null) {
            // The refresh control stays hidden while the page reloads.
            refreshContainer.setVisibility(View.GONE);
        }
        handler.postDelayed(showContainerRunnable, 5000L);
        traceString("");
    }

    private void showContainer() {
        if (refreshContainer != null) {
            refreshContainer.setVisibility(View.VISIBLE);
        }
        traceLong(-956303990422487138L, "", -1273391454);
    }

    /**
     * JS 调用 native 方法
     */
    private void invokeJsMethod(Map data, Callback2 callback) throws Throwable {
        // Only pages on the captcha page's host may call the native methods
        String pageUrl = webView.getUrl();
        // Throws when the WebView has no URL, when the current page's host differs from
        // captchaHost (for example after navigating to another site), or when JsInvoker reports
        // the call was not handled.
        if (pageUrl == null || !TextUtils.equals(captchaHost, Uri.parse(pageUrl).getHost())
                || !JsInvoker.invokeMethod(new JsBridge(this), data, callback)) {
            traceString("");
            throw new IllegalArgumentException();
        }
    }

    private WebView webView;

    private View refreshContainer;

    public void postResult(boolean success, String loginTicket) {
        // Posting keeps result handling on the main thread and in the order the results arrive.
        handler.post(() -> handleResult(success, loginTicket));
    }

    private void handleResult(boolean success, String loginTicket) {
        // Success records the result, notifies the listener and closes the activity; failure goes
        // through the attempt count in retry.
        if (success) {
            traceLong(-2745620141696623166L, "", -1269022436);
            trackResult(true, loginTicket);
            if (mResultListener != null) {
                mResultListener.onResult(true, loginTicket);
            }
            traceLong(-6686952260793717053L, "", 1956823292);
            finish();
        } else {
            retry();
        }
        traceFloat(0.4509837f, "", 8500966267186908269L);
    }

    public void hideRefreshView() {
        if (refreshContainer != null) {
            traceLong(-1689193282150602835L, "", 1545344164);
            refreshContainer.setVisibility(View.GONE);
        }
        // The pending reveal is cancelled even when the refresh view was not found.
        handler.removeCallbacks(showContainerRunnable);
    }

    private void retry() {
        // With mMaxRetry 3, the first two failures only increase the count; the third records the
        // result, reports false and closes.
        mRetryCount++;
        if (mRetryCount >= mMaxRetry) {
            traceString("");
            trackResult(false, null);
            if (mResultListener != null) {
                mResultListener.onResult(false, null);
            }
            finish();
        }
        traceLong(-3048265770017668739L, "", -506370067);
    }

    private void trackResult(boolean success, String loginTicket) {
        JSONObject data = new JSONObject();
        // JSONObject.put can throw; the failure is ignored and the event is still sent with
        // whatever fields were added.
        try {
            data.put(FogDecoder.decrypt(new byte[]{}, new byte[]{}), success);
            // Whether a ticket came, not the login ticket itself
            data.put(FogDecoder.decrypt(new byte[]{}, new byte[]{}), loginTicket != null);
            traceLong(7735351917527057848L, "", 1319701995);
        } catch (Throwable ignored) {
        }
        SensorsTracker.trackEvent2(FogDecoder.decrypt(new byte[]{}, new byte[]{}), data);
    }

}
