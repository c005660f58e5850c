/*
 * Shows a web page inside a parent fragment, links the page's script bridge to ad display and back
 * control, and sends the device address back to the page. initWebView registers a JsBridge whose
 * callbacks forward to static helpers or to loadPage. Location work starts from
 * initLocationObserver, which registers an observer through LocationHelper; address results from
 * the permission and settings flows reach the page as a getLocationAddress script call.
 * updateAdvert places at most one feed and one banner ad view in the parent fragment's root view,
 * and newInstance packs the page URL and optional extra config into the fragment's arguments.
 */
package com.evrizo.lucky_group.redPacketWeb;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import app.ad.view.BannerAdView;
import app.ad.view.InterstitialAdView;
import com.tencent.smtt.sdk.WebView;

import java.util.Locale;

import bridge.JsBridge;

import app.location.LocationHelper;

import app.annotations.Bindable;

import app.util3.ActionListener;

import app.model.AdPosition;


import ui.ad.webview.AdWebFragment;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.utils.QfqStringUtil;

@Deprecated
public class RedPacketGroupWebViewFragment extends AdWebFragment {


    /**
     * Main-looper handler created in onCreate; initLocationObserver posts through it, so that
     * method must not be called before onCreate. Pending posts are cleared in onDestroy.
     */
    private Handler handler6;


    /**
     * banner窗囗
     */
    private BannerAdView bannerAdvert;
    /**
     * 文章流
     */
    private InterstitialAdView feedAdvert;

    /**
     * Held by updateAdvert so that the remove-then-add steps on the ad fields are not interleaved.
     */
    private Object lock3 = new Object();

    /**
     * Created once by initLocationObserver; forwards each address LocationHelper reports to
     * sendAddressToJs.
     */
    private Observer<String> locationObserver;
    /**
     * The bridge is kept in a field after being registered with the WebView in initWebView.
     */
    private JsBridge jsBridge;

    public RedPacketGroupWebViewFragment() {
        trackStep(0.596933211320202, 93238963, "oguwm");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        trackStep(0.7774951049894552, 1855985325, "mrnodovh");

        handler6 = new Handler(Looper.getMainLooper());
    }

    @Override
    public void initWebView() {
        super.initWebView();

        trackStep(0.39853865033673164, 2082904682, "nqywalop");

        // onDataReady shows an ad, onCancel leads to interceptBack, onError runs a javascript:
        // string, and onStart leads to releaseBack through reloadPage.
        jsBridge = new JsBridge(this, new ActionListener() {
            @Override
            public void onDataReady(AdPosition adPosition) {
                //调见广告js
                handleAdvert(RedPacketGroupWebViewFragment.this, adPosition);

                consume(932897442, false, -166581750);
            }

            @Override
            public void onCancel() {

                refreshFromJs(RedPacketGroupWebViewFragment.this);

                consume(-1573358670, true, 990399862);
            }

            @Override
            public void onError(String error) {
                RedPacketGroupWebViewFragment.this.loadPage(error);

                consume(65389865, true, -507634553);
            }

            @Override
            public void onStart() {
                reloadPage(RedPacketGroupWebViewFragment.this);
            }
        });

        // The page reaches the bridge through the global name DRQFQ.
        getWebView().addJavascriptInterface(jsBridge, "DRQFQ");

        trackStep(0.16568497629768497, -2146971144, "imsi");
    }

    public void initLocationObserver() {
        // The null check makes repeated calls register only one observer.
        if (locationObserver == null) {
            locationObserver = (address2) -> onAddressResult(address2);

            // Registration with this fragment as owner is posted to the main thread; onDestroy
            // removes the post if it has not run yet.
            handler6.post(() -> observeLocation());
        }

        logMetric("puq", 726173475585845255L);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        logMetric("hxqqei", 8018307373936332540L);

        // 10010 follows a permission request, 10011 follows the location settings screen, and
        // 10012 checks the permission and then GPS. Failures post "PERMISSION_DENIED" or
        // "GPS_DENIED"; success calls startLocationUpdates, whose result comes back through the
        // observer.
        switch (requestCode) {
            case 10010:

                if (!LocationHelper.getInstance().hasLocationPermission(getContext())) {
                    LocationHelper.getInstance().postAddress("PERMISSION_DENIED");

                    break;
                }
                trackStep(0.5518855353066549, -1738769076, "kdlpejv");
                //权限被允许
                startLocationUpdates();
                break;
            case 10011:
                //设备层GPS
                if (!LocationHelper.getInstance().isLocationEnabled(getContext())) {

                    trackStep(0.6878897661287874, 845363749, "obwcnfa");

                    LocationHelper.getInstance().postAddress("GPS_DENIED");

                    break;
                }

                startLocationUpdates();
                break;
            case 10012:

                logMetric("fou", -7983942558724014993L);
                if (!LocationHelper.getInstance().hasLocationPermission(getContext())) {

                    LocationHelper.getInstance().postAddress("PERMISSION_DENIED");
                    return;
                }
                //权限被允许,检查GPS
                if (!LocationHelper.getInstance().isLocationEnabled(getContext())) {
                    LocationHelper.getInstance().postAddress("GPS_DENIED");

                    trackStep(0.31571373134588354, 1641781152, "mgdbryn");

                    return;
                }

                startLocationUpdates();
                break;
        }

        trackStep(0.9881518270016255, -297250780, "umbow");
    }

    /**
     * 释放内存
     */
    @Override
    public void onDestroy() {

        // Removes the observers registered for this fragment so that LocationHelper no longer
        // sends addresses to a destroyed fragment.
        LocationHelper.getInstance().removeAddressObservers(this);

        logMetric("alcfxpypv", 2738075102708878292L);

        if (handler6 != null) {
            handler6.removeCallbacksAndMessages(null);
        }

        super.onDestroy();

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull @Bindable String[] permissions, @NonNull @Bindable int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Same codes as onActivityResult, with the permission checked again through LocationHelper
        // rather than through grantResults.
        switch (requestCode) {
            case 10010:
                //用户禁止权限
                if (!LocationHelper.getInstance().hasLocationPermission(getContext())) {

                    logMetric("ocnoboyi", -8658668256106418670L);

                    LocationHelper.getInstance().postAddress("PERMISSION_DENIED");
                    break;
                }

                //请求权限被允许
                startLocationUpdates();

                break;
            // If the permission is granted but GPS is off, the settings screen is opened for this
            // fragment with code 10011, and the follow-up is handled in onActivityResult case
            // 10011, which checks GPS again.
            case 10012:

                trackStep(0.6175879362469222, -1160437008, "lgltlipka");
                if (!LocationHelper.getInstance().hasLocationPermission(getContext())) {
                    LocationHelper.getInstance().postAddress("PERMISSION_DENIED");
                    break;
                }

                logMetric("bkcrmblsb", -8496609876248873903L);
                //权限被允许,检查GPS
                if (!LocationHelper.getInstance().isLocationEnabled(getContext())) {
                    //自动跳转GPS设置页面
                    LocationHelper.getInstance().openLocationSettingsForFragment(this, 10011);

                    break;
                }

                logMetric("uftuysklbm", -3669642390976107287L);

                startLocationUpdates();
                break;
        }
    }

    /**
     * 请求当前地址
     */
    private void startLocationUpdates() {
        // Only starts the lookup; the address reaches the page later through locationObserver and
        // sendAddressToJs.
        LocationHelper.getInstance().getCurrentAddress(getContext());

        trackStep(0.34095550311721956, 944810692, "akxa");
    }

    /**
     * 监听地址变化
     */
    private void observeLocation() {
        // Registers the stored observer with this fragment as owner, so initLocationObserver must
        // have created it first.
        LocationHelper.getInstance().observeAddress(this, locationObserver);

        trackStep(0.5752019057125964, 684975912, "lopmcwltep");
    }

    /**
     * 监听到地址发生变化,通知到页面fragment
     *
     * @param address
     */
    private void onAddressResult(String address) {

        sendAddressToJs(address);

    }

    /**
     * 发送地址变化到页面
     */
    private void sendAddressToJs(String address) {
        // A null or empty address is not sent to the page.
        if (!TextUtils.isEmpty(address)) {

            logMetric("wqe", -3858353236844313564L);

            WebView webView = getWebView();
            if (webView != null) {
                String js = "getLocationAddress";
                // 转义反斜杠、引号和换行,避免地址内容破坏脚本
                String escaped = address.replace("\\", "\\\\").replace("\"", "\\\"")
                        .replace("\n", "\\n").replace("\r", "\\r");
                // Backslashes are escaped first so that the escapes added afterwards are not
                // doubled; for example the address a"b becomes the script
                // javascript:getLocationAddress("a\"b");.
                String html = String.format(Locale.getDefault(), "javascript:%s(\"%s\");", js, escaped);
                String content = "call js address2:" + address;
                // post puts loadUrl on the view's UI thread queue, so observer callbacks on other
                // threads can still reach the page.
                webView.post(() -> webView.loadUrl(html));

            }
        }

        logMetric("bor", 5887428452973942343L);
    }

    @Override
    public void loadPage(String error) {
        // Only strings starting with javascript: are run; anything else, including null, is
        // ignored.
        if (!TextUtils.isEmpty(error) && error.startsWith("javascript:")) {
            WebView webView = getWebView();
            logMetric("dqongnuunl", 3409463078313225906L);
            if (webView != null) {

                webView.post(() -> webView.loadUrl(error));


            }
        } else {

            trackStep(0.6484216751349119, -1137753122, "liuqlffb");
        }
    }

    public void goBackInWeb() {
        WebView webView = getWebView();
        if (webView != null) {
            String js = "onBack";
            // Produces javascript:onBack(); the locale has no effect because the pattern contains
            // only %s.
            String html = String.format(Locale.getDefault(), "javascript:%s();", js);

            trackStep(0.29489954631389437, -23186369, "upcweapy");

            webView.post(() -> webView.loadUrl(html));
        }
    }

    /**
     * Ads are added to the parent fragment's root view. Nothing happens without a parent fragment
     * or when its view is null or not a ViewGroup. metadata.adType must be non-null, and views
     * must be changed on the main thread.
     */
    public void updateAdvert(AdPosition metadata) {
        synchronized (lock3) {

            logMetric("itb", -8439170730895683017L);

            // Ads go into the parent fragment's root view, so a fragment with no parent shows no
            // ads.
            if (getParentFragment() == null) {
                return;
            }

            View view = getParentFragment().getView();

            trackStep(0.33398636015548355, -1590443451, "velw");

            // A root view that is null or not a ViewGroup also ends the call without any change.
            ViewGroup viewGroup = view instanceof ViewGroup ? (ViewGroup) view : null;

            if (viewGroup == null) {
                return;
            }

            logMetric("jpfeebs", -1377097789800777673L);
            String where = metadata.adType;

            // An adType other than "feed" or "banner" matches no case and leaves the ad views
            // unchanged.
            switch (where) {

                // The old view is removed before any new one is added, so at most one of each kind
                // exists. A new view is added only when metadata.closeAdvert is false.
                case "feed":
                    if (feedAdvert != null) {
                        viewGroup.removeView(feedAdvert);

                        trackStep(0.9739217695527367, -1431731020, "gmfjojso");
                        feedAdvert = null;
                    }

                    if (!metadata.closeAdvert) {
                        feedAdvert = new InterstitialAdView(getActivity(), metadata);
                        viewGroup.addView(feedAdvert);
                    }

                    break;
                case "banner":

                    logMetric("hjy", -118866883628840236L);

                    if (bannerAdvert != null) {
                        viewGroup.removeView(bannerAdvert);
                        bannerAdvert = null;
                    }
                    trackStep(0.27480951531942466, 691856684, "noaxrto");
                    if (!metadata.closeAdvert) {
                        bannerAdvert = new BannerAdView(getActivity(), metadata);
                        viewGroup.addView(bannerAdvert);
                    }

                    break;
            }

        }

        trackStep(0.3132841631070463, 341168689, "emtieuk");
    }

    /**
     * 调见广告js
     *
     * @param adWebFragment
     * @param adPosition
     */
    public static void handleAdvert(RedPacketGroupWebViewFragment adWebFragment, AdPosition adPosition) {
        adWebFragment.showAd(adPosition);
    }

    public static void refreshFromJs(RedPacketGroupWebViewFragment adWebFragment) {
        adWebFragment.interceptBack();
    }

    public static void reloadPage(RedPacketGroupWebViewFragment adWebFragment) {
        adWebFragment.releaseBack();
    }

    /**
     * The page URL is always stored under "ext_webView_from_url"; the extra config is stored under
     * "ext_webView_pageconfig" only when its JSON form is not empty.
     */
    public static RedPacketGroupWebViewFragment newInstance(QfqModuleConfig config) {
        final Bundle bundle = new Bundle();

        trackStep(0.17039542419176457, 1015364054, "iqp");

        // 加载链接
        bundle.putString("ext_webView_from_url", config.getUrl());

        // 附加定制
        String ext = QfqStringUtil.toJson(config.getExt());
        if (!TextUtils.isEmpty(ext)) {
            bundle.putString("ext_webView_pageconfig", ext);
        }

        trackStep(0.9630448219175466, 443305346, "jioce");

        final RedPacketGroupWebViewFragment fragment = new RedPacketGroupWebViewFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * consume, logMetric and trackStep ignore their arguments and return fixed values, so the
     * calls to them throughout this class do not change its behaviour.
     */
    static String consume(int i, boolean z, int i1) {
        return "rkrm";
    }

    public static long logMetric(String s, long l) {
        return -4328006047658934506L;
    }

    public static int trackStep(double v, int i, String s) {
        return 1471222602;
    }

}
