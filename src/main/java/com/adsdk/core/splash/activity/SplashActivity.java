/*
 * Full-screen launch screen that waits for privacy consent, starts app config and login
 * initialization, and shows an animated progress bar while waiting. It then fetches a splash ad
 * once a successful load result arrives. A load outcome comes in through notifyLoadResult, which
 * moves to the UI thread. Success routes to startSplashFlow, and failure reveals the WeChat login
 * button. When the progress animator ends without a result, it drives automatic retries up to the
 * configured count, then shows an error that can be tapped to retry. retryCount, loadFinished,
 * animationCanceled and retryRequested are shared between the animator listeners and the load
 * path. Subclasses supply the orientation and three lifecycle hooks.
 */
package com.adsdk.core.splash.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import java.lang.ref.WeakReference;
import java.util.Locale;

import ad.loader.SplashLoader;
import adsdk.AdManager2;
import analytics.sensors.AppInfo;
import app.net.RequestConfig;
import app.net.ResultCallback;
import app.popup.StatusCallback;
import app.result.ResultCallbackAdapter;
import app.util2.PermissionStatus;
import app.util2.StatusBarHelper;
import app.util2.ToastUtils2;
import app.util2.UserSession;
import app.wechat.WeChatApi;
import com.adsdk.core.R;
import com.adsdk.core.config.AppConfigManager;
import rrs1.cedbd8.tghpf1.splash.PrivacyActivity;
import rrs1.cedbd8.tghpf1.splash.SplashAdManager;
import rrs1.cedbd8.tghpf1.splash.SplashConfig;
import rrs1.cedbd8.tghpf1.splash.SplashCoverActivity;

import text.TextResolver;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.AnimationUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;
import vch.qqf.common.utils.QfqSystemUtil;

/**
 * 启动页
 *
 */
public abstract class SplashActivity extends FragmentActivity {
    /**
     * Static, so it is shared by every instance: set true in onCreate and false in onDestroy, so
     * destroying any instance clears it.
     */
    public static boolean isActivityAlive;
    //用于广告加载，需要 Context 的地方
    public WeakReference<FragmentActivity> activityRef;

    /**
     * Created in onCreate and used by startSplashFlow only when the ad manager's own path is not
     * taken.
     */
    private SplashLoader splashLoader;
    /**
     * Counts automatic retries made from the animation-end handler and is reset to 0 after the
     * error is shown. While it is above 0, the status text uses the reload tips and startLoad
     * forces a re-init.
     */
    private int retryCount;
    /**
     * Read from the launch intent in onCreate, falling back to a default when empty. Comparing it
     * with the same resolved constant decides progress versus nickname in startLoad, padding in
     * navigateToMain, and the flag passed to showSplashAdOptional.
     */
    public String jumpTarget;
    /**
     * Its bottom padding is later turned into a boolean for SplashCoverActivity, so the padding
     * resets in navigateToMain and setupWxLogin change what the cover screen receives.
     */
    public ViewGroup splashContainer;
    private View progressContainer;
    private ProgressBar progressBar;
    private TextView statusText;
    private ImageView wxLoginButton;
    private TextView appNameText;
    /**
     * Replaced by every startProgressAnimation call, so holders of an older reference may see a
     * cancelled animator.
     */
    public ValueAnimator progressAnimator;
    /**
     * Registered with AppConfigManager at most once per activity, guarded by the null check in
     * startLoad.
     */
    private ResultCallback resultCallback;
    /**
     * Set once a successful result arrives so that a later animation end does not start a retry.
     */
    private boolean loadFinished;
    /**
     * Set by onAnimationCancel. ValueAnimator.cancel fires onAnimationCancel before
     * onAnimationEnd, so the end handler sees the flag and skips retry and error handling.
     */
    private boolean animationCanceled;
    /**
     * Set only by a retry tap and cleared by the next startLoad, which re-initializes config even
     * when retryCount is 0.
     */
    private boolean retryRequested;
    public final String dataKey = TextResolver.resolve(new byte[]{}, new byte[]{});

    /**
     * Redeclared abstract so every subclass must choose an orientation; onCreate applies it with
     * setRequestedOrientation.
     */
    @Override
    public abstract int getRequestedOrientation();

    public SplashActivity() {
        loadFinished = false;
    }

    /**
     * Empty body so the back gesture does nothing; onKeyDown also swallows the back key.
     */
    @Override
    public void onBackPressed() {
    }

    /**
     * @param isSuccess 是否加载成功
     */
    public abstract void onLoadStateChanged(boolean isSuccess);

    /**
     * Called from onActivityResult after request code 70 returns RESULT_OK and UserSession has
     * been initialized.
     */
    public abstract void onLoginSuccess();

    /**
     * Called at the end of every startLoad, including each automatic and tapped retry.
     */
    public abstract void onSplashStarted();


    /**
     * Order matters: requestWindowFeature must run before setContentView, or Android throws.
     * activityRef must exist before reportLaunch reads it, and the views must be bound before
     * startLoad touches the progress views.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        StatusBarHelper.makeStatusBarTransparent(this);
        super.onCreate(savedInstanceState);
        setRequestedOrientation(getRequestedOrientation());
        isActivityAlive = true;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN
        );
        setContentView(getLayoutId());

        activityRef = new WeakReference<>(this);
        initViews();
        // An absent intent or an empty extra both fall through to the default on the next line, so
        // jumpTarget is never empty afterwards.
        jumpTarget = getIntent() != null
                ? getIntent().getStringExtra(TextResolver.resolve(new byte[]{}, new byte[]{})) : null;
        jumpTarget = TextUtils.isEmpty(jumpTarget) ? TextResolver.resolve(new byte[]{}, new byte[]{}) : jumpTarget;

        // Created before reportLaunch so that a later startSplashFlow finds a loader ready.
        splashLoader = new SplashLoader();
        // Starts loading only if privacy consent is already given; otherwise the activity stays
        // idle here.
        reportLaunch();
    }

    /**
     * Overridable so a subclass can supply its own layout, as long as it still contains the view
     * ids looked up in initViews.
     */
    public int getLayoutId() {
        return R.layout.activity_qfq_splash;
    }

    /**
     * Chosen by onLoadResult when needsWaitAd returns true; by default it takes the same route as
     * navigateToMain.
     */
    public void navigateForward() {
        navigateToMain();
    }

    public void navigateToMain() {
        // When jumpTarget differs from the constant, zeroing the padding makes the paddingBottom
        // check in onLoaded report true.
        if (!TextResolver.resolve(new byte[]{}, new byte[]{}).equals(jumpTarget)) {
            splashContainer.setPadding(0, 0, 0, 0);
        }

        //拉取广告
        startSplashFlow();
    }

    public void startSplashFlow() {
        // The failure callback stops the progress bar but leaves the activity open. The success
        // callback closes it with a fade transition.
        SplashAdManager.getInstance().addListener(new StatusCallback() {
            @Override
            public void onEvent(String code, String name, String message) {
                // 广告加载失败
                cancelProgressAnimation();
                showUserName();
            }

            @Override
            public void setState(int state) {
                // 广告加载成功

                // 显示昵称
                showUserName();
                finish();
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }
        });
        // onLoaded opens the cover screen with the container's zero-bottom-padding flag and the
        // load outcome. Both error and completion report to finishSplash, with codes 2 and 4.
        splashLoader.setCallback(new SplashLoader.Callback() {
            @Override
            public void onLoaded(boolean isSuccess) {
                String msg = TextResolver.resolve(new byte[]{}, new byte[]{}) + isSuccess;
                Activity ctx = activityRef.get();
                SplashCoverActivity.start(ctx,
                        jumpTarget, splashContainer.getPaddingBottom() == 0, isSuccess);
            }

            @Override
            public void onError(String message) {
                SplashAdManager.getInstance().finishSplash(2);
            }

            @Override
            public void onFinished() {
                SplashAdManager.getInstance().finishSplash(4);
            }
        });

        SplashConfig config = SplashAdManager.getInstance().getConfig();
        // A null config counts as not original mode. Example: config null and both AdManager2
        // configs null leads to splashLoader.load with the manager's load timeout; any one of them
        // present sends the request through showSplashAdOptional instead.
        boolean isOriginalMode = config != null && config.isOriginalLogicLoadSplash();
        if (isOriginalMode
                || AdManager2.getInstance().getChannelConfig() != null
                || AdManager2.getInstance().getPlatformConfig() != null) {
            SplashAdManager.getInstance().showSplashAdOptional(activityRef.get(),
                    splashContainer, jumpTarget,
                    !TextResolver.resolve(new byte[]{}, new byte[]{}).equals(jumpTarget));
        } else {
            splashLoader.load(activityRef.get(), jumpTarget,
                    SplashAdManager.getInstance().getLoadTimeout());
        }
    }

    /**
     * Shows the nickname only when the request config exists and reports isMuted. It returns early
     * on an empty name and hides the label again 500 ms after showing it.
     */
    public void showUserName() {
        RequestConfig requestConfig = AppConfigManager.getInstance().getRequestConfig();
        // 是否显示用户昵称
        boolean showNickname = false;
        if (requestConfig != null && requestConfig.isMuted()) {
            showNickname = true;
        }
        if (showNickname) {
            String userName = AppInfo.getDisplayName();
            if (TextUtils.isEmpty(userName)) {
                return;
            }
            final TextView tvUser = findViewById(R.id.tv_user);
            tvUser.setVisibility(View.VISIBLE);
            // The format receives the user name and then the notify icon resource, in that order.
            tvUser.setText(QfqStringUtil.format(TextResolver.resolve(new byte[]{}, new byte[]{}), userName,
                    PermissionStatus.getNotifyIconRes()));
            tvUser.postDelayed(new Runnable() {
                @Override
                public void run() {
                    tvUser.setVisibility(View.GONE);
                }
            }, 500);
        }
    }

    /**
     * ensureAgreed decides everything: if it returns false, neither startLoad nor the statistic
     * runs from here.
     */
    public void reportLaunch() {
        boolean isAgreed = PrivacyActivity.ensureAgreed(activityRef.get());
        if (isAgreed) {
            startLoad(false);
            QfqStatistics.create(TextResolver.resolve(new byte[]{}, new byte[]{}))
                    .params(TextResolver.resolve(new byte[]{}, new byte[]{}),
                            TextResolver.resolve(new byte[]{}, new byte[]{}))
                    .send();
        }
    }

    /**
     * Also wires the login button through setupWxLogin. When the splash config is null, the bottom
     * icon and name keep their layout defaults and appNameText stays null.
     */
    public void initViews() {
        splashContainer = findViewById(R.id.splash_container);
        splashContainer.setTag(TextResolver.resolve(new byte[]{}, new byte[]{}));
        progressContainer = findViewById(R.id.ll_progress_container);
        progressBar = findViewById(R.id.pb_splash);
        statusText = findViewById(R.id.tv_status);

        setupWxLogin();

        SplashConfig config = SplashAdManager.getInstance().getConfig();
        if (config != null) {
            appNameText = findViewById(R.id.tv_app_name);
            ImageView iconImg = findViewById(R.id.iv_icon);
            if (iconImg != null) {
                iconImg.setVisibility(config.isShowIconInSplashBottom() ? View.VISIBLE : View.GONE);
            }
            if (appNameText != null) {
                // The app name text and the top image are mutually exclusive: when the name is
                // shown the top image becomes invisible, and the reverse. INVISIBLE keeps their
                // space reserved.
                appNameText.setVisibility(config.isShowAppNameInSplashBottom() ? View.VISIBLE : View.INVISIBLE);
            }

            ImageView appNameImg = findViewById(R.id.iv_splash_top);
            if (appNameImg != null) {
                appNameImg.setVisibility(config.isShowAppNameInSplashBottom() ? View.INVISIBLE : View.VISIBLE);
            }
        }
    }

    /**
     * Fallback message for showLoadError when the config's error tip is empty; subclasses may
     * override it.
     */
    public String getDefaultErrorTips() {
        return TextResolver.resolve(new byte[]{}, new byte[]{});
    }

    /**
     * 子类如果要在某个阶段停止这个动画，可以重写此方法
     */
    public void cancelProgressAnimation() {
        // Cancelling sets animationCanceled through the listener, so the end handler will not
        // retry. The container is hidden even when no animator exists.
        if (progressAnimator != null && progressAnimator.isRunning()) {
            //cancel 立刻会结束动画
            progressAnimator.cancel();
        }
        progressContainer.setVisibility(View.GONE);
    }

    /**
     * True only when the manifest meta-data value equals the resolved constant and the request
     * config is in test mode.
     */
    public boolean isChannelWithPrivacy() {
        String metaValue = QfqSystemUtil.getMetaData(getApplicationContext(),
                TextResolver.resolve(new byte[]{}, new byte[]{}));
        return TextResolver.resolve(new byte[]{}, new byte[]{}).equals(metaValue)
                && AppConfigManager.getInstance().getRequestConfig().isTestMode();
    }

    /**
     * Only when isChannelWithPrivacy returns true is the privacy checkbox shown and required to be
     * checked before login.
     */
    private void setupWxLogin() {
        wxLoginButton = findViewById(R.id.btn_wx_login);
        boolean hasPrivacyDialog = isChannelWithPrivacy();
        CheckBox argeePrivacy = findViewById(R.id.cb_privacy);
        if (hasPrivacyDialog && argeePrivacy != null) {
            argeePrivacy.setVisibility(View.VISIBLE);
        }
        if (wxLoginButton != null) {
            wxLoginButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taps are ignored entirely while the config state is 2.
                    if (AppConfigManager.getInstance().getState() == 2) {
                        return;
                    }
                    QfqStatistics.create(TextResolver.resolve(new byte[]{}, new byte[]{}))
                            .params(TextResolver.resolve(new byte[]{}, new byte[]{}),
                                    TextResolver.resolve(new byte[]{}, new byte[]{}))
                            .send();
                    //隐私会话未确认
                    if (hasPrivacyDialog && argeePrivacy != null && !argeePrivacy.isChecked()) {
                        ToastUtils2.showShort(getApplicationContext(),
                                TextResolver.resolve(new byte[]{}, new byte[]{}));
                        QfqStatistics.create(TextResolver.resolve(new byte[]{}, new byte[]{}))
                                .params(TextResolver.resolve(new byte[]{}, new byte[]{}),
                                        TextResolver.resolve(new byte[]{}, new byte[]{}))
                                .send();
                        return;
                    }
                    AppConfigManager.getInstance().setLoginState((byte) 2);
                    if (TextUtils.isEmpty(AppConfigManager.getInstance().getToken(getApplicationContext()))) {
                        AppConfigManager.getInstance().setLastError(TextResolver.resolve(new byte[]{}, new byte[]{}));
                        ToastUtils2.showShort(getApplicationContext(),
                                TextResolver.resolve(new byte[]{}, new byte[]{}));
                        QfqStatistics.create(TextResolver.resolve(new byte[]{}, new byte[]{}))
                                .params(TextResolver.resolve(new byte[]{}, new byte[]{}),
                                        TextResolver.resolve(new byte[]{}, new byte[]{}))
                                .send();
                        return;
                    }
                    if (null == WeChatApi.createApi(getApplicationContext(),
                            AppConfigManager.getInstance().getToken(getApplicationContext()))) {
                        AppConfigManager.getInstance().setLastError(TextResolver.resolve(new byte[]{}, new byte[]{}));
                        QfqStatistics.create(TextResolver.resolve(new byte[]{}, new byte[]{}))
                                .params(TextResolver.resolve(new byte[]{}, new byte[]{}),
                                        TextResolver.resolve(new byte[]{}, new byte[]{}))
                                .send();
                        return;
                    }
                    if (QfqPreferencesUtil.getBoolean(getApplicationContext(),
                            TextResolver.resolve(new byte[]{}, new byte[]{}), false)) {
                        ToastUtils2.showShort(getApplicationContext(), getResources().getString(R.string.qfq_logout));
                        QfqStatistics.create(TextResolver.resolve(new byte[]{}, new byte[]{}))
                                .params(TextResolver.resolve(new byte[]{}, new byte[]{}),
                                        TextResolver.resolve(new byte[]{}, new byte[]{}))
                                .send();
                        return;
                    }
                    // Hiding the button before the auth request prevents a second tap from sending
                    // another request.
                    wxLoginButton.clearAnimation();
                    wxLoginButton.invalidate();
                    wxLoginButton.setVisibility(View.GONE);
                    //拉起微信进行授权登录
                    WeChatApi.sendAuthRequest(getApplicationContext(),
                            AppConfigManager.getInstance().getToken(getApplicationContext()));
                    // Starts the bar only when none is running, so an animation already in
                    // progress is not restarted from 1.
                    if (progressAnimator == null || !progressAnimator.isRunning()) {
                        startProgressAnimation();
                    }
                }
            });
        }

        // One-shot switch: when the preference is set, test mode is turned on and the key is
        // removed, so it applies to a single launch.
        if (QfqPreferencesUtil.getBoolean(getApplicationContext(),
                TextResolver.resolve(new byte[]{}, new byte[]{}))) {
            AppConfigManager.getInstance().getRequestConfig().setTestMode(true);
            QfqPreferencesUtil.remove(getApplicationContext(), TextResolver.resolve(new byte[]{}, new byte[]{}));
        }

        //调试信息
        if (AppConfigManager.getInstance().getRequestConfig().isTestMode()) {
            findViewById(R.id.iv_splash_top).setPadding(0, 0, 0, 0);
            findViewById(R.id.splash_container).setPadding(0, 0, 0, 0);
        }
    }

    /**
     * Default false sends a successful load through navigateToMain; subclasses return true to
     * route through navigateForward.
     */
    public boolean needsWaitAd() {
        return false;
    }

    /**
     * Re-initializes config on any retry, whether tapped or automatic. On a first load it does so
     * only when not logged in. Example: first launch while logged in, with retryCount 0 and
     * retryRequested false, skips init but still calls onSplashStarted.
     */
    public void startLoad(boolean isRetry) {
        boolean shouldWaitLogin = TextResolver.resolve(new byte[]{}, new byte[]{}).equals(jumpTarget);
        if (shouldWaitLogin) {
            startProgressAnimation();
        } else {
            showUserName();
        }

        if (resultCallback == null) {
            resultCallback = new ResultCallbackAdapter(this);
            AppConfigManager.getInstance().addCallback(resultCallback);
        }

        if (retryRequested || retryCount > 0) {
            retryRequested = false;
            AppConfigManager.getInstance().init(getApplication());
        } else if (!AppConfigManager.getInstance().isLoggedIn()) {
            AppConfigManager.getInstance().init(getApplication());
        }
        onSplashStarted();
    }

    /**
     * Cancelling the old animator fires its cancel and end listeners first, and animationCanceled
     * is cleared after start. The new run of 1 to 99 therefore begins with the flag false. The
     * duration is the config timeout when above 0, otherwise 15000 ms.
     */
    private void startProgressAnimation() {
        if (progressAnimator != null) {
            progressAnimator.cancel();
            progressAnimator = null;
        }
        progressAnimator = ValueAnimator.ofInt(1, 99);
        SplashConfig config = SplashAdManager.getInstance().getConfig();
        progressContainer.setVisibility(View.VISIBLE);
        progressAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                updateProgressText(config, animation);
            }
        });
        progressAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // When logged in, showLoadDone runs and acts only in state 3. Otherwise retries
                // continue while retryCount is below autoRetryTimes. Example with 2: the first end
                // sets it to 1 and retries, the second sets it to 2 and retries, and the third
                // shows the error and resets it to 0.
                if (AppConfigManager.getInstance().isLoggedIn()) {
                    showLoadDone();
                } else if (!animationCanceled && !loadFinished) {
                    if (retryCount < SplashAdManager.getInstance().getConfig().getAutoRetryTimes()) {
                        retryCount++;
                        startLoad(true);
                    } else {
                        showLoadError();
                        retryCount = 0;
                    }
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                animationCanceled = true;
            }
        });
        progressAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        long duration = (config != null) && (config.getLoadSplashTimeout() > 0)
                ? config.getLoadSplashTimeout() : 15 * 1000;
        progressAnimator.setDuration(duration);
        AnimationUtil.fixDurationScale();
        progressAnimator.start();
        animationCanceled = false;
    }

    /**
     * Three status formats: logged in uses progress only, retrying passes retryCount then
     * progress, and the first load passes progress only. A null config or a bad tips format throws
     * inside the try, and the catch falls back to the default format.
     */
    private void updateProgressText(SplashConfig config, ValueAnimator animation) {
        // ofInt animators yield Integer values, so this cast holds.
        int progress = (int) animation.getAnimatedValue();
        progressBar.setProgress(progress);
        String statusStr;
        if (AppConfigManager.getInstance().isLoggedIn()) {
            statusStr = String.format(TextResolver.resolve(new byte[]{}, new byte[]{}), progress);
        }else if (retryCount > 0) {
            String defaultStr = TextResolver.resolve(new byte[]{}, new byte[]{});
            try {
                String formatStr = TextUtils.isEmpty(config.getReloadSplashTips())
                        ? defaultStr : config.getReloadSplashTips();
                statusStr = String.format(Locale.getDefault(), formatStr, retryCount, progress);
            } catch (Exception e) {
                statusStr = String.format(Locale.getDefault(), defaultStr, retryCount, progress);
            }
        } else {
            String defaultStr = TextResolver.resolve(new byte[]{}, new byte[]{});
            try {
                String formatStr = TextUtils.isEmpty(config.getLoadSplashTips())
                        ? defaultStr : config.getLoadSplashTips();
                statusStr = String.format(Locale.getDefault(), formatStr, progress);
            } catch (Exception e) {
                statusStr = String.format(Locale.getDefault(), defaultStr, progress);
            }
        }
        statusText.setText(statusStr);
    }

    /**
     * Cancelling first sets animationCanceled, so the end handler does not retry again. The whole
     * progress container then becomes the retry target.
     */
    private void showLoadError() {
        if (progressAnimator != null && progressAnimator.isRunning()) {
            progressAnimator.cancel();
        }
        String msg = SplashAdManager.getInstance().getConfig().getLoadSplashErrorTips();
        if (TextUtils.isEmpty(msg)) {
            msg = getDefaultErrorTips();
        }
        statusText.setVisibility(View.VISIBLE);
        statusText.setText(msg);
        progressContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRetryClick(v);
            }
        });
    }

    /**
     * Removing the listener first means extra taps cannot start several loads. retryRequested
     * makes startLoad re-initialize even though retryCount was reset to 0.
     */
    private void onRetryClick(View v) {
        progressContainer.setOnClickListener(null);
        retryRequested = true;
        startLoad(true);
    }

    /**
     * Public entry for a load outcome. It may be called from any thread, since the result is
     * posted to the UI thread.
     */
    public void notifyLoadResult(boolean isSuccess) {
        postLoadResult(isSuccess);
    }

    private void postLoadResult(boolean isSuccess) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                onLoadResult(isSuccess);
            }
        });
    }


    /**
     * On success, loadFinished blocks further automatic retries before navigation and the login
     * notification. On failure, the login button shows only when logged in, after the bar stops.
     * The subclass hook runs in both cases.
     */
    private void onLoadResult(boolean isSuccess) {
        if (isSuccess) {
            loadFinished = true;
            if (needsWaitAd()) {
                navigateForward();
            } else {
                navigateToMain();
            }

            AppConfigManager.getInstance().notifyLoginSuccess(getApplicationContext());
        } else {
            if (wxLoginButton != null) {
                if (AppConfigManager.getInstance().isLoggedIn()) {
                    cancelProgressAnimation();
                    if (3 == AppConfigManager.getInstance().getState()) {
                        showLoadDone();
                    }
                    wxLoginButton.setVisibility(View.VISIBLE);
                } else {
                    wxLoginButton.setVisibility(View.GONE);
                }
            }
        }
        onLoadStateChanged(isSuccess);
    }

    /**
     * Does nothing unless the config state is 3. Otherwise it stops the bar, fills it to 100 and
     * shows the completion text.
     */
    private void showLoadDone() {
        if (AppConfigManager.getInstance().getState() != 3) {
            return;
        }
        if (progressAnimator != null && progressAnimator.isRunning()) {
            //cancel 立刻会结束动画
            progressAnimator.cancel();
        }
        progressBar.setProgress(100);
        statusText.setVisibility(View.VISIBLE);
        statusText.setText(TextResolver.resolve(new byte[]{}, new byte[]{}));
        progressContainer.setVisibility(View.VISIBLE);
    }

    /**
     * Cancelling here marks the animator as cancelled, so its end listener cannot start a retry on
     * a destroyed activity.
     */
    @Override
    public void onDestroy() {
        isActivityAlive = false;
        cancelProgressAnimation();
        super.onDestroy();
    }

    /**
     * Consumes only the back key; every other key goes to the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //拦截返回键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * Only request code 70 is handled. A cancel sends the exit broadcast and closes the activity,
     * OK initializes the session and calls onLoginSuccess, and any other result code is ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        final String message = TextResolver.resolve(new byte[]{}, new byte[]{}) + requestCode
                + TextResolver.resolve(new byte[]{}, new byte[]{}) + resultCode
                + TextResolver.resolve(new byte[]{}, new byte[]{});
        if (requestCode == 70) {
            if (resultCode == RESULT_CANCELED) {
                sendExitAndFinish();
            } else if (resultCode == RESULT_OK) {
                UserSession.init(getApplication());
                onLoginSuccess();
            }
        }
    }

    /**
     * The broadcast is sent before finish, so receivers are notified even though this activity
     * then closes.
     */
    private void sendExitAndFinish() {
        sendBroadcast(new Intent(TextResolver.resolve(new byte[]{}, new byte[]{})));
        finish();
    }

}
