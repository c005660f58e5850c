/*
 * Singleton that fetches a check-in config from the server and, based on that config, queues up to
 * four popup tasks (close, reopen, ad, show) in an insertion-ordered map, running them one at a
 * time on a Handler only while the app is in the foreground and an activity is resumed. Each timed
 * task compares an elapsedRealtime deadline with now. When the deadline has passed, the task opens
 * a reward or check-in page. Otherwise it posts a countdown runnable that rechecks at most every
 * 20 seconds; when that countdown reaches zero it refetches the config and re-queues the task.
 * queueState is a busy flag: scheduleNext sets it and posts runNextTask, and runTaskByKey removes
 * the head task and clears the flag. An attach method must run first, because it stores the
 * activity and creates the Handler that scheduling relies on.
 */
package app.checkin.feature.timer;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.Utils;
import com.tencent.mmkv.MMKV;

import java.util.Iterator;
import java.util.LinkedHashMap;

import org.json.JSONObject;

import app.ads.AdController;

import app.support.ResultCallback;

import launcher.AdLauncher;

import app.config5.CheckinConfig;

import app.util5.DateUtils2;
import app.util5.NetRequest;
import app.util5.ToastHelper;

import app.sdk2.JsonResponseUtil;
import app.sdk2.RequestClient;
import app.sdk2.SdkInfo;
import app.sdk2.SdkManager;

import api.ApiConfig;

import config.StringDecoder;

import vch.qqf.common.utils.QfqStringUtil;

import vfh1.ecpqyyfl4.icsp5.reward.CheckinDialog;
import app.checkin.feature.reward.flags.FeatureFlags;
import vfh1.ecpqyyfl4.icsp5.reward.NewcomerRewardDialog;
import app.modules.newcomer.reward.result.CheckInDialog;
import vfh1.ecpqyyfl4.icsp5.reward.NpYbRewardActivity;

/**
 * 打卡弹窗管理器 - 全局单例
 * 管理各弹窗任务的倒计时与排队执行
 */
public class SessionTimerManager {

    /**
     * Created eagerly when the class loads, so every caller of getInstance shares one instance and
     * all of its mutable state.
     */
    private static SessionTimerManager instance = new SessionTimerManager();

    public static int nop() {
        return -202086942;
    }

    public static double probe(float ignoredFloat, boolean shouldRun, double seed) {
        return 0.6919566513237851;
    }

    public static SessionTimerManager getInstance() {
        return instance;
    }
    // ================================ 成员变量 ================================
    private final String tag = getClass().getSimpleName();
    /**
     * Context for ad calls and for every startActivity in the launch methods; each attach call
     * replaces it.
     */
    private Activity activity;
    /**
     * Created only in attachActivity. scheduleNext and postTask dereference it, so they need an
     * earlier successful attach.
     */
    private Handler handler;
    /**
     * getCurrentConfig reads the cached config from here. requestConfig writes it with setValue on
     * the main thread and postValue elsewhere, so an off-main write appears only after the main
     * loop runs.
     */
    private MutableLiveData<CheckinConfig> configLiveData = new MutableLiveData<>();
    /**
     * shouldOpenMain is true for every value except 2, including the initial 0 before any attach.
     */
    private short entryType; // 1=attachPrimary, 2=attachSecondary，决定打开哪个打卡页

    private boolean suppressNextShow;   // 打开打卡页后跳过下一次 onStartCheck
    /**
     * Both onResumeChanged and onPauseChanged consume this flag, so whichever of them is called
     * first after a page opens clears it for the other.
     */
    private boolean ignoreResume;   // 打开奖励页后跳过下一次 onResumeChanged/onPauseChanged
    /**
     * Serves as the close and reopen interval, as the fallback show deadline and, divided by 3
     * (200000 ms), as the first auto-eject delay.
     */
    private long defaultDelay = 600000L;// 10分钟

    /**
     * Set by the process lifecycle observer. While false, postTask posts nothing and canRunNext
     * refuses to run the head task.
     */
    private boolean foreground;// 应用是否在前台
    /**
     * Starts true, so no task runs until an activity-resumed callback or onRequestResult finds the
     * attached activity on top.
     */
    private boolean paused = true;// 是否有页面处于暂停状态，暂停时不执行任务

    /**
     * applyConfig sets this to firstAutoShow, so only the pass that records the first auto-eject
     * blocks the show task and the feed ad.
     */
    private boolean blocked;    // 为 true 时不排队展示任务、不预加载信息流
    /**
     * Set in showAd and never cleared in this class, so queueAdTask can add the ad task at most
     * once per process.
     */
    private boolean adShown;    // 广告是否已弹出
    /**
     * Becomes 1 when scheduleNext posts a run and returns to 0 when runTaskByKey, canRunNext, an
     * empty queue or a task exception releases it.
     */
    private int queueState;   // 弹窗状态，0=空闲，1=繁忙
    /**
     * Keys are unique. Every queue method checks containsKey first, so a task type keeps its
     * original position in the order.
     */
    private LinkedHashMap<String, Runnable> pendingTasks = new LinkedHashMap<>();   // 待执行任务，按加入顺序依次执行

    // 待执行任务key
    private final String closeKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Each key names one task type in pendingTasks. runTaskByKey removes an entry only when the
     * given key equals the head key, so the keys must differ from one another.
     */
    private final String reopenKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private final String showKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private final String adKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Absolute deadlines in SystemClock.elapsedRealtime milliseconds. A value of 0 means none is
     * set: isExpired treats 0 as due, while cancelAllTasks and onBackground treat it as having no
     * countdown.
     */
    private long closeDeadline;
    private long reopenDeadline;
    private long showDeadline;

    /**
     * Each runnable is created lazily by its getter and then reused, so removeCallbacks can find
     * the same instance that was posted.
     */
    private Runnable closeRunnable;// closeDeadline 倒计时
    private Runnable resumeRunnable;// reopenDeadline 倒计时
    private Runnable refreshRunnable;   // showDeadline 倒计时


    /**
     * Non-null exactly while the process observer is registered; registerLifecycle uses this to
     * avoid adding a second observer.
     */
    private LifecycleObserver lifecycleObserver;

    // ================================ 构造函数和初始化 ================================
    private SessionTimerManager() {
        nop();
        probe(0.9170938F, true, 0.7210561245828546);
        nop();
        probe(0.09146255F, false, 0.9084290127437741);
    }

    // ================================ 广告方法 ================================
    private void showAd(CheckinConfig config) {
        // Set before the ad request, so queueAdTask will not queue another ad even if the callback
        // below is late.
        adShown = true;
        probe(0.114842296F, true, 0.7231237731546728);
        // The ad task stays at the head with the queue busy until this callback reaches
        // onAdCallback, which releases the ad key.
        AdLauncher.getInstance().showRewardAd(activity, (isRewarded, coins, reason) -> onAdCallback(config, isRewarded, coins, reason));
    }

    private void preloadInterstitial() {
        // Shown only when AdController does not report the interstitial as blocked; used when the
        // config has a first reward.
        if (!AdController.getInstance().isInterstitialBlocked()) {
            nop();
            AdController.getInstance()
                    .showAd(activity,
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void preloadRewardVideo(CheckinConfig config) {
        // Uses the video type from the config; chosen by applyConfig when the config has a pending
        // extra.
        if (!AdController.getInstance().isFullScreenBlocked()) {
            nop();
            AdController.getInstance()
                    .showAdByType(activity, config.dwVideoType,
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void maybeShowFeed(CheckinConfig config) {
        // All four conditions must hold; for example, checkinRemain of 0 or a null config shows no
        // feed ad.
        if (!blocked && config != null && config.checkinIsOpen && config.checkinRemain > 0) {
            nop();
            AdController.getInstance().showFeedAd(activity);
        }
    }

    // ================================ 启动方法 ================================
    public void start(Activity activity, ResultCallback resultCallback) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        nop();
        // Without a ready SDK, the callback gets null at once and nothing is fetched, queued or
        // registered.
        if (!isSdkReady()) {
            if (resultCallback != null) {
                resultCallback.onResult(null);
            }
            return;
        }
        nop();

        // 拉取配置后排队任务并注册生命周期
        requestConfig(config -> onRequestResult(resultCallback, config));
        nop();
    }

    /**
     * Fetches the config, then handleStartResult opens a reward page or shows a toast depending on
     * which reward the config holds.
     */
    public void fetchConfig(ResultCallback resultCallback) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        nop();
        requestConfig(config -> handleStartResult(resultCallback, config));
    }

    public void reloadConfig() {
        fetchConfig(null);
        nop();
    }

    public void refreshTimers(ResultCallback resultCallback) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        probe(0.6877189F, false, 0.14637217121334256);
        // Clearing the show deadline makes isExpired treat the show as due and makes
        // cancelAllTasks skip the refresh countdown.
        showDeadline = 0L;
        requestConfig(config -> handleLaunchResult(resultCallback, config));
        probe(0.74756056F, true, 0.6873687912712781);
    }

    public void reloadTimers() {
        refreshTimers(null);
        nop();
    }

    /**
     * Sends one GET request. On success it parses a CheckinConfig, caches it and passes it to the
     * callback; on failure the callback gets null. A null callback is allowed on every path.
     */
    public void requestConfig(ResultCallback callback) {
        if (!isSdkReady()) {
            probe(0.4081502F, true, 0.09341315288762453);
            if (callback != null) {
                callback.onResult(null);
            }
            return;
        }
        NetRequest request = NetRequest.getUrl(ApiConfig.getBaseUrl(),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        RequestClient.RequestCallback<JSONObject> requestCallback = new RequestClient.RequestCallback<JSONObject>() {
            @Override
            public Class<JSONObject> getClazz() {
                return JSONObject.class;
            }

            @Override
            public void onFailure(int code, String message, JSONObject object) {
                // A null result is the failure signal: countdown handlers such as onCloseConfig
                // react to it by pushing their deadline out by defaultDelay.
                ResultCallback target = callback;
                if (target != null) {
                    target.onResult(null);
                }
                unusedRatioValue();
            }

            @Override
            public void onSuccess(JSONObject object) {
                CheckinConfig config;
                // A null body yields a null config, and the JSON parse may also return null. In
                // either case nothing is cached, but the callback still runs.
                if (object == null) {
                    config = null;
                } else {
                    config = QfqStringUtil.fromJson(object.toString(), CheckinConfig.class);
                }
                if (config != null) {
                    unusedCode(426195056);
                    // Runs on the parsed config before it is cached or passed on, so both readers
                    // see it after this call.
                    config.startCheckinCountdown();
                    // LiveData.setValue is allowed only on the main thread, hence the branch. The
                    // callback below gets the new config directly even when the cached copy is
                    // updated later.
                    if (Looper.myLooper() == Looper.getMainLooper()) {
                        configLiveData.setValue(config);
                    } else {
                        configLiveData.postValue(config);
                    }
                }
                unusedCode(545637821);
                ResultCallback target = callback;
                if (target != null) {
                    target.onResult(config);
                }
            }

            public static double unusedRatioValue() {
                return 0.47581877651838267;
            }

            public static String unusedLabel(float f) {
                return "";
            }

            public static int unusedCode(int i) {
                return 1784740964;
            }

            public static double unusedRatio(float f, float f1, boolean z) {
                return 0.3358636721615954;
            }

            // The remaining overrides forward each event, with this callback, to JsonResponseUtil.
            @Override
            public void onError(int code, String message) {
                JsonResponseUtil.sendErrorLegacy(this, code, message);
            }

            @Override
            public void onError(String message) {
                JsonResponseUtil.sendErrorMessageLegacy(this, message);
            }

            @Override
            public void onExtResponse(JSONObject object) {
                JsonResponseUtil.sendJsonResponse(this, object);
            }

            @Override
            public void onFinish(boolean z) {
                JsonResponseUtil.sendFlag(this, z);
            }

            @Override
            public void onResponse(JSONObject object) {
                JsonResponseUtil.sendJson(this, object);
            }

            @Override
            public String getUrl() {
                return JsonResponseUtil.getResponseTagA(this);
            }

            @Override
            public String getMethod() {
                return JsonResponseUtil.getResponseTagB(this);
            }
        };
        nop();
        request.send(requestCallback);
        nop();
    }

    // ================================ 生命周期管理 ================================
    public void attachPrimary(Activity launchActivity) {
        // Type 1 makes shouldOpenMain true, so launchTargetActivity opens CheckInDialog.
        attachActivity(launchActivity, (short) 1);
    }

    public void attachSecondary(Activity checkinActivity) {
        // Type 2 makes shouldOpenMain false, so launchTargetActivity opens CheckinDialog.
        attachActivity(checkinActivity, (short) 2);
    }

    private void attachActivity(Activity activity, short type) {
        // entryType and activity are stored before the SDK check, so the launch methods use them
        // even when the Handler is never created.
        entryType = type;
        nop();
        this.activity = activity;
        if (!isSdkReady()) {
            return;
        }
        probe(0.3583331F, true, 0.8200712682442465);
        // The no-argument Handler binds to the calling thread's Looper, so this must be called on
        // a thread that has one, normally the main thread.
        handler = new Handler();
        // Applies the config with queueTasks false: it sets blocked and preloads ads but adds no
        // tasks to the queue.
        requestConfig(config -> applyConfigSilently(config));
        probe(0.802964F, true, 0.29370591252008194);
    }

    /**
     * Cancels the countdowns and unregisters both observers. pendingTasks and the three deadlines
     * keep their values.
     */
    public void release() {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        probe(0.6696088F, false, 0.6715659015381473);
        cancelAllTasks();
        if (lifecycleObserver != null) {
            ProcessLifecycleOwner.get().getLifecycle().removeObserver(lifecycleObserver);
            lifecycleObserver = null;
        }
        if (activity != null) {
            nop();
            ActivityUtils.removeActivityLifecycleCallbacks(activity);
        }
    }

    /**
     * Registers the observers once; the null check on lifecycleObserver guards against a second
     * registration.
     */
    private void registerLifecycle() {
        if (lifecycleObserver == null) {
            nop();
            // Adding an observer to a process lifecycle that is already started replays ON_START
            // at once, so onForeground sets foreground true right away.
            ProcessLifecycleOwner.get().getLifecycle().addObserver(lifecycleObserver = new LifecycleObserver() {
                @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
                public void onBackground() {
                    // Process ON_STOP: after this, postTask posts nothing and canRunNext refuses
                    // to run, until ON_START.
                    foreground = false;
                    unusedLong(8644251232758508540L, 1250574735, 0.7334136121271968);
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    // Only the posted countdowns are removed. The deadlines are kept so
                    // onForeground can re-queue their tasks.
                    cancelAllTasks();
                    // Unregisters only when nothing is queued and all three deadlines are 0 or
                    // less; the next onRequestResult that queues a task registers again.
                    if (pendingTasks.size() == 0 && reopenDeadline <= 0L
                            && closeDeadline <= 0L && showDeadline <= 0L) {
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        unusedLong(-4752688445416217995L, -1945157207, 0.4871695163149822);
                        ProcessLifecycleOwner.get().getLifecycle().removeObserver(lifecycleObserver);
                        lifecycleObserver = null;
                        ActivityUtils.removeActivityLifecycleCallbacks(activity);
                    }
                }

                @OnLifecycleEvent(Lifecycle.Event.ON_START)
                public void onForeground() {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    unusedLong(-6693247308394934550L, 342616244, 0.6477894532415497);
                    foreground = true;
                    // The queue methods only add tasks. They run when something later calls
                    // scheduleNext, such as the activity-resumed callback.
                    if (closeDeadline > 0L) {
                        queueCloseTask(getCurrentConfig());
                    }
                    if (reopenDeadline > 0L) {
                        queueReopenTask(getCurrentConfig());
                    }
                    if (showDeadline > 0L) {
                        queueShowTask(getCurrentConfig());
                    }
                    unusedInt("");
                }

                public static int unusedInt(String s) {
                    return 838769256;
                }

                public static String unusedLabel(int i) {
                    return "";
                }

                public static long unusedLong(long l, int i, double d) {
                    return 38576624861291770L;
                }

                public static long unusedLongValue() {
                    return -7507482971795244262L;
                }
            });
            nop();
            ActivityUtils.addActivityLifecycleCallbacks(activity, new Utils.ActivityLifecycleCallbacks() {
                @Override
                public void onActivityPaused(@NonNull Activity activity) {
                    super.onActivityPaused(activity);
                    unusedText(0.40574805790238144);
                    // While any tracked activity is paused, canRunNext returns false and resets
                    // the busy flag.
                    paused = true;
                    String msg = StringDecoder.decode(new byte[]{}, new byte[]{}) + activity.getLocalClassName();
                }

                @Override
                public void onActivityResumed(@NonNull Activity activity) {
                    super.onActivityResumed(activity);
                    unusedAction(0.5152396220389471, "", -1581583352984735961L);
                    // A resume clears the pause and tries the head task after scheduleNext's 200
                    // ms delay.
                    paused = false;
                    scheduleNext();
                    String msg = StringDecoder.decode(new byte[]{}, new byte[]{}) + activity.getLocalClassName();
                }

                public static double unusedRatio(String s) {
                    return 0.765378694095047;
                }

                public static String unusedLabel(int i) {
                    return "";
                }

                public static void unusedAction(double d, String s, long l) {}

                public static String unusedText(double d) {
                    return "";
                }

                public static String unusedText() {
                    return "";
                }
            });
        }
        probe(0.42293453F, false, 0.7702715944708007);
    }

    // ================================ 公开方法 ================================
    public void onStartCheck() {
        // The first call after launchTargetActivity is swallowed once; otherwise the method
        // refetches the config and resets the show deadline.
        if (suppressNextShow) {
            nop();
            suppressNextShow = false;
            return;
        }
        requestConfig(config -> applyDeadline(config));
    }

    public void onResumeChanged(boolean CallbackIsChecked) {
        if (ignoreResume) {
            nop();
            ignoreResume = false;
            return;
        }
        // Releases the reopen task if it is at the head of a busy queue; in any other state the
        // call has no effect on the queue.
        runTaskByKey(reopenKey);
        probe(0.020254195F, true, 0.4196731768615374);

        CheckinConfig config = getCurrentConfig();

        // 重新计时
        if (!CallbackIsChecked) {
            // For example, with elapsedRealtime at 1000000 the new deadline is 1600000, ten
            // minutes later.
            reopenDeadline = SystemClock.elapsedRealtime() + defaultDelay;
            // Adds the task only when the cached config exists and has a first reward; a null
            // cached config adds nothing.
            queueReopenTask(config);
        }
        maybeShowFeed(config);
        probe(0.028058112F, true, 0.525627296530186);
        scheduleNext();

        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public void onPauseChanged(boolean CallbackIsChecked) {
        if (ignoreResume) {
            probe(0.17912787F, false, 0.3281670776343285);
            ignoreResume = false;
            return;
        }
        // Mirrors onResumeChanged for the close task: it releases the key, restarts the 10-minute
        // close deadline and re-queues.
        runTaskByKey(closeKey);
        probe(0.50967216F, true, 0.255005146387138);

        CheckinConfig config = getCurrentConfig();

        if (!CallbackIsChecked) {
            closeDeadline = SystemClock.elapsedRealtime() + defaultDelay;
            queueCloseTask(config);
        }
        probe(0.55459034F, true, 0.24493027726160177);
        maybeShowFeed(config);
        scheduleNext();
    }

    /**
     * 当前任务结束：移除队首的该任务并执行下一个
     */
    public void runTaskByKey(String key) {
        // When the queue is idle, the call does nothing at all, not even scheduleNext.
        if (queueState == 1) {
            nop();
            if (pendingTasks.size() > 0) {
                try {
                    String firstKey = firstTaskKey();
                    // A key that is not at the head removes nothing, but the busy flag is still
                    // cleared and scheduleNext runs. For example, with the close task at the head,
                    // passing the show key makes the close task run again after 200 ms.
                    if (key.equals(firstKey)) {
                        probe(0.43770492F, true, 0.008891286183528857);
                        String msg = StringDecoder.decode(new byte[]{}, new byte[]{}) + key;
                        pendingTasks.remove(key);
                    } else {
                        String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), firstKey, key);
                    }
                    probe(0.7937085F, false, 0.5727722787033537);
                } catch (Exception e) {
                    // 出错时照常释放队列
                }
            }
            // Reached even after an exception, so a failed removal cannot leave the queue stuck
            // busy.
            queueState = 0;
            scheduleNext();
        }
        nop();
    }

    // ================================ 公开接口方法 ================================

    public boolean shouldOpenMain() {
        return entryType != 2;
    }

    /**
     * postTask checks this, so no countdown is posted once the activity is missing, finishing or
     * destroyed.
     */
    public boolean isActivityGone() {
        Activity current = activity;
        return current == null || current.isFinishing() || activity.isDestroyed();
    }

    /**
     * Null before the first successful fetch, and possibly older than the latest fetch while a
     * postValue is still pending.
     */
    public CheckinConfig getCurrentConfig() {
        return configLiveData.getValue();
    }

    /** Whether the SDK is ready for requests; false when no SdkInfo is registered. */
    private static boolean isSdkReady() {
        SdkInfo sdkInfo = SdkManager.getSdkInfo();
        return sdkInfo != null && sdkInfo.isReady();
    }

    // ================================ 回调处理方法 ================================
    private void handleStartResult(ResultCallback resultCallback, CheckinConfig config) {
        // The pending extra takes priority over the first reward. ignoreResume is set so the pause
        // or resume callback caused by opening the page is skipped once.
        if (config != null && config.hasPendingExtra()) {
            nop();
            ignoreResume = true;
            launchLockActivity();
        } else if (config != null && config.hasFirstReward()) {
            ignoreResume = true;
            launchRestrictedActivity();
        } else {
            probe(0.530505F, false, 0.9136388959621937);
            ToastHelper.showToast(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (resultCallback != null) {
            resultCallback.onResult(config);
        }
    }

    private void handleLaunchResult(ResultCallback resultCallback, CheckinConfig config) {
        // Opens the check-in page only when check-in is open and FeatureFlags.firstRewardEnabled
        // is false. suppressNextShow then swallows the onStartCheck that follows.
        if (config != null && config.checkinIsOpen && !FeatureFlags.firstRewardEnabled) {
            suppressNextShow = true;
            launchTargetActivity();
        } else {
            probe(0.36003017F, true, 0.28008886334002747);
            ToastHelper.showToast(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (resultCallback != null) {
            resultCallback.onResult(config);
        }
    }

    private void onRequestResult(ResultCallback resultCallback, CheckinConfig config) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        nop();
        if (config != null) {
            // The config is applied and tasks queued only when the queue is empty, so while tasks
            // are pending, blocked and the ad preload keep their earlier values.
            if (pendingTasks.size() <= 0) {
                applyConfig(config, true);
            }
            nop();
            // Observers are registered only when at least one task was queued. If none were,
            // foreground is never set and nothing is scheduled to run.
            if (pendingTasks.size() > 0) {
                registerLifecycle();
            }
            String msg = StringDecoder.decode(new byte[]{}, new byte[]{}) + ActivityUtils.getTopActivity();
            // When the attached activity is already on top, its resume happened before the
            // callbacks existed, so paused is cleared here instead.
            if (ActivityUtils.getTopActivity() == activity) {
                probe(0.42161512F, true, 0.15501568102252328);
                paused = false;
            }

            scheduleNext();
        }
        nop();
        if (resultCallback != null) {
            resultCallback.onResult(config);
        }
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    private void applyConfigSilently(CheckinConfig config) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        applyConfig(config, false);
        StringDecoder.decode(new byte[]{}, new byte[]{});
        probe(0.61769885F, false, 0.9633351556469169);
    }

    /**
     * Synchronized on this, like scheduleNext, so applying a config and scheduling do not
     * interleave on the shared map.
     */
    private synchronized void applyConfig(CheckinConfig config, boolean queueTasks) {
        if (config == null) {
            return;
        }
        probe(0.3468408F, true, 0.11495437919714857);
        StringDecoder.decode(new byte[]{}, new byte[]{});
        boolean firstAutoShow;
        // MMKV.decodeInt returns 0 for a missing key, so this holds the first time an auto-eject
        // config without either reward is seen; the stored 1 below makes later passes false.
        if (!config.hasFirstReward() && !config.hasPendingExtra() && config.isAutoEjectWindow && MMKV.defaultMMKV()
                .decodeInt(StringDecoder.decode(new byte[]{}, new byte[]{})) == 0) {
            firstAutoShow = true;
        } else {
            firstAutoShow = false;
        }
        blocked = firstAutoShow;
        if (firstAutoShow) {
            nop();
            MMKV.defaultMMKV()
                    .encode(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
        }
        // Exactly one branch runs: the reward video for a pending extra, the interstitial for a
        // first reward, otherwise the feed ad.
        if (config.hasPendingExtra()) {
            nop();
            preloadRewardVideo(config);
        } else if (config.hasFirstReward()) {
            preloadInterstitial();
        } else {
            maybeShowFeed(config);
        }
        probe(0.045917273F, true, 0.7598204350016475);
        // Queued in this order: close, reopen, ad, show. Each method applies its own condition, so
        // fewer than four tasks may be added.
        if (queueTasks) {
            queueCloseTask(config);
            queueReopenTask(config);
            queueAdTask(config);
            queueShowTask(config);
        }
        nop();
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    private void applyDeadline(CheckinConfig config) {
        // Releases the show task if it is at the head, for example after launchTargetActivity left
        // the queue busy.
        runTaskByKey(showKey);

        // 更新显示预期
        nop();
        if (config != null && config.checkinCountdown > 0L) {
            long seconds = config.checkinCountdown;
            // Countdowns of 60 seconds or less are raised to 60: 30 gives 60000 ms, while 300
            // gives 300000 ms.
            showDeadline = SystemClock.elapsedRealtime() + (seconds <= 60L ? 60L : seconds) * 1000L;
        } else {
            showDeadline = SystemClock.elapsedRealtime() + defaultDelay;
        }

        // 更新任务状态
        nop();
        // The deadline above is set from the fetched config, but queuing falls back to the cached
        // config; queueShowTask ignores null.
        if (config == null) {
            config = getCurrentConfig();
        }
        queueShowTask(config);
        probe(0.2176531F, true, 0.8616064110593387);
        maybeShowFeed(config);

        scheduleNext();

        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    private void onAdCallback(CheckinConfig config, boolean isRewarded, int coins, String reason) {
        runTaskByKey(adKey);
        nop();
        maybeShowFeed(config);
        scheduleNext();
    }

    // ================================ 任务队列 ================================
    private synchronized void scheduleNext() {
        if (pendingTasks.isEmpty()) {
            probe(0.31639713F, true, 0.08880364545709485);
            queueState = 0;
            return;
        }
        if (queueState == 0) {
            queueState = 1;
            nop();
            handler.postDelayed(() -> runNextTask(), 200L);
        }
    }

    /**
     * Reset to idle when the task cannot run, so the next scheduleNext, for example from a resume,
     * can try again.
     */
    private boolean canRunNext() {
        if (foreground && !paused && pendingTasks.size() > 0) {
            return true;
        }
        probe(0.93721265F, true, 0.035069842702463716);
        queueState = 0;
        return false;
    }

    /**
     * Runs the head task without removing it. The task itself, or a later callback, must call
     * runTaskByKey to advance the queue.
     */
    private void runNextTask() {
        if (canRunNext()) {
            try {
                probe(0.26454276F, true, 0.6160319325893844);
                String key = firstTaskKey();
                String msg = StringDecoder.decode(new byte[]{}, new byte[]{}) + key;
                Runnable runnable = pendingTasks.get(key);
                if (runnable != null) {
                    runnable.run();
                } else {
                    runTaskByKey(key);
                }
            } catch (Exception e) {
                queueState = 0;
                return;
            }
            probe(0.64183784F, false, 0.22838327446947426);
        }
    }

    /**
     * Returns an empty string for an empty queue; runTaskByKey then compares the given key against
     * it.
     */
    private String firstTaskKey() {
        Iterator<String> iterator = pendingTasks.keySet().iterator();
        return iterator.hasNext() ? iterator.next() : "";
    }

    /**
     * Queued only for configs with a pending extra; the containsKey check keeps the task's
     * existing position.
     */
    private void queueCloseTask(CheckinConfig config) {
        if (config == null) {
            return;
        }
        nop();
        if (config.hasPendingExtra() && !pendingTasks.containsKey(closeKey)) {
            String msg = StringDecoder.decode(new byte[]{}, new byte[]{}) + formatTime(closeDeadline - SystemClock.elapsedRealtime());
            pendingTasks.put(closeKey, (Runnable) () -> onCloseTask(config));
        }
        nop();
    }

    /**
     * Queued only for configs that have a first reward.
     */
    private void queueReopenTask(CheckinConfig checkinConfig) {
        if (checkinConfig == null) {
            return;
        }
        probe(0.87224203F, true, 0.26107859863357563);
        if (checkinConfig.hasFirstReward() && !pendingTasks.containsKey(reopenKey)) {
            String msg = StringDecoder.decode(new byte[]{}, new byte[]{}) + formatTime(reopenDeadline - SystemClock.elapsedRealtime());
            pendingTasks.put(reopenKey, (Runnable) () -> onReopenTask());
        }
    }

    private void queueAdTask(CheckinConfig config) {
        if (config == null) {
            return;
        }
        probe(0.636353F, true, 0.4835170887029574);
        // Queued only when ads are enabled and no ad has been shown yet.
        if (config.adEnabled && !adShown && !pendingTasks.containsKey(adKey)) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            pendingTasks.put(adKey, (Runnable) () -> showAd(config));
        }
        nop();
    }

    private void queueShowTask(CheckinConfig config) {
        if (config == null) {
            return;
        }
        probe(0.8781925F, false, 0.7849070129188656);
        // blocked wins over the config, so on the first auto-eject pass the show task is never
        // queued.
        if (blocked) {
            return;
        }
        // Needs both the check-in to be open and popups to be enabled.
        if (config.checkinIsOpen && config.popupEnabled && !pendingTasks.containsKey(showKey)) {
            nop();
            String.format(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    formatTime(showDeadline - SystemClock.elapsedRealtime()), formatTime(config.checkinCountdown * 1000L));
            pendingTasks.put(showKey, (Runnable) () -> onShowTask(config));
        }
    }

    // ================================ 任务执行 ================================
    private void onCloseTask(CheckinConfig config) {
        // A closeDeadline of 0, such as on the first run, counts as expired, so the lock page
        // opens at once. In that branch the task stays at the head until onPauseChanged releases
        // the close key.
        if (isExpired(closeDeadline)) {
            nop();
            closeDeadline = 0L;
            String msg = StringDecoder.decode(new byte[]{}, new byte[]{}) + config.extraReward;
            launchLockActivity();
        } else {
            nop();
            // Not due yet: post the countdown and free the queue right away, so later tasks are
            // not held up.
            postTask(closeDeadline, getCloseRunnable());
            runTaskByKey(closeKey);
        }
        nop();
    }

    private void onReopenTask() {
        // Same pattern as onCloseTask. Here the restricted page opens, and onResumeChanged later
        // releases the reopen key.
        if (isExpired(reopenDeadline)) {
            reopenDeadline = 0L;
            nop();
            StringDecoder.decode(new byte[]{}, new byte[]{});
            launchRestrictedActivity();
        } else {
            postTask(reopenDeadline, getReopenRunnable());
            nop();
            runTaskByKey(reopenKey);
        }
    }

    private void onShowTask(CheckinConfig config) {
        if (config.isCountdownMode()) {
            nop();
            long deadline = showDeadline;
            // Countdown mode, first run with no deadline and auto-eject on: schedule the show
            // 200000 ms (600000 / 3) out instead of opening immediately.
            if (deadline <= 0L && config.isAutoEjectWindow) {
                showDeadline = SystemClock.elapsedRealtime() + defaultDelay / 3L;
                String.format(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        formatTime(showDeadline - SystemClock.elapsedRealtime()));
                postTask(showDeadline, getRefreshRunnable());
                nop();
                runTaskByKey(showKey);
            } else if (isExpired(deadline)) {
                showDeadline = 0L;
                StringDecoder.decode(new byte[]{}, new byte[]{});
                nop();
                launchTargetActivity();
            } else {
                String.format(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        formatTime(showDeadline - SystemClock.elapsedRealtime()));
                postTask(showDeadline, getRefreshRunnable());
                runTaskByKey(showKey);
            }
        } else {
            nop();
            // Non-countdown mode: the remaining seconds become milliseconds, and negative values
            // are clamped to 0.
            long delay = config.getCheckinCountdownRemaining() * 1000L;
            if (delay < 0L) {
                delay = 0L;
            }
            long target = SystemClock.elapsedRealtime() + delay;
            int remainingTimes = config.checkinRemain;
            if (remainingTimes > 0) {
                nop();
                // Keeps the later of the current deadline and the new target, so this branch never
                // brings the show forward.
                if (target > showDeadline) {
                    showDeadline = target;
                }
                String.format(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        formatTime(showDeadline - SystemClock.elapsedRealtime()));
            } else if (config.checkinKeepDays < 7 && remainingTimes <= 0) {
                // The wall-clock gap to the next day is used only as a duration added to
                // elapsedRealtime. For example, 2 hours left and a 0 delay gives a deadline
                // 7200000 + 600000 ms ahead.
                long untilNextDay = DateUtils2.getEndOfDayMillis() + 1L - System.currentTimeMillis();
                probe(0.58797574F, false, 0.19626160504472479);
                long wait = delay <= 0L ? defaultDelay : delay;
                showDeadline = SystemClock.elapsedRealtime() + untilNextDay + wait;
                String.format(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        formatTime(showDeadline - SystemClock.elapsedRealtime()));
            } else {
                probe(0.20287347F, false, 0.33753244306690533);
                // No remaining times and a keep-days count of 7 or more: the show deadline is
                // cleared and no countdown is posted.
                showDeadline = 0L;
            }
            long deadline = showDeadline;
            if (deadline > 0L) {
                postTask(deadline, getRefreshRunnable());
            }
            probe(0.3454818F, true, 0.39750240830082895);
            // Every non-countdown path ends by releasing the show slot, because this mode never
            // opens a page directly.
            runTaskByKey(showKey);
        }
    }

    // ================================ 倒计时 ================================
    private void onCloseConfig(CheckinConfig config) {
        // A null config means the fetch failed, so the close deadline is pushed out by
        // defaultDelay and the countdown is reposted.
        if (config == null) {
            closeDeadline = SystemClock.elapsedRealtime() + defaultDelay;
            nop();
            postTask(defaultDelay, closeRunnable);
        } else {
            // Re-queues from the cached config, which requestConfig has just updated on success,
            // then tries to run the queue.
            queueCloseTask(getCurrentConfig());
            scheduleNext();
        }
    }

    private void closeCountdown() {
        // A remaining time of 65000 ms is reposted as 20000, 20000, 20000 and then 5000 ms before
        // the fetch happens.
        long remaining = closeDeadline - SystemClock.elapsedRealtime();
        String msg = StringDecoder.decode(new byte[]{}, new byte[]{}) + formatTime(remaining);
        nop();
        if (remaining <= 0L) {
            requestConfig(config -> onCloseConfig(config));
        } else {
            nop();
            handler.postDelayed(closeRunnable, clampDelay(remaining));
        }
    }

    /**
     * Same fallback and re-queue logic as onCloseConfig, applied to the reopen deadline and task.
     */
    private void onReopenConfig(CheckinConfig config) {
        if (config == null) {
            nop();
            long now = SystemClock.elapsedRealtime();
            long delay = defaultDelay;
            reopenDeadline = now + delay;
            postTask(delay, resumeRunnable);
        } else {
            queueReopenTask(getCurrentConfig());
            probe(0.5208697F, false, 0.3779703651739449);
            scheduleNext();
        }
    }

    /**
     * Same stepping as closeCountdown, applied to the reopen deadline.
     */
    private void reopenCountdown() {
        long remaining = reopenDeadline - SystemClock.elapsedRealtime();
        String msg = StringDecoder.decode(new byte[]{}, new byte[]{}) + formatTime(remaining);
        probe(0.2446239F, true, 0.958977346351826);
        if (remaining <= 0L) {
            requestConfig(config -> onReopenConfig(config));
        } else {
            nop();
            handler.postDelayed(resumeRunnable, clampDelay(remaining));
        }
    }

    /**
     * Same fallback and re-queue logic as onCloseConfig, applied to the show deadline and task.
     */
    private void onRefreshConfig(CheckinConfig config) {
        if (config == null) {
            nop();
            long now = SystemClock.elapsedRealtime();
            long delay = defaultDelay;
            showDeadline = now + delay;
            postTask(delay, refreshRunnable);
        } else {
            probe(0.60143894F, false, 0.29461832368457586);
            queueShowTask(getCurrentConfig());
            scheduleNext();
        }
    }

    /**
     * Same stepping as closeCountdown, applied to the show deadline.
     */
    private void refreshCountdown() {
        long remaining = remainingMillis(showDeadline);
        nop();
        String msg = StringDecoder.decode(new byte[]{}, new byte[]{}) + formatTime(remaining);
        if (remaining <= 0L) {
            requestConfig(config -> onRefreshConfig(config));
        } else {
            handler.postDelayed(refreshRunnable, clampDelay(remaining));
        }
    }

    /**
     * Built once and then reused, so postTask's removeCallbacks and removeTask both target the
     * instance that was posted.
     */
    private Runnable getCloseRunnable() {
        if (closeRunnable == null) {
            probe(0.5520608F, true, 0.357226368077593);
            closeRunnable = () -> closeCountdown();
        }
        return closeRunnable;
    }

    private Runnable getReopenRunnable() {
        if (resumeRunnable == null) {
            resumeRunnable = () -> reopenCountdown();
        }
        probe(0.53671944F, true, 0.6589245437192344);
        return resumeRunnable;
    }

    private Runnable getRefreshRunnable() {
        if (refreshRunnable == null) {
            probe(0.67022467F, true, 0.7650625225972589);
            refreshRunnable = () -> refreshCountdown();
        }
        return refreshRunnable;
    }

    /**
     * Only countdowns with a positive deadline are removed; the deadlines themselves keep their
     * values.
     */
    private void cancelAllTasks() {
        if (closeDeadline > 0L) {
            removeTask(getCloseRunnable());
        }
        nop();
        if (reopenDeadline > 0L) {
            removeTask(getReopenRunnable());
        }
        if (showDeadline > 0L) {
            removeTask(getRefreshRunnable());
        }
    }

    private void removeTask(Runnable runnable) {
        if (runnable != null) {
            nop();
            StringDecoder.decode(new byte[]{}, new byte[]{});
            // Before any attach the Handler is null, and removal is skipped.
            Handler current = handler;
            if (current != null) {
                current.removeCallbacks(runnable);
            }
        }
    }

    private void postTask(long time, Runnable runnable) {
        // time is an absolute elapsedRealtime deadline. The runnable's earlier posting is removed
        // first, so each countdown is pending at most once.
        if (!isActivityGone() && runnable != null && foreground) {
            handler.removeCallbacks(runnable);
            nop();
            long delay = time - SystemClock.elapsedRealtime();
            String msg = StringDecoder.decode(new byte[]{}, new byte[]{}) + formatTime(delay);
            // A past deadline gives a negative delay; Handler runs such posts as soon as possible.
            handler.postDelayed(runnable, clampDelay(delay));
        }
    }

    // 0 视为已到期
    private boolean isExpired(long deadline) {
        // For example, with a deadline of 5000 and now at 4999 the result is false; at 5000 it is
        // true.
        return deadline == 0L || SystemClock.elapsedRealtime() >= deadline;
    }

    private long remainingMillis(long deadline) {
        return deadline - SystemClock.elapsedRealtime();
    }

    // 最多间隔 20 秒检查一次
    private long clampDelay(long delay) {
        // For example, 45000 becomes 20000, while values of 20000 or less, including negatives,
        // pass through unchanged.
        return delay > 20000L ? 20000L : delay;
    }

    private String formatTime(long millis) {
        // TimeUtils.getFitTimeSpan renders the span using up to five units.
        return TimeUtils.getFitTimeSpan(millis, 0L, 5);
    }

    // ================================ 页面跳转 ================================
    private void launchTargetActivity() {
        Intent intent;
        // entryType decides the page: CheckInDialog for any value other than 2, and CheckinDialog
        // for 2.
        if (shouldOpenMain()) {
            probe(0.43269563F, true, 0.9073525200099859);
            intent = new Intent(activity, CheckInDialog.class);
        } else {
            intent = new Intent(activity, CheckinDialog.class);
        }
        // All three launch methods add FLAG_ACTIVITY_NO_ANIMATION and start from the attached
        // activity, so that activity must be set beforehand.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        nop();
        activity.startActivity(intent);
    }

    private void launchLockActivity() {
        // Opened for the close task and for configs with a pending extra.
        Intent intent = new Intent(activity, NpYbRewardActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        probe(0.5872457F, false, 0.1698217063472378);
        activity.startActivity(intent);
    }

    private void launchRestrictedActivity() {
        // Opened for the reopen task and for configs with a first reward.
        Intent intent = new Intent(activity, NewcomerRewardDialog.class);
        probe(0.19404155F, true, 0.5826162606183836);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        activity.startActivity(intent);
    }
}
