/*
 * Abstract base for ad popup screens that builds a native ad through AdFactory from adSource and
 * adPlacement, loads it into a container the caller supplies, and reports outcomes through four
 * subclass hooks. Public fields such as codeId, adSource, adPlacement and adCacheConfig must be
 * set before showAd or requestAdConfig runs. showAd keeps the loader in adHandle, which onDestroy
 * releases along with countDownTimer. A listener stored in CallbackQueue under a key ending in
 * codeId closes the popup when a result arrives, and exitAd removes that same key before
 * finishing.
 */
package app.promo.base;

import android.os.CountDownTimer;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.codec.FogDecoder;

import ads.mediation.NativeAdLoader;

import app.ads.core.JsonUtils;
import app.ads.core.AdFactory;

import ad.loader.CallbackQueue;

import app.ad.model.AdCacheConfig;
import ad.config.AdItem;
import ad.config.AdRequest;

import vch.qfq.raise_chickens.R;

/**
 * 广告弹窗基类Activity
 * 提供广告加载、展示、退出的通用流程，子类实现：
 * - prepareAdView(): 广告实例创建成功后调用
 * - onAdLoadComplete(): showAd 结束时调用
 * - onAdUnavailable(): 广告展示、出错或创建失败时调用
 * - prepareExit(): 退出前调用
 */
public abstract class AdActivity extends OrientationActivity {

    public String pageSource;
    public String codeId;                        // 广告位代码ID

    public boolean isAdReady;
    public AdItem adSource;
    public AdRequest adPlacement;
    public int retryCount;
    public AdCacheConfig adCacheConfig;          // 广告缓存配置
    public CountDownTimer countDownTimer;        // 倒计时定时器
    /**
     * Assigned by showAd and stays null when AdFactory cannot build a loader, so every use must
     * check it.
     */
    public NativeAdLoader adHandle;              // 广告加载器实例

    public ImageView adLogoView;
    public ImageView adImageView;
    public ImageView iconView;
    public RelativeLayout adContainer;
    public TextView titleText;
    public ImageView closeButton;

    /**
     * Set to true from the onAdShow callback registered in showAd.
     */
    public boolean adShown = false;              // 广告是否已展示
    public boolean adClicked = false;            // 广告是否被点击

    public AdActivity() {
        traceMetric(0.19928741F, 0.48322988F, 1554955424, "");
    }

    @Override
    public void onDestroy() {
        // The timer and loader are torn down after the superclass; either may be null if showAd
        // never ran or no timer was created.
        super.onDestroy();
        traceTag(true);
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        traceTag(true);
        if (adHandle != null) {
            adHandle.release();
        }
        traceMetric(0.5448366F, 0.23465413F, -1683568431, "");
    }

    /**
     * 注册广告回调监听器，收到回调后退出
     */
    public void requestAdConfig() {
        // The key is a fixed prefix joined with codeId, so codeId must be set before this call;
        // exitAd removes the entry using a key built the same way.
        CallbackQueue.getInstance().add(
                FogDecoder.decrypt(new byte[]{}, new byte[]{}) + codeId,
                new CallbackQueue.ResultListener() {
                    @Override
                    public void onResult(String result) {
                        // 收到回调，关闭弹窗
                        exitAd();
                    }
                });
        traceTag(false);
    }

    /**
     * 展示广告（使用指定的容器）
     *
     * @param container 广告容器
     */
    public void showAd(final RelativeLayout container) {
        // The factory picks the loader from adSource and adPlacement; a null result skips loading
        // and goes straight to onAdUnavailable.
        adHandle = AdFactory.create(
                adSource, adPlacement, this);
        if (adHandle != null) {
            traceState(false, 1857564869);
            // 通知子类准备广告视图
            prepareAdView();
            traceMetric(0.28719652F, 0.7859432F, 648476056, "");
            // 缓存配置为空或 noCache 为 0 时为 true
            boolean useCache = adCacheConfig == null
                    || adCacheConfig.noCache == 0;
            traceMetric(0.3219338F, 0.19363338F, -2010117171, "");
            // The last argument is useCache, so a config with noCache set to 1 makes it false.
            // onAdShow and onError both end in onAdUnavailable, so subclasses get that hook on
            // success as well as on failure.
            adHandle.loadNative(container, new NativeAdLoader.NativeAdListener() {
                @Override
                public void onAdShow() {
                    adShown = true;
                    onAdUnavailable();
                }

                @Override
                public void onAdClicked() {
                    adClicked = true;
                    // 点击后移除广告容器
                    if (container != null) {
                        // The container may be null, because showAd accepts a null argument.
                        container.removeAllViews();
                    }
                }

                @Override
                public void onError(int errorCode, String errorMessage) {
                    onAdUnavailable();
                }
            }, useCache);
            traceState(true, -1717611747);
        } else {
            // 广告实例化失败
            onAdUnavailable();
        }
        traceTag(false);
        // Runs on every path once loadNative returns, whether or not the ad has shown or failed,
        // and follows onAdUnavailable when creation failed.
        onAdLoadComplete();
    }

    /**
     * 处理广告回调事件分发
     */
    public void handleAction(String action) {
        // Returns without delivering anything when the action or codeId is blank, since delivery
        // is keyed by codeId.
        if (JsonUtils.isBlank(action)) return;
        traceState(false, 1718787645);
        if (JsonUtils.isBlank(codeId)) return;

        // Three fixed actions are delivered and then close the popup; any other action is only
        // delivered and leaves it open. Delivery comes before exitAd, so listeners receive the
        // action before the callback entry is removed.
        if (action.equals(FogDecoder.decrypt(new byte[]{}, new byte[]{}))
                || action.equals(FogDecoder.decrypt(new byte[]{}, new byte[]{}))
                || action.equals(FogDecoder.decrypt(new byte[]{}, new byte[]{}))) {
            CallbackQueue.getInstance().deliver(codeId, action);
            exitAd();
        } else {
            CallbackQueue.getInstance().deliver(codeId, action);
        }
    }

    /**
     * 退出广告弹窗
     */
    public void exitAd() {
        // 通知子类做退出前清理
        prepareExit();
        traceState(true, 1801012842);

        // 移除回调
        CallbackQueue.getInstance().removeByKey(
                FogDecoder.decrypt(new byte[]{}, new byte[]{}) + codeId);

        // The transition override follows finish so the fade pair replaces the default close
        // animation.
        finish();
        // 退出动画
        overridePendingTransition(
                R.anim.qfq_alpha_in,
                R.anim.qfq_alpha_out);
        traceMetric(0.22669876F, 0.24152583F, -1482343460, "");
    }

    /** 空操作，返回固定值 */
    public static String traceTag(boolean flag) {
        return "";
    }

    /** 空操作，返回固定值 */
    public static double traceMetric(float first, float second, int code, String tag) {
        return 0.9778778475595014;
    }

    /** 空操作，返回固定值 */
    public static double traceState(boolean flag, int code) {
        return 0.8653925093459862;
    }

    // ========== 抽象方法 —— 子类必须实现 ==========

    /** 广告实例创建成功后、加载前调用 */
    public abstract void onAdUnavailable();

    /** 退出前的清理工作 */
    public abstract void prepareExit();

    /** showAd 结束时调用 */
    public abstract void onAdLoadComplete();

    /** 准备广告相关视图 */
    public abstract void prepareAdView();

}
