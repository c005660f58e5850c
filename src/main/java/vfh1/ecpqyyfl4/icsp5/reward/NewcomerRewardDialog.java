/*
 * Shows a newcomer reward popup and walks the user from the displayed amount to a reward video and
 * a claim request. initData reads the current config from SessionTimerManager, records first-time
 * use in MMKV, reports the reward and formats the amount. It then either runs a one-second
 * countdown that requests the ad by itself, or waits for a tap on the countdown area. Both paths
 * go requestRewardAd → throttledShowAd → showVideo → showVideoAd, whose ad callbacks reach
 * showRewardOrFinish; that method claims over the network, opens a result page and finishes. The
 * countdown, close-button reveal and delayed ad display share one handler, so each step toward the
 * ad first clears that handler's pending tasks.
 */
package vfh1.ecpqyyfl4.icsp5.reward;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.tencent.mmkv.MMKV;

import java.util.Locale;

import org.json.JSONObject;

import app.ads.AdController;

import app.config5.CheckinConfig;

import listener.AdListeners;

import config.StringDecoder;

import callback.CloseListener;

import app.util5.NetRequest;
import app.util5.ToastHelper;

import app.sdk2.RequestClient;
import app.util2.AdPopupHelper;

import api.ApiConfig;

import app.lorveno.AdContainer;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;

import app.checkin.feature.timer.SessionTimerManager;
import app.client.newcomer.R;
import app.modules.newcomer.reward.result.NewcomerRewardResultActivity;
import app.client.ad.view.AdFeedView;
import app.ads.view.NativeFeedAdView;

import app.ui.base2.BaseActivity;

/**
 * 新人奖励弹框
 */
public class NewcomerRewardDialog extends BaseActivity {

    /**
     * Read from MMKV in initData with a default of true, so it is true only on the first showing
     * whose key has not yet been written.
     */
    private boolean newUser;
    /**
     * Seconds left on the countdown, decremented by the tick runnable; onCountdownClicked reads it
     * to choose which report parameter to send.
     */
    private int countdown;
    /**
     * Set at the start of initData; every later method assumes it is non-null because initData
     * finishes the activity when it is null.
     */
    private CheckinConfig rewardConfig;
    /**
     * Assigned only when the config enables the close button; showVideo null-checks it for that
     * reason.
     */
    private ImageView closeButton;
    private LinearLayout countdownLayout;
    /**
     * Set true when a feed ad shows in auto mode; the countdown runnable then takes its else
     * branch on the next tick and requests the reward ad early.
     */
    private boolean rewarded;

    @Override
    public boolean hasExitAnimation() {
        return true;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public boolean allowBackPress() {
        return false;
    }

    /**
     * The same shouldOpenMain check in onSuccess picks the result activity, so the v1 layout pairs
     * with NewcomerRewardResultActivity.
     */
    @Override
    public int getLayoutResId() {
        if (SessionTimerManager.getInstance().shouldOpenMain()) {
            return R.layout.pub_newcomer_4_dialog_newcomer_reward_v1;
        } else {
            return R.layout.pub_newcomer_4_dialog_newcomer_reward;
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        rewardConfig = SessionTimerManager.getInstance().getCurrentConfig();
        // Without a config there is nothing to show, so a toast is shown and closeDialog(true)
        // tells the session timer before finishing.
        if (rewardConfig == null) {
            ToastHelper.showToast(StringDecoder.decode(new byte[]{}, new byte[]{}));
            closeDialog(true);
            return;
        }
        // A config with no first reward closes the same way but without a toast.
        if (!rewardConfig.hasFirstReward()) {
            closeDialog(true);
            return;
        }
        final int rewardNum = rewardConfig.firstReward;
        // The key is written false right after the first true read, so later showings report
        // newUser as false.
        newUser = MMKV.defaultMMKV().decodeBool(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        if (newUser) {
            MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        }
        reportReward(rewardNum, StringDecoder.decode(new byte[]{}, new byte[]{}));
        final float displayNum;
        final String displayMoney;
        final String displayUnit;
        // Amounts above 10000 are scaled down, e.g. 25000 gives displayNum 2.5 with the scaled
        // unit; exactly 10000 stays in the else branch and shows 10000.
        if (rewardNum > 10000) {
            displayNum = rewardNum / 10000f;
            displayMoney = String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}), displayNum);
            displayUnit = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            displayNum = rewardNum;
            displayMoney = String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}), rewardNum);
            displayUnit = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        setTextView(R.id.tv_money, displayMoney);
        setTextView(R.id.tv_unit, displayUnit);
        setResourceTextView(R.id.tv_desc, R.string.pub_newcomer_4_np_reward_btn_tips);
        countdownLayout = findViewById(R.id.ll_countdown);
        // The lambda captures the computed display values so the click path formats the result
        // page the same way as the countdown path.
        QfqFunctionUtil.setClickEvent(countdownLayout, () -> onCountdownClicked(rewardNum, displayNum, displayUnit));
        // The video icon is hidden when the config has no video, matching showVideo, which then
        // claims directly.
        findViewById(R.id.iv_countdown_video).setVisibility(rewardConfig.isNpVideoNone() ? View.GONE : View.VISIBLE);
        if (rewardConfig.isAutoGetVideo) {
            countdown = rewardConfig.getNpCountdown();
            // post runs the first tick at once; with countdown 3 the text shows 3, 2, 1 one second
            // apart, and the fourth run shows 0 and requests the ad.
            handler.post(new Runnable() {
                   @Override
                   public void run() {
                       if (countdown > 0 && !rewarded) {
                           setTextView(R.id.tv_countdown, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), countdown));
                           countdown--;
                           handler.postDelayed(this::run, 1000);
                       } else {
                           // Clamps to 0 so the final text never shows a negative value when the
                           // loop ends early because rewarded became true.
                           setTextView(R.id.tv_countdown, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), countdown < 0 ? 0 : countdown));
                           requestRewardAd(displayNum, displayUnit);
                       }
                   }
            });
        } else {
            // Manual mode shows static text and schedules no ticks, so the ad is requested only
            // through the countdown-area click.
            setTextView(R.id.tv_countdown, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (rewardConfig.isNpCloseBtn) {
            closeButton = findViewById(R.id.iv_close);
            QfqFunctionUtil.setClickEvent(closeButton, () -> onCloseClicked());
            // The close button stays hidden until this delayed task runs; clearing the handler
            // before two seconds pass leaves it hidden.
            handler.postDelayed(() -> showCloseButton(), 2000);
        }
        // The callback chooses which feed ad to show and then preloads the reward ad; the preload
        // runs even when rewards are blocked.
        AdPopupHelper.fetchConfig(object -> {
            // When rewards are blocked no feed ad is loaded and the flag is reset, so the
            // countdown runs its full length.
            if (AdController.getInstance().isRewardBlocked()) {
                rewarded = false;
            } else {
                if (object != null && object.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    NativeFeedAdView nativeFeedView = findViewById(R.id.qfq_native_feed);
                    if (nativeFeedView != null) {
                        nativeFeedView.setListener(new AdListeners.NativeAdListener() {
                            @Override
                            public <T> void onAdShow(T ad) {
                                if (rewardConfig.isAutoGetVideo) {
                                    rewarded = true;
                                }
                            }

                            @Override
                            public void onError(int code, String message) {
                                // A failed native ad is hidden instead of leaving an empty slot.
                                nativeFeedView.setVisibility(View.GONE);
                            }
                        });
                        nativeFeedView.bindMainImage();
                    }
                } else {
                    AdFeedView feedView = findViewById(R.id.qfq_feed);
                    if (feedView != null) {
                        if (rewardConfig.isAutoGetVideo) {
                            feedView.setListener(new AdListeners.FeedAdListener() {
                                @Override
                                public void onAdShow() {
                                    rewarded = true;
                                }
                            });
                        }
                        feedView.setVisibility(View.VISIBLE);
                        feedView.loadAd();
                    }
                }
            }
            // 预加载广告
            if (!AdController.getInstance().isAdIgnored()) {
                // Preload strategy: the splash flag preloads through AdPopupHelper, a config
                // without video only triggers checkAndShowAd, otherwise the reward ad is loaded
                // ahead of time.
                if (rewardConfig.npshowSplash) {
                    AdPopupHelper.preloadVideo(activityRef.get(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    if (rewardConfig.isNpVideoNone()) {
                        AdController.getInstance().checkAndShowAd(activityRef.get());
                    } else {
                        loadRewardAd();
                    }
                }
            }
        });
        // The tip text is set after all setup; the earlier returns leave it unset, but those paths
        // finish the activity anyway.
        setResourceTextView(R.id.tv_reward_tip, R.string.pub_newcomer_4_np_reward_video_tips);
    }

    /**
     * 上报奖励
     *
     * @param rewardNum      奖励金额
     * @param rewardNumParam 附加上报参数
     */
    private void reportReward(int rewardNum, String rewardNumParam) {
        // Sends one statistics event with the amount, the current newUser field and the caller's
        // extra parameter; initData and onCountdownClicked each call it once.
        QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .params(StringDecoder.decode(new byte[]{}, new byte[]{}), rewardNum)
                .params(StringDecoder.decode(new byte[]{}, new byte[]{}), newUser)
                .params(StringDecoder.decode(new byte[]{}, new byte[]{}), rewardNumParam)
                .send();
    }

    /**
     * 点击领取按钮 上报已点击领取事件，请求视频
     *
     * @param rewardNum      奖励金额
     * @param displayNum     展示金额
     * @param displayUnit    单位文案
     */
    private void onCountdownClicked(int rewardNum, float displayNum, String displayUnit) {
        // 自动观看视频且倒计时已结束时使用另一种上报参数
        reportReward(rewardNum, rewardConfig.isAutoGetVideo && countdown <= 0 ? new String(Base64Utils.decode(StringDecoder.decode(new byte[]{}, new byte[]{}))) : StringDecoder.decode(new byte[]{}, new byte[]{}));
        // After reporting, the click follows the same path as the end of the countdown.
        requestRewardAd(displayNum, displayUnit);
    }

    /**
     * 请求奖励视频广告
     *
     * @param displayNum 展示金额
     */
    private void requestRewardAd(float displayNum, String displayUnit) {
        // 移除所有的倒计时任务
        handler.removeCallbacksAndMessages(null);
        // The countdown ticks are already cleared, so a tap mid-countdown stops the automatic
        // request; the splash path pre-requests the video before showing it.
        if (rewardConfig.npshowSplash && !AdController.getInstance().isAdIgnored()) {
            // 先请求广告，完成后再展示视频
            AdPopupHelper.requestRewardVideo(activityRef.get(), StringDecoder.decode(new byte[]{}, new byte[]{}), new AdListeners.RewardStepListener() {
                // Once onDone has run, later onStep calls no longer trigger a show, leaving only
                // the delayed show below.
                private boolean done;

                @Override
                public void onStep(int step) {
                    if (!done) {
                        // Each step before completion may try to show; the 800 ms throttle in
                        // throttledShowAd limits repeated calls.
                        throttledShowAd(displayNum, displayUnit);
                    }
                }

                @Override
                public void onDone(String requestId, String configHint, String extra) {
                    // After completion the next ad is preloaded and the show is delayed by one
                    // second.
                    done = true;
                    // 触发下次广告的预加载
                    loadRewardAd();
                    // 加载广告成功，此时在执行显示广告
                    handler.postDelayed(() -> throttledShowAd(displayNum, displayUnit), 1000);
                }
            });
        } else {
            // Without the splash flag, or when ads are ignored, the video is shown without a
            // pre-request.
            throttledShowAd(displayNum, displayUnit);
        }
    }

    /**
     * 加载奖励视频广告
     */
    private void loadRewardAd() {
        // Passes the video type from getRewardAmount, which is -1 when ads are ignored.
        AdController.getInstance().showAdByType(activityRef.get(), getRewardAmount(), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 获取视频广告类型，忽略广告时返回 -1
     */
    private int getRewardAmount() {
        // Returns -1 when ads are ignored, otherwise the configured video type.
        return AdController.getInstance().isAdIgnored() ? -1 : rewardConfig.getNpVideoType();
    }

    /**
     * 展示奖励视频广告
     *
     * @param displayNum 展示金额
     */
    private void showVideoAd(float displayNum, String displayUnit) {
        // Two listener sets are registered; onResponse and onComplete both lead to
        // showRewardAndSend, and both show callbacks call checkAndShowAd.
        AdController.getInstance().requestAd(activityRef.get(), getRewardAmount(), StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), false, null, new AdListeners.AdListener2() {

                    @Override
                    public void onVideoShow(String adid) {
                        AdController.getInstance().checkAndShowAd(activityRef.get());
                    }

                    @Override
                    public void onResponse(boolean isReward, String msg) {
                        showRewardAndSend(displayNum, displayUnit, isReward, msg);
                    }
                }, new AdListeners.VideoAdListener() {
                    @Override
                    public void onAdShow() {
                        AdController.getInstance().checkAndShowAd(activityRef.get());
                    }

                    @Override
                    public void onComplete(boolean rewarded) {
                        showRewardAndSend(displayNum, displayUnit, rewarded, null);
                    }

                }
        );
    }

    /**
     * 展示奖励弹框并发送
     *
     * @param displayNum 展示金额
     * @param isReward   是否奖励
     */
    private void showRewardAndSend(float displayNum, String displayUnit, boolean isReward, String extra) {
        // The outcome is handled first; the statistics event then records the extra message, which
        // is null on the onComplete path.
        showRewardOrFinish(isReward, displayNum, displayUnit);
        QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{})).params("extra", extra).send();
    }


    /**
     * 领取奖励并打开结果页，否则关闭弹框
     *
     * @param isShowReward 是否领取奖励
     */
    private void showRewardOrFinish(boolean isShowReward, final float displayNum, String displayUnit) {
        // The feed ad is shown whether or not the reward was earned.
        AdController.getInstance().showFeedAd(activityRef.get());
        if (isShowReward) {
            // Claims the reward on the server; onFinish then ends the activity on both success and
            // failure.
            NetRequest.getUrl(ApiConfig.getBaseUrl(), StringDecoder.decode(new byte[]{}, new byte[]{})).send(new RequestClient.RequestCallback<JSONObject>() {
                @Override
                public Class<JSONObject> getClazz() {
                    return JSONObject.class;
                }

                @Override
                public void onSuccess(JSONObject data) {
                    Intent intent;
                    if (SessionTimerManager.getInstance().shouldOpenMain()) {
                        intent = new Intent(activityRef.get(), NewcomerRewardResultActivity.class);
                    } else {
                        intent = new Intent(activityRef.get(), RewardResultActivity.class);
                    }
                    // The amount is formatted again from displayNum, so the result page shows the
                    // same scaled value as the popup.
                    intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}), displayNum));
                    intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), displayUnit);
                    startActivity(intent);
                    // The report reads the MMKV flag again; after initData has run this read
                    // returns false.
                    QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{})).params(StringDecoder.decode(new byte[]{}, new byte[]{}), data.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}))).params(StringDecoder.decode(new byte[]{}, new byte[]{}), MMKV.defaultMMKV().decodeBool(StringDecoder.decode(new byte[]{}, new byte[]{}), true)).params(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})).send();
                }

                @Override
                public void onFailure(int responseCode, String message, JSONObject data) {
                    // Falls back to a fixed text when the server gives no message.
                    ToastHelper.showToast(TextUtils.isEmpty(message) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : message);
                }

                @Override
                public void onFinish(boolean success) {
                    // On success the result page is already started, so the activity just
                    // finishes; on failure closeDialog also notifies the session timer.
                    if (success) {
                        finish();
                    } else {
                        closeDialog(false);
                    }
                }
            });
        } else {
            // Without a reward the popup closes without calling the server.
            closeDialog(false);
        }
    }

    /**
     * 关闭弹框
     */
    private void closeDialog(boolean newUser) {
        // The session timer is told before finishing; initData passes true when there is no config
        // or reward, every other caller passes false.
        SessionTimerManager.getInstance().onResumeChanged(newUser);
        finish();
    }

    /**
     * 点击关闭按钮
     */
    private void onCloseClicked() {
        // 移除所有的倒计时任务
        handler.removeCallbacksAndMessages(null);
        // Clears pending ticks, then hands control to AdPopupHelper with a CloseListener bound to
        // this activity instead of finishing directly.
        AdPopupHelper.showRewardVideo(new AdContainer(activityRef.get()).setPrimaryLabel(StringDecoder.decode(new byte[]{}, new byte[]{})), new CloseListener(this));
    }

    /**
     * 展示关闭按钮
     */
    private void showCloseButton() {
        // Only scheduled when closeButton was assigned in initData.
        closeButton.setVisibility(View.VISIBLE);
    }

    /**
     * 关闭按钮返回键
     */
    public void onBackPressedFinish(boolean newUser) {
        // The argument is forwarded to onCloseFinished.
        onCloseFinished(newUser);
    }

    private void onCloseFinished(boolean closed) {
        // Passes false to closeDialog regardless of the argument.
        closeDialog(false);
    }

    /**
     * 打开过渡页并延迟展示视频广告，无视频时直接领取奖励
     */
    private void showVideo(float displayNum, String displayUnit) {
        // Disables the claim area and hides the close button so the user cannot claim again or
        // close while the video is pending.
        countdownLayout.setClickable(false);
        ImageView view = closeButton;
        if (view != null) {
            view.setVisibility(View.INVISIBLE);
        }
        if (!rewardConfig.isNpVideoNone() && !AdController.getInstance().isAdIgnored()) {
            // The video is shown two seconds later while the transition activity is on top; that
            // activity gets the amount and unit as one formatted string.
            handler.postDelayed(() -> showVideoAd(displayNum, displayUnit), 2000);
            Intent intent = new Intent(this, RewardTransitionActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    String.format(Locale.getDefault(),
                    StringDecoder.decode(new byte[]{}, new byte[]{}), displayNum,
                    displayUnit));
            startActivity(intent);
        } else {
            // With no video configured, or ads ignored, the reward is claimed directly.
            showRewardOrFinish(true, displayNum, displayUnit);
        }
    }

    /**
     * 节流后展示视频
     */
    private void throttledShowAd(float f, String s) {
        // Clears all handler tasks, including an unrevealed close button, before the 800 ms keyed
        // throttle calls showVideo.
        handler.removeCallbacksAndMessages(null);
        QfqFunctionUtil.throttle(StringDecoder.decode(new byte[]{}, new byte[]{}), () -> showVideo(f, s), 800L);
    }

}
