/*
 * Gives a fragment the same ad overlay, back interception and status bar styling as the activity
 * version, for pages shown inside another activity. The view from onCreateView is kept as rootView
 * and is both the styled view and the container for ad views. showAd replaces or removes one of
 * two ad views by adType, and once an ad shows, its measured size is written into the AdPosition
 * and sent to the page through loadPage. Back interception is only a flag here; releaseBack clears
 * it and asks the host activity to go back.
 */
package ui.ad.webview;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.smtt.sdk.WebView;

import java.lang.ref.WeakReference;

import lib.base.browser.web.WebFragment;

import config.StringDecoder;

import manager.LoginStatusManager;

import ads.mediation.NativeAdLoader;
import ads.mediation.InterstitialAdLoader;

import app.model.AdPosition;

import app.util5.ScreenUtils2;

import app.ad.view.BannerAdView;
import app.ad.view.InterstitialAdView;

import vch.qqf.common.utils.QfqStringUtil;

import ad.config.PageUiConfig;

/**
 * 自定义广告页执行的Fragment，和AdWebActivity保持一致
 */
public class AdWebFragment extends WebFragment {

    public BannerAdView nativeAd;
    public InterstitialAdView bannerAd;
    public boolean backIntercepted;
    public WeakReference<AdWebFragment> fragmentRef;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        junkFloatB(0.9206098736418232, 0.8457118242337694, -3341396920917082760L);
        // The main-looper handler is created after super.onCreate; onDestroy clears it.
        handler = new Handler(Looper.getMainLooper());
        fragmentRef = new WeakReference<>(this);
    }

    //保证添加/移除广告视图时的线程安全
    public Object lock = new Object();
    /**
     * Set in onCreateView and read by showAd; it stays null until the view exists.
     */
    public View rootView;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The base view is kept so ads and padding go straight onto it; getWebView is not
        // null-checked here, so the web view must exist once the base view is created.
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        junkFloatA(0.775978F, 591775576, 0.5626528F, 0.07768887F);
        getWebView().getSettings().setAllowFileAccess(true);
        applyStatusBar(rootView);
        return rootView;
    }

    public Handler handler;

    @Override
    public void onDestroy() {
        // Detaches from the login status manager, then removes all pending handler work (null
        // token) before super.onDestroy.
        LoginStatusManager.getInstance().detach(this);
        junkVoid(true, 1982008862, 0.47543353F, 0.37014469399745964);
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    /**
     * Reads the page config from the fragment arguments, which must be present, or this call
     * throws. With a non-penetrable status bar it colours the root if it has no background and
     * adds the status bar height to its top padding.
     */
    public void applyStatusBar(View rootView) {
        PageUiConfig ui = QfqStringUtil.fromJson(getArguments().getString(StringDecoder.decrypt(new byte[]{}, new byte[]{})), PageUiConfig.class);
        junkFloatA(0.25573915F, -346305991, 0.2446292F, 0.19258052F);
        if (ui != null && ui.getStatusbar() != null && !ui.getStatusbar().isPenetrable()) {
            if (rootView.getBackground() == null) {
                // Light grey is kept for empty values, nine-character values with the decoded
                // prefix, and any value that Color.parseColor rejects.
                int color = 0xFFF5F5F5;
                if (!TextUtils.isEmpty(ui.getStatusbar().getStatusbarColor())) {
                    String colorStr = ui.getStatusbar().getStatusbarColor();
                    junkFloatB(0.8643111839541666, 0.7232419842067123, -1512636295247197456L);
                    if (colorStr.length() == 9 && colorStr.startsWith(StringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
                        //保留默认颜色
                    } else {
                        try {
                            color = Color.parseColor(ui.getStatusbar().getStatusbarColor());
                        } catch (Exception err) {
                        }
                    }
                }
                junkFloatB(0.4104002326976356, 0.5995614594534995, -686241793043090113L);
                rootView.setBackgroundColor(color);
            }
            // Status bar height is measured from the host activity; the padding adds up if this
            // runs more than once.
            rootView.setPadding(rootView.getPaddingStart(), rootView.getPaddingTop() + ScreenUtils2.getActivityStatusBarHeight(getActivity()),
                    rootView.getPaddingEnd(), rootView.getPaddingBottom());
        }
        junkVoid(false, -1079637690, 0.097088635F, 0.2746391879583894);
    }

    /**
     * Clears the flag, then calls the host activity's back handling; this throws if the fragment
     * is no longer attached.
     */
    public void releaseBack() {
        backIntercepted = false;
        junkFloatA(0.6036355F, 270826860, 0.38849676F, 0.81288964F);
        getActivity().onBackPressed();
    }

    /**
     * Loads only non-empty addresses with the decoded prefix, posted to the web view's queue;
     * other values are ignored.
     */
    public void loadPage(String url) {
        if (!TextUtils.isEmpty(url) && url.startsWith(StringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
            WebView web = getWebView();
            if (web != null) {
                junkFloatA(0.43835896F, -743912883, 0.22582608F, 0.9054506F);
                web.post(() -> web.loadUrl(url));
            }
        } else {
            junkVoid(true, -113893648, 0.080403626F, 0.7604494605373098);
        }
    }

    public void interceptBack() {
        backIntercepted = true;
        junkVoid(false, -750044607, 0.35687536F, 0.404892647432191);
    }

    public boolean isBackIntercepted() {
        return backIntercepted;
    }

    /**
     * True if the fragment is detached, being removed, not added, or its activity is missing,
     * finishing or destroyed.
     */
    public boolean isDetachedOrDead() {
        return (this.isDetached() || this.isRemoving() || !this.isAdded() || this.getActivity() == null || this.getActivity().isDestroyed() || this.getActivity().isFinishing());
    }




    /**
     * Serialized on lock; does nothing until onCreateView has stored a ViewGroup root.
     */
    public void showAd(AdPosition position) {
        synchronized (lock) {
            junkFloatB(0.07101418182132191, 0.19669774705320908, 2964268426172080664L);
            ViewGroup vRoot = null;
            if (rootView != null && rootView instanceof ViewGroup) {
                vRoot = (ViewGroup) rootView;
            }
            if (vRoot == null) {
                return;
            }
            //根据adType的哈希值与解密后的类型名选择要展示的广告视图
            String adType = position.adType;
            int kind = -1;
            // Hash check then equals against a decoded name picks the kind; an unknown adType
            // changes nothing, and a null one throws.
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
                    junkFloatB(0.6586015360139711, 0.5296134595684152, 5096189386436354061L);
                    // Any previous view of this kind is removed first, and closeAdvert true stops
                    // after the removal.
                    if (bannerAd != null) {
                        vRoot.removeView(bannerAd);
                        bannerAd = null;
                    }
                    //不关闭任何广告
                    if (!position.closeAdvert) {
                        junkVoid(true, -2070494741, 0.6804698F, 0.38415255439306273);
                        bannerAd = new InterstitialAdView(getActivity(), position);
                        final InterstitialAdView shownBanner = bannerAd;
                        bannerAd.setListen(new NativeAdLoader.NativeAdListener() {
                            @Override
                            public void onAdShow() {
                                // Tests the field, not shownBanner: the update is skipped only
                                // when no view of this kind is current at show time.
                                if (bannerAd != null) {
                                    junkIntA(true);
                                    // Deferred through the view's queue so height and width are
                                    // read after layout.
                                    shownBanner.post(() -> updateBannerPosition(position));
                                }
                                junkDoubleA("", "");
                            }
                            @Override
                            public void onAdClicked() {

                            }

                            @Override
                            public void onError(int code, String error) {

                            }

                            private void updateBannerPosition(AdPosition adPosition) {
                                // Writes the shown view's size into the position and sends the
                                // formatted position text to the page.
                                adPosition.setPositionOffsets(shownBanner.getHeight(), shownBanner.getWidth());
                                junkIntA(false);
                                loadPage(String.format(StringDecoder.decrypt(new byte[]{}, new byte[]{}), adPosition.toString()));
                            }

                            public static int junkIntA(boolean v1) { int v = 431067391; return v; }
                            public static double junkDoubleA(String v1, String v2) { double v = 0.5981634164769639; return v; }

                        });
                        vRoot.addView(bannerAd);}
                    break;
                }
                case 1: {
                    // Same replace-or-remove steps as above, for nativeAd.
                    if (nativeAd != null) {
                        junkFloatB(0.3003810708677953, 0.7683301610586719, 5864825415106656567L);
                        vRoot.removeView(nativeAd);
                        nativeAd = null;
                    }
                    //不关闭任何广告
                    if (!position.closeAdvert) {
                        junkFloatB(0.5359661046263209, 0.7934617483823087, 8428657171850105095L);
                        nativeAd = new BannerAdView(getActivity(),position);
                        final BannerAdView shownNative = nativeAd;
                        nativeAd.setListen(new InterstitialAdLoader.InterstitialAdListener(){
                            @Override
                            public void onAdShow() {
                                // Unlike the other kind, this posts the update without checking
                                // the field.
                                shownNative.post(() -> updateNativePosition(position));
                                junkIntC(0.11477959F, 513217865);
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
                                // Reports this view's laid-out height and width to the page
                                // through a decoded template.
                                adPosition.setPositionOffsets(shownNative.getHeight(), shownNative.getWidth());
                                junkIntB();
                                loadPage(String.format(StringDecoder.decrypt(new byte[]{}, new byte[]{}), adPosition.toString()));
                            }

                            public static int junkIntB() { int v = 645421138; return v; }
                            public static int junkIntC(float v1, int v2) { int v = 527702329; return v; }
                        });
                        junkFloatA(0.118682444F, -220544333, 0.9769785F, 0.53538126F);
                        vRoot.addView(nativeAd);}
                    break;
                }
            }
            junkFloatB(0.020438802915260013, 0.27340861537729644, -6574969424622920912L);
        }
    }
    public static float junkFloatB(double v1, double v2, long v3) { float v = 0.786285F; return v; }
    public static void junkVoid(boolean v1, int v2, float v3, double v4) {  }
    public static float junkFloatA(float v1, int v2, float v3, float v4) { float v = 0.7686417F; return v; }

}
