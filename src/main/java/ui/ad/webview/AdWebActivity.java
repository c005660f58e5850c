/*
 * Hosts a web page and lets that page place ad views over it, hold back the back key and style the
 * status bar area. showAd picks one of two ad views by the position's adType, removes any earlier
 * view of that kind from the root layout, and adds a new one unless closeAdvert is set. Once an ad
 * shows, its measured height and width are written into the AdPosition and sent back to the page
 * through loadPage. While backIntercepted is set, back presses and the back key load a decoded
 * address into the page instead of leaving.
 */
package ui.ad.webview;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;

import lib.base.browser.web.WebActivity;

import config.StringDecoder;

import manager.LoginStatusManager;

import ads.mediation.NativeAdLoader;
import ads.mediation.InterstitialAdLoader;

import app.model.AdPosition;

import app.util5.ScreenUtils2;

import app.ad.view.BannerAdView;
import app.ad.view.InterstitialAdView;

import vch.qqf.common.utils.QfqStringUtil;

import app.sdk.core.R;

import ad.config.PageUiConfig;

public class AdWebActivity extends WebActivity {
    private BannerAdView nativeAd;
    private InterstitialAdView bannerAd;
    public boolean backIntercepted;
    public WeakReference<AdWebActivity> activityRef;
    //保证添加/移除广告视图时的线程安全
    private Object lock = new Object();
    public boolean resumed;

    /**
     * Static accessors let other code reach this activity's current ad views; each returns null
     * when no view of that kind is attached.
     */
    public static BannerAdView getNativeAd(AdWebActivity adWebActivity) {
        return adWebActivity.nativeAd;
    }

    public static InterstitialAdView getBannerAd(AdWebActivity adWebActivity) {
        return adWebActivity.bannerAd;
    }

    /**
     * Returns resources built from a Configuration reset to defaults whenever the system font
     * scale is not 1, so a user font size of, say, 1.3 does not resize this page's text; a new
     * configuration context is created on each such call.
     */
    @Override
    public Resources getResources() {
        if (super.getResources().getConfiguration().fontScale != 1) {
            junkLongA(0.18673104F, 0.33485152860690115, true, 375537294);
            Configuration configuration = new Configuration();
            configuration.setToDefaults();
            return createConfigurationContext(configuration).getResources();
        } else {
            junkLongB();
            return super.getResources();
        }
    }

    @Override
    public void onBackPressed() {
        // While interception is on, the press is handed to the page as a load of a decoded address
        // and the activity stays open.
        if (isBackIntercepted()) {
            loadPage(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            junkFlag(-512968117, -1833324324707347259L, -8445893026597881093L, 695858673545963506L);
        } else {
            super.onBackPressed();
        }
    }

    
    /**
     * Main-looper handler; onDestroy drops everything queued on it.
     */
    public Handler handler;
    
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The handler and the weak self reference are set before super.onCreate, so both exist
        // while the base class sets up.
        handler = new Handler(getMainLooper());
        junkStringA(0.7837964087640328, 0.05506462F, 5860728467582494358L);
        activityRef = new WeakReference<>(this);
        super.onCreate(savedInstanceState);
        WebView web = getWebView();
        if (web != null) {
            // Lets the web view open local file content.
            web.getSettings().setAllowFileAccess(true);
        }
        junkStringA(0.24108031870303426, 0.21886736F, -1334049883018546626L);
        // Runs last because it reads the first child of the content frame.
        applyStatusBar();
    }

    
    @Override
    public void onDestroy() {
        // Detaches this activity from the login status manager before teardown.
        LoginStatusManager.getInstance().detach(this);
        junkFlag(784808459, 8667839455013595775L, -7035195186810075455L, -2146473006082539093L);
        if (handler != null) {
            // A null token removes every pending callback and message.
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming the back key here (returning true) means the default back handling never
        // starts while interception is on.
        if (keyCode == KeyEvent.KEYCODE_BACK && isBackIntercepted()) {
            junkLongA(0.055117488F, 0.9560627467301485, false, 846295539);
            loadPage(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    
    @Override
    public void onPause() {
        super.onPause();
        // resumed tracks whether the activity is in the foreground; it is set false after
        // super.onPause and true after super.onResume.
        resumed = false;
    }

    
    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
        junkStringA(0.3605825554959803, 0.3457663F, 8113095303822579625L);
    }

    /**
     * Adds, replaces or removes an ad view of the kind named by position.adType; calls are
     * serialized on lock so two calls cannot swap the same view at once.
     */
    public void showAd(AdPosition position) {
        synchronized (lock) {
            junkFlag(820112288, -5019185579467155091L, -5452098131272087847L, -4502872516476443566L);
            // Prefers the layout's root view; if absent, falls back to the first child of the
            // content frame, and returns without change if that is missing or not a ViewGroup.
            ViewGroup vRoot = findViewById(R.id.root);
            if (vRoot == null) {
                ViewGroup content = findViewById(android.R.id.content);
                if (content.getChildCount() > 0) {
                    junkStringA(0.9616721979023908, 0.37111437F, 1312625694355814932L);
                    View child = content.getChildAt(0);
                    if (child instanceof ViewGroup) {
                        vRoot = (ViewGroup) child;
                    }
                }
            }
            junkFlag(-1805287489, -4716637774551077795L, -6252982981853004945L, -1013519153832637025L);
            if (vRoot == null) {
                return;
            }
            //根据adType的哈希值与解密后的类型名选择要展示的广告视图
            String adType = position.adType;
            int kind = -1;
            // The hash test followed by equals against a decoded name is how a switch on a String
            // is laid out; an adType matching neither name leaves kind at -1 and nothing changes,
            // and a null adType throws here.
            int hashCode = adType.hashCode();
            if (hashCode == 3138974) {
                if (adType.equals(StringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
                    kind = 0;
                }
            } else if (hashCode == -1396342996) {
                if (adType.equals(StringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
                    kind = 1;
                }
            }
            switch (kind) {
                case 0: {
                    // Any previous view of this kind is removed first, so at most one is attached;
                    // with closeAdvert true the call only removes it.
                    if (bannerAd != null) {
                        vRoot.removeView(bannerAd);
                        junkLongB();
                        bannerAd = null;
                    }
                    //不关闭任何广告
                    if (!position.closeAdvert) {
                        bannerAd = new InterstitialAdView(activityRef.get(), position);
                        // The new view is captured in a final local so the callback measures this
                        // view even if the field is later replaced.
                        final InterstitialAdView shownBanner = bannerAd;
                        junkStringA(0.3620563778718965, 0.44349307F, -9176464029656511109L);
                        bannerAd.setListen(new NativeAdLoader.NativeAdListener() {
                            @Override
                            public void onAdShow() {
                                // Posting to the view defers the measure until after layout, so
                                // getHeight and getWidth return laid-out sizes rather than 0.
                                shownBanner.post(() -> updateBannerPosition(position));
                                junkIntA();
                            }

                            @Override
                            public void onAdClicked() {

                            }

                            @Override
                            public void onError(int code, String error) {

                            }

                            private void updateBannerPosition(AdPosition adPosition) {
                                // Stores the shown view's height and width in the position, then
                                // formats its text into a decoded template and passes the result
                                // to the page.
                                adPosition.setPositionOffsets(shownBanner.getHeight(), shownBanner.getWidth());
                                junkIntA();
                                loadPage(String.format(StringDecoder.decrypt(new byte[]{}, new byte[]{}), adPosition.toString()));
                            }

                            public static int junkIntA() { int v = 498418759; return v; }
                        });
                        junkLongB();
                        vRoot.addView(bannerAd);
                    }}
                    break;
                case 1: {
                    junkLongA(0.21573275F, 0.6506150670583917, true, 266551704);
                    // Same replace-or-remove steps as the other kind, applied to nativeAd.
                    if (nativeAd != null) {
                        vRoot.removeView(nativeAd);
                        nativeAd = null;
                    }
                    junkStringA(0.7295205187874111, 0.82548267F, -7630258703911991382L);
                    //不关闭任何广告
                    if (!position.closeAdvert) {
                        nativeAd = new BannerAdView(activityRef.get(),position);
                        final BannerAdView shownNative = nativeAd;
                        nativeAd.setListen(new InterstitialAdLoader.InterstitialAdListener() {

                            @Override
                            public void onAdShow() {
                                // Deferred to the view's queue so the size read below comes after
                                // layout.
                                shownNative.post(() -> updateNativePosition(position));
                            }

                            @Override
                            public void onAdClicked() {

                            }

                            @Override
                            public void onError(int code, String error) {

                            }

                            @Override
                            public void onAdClose() {

                            }

                            @Override
                            public void onAdComplete() {

                            }

                            private void updateNativePosition(AdPosition adPosition) {
                                // Reports this view's laid-out size to the page the same way as
                                // the other ad kind.
                                adPosition.setPositionOffsets(shownNative.getHeight(), shownNative.getWidth());
                                junkDoubleC(2031897278, 0.4958649337886265, 2608102412078004263L, -493401219);
                                loadPage(String.format(StringDecoder.decrypt(new byte[]{}, new byte[]{}), adPosition.toString()));
                            }

                            public static double junkDoubleC(int v1, double v2, long v3, int v4) { double v = 0.6049677185851169; return v; }
                        });
                        vRoot.addView(nativeAd);}
                    break;
                }
            }
            junkLongB();
        }
    }

    /**
     * Reads a JSON page config from an intent extra; with no config, no status bar settings, or a
     * penetrable status bar, the layout is left as is.
     */
    public void applyStatusBar() {
        PageUiConfig ui = QfqStringUtil.fromJson(getIntent().getStringExtra(StringDecoder.decrypt(new byte[]{}, new byte[]{})), PageUiConfig.class);
        junkLongA(0.86940706F, 0.1443277064721361, true, 950454980);
        if (ui != null && ui.getStatusbar() != null) {
            if (ui.getStatusbar().isPenetrable()) {
                return;
            }
            View content = null;
            ViewGroup vRoot = findViewById(android.R.id.content);
            // Only a ViewGroup first child of the content frame is styled; otherwise the method
            // stops.
            if (vRoot.getChildCount() > 0) {
                View child = vRoot.getChildAt(0);
                junkFlag(-375711950, 9074105251729280404L, 7568980555958300974L, -42382810055069950L);
                if (child instanceof ViewGroup) {
                    content = child;
                }
            }
            junkFlag(967833544, 1863593819517529539L, 1366593422337854114L, -6355704656348284548L);
            if (content == null) {
                return;
            }
            // An existing background is kept; a colour is only applied when none is set.
            if (content.getBackground() == null) {
                // Default colour is opaque light grey; a nine-character value starting with a
                // decoded prefix also keeps it.
                int color = 0xFFF5F5F5;
                if (!TextUtils.isEmpty(ui.getStatusbar().getStatusbarColor())) {
                    junkFlag(-1126495820, 1655370856488692090L, 5624562669046299541L, 8919531396118139645L);
                    String colorStr = ui.getStatusbar().getStatusbarColor();
                    if (colorStr.length() == 9 && colorStr.startsWith(StringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
                        //保留默认颜色
                    } else {
                        // Other values go through Color.parseColor: "#FF0000" gives red, while an
                        // unparseable value such as "abc" throws, is caught, and leaves the grey.
                        try {
                            color = Color.parseColor(ui.getStatusbar().getStatusbarColor());
                            junkFlag(-3433603, 4034973157915999508L, 5690200652978686167L, -9111567580898933069L);
                        } catch (Exception err) {
                        }
                    }
                }
                content.setBackgroundColor(color);
            }
            junkLongA(0.5981467F, 0.30056107732690884, false, -1762784785);
            // Pushes content below the status bar by adding its height to the top padding; the
            // addition stacks, so each extra call shifts content down again.
            content.setPadding(content.getPaddingStart(), content.getPaddingTop() + ScreenUtils2.getActivityStatusBarHeight(activityRef.get()),
                    content.getPaddingEnd(), content.getPaddingBottom());
        }
    }

    /**
     * Only non-empty addresses starting with a decoded prefix are loaded; others are dropped.
     * Loading is posted to the web view, so it runs on its queue even when called from an ad
     * callback.
     */
    public void loadPage(String url) {
        if (!TextUtils.isEmpty(url) && url.startsWith(StringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
            WebView web = getWebView();
            junkFlag(490537063, 7855969554424271916L, 8325439169889879828L, 7429759695558851398L);
            if (web != null) {
                web.post(() -> web.loadUrl(url));
            }
        } else {
            junkStringA(0.34521313221100125, 0.89068997F, 1669844687235946689L);
        }
    }

    public void interceptBack() {
        backIntercepted = true;
        junkLongA(0.8104108F, 0.8919962935448843, true, 1531043253);
    }

    public boolean isBackIntercepted() {
        return backIntercepted;
    }

    /**
     * Clears the flag before calling onBackPressed, so that call takes the normal back path
     * instead of being intercepted again.
     */
    public void releaseBack() {
        backIntercepted = false;
        onBackPressed();
        junkLongA(0.75045645F, 0.5477554723825296, false, 77805607);
    }

    /**
     * True once the activity is finishing or already destroyed.
     */
    public boolean isActivityDead() {
        return (this.isFinishing() || this.isDestroyed());
    }
    public static long junkLongB() { long v = 5642761320827013410L; return v; }
    public static long junkLongA(float v1, double v2, boolean v3, int v4) { long v = 5057580698862213634L; return v; }
    public static boolean junkFlag(int v1, long v2, long v3, long v4) { boolean v = false; return v; }
    public static String junkStringA(double v1, float v2, long v3) { String v = ""; return v; }

}
