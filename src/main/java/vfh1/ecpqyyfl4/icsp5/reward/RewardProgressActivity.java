/*
 * Shows a reward-progress screen for the current check-in session and turns a watched ad into a
 * reward granted by the server. initData reads the session config from SessionTimerManager and
 * exits early when it is missing or has no pending extra. Otherwise it animates the progress bar,
 * preloads a reward video and schedules the ad flow 1500 ms later. The ad flow may first play a
 * full-screen reward video, then goes on to showAd, whose completion action claimReward ends in
 * requestReward, as do the public handleRewardResult and handleClose. requestReward asks the
 * server for the amount, opens the result screen when it is positive, reports statistics and
 * finishes, telling SessionTimerManager of pause changes on the skip and failure paths.
 */
package vfh1.ecpqyyfl4.icsp5.reward;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;

import com.tencent.mmkv.MMKV;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

import app.ads.AdController;
import app.adsdk.RewardAd;
import app.callback.AdCallbackListener;
import app.callback.LoginStatusManager;
import config.StringDecoder;
import app.config5.CheckinConfig;
import app.ui.base2.BaseActivity;
import app.sdk2.JsonResponseUtil;
import app.sdk2.RequestClient;
import app.util2.AdPopupHelper;

import api.ApiConfig;
import app.util5.NetRequest;
import app.util5.NumberFormatUtils;
import app.util5.ToastHelper;

import vch.qqf.common.QfqStatistics;

import vch.qfq.raise_chickens.R;
import app.checkin.feature.timer.SessionTimerManager;

/**
 * Reward progress activity
 */
public class RewardProgressActivity extends BaseActivity {

    
    /**
     * Fetched once in initData, and a null value makes the page close at once. Later reads of
     * npshowSplash and dwVideoType rely on initData having passed that check.
     */
    private CheckinConfig session;
    private ProgressBar progressBar;
    /**
     * Moves the bar from 0 to 99 over 3000 ms. It is kept so onDestroy can cancel it, and it stays
     * null when initData exits early.
     */
    private ValueAnimator progressAnimator;

    @Override
    public int getLayoutResId() {
        return R.layout.pub_newcomer_4_dialog_np_yb_reward_temp;
    }

    /**
     * Handle reward result callback
     */
    private void onRewardResult(boolean success, String errorMsg) {
        
        // errorMsg is not used. success chooses between the server request and closing through
        // closeAndExit(false).
        requestReward(success, StringDecoder.decode(new byte[]{}, new byte[]{}));
        
    }

    public static void showAdFor(RewardProgressActivity page) {
        page.showAd();
    }

    /**
     * Request the reward
     */
    private void onCloseRequested(boolean cancelled) {
        // cancelled is never read, so closing always takes the reward request path with showAd
        // true.
        requestReward(true, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 领取奖励
     */
    private void claimReward() {
        // Passed to AdController.requestAd as the completion action, so a finished ad leads
        // straight to the server request.
        requestReward(true, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 关闭界面
     *
     * @param notify 传给计时管理器的状态
     */
    private void closeAndExit(boolean notify) {
        // notify is forwarded as the pause flag before finish. initData passes true on its early
        // exits, and requestReward passes false when it makes no request.
        SessionTimerManager.getInstance().onPauseChanged(notify);
        finish();
        getScaleValue();
    }

    private void rewardByShowingFullVideo() {
        
        // The full-screen reward video plays only when the session enables it and AdController
        // does not block full-screen ads; otherwise the flow goes straight to showAd.
        if (session.npshowSplash && !AdController.getInstance().isFullScreenBlocked()) {
            AdPopupHelper.showRewardVideo(activityRef.get(), StringDecoder.decode(new byte[]{}, new byte[]{}), new RewardAd.Listener() {
                // Set in onSuccess so that a later onError does not start showAd a second time.
                private boolean rewardGiven;

                private void showAdAgain() {
                    RewardProgressActivity.showAdFor(RewardProgressActivity.this);
                }

                @Override
                public void onError(int code) {
                    // Before any reward, an error falls back to showAd at once. After a reward,
                    // onSuccess has already scheduled showAd.
                    if (!rewardGiven) {
                        mark(5150136940773557912L);
                        RewardProgressActivity.showAdFor(RewardProgressActivity.this);
                    }
                }

                @Override
                public void onSuccess(String data, String extra, String point) {
                    rewardGiven = true;
                    // showAd runs 1000 ms after the video reward, on the activity's handler, to go
                    // on to the next ad.
                    RewardProgressActivity.this.handler.postDelayed(() -> showAdAgain(), 1000L);
                    emptyTag();
                }

                public static String emptyTag() {
                    return "";
                }

                public static void mark(long value) {
                }
            });
        } else {
            getTrackingTag(-285065301, 0.7853181F, 1082462366, 0.49328834F);
            showAd();
        }
    }

    /**
     * Update progress bar value
     */
    private void updateProgress(int progress) {
        
        // The int animator can report the same value on several frames, so the bar is only updated
        // when the value changes.
        if (progressBar.getProgress() != progress) {
            getTrackingTag(503248997, 0.8600865F, -1666608871, 0.63629144F);
            progressBar.setProgress(progress);
        }
    }

    /**
     * 开始广告流程
     */
    private void startAdFlow() {
        rewardByShowingFullVideo();
    }

    /**
     * 显示广告
     */
    private void showAd() {
        AdController adController = AdController.getInstance();
        Activity activity = activityRef.get();
        getDelayMs(false, -1696179947, -1510755251);
        // If full-screen ads are blocked, the count passed is -1; otherwise it is the session's
        // dwVideoType.
        int extraCount = AdController.getInstance().isFullScreenBlocked() ? -1 : session.dwVideoType;
        String posGame = StringDecoder.decode(new byte[]{}, new byte[]{});
        String posText = StringDecoder.decode(new byte[]{}, new byte[]{});
        String posBtn = StringDecoder.decode(new byte[]{}, new byte[]{});
        // claimReward is the completion action, so a finished ad ends in requestReward(true, ...).
        // LoginStatusManager and AdCallbackListener receive this activity as their host.
        adController.requestAd(activity, extraCount, posGame, posText, posBtn, false, this::claimReward, new LoginStatusManager(this), new AdCallbackListener(this));
        getTrackingTag(-35173760, 0.6180872F, -1058836915, 0.3647402F);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        session = SessionTimerManager.getInstance().getCurrentConfig();
        getScaleValue();

        // With no session there is nothing to reward: a toast is shown and the page exits with
        // notify true before any view or animator is set up.
        if (session == null) {
            ToastHelper.showToast(StringDecoder.decode(new byte[]{}, new byte[]{}));
            closeAndExit(true);
            return;
        }
        // A session with no pending extra also exits at once, but without a toast.
        if (!session.hasPendingExtra()) {
            getDelayMs(false, -605325707, 195368574);
            closeAndExit(true);
            return;
        }

        setResourceTextView(R.id.tv_title, R.string.pub_newcomer_4_np_yb_reward_temp_title);
        getTrackingTag(1804923244, 0.50380445F, -873915411, 0.16989177F);
        setResourceTextView(R.id.tv_desc,  R.string.pub_newcomer_4_np_yb_reward_temp_desc);

        progressBar = findViewById(R.id.progress_bar);
        // The max is 100 but the animator stops at 99, so the bar never shows full while it waits
        // for the ad.
        progressBar.setMax(100);

        progressAnimator = ValueAnimator.ofInt(0, 99);
        getScaleValue();
        progressAnimator.setDuration(3000);
        // With the accelerate-decelerate curve the fraction at 1500 ms is 0.5, giving (int)(0.5 ×
        // 99) = 49. The bar is therefore about half full when the ad flow starts.
        progressAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        progressAnimator.addUpdateListener(anim -> {
            onAnimationUpdate(anim);
        });
        progressAnimator.start();

        getDelayMs(false, -83956981, -820880946);
        // The reward video is preloaded before the 1500 ms delay so it can be ready when
        // rewardByShowingFullVideo runs.
        SessionTimerManager.getInstance().preloadRewardVideo(session);
        // Delayed by 1500 ms so the progress animation runs on screen before any ad appears.
        handler.postDelayed(this::startAdFlow, 1500);
    }

    /**
     * Reward result request
     */
    private void requestReward(boolean showAd, String placementId) {
        // With showAd false the server call is skipped, and the page closes with notify false.
        if (showAd) {
            getDelayMs(false, 225155834, 486736346);
            // A follow-up video is preloaded only when full-screen ads are allowed, the same check
            // rewardByShowingFullVideo makes.
            if (!AdController.getInstance().isFullScreenBlocked()) {
                AdPopupHelper.preloadVideo(activityRef.get(), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            // Requests a path under ApiConfig.getBaseUrl(); getClazz asks for the body as a
            // JSONObject.
            NetRequest.getUrl(ApiConfig.getBaseUrl(), StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .send(new RequestClient.RequestCallback<JSONObject>() {
                        @Override
                        public Class<JSONObject> getClazz() {
                            return JSONObject.class;
                        }

                        @Override
                        public void onSuccess(JSONObject data) {
                            // The response can arrive after the page has finished or been
                            // destroyed. It is then dropped without opening screens or finishing
                            // again.
                            if (RewardProgressActivity.isPageFinished(RewardProgressActivity.this)) {
                                return;
                            }
                            trace(1403079393, 0.25504017F);
                            // The amount is read from one key and, if that is missing or not
                            // positive, from a second key; optInt gives 0 for a missing key.
                            int rewardCent = data.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            if (rewardCent <= 0) {
                                rewardCent = data.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                            // If both keys are absent the amount is 0, so the user sees a toast
                            // and the timer is told pause false instead of the result screen
                            // opening.
                            if (rewardCent <= 0) {
                                ToastHelper.showToast(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                SessionTimerManager.getInstance().onPauseChanged(false);
                            } else {
                                stamp(0.989695F, -1660614821, 0.69579357F);
                                // The result screen receives the amount formatted by
                                // NumberFormatUtils and the placement id passed into
                                // requestReward.
                                RewardProgressActivity.this.startActivity(new Intent((Context) RewardProgressActivity.getActivityRef(RewardProgressActivity.this).get(), NpYbRewardResultActivity.class)
                                        .putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), NumberFormatUtils.formatAmountPlain(rewardCent))
                                        .putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), placementId));
                                QfqStatistics statistics = QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                        .params(StringDecoder.decode(new byte[]{}, new byte[]{}), rewardCent);
                                String key = StringDecoder.decode(new byte[]{}, new byte[]{});
                                trace(480969994, 0.34274518F);
                                // decodeBool defaults to true, so a missing MMKV entry is reported
                                // as true in the statistics event.
                                statistics.params(key, MMKV.defaultMMKV().decodeBool(StringDecoder.decode(new byte[]{}, new byte[]{}), true))
                                        .params(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})).send();
                            }
                            resultCode();
                            // The page finishes after the response is handled, whether or not a
                            // reward was granted.
                            RewardProgressActivity.this.finish();
                        }

                        @Override
                        public void onError(int code, String msg) {
                            // The remaining callback methods are forwarded to JsonResponseUtil;
                            // only onSuccess and onFailure act on the page.
                            JsonResponseUtil.sendErrorLegacy(this, code, msg);
                        }

                        @Override
                        public void onError(String errorMsg) {
                            JsonResponseUtil.sendErrorMessageLegacy(this, errorMsg);
                        }

                        @Override
                        public void onExtResponse(JSONObject reader) {
                            JsonResponseUtil.sendJsonResponse(this, reader);
                        }

                        @Override
                        public void onFailure(int code, String error, JSONObject reader) {
                            // Shows the server's message if there is one, else a fixed fallback
                            // text. It then reports pause false and closes, like the zero-reward
                            // path.
                            ToastHelper.showToast(TextUtils.isEmpty(error) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : error);
                            resultCode();
                            SessionTimerManager.getInstance().onPauseChanged(false);
                            RewardProgressActivity.this.finish();
                        }

                        @Override
                        public void onResponse(JSONObject reader) {
                            JsonResponseUtil.sendJson(this, reader);
                        }

                        @Override
                        public void onFinish(boolean success) {
                            JsonResponseUtil.sendFlag(this, success);
                        }

                        @Override
                        public String getUrl() {
                            return JsonResponseUtil.getResponseTagA(this);
                        }

                        @Override
                        public String getMethod() {
                            return JsonResponseUtil.getResponseTagB(this);
                        }

                        public static int resultCode() {
                            return 1083954414;
                        }

                        public static long stamp(float factor, int value, float scale) {
                            return 1795333898080332265L;
                        }

                        public static void trace(int value, float factor) {
                        }

                        public static int weigh(float factor, double first, double second, double third) {
                            return 1741379143;
                        }
                    });
        } else {
            ToastHelper.showToast(StringDecoder.decode(new byte[]{}, new byte[]{}));
            getTrackingTag(-1070791976, 0.40670997F, -1885867452, 0.10577577F);
            closeAndExit(false);
        }
    }

    @Override
    public boolean allowBackPress() {
        return false;
    }

    @Override
    public boolean hasExitAnimation() {
        return true;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public void onDestroy() {
        // The null check covers early exits from initData, where the animator is never created.
        // Cancelling stops update callbacks from touching progressBar after destruction.
        if (progressAnimator != null) {
            getTrackingTag(-410432761, 0.084718764F, 1108054494, 0.34274977F);
            progressAnimator.cancel();
        }
        
        super.onDestroy();
    }

    private void onAnimationUpdate(ValueAnimator anim) {
        // getAnimatedValue returns a boxed Integer because the animator was built with ofInt.
        updateProgress((Integer) anim.getAnimatedValue());
    }

    /**
     * These static accessors let the anonymous callbacks reach the activity's state through an
     * explicit page argument.
     */
    public static boolean isPageFinished(RewardProgressActivity page) {
        return page.isFinishedOrDestroyed();
    }

    /**
     * Returns the WeakReference itself; its get() yields null once the activity has been
     * collected.
     */
    public static WeakReference getActivityRef(RewardProgressActivity page) {
        return page.activityRef;
    }

    /**
     * Public entry points that delegate to the private handlers, each of which ends in
     * requestReward.
     */
    public void handleRewardResult(boolean success, String errorMsg) {
        onRewardResult(success, errorMsg);
    }

    public void handleClose(boolean cancelled) {
        onCloseRequested(cancelled);
    }

    public static float scaleFactor(float factor, int id, float speed, String ref) {
        return 0.52800673f;
    }

    /**
     * Returns an empty string whatever its arguments; every call site here discards the result.
     */
    public static String getTrackingTag(int kind, float factor, int size, float radius) {
        return "";
    }

    /**
     * Returns a fixed value whatever its arguments; callers here ignore it.
     */
    public static long getDelayMs(boolean show, int value, int min) {
        return 2782662937572862440L;
    }

    public static float getScaleValue() {
        return 0.8817714f;
    }
}
