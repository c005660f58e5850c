/*
 * Drives the app's splash ad. init loads a SplashConfig, and start hooks the process's foreground
 * and background events; returning to the foreground after a long enough absence opens the
 * configured splash activity through showSplash. That screen calls showSplashAd, which gets a
 * full-screen loader from the mediation layer, arms a load timeout on a main-looper handler and
 * falls back to an alternate placement on error. Every end goes through finishSplash, which clears
 * adLoading and splashVisible and tells each StatusCallback a state code once. A shown ad reaches
 * the callbacks through notifyListeners instead, which keeps them registered.
 */
package rrs1.cedbd8.tghpf1.splash;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import com.adsdk.core.splash.activity.SplashActivity;
import app.sdk.ads.splash.process.AppProcessHolder;
import com.adsdk.core.config.AppConfigManager;

import analytics.sensors.AppInfo;

import app.popup.StatusCallback;
import app.popup.StringChecker;
import app.popup.PermissionResultHandler;

import app.util2.FeatureSwitch;
import app.util2.PermissionStatus;
import app.util2.ActivityNavigator;

import ads.mediation.AdManager2;
import ads.mediation.FullScreenAdLoader;

import text.TextResolver;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.ad.AdManager;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

import ad.config.AdRequest;

// 回调入口，展示广告等等
public class SplashAdManager {
    private static final String TAG = SplashAdManager.class.getSimpleName();
    public static final String DEFAULT_PLACEMENT = TextResolver.resolve(new byte[]{}, new byte[]{});
    public static final String ALTERNATE_PLACEMENT = TextResolver.resolve(new byte[]{}, new byte[]{});
    private static final String PREF_KEY_CONFIG = TextResolver.resolve(new byte[]{}, new byte[]{});
    /**
     * Message code of the load timeout. While this message is pending in timeoutHandler, a primary
     * splash load counts as in progress.
     */
    private static final int SPLASH_TIMEOUT_WHAT = 46;
    public static final String SPLASH_TAG_PREFIX = TextResolver.resolve(new byte[]{}, new byte[]{});

    /**
     * StatusCallbacks waiting for the splash outcome. finishSplash removes each one after telling
     * it; notifyListeners leaves them in place.
     */
    private final List<StatusCallback> listeners;
    private final Handler timeoutHandler;

    /**
     * True from the moment a loader starts until a finish or the hosting activity's destroy.
     * onForeground will not open a splash while it is set.
     */
    private boolean adLoading;
    /**
     * Set when onForeground opens the splash screen; cleared when the ad shows or the splash
     * finishes.
     */
    private boolean splashVisible;
    /**
     * Filled by loadConfig and null until init has run. While it is null, isTimeoutExpired is
     * false, and showSplash needs it non-null to find the splash activity.
     */
    private SplashConfig config;
    private StringChecker splashFilter;
    private int displayMode;
    /**
     * System.nanoTime() at the last process stop, or 0 when no stop is pending. nanoTime only has
     * meaning as a difference, which is how isTimeoutExpired uses it.
     */
    private long lastBackgroundTime;
    /**
     * Placement of the last shown ad, when it matched one of the two placements checked in
     * onAdShow. getPlacementOrDefault alternates from it.
     */
    private String currentPlacement;

    private static final SplashAdManager INSTANCE = new SplashAdManager();

    private SplashAdManager() {
        listeners = new ArrayList<>();
        adLoading = false;
        splashVisible = false;
        displayMode = 1;
        // Bound to the main looper, so the timeout and the finishSplash it triggers run on the
        // main thread, whichever thread armed it.
        timeoutHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(@NonNull Message msg) {
                super.handleMessage(msg);
                // 开屏加载超时
                if (msg.what == SPLASH_TIMEOUT_WHAT) {
                    TextResolver.resolve(new byte[]{}, new byte[]{});
                    // State 4 marks a load timeout. finishSplash skips cancelTimeout for it, since
                    // this message has already left the queue.
                    finishSplash(4);
                }
            }
        };
    }

    public static SplashAdManager getInstance() {
        return INSTANCE;
    }

    public static String getTag() {
        return TAG;
    }

    public static Set<String> getSplashWhiteList() {
        return IQfqModule.splashWhiteList;
    }

    // 初始化sdk
    public void initDefault(Application application) {
        init(application, null);
    }

    // 初始化sdk
    public void init(Application app, SplashConfig config) {
        // With the feature switch off nothing is loaded, and config stays null.
        if (!FeatureSwitch.isEnabled(app)) {
            return;
        }
        loadConfig(app, config);
        AppConfigManager.getInstance().registerCallback(new PermissionResultHandler(this, app));
    }

    /**
     * Precedence is the config parsed from the saved preference JSON, then defConfig, then a fresh
     * SplashConfig. A saved config therefore always overrides the caller's, and config is never
     * null after this runs.
     */
    private void loadConfig(Context context, SplashConfig defConfig) {
        TextResolver.resolve(new byte[]{}, new byte[]{});
        String str = QfqPreferencesUtil.getString(context, PREF_KEY_CONFIG);
        SplashConfig cfg = QfqStringUtil.<SplashConfig>fromJson(str, SplashConfig.class);
        SplashConfig usedConfig;
        if (cfg == null) {
            TextResolver.resolve(new byte[]{}, new byte[]{});
            usedConfig = defConfig;
        } else {
            usedConfig = cfg;
        }
        if (usedConfig == null) {
            TextResolver.resolve(new byte[]{}, new byte[]{});
            usedConfig = new SplashConfig();
        }
        this.config = usedConfig;
    }

    public void start(Application app, boolean registerActivityCallback) {
        registerLifecycleObserver(app, registerActivityCallback);
    }

    /**
     * The observer is added only when initSplashAd is true and the permission is granted at this
     * moment. A later grant does not add it from here.
     */
    private void registerLifecycleObserver(final Application app, boolean initSplashAd) {
        if (initSplashAd && PermissionStatus.isPermissionGranted()) {
            AppProcessHolder.getProcessOwner().getLifecycle().addObserver(new LifecycleObserver() {
                @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
                public void onBackground() {
                    TextResolver.resolve(new byte[]{}, new byte[]{});
                    lastBackgroundTime = System.nanoTime();
                }

                @OnLifecycleEvent(Lifecycle.Event.ON_START)
                public void onForeground() {
                    TextResolver.resolve(new byte[]{}, new byte[]{});
                    // All four must hold: ads enabled in the app config, away longer than the
                    // configured maximum, no splash load running, and no SplashActivity alive. The
                    // last two keep a second splash from stacking on one already up.
                    if (AppConfigManager.getInstance().isEnabled() && isTimeoutExpired() && !adLoading
                            && !SplashActivity.isActivityAlive) {
                        splashVisible = true;
                        showSplash(app, getPlacementOrDefault());
                    }
                    // Reset on every start, so the next absence is measured afresh. A start with
                    // no prior stop then reads 0, and isTimeoutExpired returns false.
                    lastBackgroundTime = 0;
                }
            });
        }
    }

    /**
     * States as used here: 0 for skipped or placement ignored, 1 for ad closed or loader timeout,
     * 2 for no loader or alternate failed, 3 for filtered out in showSplash, and 4 for load
     * timeout. Each listener is told once and removed in the same pass, so listeners must be added
     * again for the next splash.
     */
    public void finishSplash(int state) {
        adLoading = false;
        splashVisible = false;
        if (state != 4) {
            cancelTimeout();
        }
        Iterator<StatusCallback> it = listeners.iterator();
        while (it.hasNext()) {
            it.next().setState(state);
            it.remove();
        }
    }

    /**
     * Example: with getMaxTimeout 30000 and a stop 45 s ago, (now - stop) / 1 000 000 gives 45000
     * ms, which is above the limit, so the result is true. With the support flag off, or no stop
     * recorded, the result is false.
     */
    public boolean isTimeoutExpired() {
        if (config == null) {
            return false;
        }
        if (config.isSupportTimeoutStarted()) {
            if (lastBackgroundTime == 0) {
                return false;
            }
            long timeoutMs = (System.nanoTime() - lastBackgroundTime) / 1_000_000;
            return timeoutMs > config.getMaxTimeout();
        }
        return false;
    }

    /**
     * Alternates placements. Nothing shown yet gives DEFAULT_PLACEMENT, DEFAULT shown last time
     * gives ALTERNATE_PLACEMENT, and any other value gives DEFAULT again.
     */
    public String getPlacementOrDefault() {
        TextResolver.resolve(new byte[]{}, new byte[]{});
        if (currentPlacement == null) {
            return DEFAULT_PLACEMENT;
        }
        return DEFAULT_PLACEMENT.equals(currentPlacement) ? ALTERNATE_PLACEMENT : DEFAULT_PLACEMENT;
    }

    public int getDisplayMode() {
        return displayMode;
    }

    public SplashConfig getConfig() {
        return config;
    }

    public StringChecker getSplashFilter() {
        return splashFilter;
    }

    public void setSplashFilter(StringChecker splashFilter) {
        this.splashFilter = splashFilter;
    }

    /**
     * 展示开屏广告
     *
     * @param activity 当前界面
     * @param adWrap   广告包装视图
     * @param placement 广告位置标识
     */
    public void showSplashAd(Activity activity, ViewGroup adWrap, String placement) {
        showSplashAdOptional(activity, adWrap, placement, true);
    }

    /**
     * 展示开屏广告
     *
     * @param activity 当前界面
     * @param adWrap   广告包装视图
     * @param placement 广告位置标识
     * @param pop      传给广告请求的 isOtherSplash 标志
     */
    public void showSplashAdOptional(Activity activity, ViewGroup adWrap, String placement, boolean pop) {
        loadAndShowSplashAd(activity, adWrap, placement, null, pop);
    }

    /**
     * 播放其他开屏广告
     *
     * @param useDefAlter true 时直接加载次级开屏广告位
     */
    public void showOtherSplashAd(Activity activity, ViewGroup adWrap, String placement, boolean pop, boolean useDefAlter) {
        // Without useDefAlter, alter is null and the primary path, with its load-timeout guard, is
        // taken.
        String alter = useDefAlter ? TextResolver.resolve(new byte[]{}, new byte[]{}) : null;
        loadAndShowSplashAd(activity, adWrap, placement, alter, pop);
    }

    /**
     * Example: a configured 8000 is used as is; 0, a negative value or no config gives 15000 ms.
     */
    public long getLoadTimeout() {
        if (config != null && config.getLoadSplashTimeout() > 0) {
            return config.getLoadSplashTimeout();
        }
        return 15000L;
    }

    @SuppressLint("AllowAllHostnameVerifier")
    private void loadAndShowSplashAd(final Activity activity, final ViewGroup adWrap, final String placement, final String alterPlacement, boolean otherSplash) {
        // An ignored placement ends the splash at once with state 0, before any loader is
        // requested.
        if (AdManager.getInstance().isIgnoreAd(placement)) {
            String.format(TextResolver.resolve(new byte[]{}, new byte[]{}), placement, alterPlacement);
            finishSplash(0);
            return;
        }

        Context context = activity.getApplicationContext();
        // The requested height covers the screen plus the status bar, minus the wrapper's bottom
        // padding; e.g. 2340 + 80 − 200 = 2220 px, at the full screen width.
        int height = QfqDensityUtil.getScreenHeight(context) + AppInfo.getStatusBarHeight(activity);
        height -= adWrap.getPaddingBottom();
        String.format(TextResolver.resolve(new byte[]{}, new byte[]{}),
                placement, alterPlacement, height);
        final AdRequest imageSize = new AdRequest.Builder()
                .adCode(placement)
                .adViewAcceptedSize(QfqDensityUtil.getScreenWidth(context), height)
                .isOtherSplash(otherSplash)
                .build();
        final FullScreenAdLoader loader;
        if (TextUtils.isEmpty(alterPlacement)) {
            // 已有加载在进行中
            if (timeoutHandler.hasMessages(SPLASH_TIMEOUT_WHAT)) {
                TextResolver.resolve(new byte[]{}, new byte[]{});
                return;
            }
            // Armed before the loader is requested. A null loader then goes through
            // finishSplash(2), which cancels the timeout again.
            timeoutHandler.sendEmptyMessageDelayed(SPLASH_TIMEOUT_WHAT, getLoadTimeout());

            TextResolver.resolve(new byte[]{}, new byte[]{});
            TextResolver.resolve(new byte[]{}, new byte[]{});

            loader = AdManager2.getInterstitialLoader().getSplashLoader(imageSize, activity);
        } else {
            // The alternate path uses the loader for alterPlacement with the same request and arms
            // no timeout of its own, so a timeout left by the primary attempt still bounds it.
            loader = AdManager2.getInterstitialLoader().getSplashLoader(imageSize, alterPlacement, activity);
        }

        if (loader == null) {
            TextResolver.resolve(new byte[]{}, new byte[]{});
            finishSplash(2);
            return;
        }

        QfqStatistics.create(TextResolver.resolve(new byte[]{}, new byte[]{})).send();
        // Whether the loader may cache comes from the config; without a config it is false.
        boolean b = config != null && config.isShouldCache();
        // Set just before loading, so onForeground sees a load in progress while the ad is
        // fetched.
        adLoading = true;
        loader.loadFullScreen(adWrap, new FullScreenAdLoader.FullScreenListener() {
            @Override
            public void onAdClose() {
                TextResolver.resolve(new byte[]{}, new byte[]{});
                finishSplash(1);
            }

            @Override
            public void onAdShow(String adPolicy, String sourceType) {
                TextResolver.resolve(new byte[]{}, new byte[]{});
                splashVisible = false;
                // Only these two placements update currentPlacement; any other placement leaves
                // the alternation unchanged.
                if (placement.equals(TextResolver.resolve(new byte[]{}, new byte[]{}))
                        || placement.equals(TextResolver.resolve(new byte[]{}, new byte[]{}))) {
                    currentPlacement = placement;
                }
                // notifyListeners cancels the load timeout and tells the listeners without
                // removing them. They are dropped later by the close, skip or timeout finish.
                notifyListeners(placement, adPolicy, sourceType);
            }

            @Override
            public void onAdClicked() {
                TextResolver.resolve(new byte[]{}, new byte[]{});
            }

            @Override
            public void onSkip() {
                TextResolver.resolve(new byte[]{}, new byte[]{});
                finishSplash(0);
            }

            @Override
            public void onError(int i, String s) {
                Log.e(TAG, TextResolver.resolve(new byte[]{}, new byte[]{}) + i + TextResolver.resolve(new byte[]{}, new byte[]{}) + s + TextResolver.resolve(new byte[]{}, new byte[]{}));
                // A primary failure (no alterPlacement) reloads with an alternate placement; an
                // error on a load that already has an alterPlacement ends with state 2.
                if (TextUtils.isEmpty(alterPlacement)) {
                    showSplashAdFromCallback(SplashAdManager.this, activity, adWrap, placement, TextResolver.resolve(new byte[]{}, new byte[]{}), otherSplash);
                } else {
                    finishSplash(2);
                }
            }

            @Override
            public void onTimeout() {
                TextResolver.resolve(new byte[]{}, new byte[]{});
                finishSplash(1);
            }
        }, b);

        // Only ComponentActivity hosts get this observer; with other activities the loader is not
        // destroyed here.
        if (activity instanceof ComponentActivity) {
            ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source,
                                           @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        // Removes itself first so the observer runs once. It then frees the loader
                        // and clears adLoading, so a later foreground can show a splash again.
                        // Listeners and the timeout are left as they are.
                        source.getLifecycle().removeObserver(this);
                        loader.destroy();

                        if (adLoading) {
                            adLoading = false;
                        }
                        TextResolver.resolve(new byte[]{}, new byte[]{});
                    }
                }
            });
        }
    }


    /**
     * Static relay that the error callback uses to start the alternate load on the same manager.
     */
    private static void showSplashAdFromCallback(SplashAdManager policyManager, Activity activity, ViewGroup adWrap, String placement, String alterPlacement, boolean otherSplash) {
        policyManager.loadAndShowSplashAd(activity, adWrap, placement, alterPlacement, otherSplash);
    }

    public boolean isSplashVisible() {
        return splashVisible;
    }

    private void notifyListeners(String placement, String adPolicy, String sourceType) {
        cancelTimeout();
        Iterator<StatusCallback> it = listeners.iterator();
        while (it.hasNext()) {
            StatusCallback listener = it.next();
            listener.onEvent(placement, adPolicy, sourceType);
        }
    }

    /**
     * Acts only when the timeout is pending. removeCallbacksAndMessages(null) then clears
     * everything on this handler, which is only ever sent SPLASH_TIMEOUT_WHAT.
     */
    private void cancelTimeout() {
        if (!timeoutHandler.hasMessages(SPLASH_TIMEOUT_WHAT)) {
            return;
        }
        timeoutHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Null and already registered listeners are ignored, so a listener is told at most once per
     * finish.
     */
    public void addListener(StatusCallback listener) {
        if (listener == null) {
            return;
        }
        if (listeners.contains(listener)) {
            return;
        }
        TextResolver.resolve(new byte[]{}, new byte[]{});
        listeners.add(listener);
    }

    /**
     * Same rules as addListener. index follows ArrayList.add, so it must lie between 0 and the
     * current size, or an IndexOutOfBoundsException is thrown.
     */
    public void insertListener(int index, StatusCallback listener) {
        if (listener == null) {
            return;
        }
        if (listeners.contains(listener)) {
            return;
        }
        TextResolver.resolve(new byte[]{}, new byte[]{});
        listeners.add(index, listener);
    }

    public void setDisplayMode(int displayMode) {
        this.displayMode = displayMode;
    }

    public void setAdLoading(boolean adLoading) {
        this.adLoading = adLoading;
    }

    public static void showDefaultSplash(Context act) {
        // A null descriptor skips the whitelist check and is passed as is to the filter and the
        // ignore test.
        showSplash(act, null);
    }

    /**
     * Order of checks: the whitelist check, for the two standard placements only, returns silently
     * with no finish. The filter and ignore checks end the splash with state 3. Only when all pass
     * is the config's splash activity started with descriptor in its extras, and getConfig() must
     * be non-null, so init has to have run.
     */
    public static void showSplash(Context activity, String descriptor) {
        TextResolver.resolve(new byte[]{}, new byte[]{});
        if (DEFAULT_PLACEMENT.equals(descriptor) || ALTERNATE_PLACEMENT.equals(descriptor)) {
            ComponentName cn = ActivityNavigator.getTopComponent(activity);
            if (cn != null) {
                String clzName = cn.getClassName();
                TextResolver.resolve(new byte[]{}, new byte[]{});
                // A top activity on the whitelist keeps the splash from covering it, and no
                // listener is told in this case.
                for (String wl : IQfqModule.splashWhiteList) {
                    if (wl.equals(clzName)) {
                        return;
                    }
                }
            }
        }
        StringChecker checker = getInstance().getSplashFilter();
        if (checker != null && !checker.check(descriptor)) {
            TextResolver.resolve(new byte[]{}, new byte[]{});
            getInstance().finishSplash(3);
            return;
        }
        if (AdManager.getInstance().isIgnoreAd(descriptor)) {
            String.format(TextResolver.resolve(new byte[]{}, new byte[]{}), descriptor);
            getInstance().finishSplash(3);
            return;
        }
        Bundle data = new Bundle();
        data.putString(TextResolver.resolve(new byte[]{}, new byte[]{}), descriptor);

        Intent intent = new Intent(activity, getInstance().getConfig().getSplashActivity());
        // The flag here and overridePendingTransition(0, 0) below make the splash appear without a
        // transition. The latter applies only when the context is an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.putExtras(data);
        ActivityNavigator.startActivity(activity, intent);
        if (activity instanceof Activity) {
            Activity act = (Activity) activity;
            act.overridePendingTransition(0, 0);
        }
    }
}
