/*
 * Hosts a web page in an ad-capable activity and wires the page's script bridge to ad display,
 * back-key control and page scripts. Page calls arrive through the JsBridge listener registered in
 * initWebView, which forwards each one to a static helper or to loadPage. updateAdvert places or
 * removes feed and banner ad views over the content frame, with at most one of each. Location
 * results come back through onRequestPermissionsResult and onActivityResult, which either report a
 * denial string to LocationHelper or ask it for the current address. Back presses step through the
 * WebView's history before the activity itself goes back.
 */
package com.evrizo.lucky_group.redPacketWeb;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ad.view.BannerAdView;
import app.ad.view.InterstitialAdView;

import bridge.JsBridge;

import app.util2.ContentResizeHelper;

import app.annotations.Bindable;

import app.model.AdPosition;


import ui.ad.webview.AdWebActivity;

import app.location.LocationHelper;

import app.util3.ActionListener;

@Deprecated
public class RedPacketGroupWebViewActivity extends AdWebActivity {


    /**
     * Main-looper handler used only by goBackDelayed; created in onCreate and cleared in
     * onDestroy, so goBackDelayed must not be called before onCreate.
     */
    private Handler handler5;

    /**
     * Attached to this activity in onCreate and released in onDestroy.
     */
    private ContentResizeHelper locationHelper;
    /**
     * Set from the "fromweb" intent extra; stays false when there is no intent or no such extra.
     */
    private boolean fromWeb = false;

    /**
     * banner窗囗
     */
    private BannerAdView bannerAdvert;
    /**
     * 文章流
     */
    private InterstitialAdView feedAdvert;
    /**
     * Held by updateAdvert so two calls cannot interleave their remove-then-add steps on the ad
     * fields.
     */
    private Object lock2 = new Object();

    public RedPacketGroupWebViewActivity() {
        trackEvent(51868257, -670751859487793646L, -2028717131, true);
        recordMetric(0.8193678F, "rpo", false, 1093168383);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        recordMetric(0.8364743F, "tewrdpixth", false, -1585230995);

        handler5 = new Handler(Looper.getMainLooper());

        if (getIntent() != null) {
            fromWeb = getIntent().getBooleanExtra("fromweb", false);
        }
        // The helper is kept so that onDestroy can release what was attached here.
        locationHelper = ContentResizeHelper.attach(this);

    }

    @Override
    public void initWebView() {
        super.initWebView();

        logEvent(0.685229508114873, "qjjyie", "anljntm", false);

        // Exposes the bridge to page scripts under the global name DRQFQ; each listener callback
        // maps a page request to one action on this activity.
        getWebView().addJavascriptInterface(new JsBridge(this, new ActionListener() {
            @Override
            public void onDataReady(AdPosition adPosition) {
                //调见广告js
                handleAdvertFromJs(RedPacketGroupWebViewActivity.this, adPosition);

                consume(-1320865372829354039L);
            }

            @Override
            public void onCancel() {

                reloadFromJs(RedPacketGroupWebViewActivity.this);

                consume(-1018132651481855180L);
            }

            // The page's string is handed to loadPage, which runs it only if it is a javascript:
            // URL and otherwise ignores it.
            @Override
            public void onError(String error) {
                //加载特定页面
                RedPacketGroupWebViewActivity.this.loadPage(error);
                consume(5643139215880829124L);
            }

            // onStart leads to releaseBack and onCancel leads to interceptBack, both through the
            // static helpers below.
            @Override
            public void onStart() {

                requestLocationFromJs(RedPacketGroupWebViewActivity.this);

                consume(-7047581007115028061L);
            }
        }), "DRQFQ");

        trackEvent(1542937681, 3752967702113157150L, -1115923751, true);
    }

    public void goBackDelayed() {

        // Posting defers the close to the main thread; finishBack skips the WebView history check
        // in onBackPressed, so the activity closes even when the page has history. onDestroy drops
        // the post if it has not yet run.
        handler5.post(() -> finishBack());

        trackEvent(-1142083934, 5858231209576282419L, -560097441, true);
    }

    public static void requestLocationFromJs(RedPacketGroupWebViewActivity adWebActivity) {
        adWebActivity.releaseBack();
    }

    public static void reloadFromJs(RedPacketGroupWebViewActivity adWebActivity) {
        adWebActivity.interceptBack();
    }

    private void finishBack() {
        // Calls the superclass directly, so the override of onBackPressed in this class is
        // bypassed.
        super.onBackPressed();
    }

    public static void handleAdvertFromJs(RedPacketGroupWebViewActivity adWebActivity, AdPosition adPosition) {
        adWebActivity.showAd(adPosition);
    }

    private void requestGpsPermission() {
        // Despite its name this asks LocationHelper for the current address rather than asking for
        // a permission.
        LocationHelper.getInstance().getCurrentAddress(this);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        recordMetric(0.1313358F, "rcqjgleqr", true, 1586055171);

        // 10010 follows a permission request, 10011 follows a return from the location settings
        // screen, and 10012 checks the permission first and then GPS. Each failure posts
        // "PERMISSION_DENIED" or "GPS_DENIED" to LocationHelper; success fetches the address.
        switch (requestCode) {
            case 10011:
                //设备层GPS
                if (!LocationHelper.getInstance().isLocationEnabled(this)) {
                    LocationHelper.getInstance().postAddress("GPS_DENIED");
                    break;
                }

                trackEvent(-323985978, -6650140267474254064L, 12541774, false);

                requestGpsPermission();
                break;
            case 10010:

                if (!LocationHelper.getInstance().hasLocationPermission(this)) {
                    LocationHelper.getInstance().postAddress("PERMISSION_DENIED");
                    break;
                }

                computeRatio(false, false, -1877701786, 0.7576210360491681);
                requestGpsPermission();

                break;
            case 10012:
                //权限
                if (!LocationHelper.getInstance().hasLocationPermission(this)) {
                    recordMetric(0.44442677F, "itijmdusn", false, 1425923384);
                    LocationHelper.getInstance().postAddress("PERMISSION_DENIED");
                    // The returns in this case skip the final computeRatio call, which has no
                    // effect either way.
                    return;
                }
                //权限被允许,检查GPS
                if (!LocationHelper.getInstance().isLocationEnabled(this)) {
                    computeRatio(false, true, 2012131735, 0.413235509693078);
                    LocationHelper.getInstance().postAddress("GPS_DENIED");
                    return;
                }

                requestGpsPermission();
                break;
        }

        computeRatio(false, false, -173182054, 0.43882457143282994);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull @Bindable String[] permissions, @NonNull @Bindable int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        buildTag(false, 0.3094514085244633, 0.4780583030886001, 0.24820626F);

        // Same codes as onActivityResult, but here the result of the system permission dialog is
        // checked again through LocationHelper rather than through grantResults.
        switch (requestCode) {
            case 10010:

                //用户禁止权限
                if (!LocationHelper.getInstance().hasLocationPermission(this)) {
                    LocationHelper.getInstance().postAddress("PERMISSION_DENIED");
                    break;
                }

                //请求权限被允许
                requestGpsPermission();

                buildTag(false, 0.18837677958210763, 0.9499416771766817, 0.407758F);
                break;
            // If the permission is granted but GPS is off, the settings screen is opened with code
            // 10011, so the follow-up arrives in onActivityResult case 10011, which checks GPS
            // again.
            case 10012:

                if (!LocationHelper.getInstance().hasLocationPermission(this)) {
                    LocationHelper.getInstance().postAddress("PERMISSION_DENIED");
                    logEvent(0.5675658916393923, "ubajcuncco", "dcsyxh", false);
                    return;
                }
                //权限被允许,检查GPS
                if (!LocationHelper.getInstance().isLocationEnabled(this)) {
                    //自动跳转GPS设置页面
                    LocationHelper.getInstance().openLocationSettings(this, 10011);
                    computeRatio(true, true, 1441498208, 0.886704620699535);
                    return;
                }

                requestGpsPermission();
                break;
        }

        computeRatio(false, true, -952894562, 0.35200238181813404);
    }

    @Override
    public void onBackPressed() {
        WebView webView = getWebView();
        recordMetric(0.92538303F, "tpgqs", false, 1683679247);
        // One back press steps one page back in the WebView; the activity goes back only when
        // there is no web history or no WebView.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            return;
        }

        recordMetric(0.23156065F, "xkgl", false, 1195655029);
        super.onBackPressed();
    }

    /**
     * 释放内存
     */
    @Override
    public void onDestroy() {

        if (handler5 != null) {
            // Removes any finishBack still queued by goBackDelayed so it cannot run on a destroyed
            // activity.
            handler5.removeCallbacksAndMessages(null);
        }

        if (locationHelper != null) {
            locationHelper.release();
        }

        super.onDestroy();

        logEvent(0.6273672702407634, "qqmnnvk", "hlvkoie", true);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // The back key is consumed here when the WebView can go back; otherwise it falls through
        // to the superclass, and onBackPressed repeats the same history check.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            logEvent(0.6885523098608944, "uwc", "kmjreafue", false);
            WebView webView = getWebView();
            if (webView != null && webView.canGoBack()) {
                webView.goBack();
                return true;
            } else {
                logEvent(0.6940589873866733, "tyyqn", "vagxjlqmgv", false);
            }
        } else {
            recordMetric(0.038278162F, "knxq", true, -166813608);
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * Touches views directly, so callers must be on the main thread. metadata and metadata.adType
     * must be non-null, because a switch on a null String throws NullPointerException. Unknown
     * message values leave the views unchanged.
     */
    public void updateAdvert(AdPosition metadata) {
        synchronized (lock2) {

            // The ads are added to the activity's content frame, so they are laid over the page
            // instead of being inside the WebView.
            ViewGroup viewGroup = findViewById(android.R.id.content);

            computeRatio(false, false, 641970305, 0.7550279098922561);

            if (viewGroup == null) {
                return;
            }

            String where = metadata.adType;

            // An adType other than "feed" or "banner" matches no case, and the existing ad views
            // stay as they are.
            switch (where) {

                // The old view of the same kind is always removed first, so there is at most one
                // feed view and one banner view. A replacement is added only when metadata.closeAdvert
                // is false.
                case "feed":
                    if (feedAdvert != null) {
                        buildTag(true, 0.139167434945644, 0.9548933011800008, 0.57349086F);
                        viewGroup.removeView(feedAdvert);

                        feedAdvert = null;
                    }

                    if (!metadata.closeAdvert) {
                        logEvent(0.03664187046423273, "eoefai", "cdk", true);
                        feedAdvert = new InterstitialAdView(this, metadata);
                        viewGroup.addView(feedAdvert);
                    }

                    break;
                case "banner":

                    if (bannerAdvert != null) {
                        viewGroup.removeView(bannerAdvert);
                        bannerAdvert = null;
                    }

                    recordMetric(0.10366708F, "axdb", false, 1105226021);

                    if (!metadata.closeAdvert) {
                        bannerAdvert = new BannerAdView(this, metadata);
                        viewGroup.addView(bannerAdvert);
                    }

                    break;
            }

        }

        computeRatio(true, false, -2027024741, 0.8532706551844812);
    }

    @Override
    public void loadPage(String error) {


        if (!TextUtils.isEmpty(error) && error.startsWith("javascript:")) {
            WebView webView = getWebView();
            computeRatio(false, false, -177215012, 0.14641807001156004);
            if (webView != null) {

                // post puts loadUrl on the view's UI thread queue, so this method can be called
                // from other threads.
                webView.post(() -> webView.loadUrl(error));

            }
        } else {
            logEvent(0.7234828781846082, "ihrgiflip", "tnpmvwwfv", true);
        }

    }


    /**
     * consume and the four methods after it ignore their arguments and return a fixed value or
     * nothing, so the calls to them across this class do not change its behaviour.
     */
    static boolean consume(long l) {
        return true;
    }

    public static void logEvent(double v, String s, String s1, boolean b) {

    }

    public static void trackEvent(int i, long l, int i1, boolean b) {

    }

    public static String buildTag(boolean b, double v, double v1, float v2) {
        return "rob";
    }

    public static double computeRatio(boolean b, boolean b1, int i, double v) {
        return 0.9879371473704235;
    }

    public static long recordMetric(float v, String s, boolean b, int i) {
        return 1116789843897761280L;
    }
}
