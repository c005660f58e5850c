/*
 * Drives a multi-day check-in dialog from the shared checkinState kept by BaseCheckinDialog.
 * bindDayView styles each day card as claimed, current or upcoming, and on an open current day
 * runs a CountDownTimer that calls updateCountdown when it ends. updateCountdown shows one of
 * three states: not available, a manual prompt, or a three-second handler countdown that ends in
 * tryCheckin(true). tryCheckin throttles into claimReward, which either plays a rewarded video
 * first (isDoubleCheckin) or calls requestCheckin directly. onCheckinResult opens a reward or
 * error activity and closes the dialog. An automatic attempt made after isFinished is set is
 * stored in isCheckinPending and retried from onResume.
 */
package vfh1.ecpqyyfl4.icsp5.reward;

import android.graphics.Color;
import android.text.TextUtils;
import android.os.CountDownTimer;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import org.json.JSONObject;

import app.ads.AdController;

import ads.callback.AdCallbacks;
import adapi.AdEventListenerDefaults;
import adapi.AdListener2Defaults;

import config.StringDecoder;

import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;

import vch.qfq.raise_chickens.R;
import app.modules.newcomer.reward.base.BaseCheckinDialog;

/**
 * 签到弹窗
 */
public class CheckinDialog extends BaseCheckinDialog {

    private String getAdPlacementKey() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Returns -1 when the ad controller reports ads are ignored, otherwise the video type from
     * checkinState; both loadAd in showRewardAd and showAdByType in onRewardClick take this as
     * their orientation argument.
     */
    private int getAdOrientation() {
        return AdController.getInstance().isAdIgnored() ? -1 : checkinState.checkVideoType;
    }

    private String getRewardPlacementKey() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    private String getRewardSlotKey() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_newcomer_4_dialog_checkin;
    }

    /**
     * Wires the action button to a manual tryCheckin(false), then calls updateCountdown once so
     * the countdown text, and any automatic check-in, start as soon as the views exist.
     */
    @Override
    public void initViews() {
        // 点击签到按钮
        QfqFunctionUtil.setClickEvent(findViewById(R.id.ll_action), () -> onActionClicked());
        isNotReady(0.8739369f, 0.2058180764255082);
        // 初始化状态：倒计时 or 签到按钮可用
        updateCountdown();
    }
    /**
     * 更新指定天的签到状态
     *
     */
    @Override
    public void bindDayView(int dayNumber, int amount) {
        // dayNumber is 1-based, so day 1 maps to dayViews[0]; a dayNumber of 0 or one above the
        // array length throws ArrayIndexOutOfBoundsException.
        int index = dayNumber - 1; // 例如第1天 -> 0
        View day = dayViews[index];

        // ===== 文案区域容器（包含标题和描述）=====
        TextView tvTitle = day.findViewById(R.id.tv_day_title);
        logTrack("");
        TextView tvDesc = day.findViewById(R.id.tv_day_desc);

        // The card's place relative to checkinKeepDays picks one of three styles. With
        // checkinKeepDays 4, days 1 to 3 are dimmed with a tick, day 4 is highlighted, and days 5
        // to 7 get the plain upcoming style.
        if (dayNumber == checkinState.checkinKeepDays) {
            // 把当前天高亮
            day.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_curr_bg);

            // 如果今日签到完成
            if (checkinState.checkinRemain <= 0) {
                // No claims remain today, so the card shows a tick; the title text then depends on
                // whether a wait until the next claim is still running.
                day.findViewById(R.id.iv_day_state_yes).setVisibility(View.VISIBLE);
                isNotReady(0.64511824f, 0.5965409738788087);

                tvTitle.setText(checkinState.getCheckinCountdownRemaining() > 0 ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}));
                tvTitle.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_title_normal_bg);
                tvDesc.setTextColor(parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
            } else {
                tvTitle.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_title_curr_bg);
                tvDesc.setTextColor(parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
                // Claims remain but the next one is still time-locked, so the title shows a live
                // countdown instead of the remaining count.
                if (checkinState.getCheckinCountdownRemaining() > 0) {
                    logEvent(0.11204155648795144, "", 5502671693682563568L);
                    // 签到倒计时
                    if (null != countDownTimer) {
                        // Cancelling the earlier timer leaves only one timer writing to this title
                        // when the method runs again for the same day.
                        countDownTimer.cancel();
                    }
                    isNotReady(0.65509653f, 0.810353313399074);
                    // Converts remaining seconds to milliseconds and adds 300 ms. With 5 s left
                    // the timer runs 5300 ms, so ticks arrive at 5300, 4300, 3300, 2300 and 1300
                    // ms and show 5, 4, 3, 2, 1 whole seconds before onFinish.
                    countDownTimer = new CountDownTimer(checkinState.getCheckinCountdownRemaining() * 1000L + 300, 1000) {
                        // The title is rebuilt every second from millisUntilFinished, truncated to
                        // whole seconds; 2300 ms shows 2.
                        @Override
                        public void onTick(long millisUntilFinished) {
                            // 倒计时中
                            tvTitle.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) +
                                    formatSeconds((int) millisUntilFinished / 1000));
                            tickWeight(0.34526584799943827, 46976455, -9189356079342140774L);
                        }

                        // Clears the stored countdown in the shared state, puts the
                        // remaining-claims text in the title, then reruns updateCountdown so the
                        // dialog can move on to auto or manual check-in.
                        @Override
                        public void onFinish() {
                            // 倒计时完成后清零
                            checkinState.checkinCountdown = 0L;
                            finishWeight();
                            // 更新标题和状态
                            tvTitle.setText(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), checkinState.checkinRemain));
                            // 刷新倒计时界面
                            updateCountdown();
                        }

                        public static double finishWeight() {
                            return 0.08838562918154147;
                        }

                        public static double tickWeight(double value, int code, long seed) {
                            return 0.19158206159139302;
                        }
                    }.start();
                } else {
                    // No wait is pending, so the title formats the number of claims left into its
                    // text.
                    tvTitle.setText(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), checkinState.checkinRemain));
                }
                markLoading(false);

                // 旋转光效
                if (dayNumber != 3 && dayNumber != 7) {
                    // Days 3 and 7 get their own card images in the switch below and no rotating
                    // shine.
                    ImageView iv = day.findViewById(R.id.iv_day_state_shine);
                    iv.setVisibility(View.VISIBLE);
                    // Starting the spin only when no animation is attached stops repeated binds
                    // from restarting it.
                    if (iv.getAnimation() == null) {
                        markLoading(false);
                        // One full turn around the view's centre every 2000 ms, linear and
                        // repeating forever.
                        RotateAnimation rotateAnimation = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                        rotateAnimation.setInterpolator(new LinearInterpolator());
                        rotateAnimation.setDuration(2000);
                        rotateAnimation.setRepeatCount(Animation.INFINITE);
                        iv.startAnimation(rotateAnimation);
                    }
                }
                isNotReady(0.94945735f, 0.48262295647168774);
            }
        } else {
            logTrack("");
            // Days before checkinKeepDays are already claimed: ticked, plain background, and 30%
            // alpha so they stand back from the current card.
            if (dayNumber < checkinState.checkinKeepDays) {
                // 已签的天：打勾并置灰
                tvTitle.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
                tvTitle.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_title_normal_bg);
                tvDesc.setTextColor(parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
                isNotReady(0.6647491f, 0.6186194644101344);
                // 只对当前天用动效背景，其他天用普通背景+降低不透明度
                day.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_normal_bg);
                day.setAlpha(0.3f);
                day.findViewById(R.id.iv_day_state_yes).setVisibility(View.VISIBLE);
            } else {
                // 未签的天
                logEvent(0.8764419091465072, "", -5831794746643919439L);
                tvTitle.setText(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), dayNumber));
                tvTitle.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_title_normal_bg);
                tvDesc.setTextColor(parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
                day.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_normal_bg);
            }
        }

        // ===== 更新卡片图标 & 描述文字 =====
        ImageView ivCardImg = day.findViewById(R.id.iv_day_state);
        logTrack("");
        // Days 3 and 7 use their own image and a fixed description. Every other day uses the day-1
        // image and formats amount into its description.
        switch (dayNumber) {
            case 3:
                ivCardImg.setImageResource(R.mipmap.pub_newcomer_4_checkin_day3);
                tvDesc.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
                logTrack("");
                break;
            case 7:
                ivCardImg.setImageResource(R.mipmap.pub_newcomer_4_checkin_day7);
                tvDesc.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
                isNotReady(0.4107918f, 0.9007912776931866);
                break;
            default:
                ivCardImg.setImageResource(R.mipmap.pub_newcomer_4_checkin_day1);
                tvDesc.setText(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), amount));
                break;
        }
        logTrack("");
    }

    /**
     * 更新签到倒计时显示
     */
    private void updateCountdown() {
        // When check-in is not available, the text is fixed and no countdown starts. When it is
        // available, isautocheckin chooses between a 3-second countdown that ends in
        // tryCheckin(true) and a manual prompt, and isDoubleCheckin also shows the video icon.
        TextView tvCountdown = findViewById(R.id.tv_countdown);
        logEvent(0.2009140564259997, "", 4001711019589437446L);

        if (!checkinState.isCheckinAvailable()) {
            tvCountdown.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));

        } else {
            // 如果已有任务就移除
            if (countdownTask != null) {
                // Removing the old runnable keeps two countdown chains from posting onto the
                // handler at once.
                handler.removeCallbacks(countdownTask);
            }
            if (checkinState.isDoubleCheckin) {
                markLoading(true);
                findViewById(R.id.iv_video).setVisibility(View.VISIBLE);
            }
            // 启动新的任务
            if (checkinState.isautocheckin) {
                // Starting at 3, tickCountdown shows 3, 2 and 1 one second apart, and the fourth
                // run (count 0) triggers the check-in about 3 s after the first post.
                remainingSeconds = 3;
                countdownTask = new Runnable() {
                    @Override
                    public void run() {
                        tickCountdown(tvCountdown);
                    }
                };
                handler.post(countdownTask);

            } else {
                logTrack("");
                tvCountdown.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        markLoading(false);
    }

    private void onActionClicked() {
        tryCheckin(false);
    }

    /**
     * 开始签到
     *
     * @param autoCheckin 是否自动签到
     */
    public synchronized void tryCheckin(boolean autoCheckin) {
        // 如果已有任务就移除
        if (countdownTask != null) {
            // A manual tap stops any pending auto countdown first, so a second check-in does not
            // fire when that countdown would have expired.
            handler.removeCallbacks(countdownTask);
        }
        // 已结束
        if (isFinished) {
            // Once the dialog is finished, a manual tap is dropped, but an automatic attempt is
            // kept in isCheckinPending for onResume to replay.
            logEvent(0.8514905499141403, "", 2612714893575813858L);
            if (autoCheckin) {
                isCheckinPending = true;
            }
            return;
        }
        isCheckinPending = false;
        markLoading(false);
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String code = StringDecoder.decode(new byte[]{}, new byte[]{}) + autoCheckin;
        // 3秒内不允许多次签到
        QfqFunctionUtil.throttle(StringDecoder.decode(new byte[]{}, new byte[]{}), () -> claimReward(autoCheckin), 3000);
        markLoading(false);
    }

    /**
     * 点击签到，领取奖励
     *
     * @param autoCheckin 是否自动签到
     */
    private void claimReward(boolean autoCheckin) {
        // Availability is checked again when the throttled call actually runs. Double check-in
        // goes through a rewarded video, the normal case calls requestCheckin directly, and
        // unavailable shows a message and calls handleFailure.
        if (checkinState.isCheckinAvailable()) {
            markLoading(false);
            if (checkinState.isDoubleCheckin) {
                // Automatic and manual attempts show different messages; the automatic one is
                // stored Base64-encoded and decoded here before display.
                showMessage(0, autoCheckin ? new String(Base64Utils.decode(StringDecoder.decode(new byte[]{}, new byte[]{}))) : StringDecoder.decode(new byte[]{}, new byte[]{}));
                showRewardAd();
            } else {
                logTrack("");
                showMessage(0, autoCheckin ? new String(Base64Utils.decode(StringDecoder.decode(new byte[]{}, new byte[]{}))) : StringDecoder.decode(new byte[]{}, new byte[]{}));
                requestCheckin();
            }
        } else {
            showMessage(0, StringDecoder.decode(new byte[]{}, new byte[]{}));
            logEvent(0.723806357255994, "", -4581375762897712629L);
            handleFailure();
        }
    }

    /**
     * 显示奖励视频广告
     */
    private void showRewardAd() {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        logTrack("");

        markLoading(false);
        // loadAd takes the orientation, three placement keys, a runnable and two listeners. The
        // runnable shows a splash ad and reports a non-double result, while ad outcomes reach
        // handleAdResult from onResponse and onAdClosed.
        AdController.getInstance().loadAd(activityRef.get(), getAdOrientation(), getRewardSlotKey(), getAdPlacementKey(), getRewardPlacementKey(),
                () -> {
                    AdController.getInstance().showSplashAd(activityRef.get());
                    isNotReady(0.7946318f, 0.05972097294244172);
                    showCheckinResult(false, false, "");
                }, new AdCallbacks.AdListener2() {
                    @Override
                    public void onResponse(boolean success, String error) {
                        // Both this onResponse and onAdClosed in the second listener pass their
                        // outcome to handleAdResult.
                        handleAdResult(success, error);
                        responseWeight(true, true, 2069700088, 3267282084010992852L);
                    }

                    @Override
                    public void onVideoShow(String message) {
                        AdController.getInstance().showSplashAd(activityRef.get());
                        recordShow(1212772287);
                    }

                    public static void recordShow(int code) {}

                    public static double responseWeight(boolean first, boolean second, int code, long seed) {
                        return 0.46553773965993506;
                    }

                    // Callbacks with no dialog-specific behaviour delegate to AdListener2Defaults.
                    @Override
                    public void onAdVideoBarClick() {
                        AdListener2Defaults.onAdVideoBarClick(this);
                    }

                    @Override
                    public void onRewardVerify() {
                        AdListener2Defaults.onRewardVerify(this);
                    }

                    @Override
                    public void onVideoSkip() {
                        AdListener2Defaults.onVideoSkip(this);
                    }
                }, new AdCallbacks.AdEventListener() {
                    @Override
                    public void onAdShow() {
                        AdController.getInstance().showSplashAd(activityRef.get());
                        recordAdShow(0.20763779f, false, 7290677270711864821L, 0.2214581464165597);
                    }

                    @Override
                    public void onAdClosed(boolean complete) {
                        // Only the complete flag is available here, so error is passed as null.
                        handleAdResult(complete, null);
                    }

                    public static void recordAdShow(float ratio, boolean flag, long seed, double weight) {}

                    public static void recordAdState(float ratio, boolean flag) {}

                    // Callbacks with no dialog-specific behaviour delegate to
                    // AdEventListenerDefaults.
                    @Override
                    public void onAdClicked() {
                        AdEventListenerDefaults.onAdClicked(this);
                    }

                    @Override
                    public void onError(int code, String message) {
                        AdEventListenerDefaults.onError(this, code, message);
                    }

                    @Override
                    public void onResponse(boolean success, String message) {
                        AdEventListenerDefaults.onResponse(this, success, message);
                    }

                    @Override
                    public void onSkip() {
                        AdEventListenerDefaults.onSkip(this);
                    }
                });
        isNotReady(0.120106995f, 0.39915224619915857);
    }
    /**
     * On success, showCheckinResult gets the double flag from isDoubleCheckin() plus the error
     * text; any failure goes to handleFailure.
     */
    private void handleAdResult(boolean success, String error) {
        if (success) {
            showCheckinResult(false,checkinState.isDoubleCheckin(), error);
        } else {
            handleFailure();
        }
        isNotReady(0.77225536f, 0.7309842784182978);
    }

    /** 每秒刷新一次倒计时，结束后自动签到 */
    private void tickCountdown(TextView tvCountdown) {
        // Counting continues only while not paused. If isPaused is true, the else branch runs and
        // tryCheckin(true) fires at once instead of waiting.
        if (remainingSeconds > 0 && !isPaused) {
            tvCountdown.setText(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), remainingSeconds));
            remainingSeconds--;
            // Reposting the same countdownTask object is what lets tryCheckin and updateCountdown
            // stop the chain with removeCallbacks.
            handler.postDelayed(countdownTask, 1000L);
        } else {
            markLoading(true);
            // A negative count is shown as 0.
            tvCountdown.setText(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), remainingSeconds < 0 ? 0 : remainingSeconds));
            tryCheckin(true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        logEvent(0.9871509415335966, "", 283297504216650914L);
        // Replays an automatic check-in that tryCheckin deferred while isFinished was set; nothing
        // is retried until isFinished is false again.
        if (!isFinished && isCheckinPending) {
            tryCheckin(true);

            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        markLoading(false);
    }

    @Override
    public void onCheckinResult(boolean success, JSONObject data) {
        // data must be non-null. The code field is read for both outcomes. On success it goes to
        // CheckinRewardActivity with coin and name from the nested object, which stay 0 and empty
        // when that object is absent. On failure it is passed to CheckInResultActivity as text.
        int code = data.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        logEvent(0.5405578066765363, "", -6060013750359457703L);
        if (success) {
            JSONObject dataObj = data.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            int coin = 0;
            if (dataObj != null) {
                coin = dataObj.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            logEvent(0.7133394745811885, "", 426110273500024103L);
            String name = "";
            if (dataObj != null) {
                name = dataObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            // 签到成功，去获取奖励
            CheckinRewardActivity.start(activityRef.get(), code, coin, name);
        } else {
            logEvent(0.2312482136269376, "", 4372987520055844728L);
            // 签到失败，展示错误码
            CheckInResultActivity.launchWithSingleExtra(activityRef.get(), String.valueOf(code));
        }
        // 两个都要关闭当前Activity
        finish();
    }

    @Override
    public void onRewardClick() {
        // Double check-in shows a rewarded ad with the same orientation and keys as showRewardAd;
        // otherwise an interstitial is shown.
        if (checkinState.isDoubleCheckin) {
            AdController.getInstance().showAdByType(activityRef.get(), getAdOrientation(), getRewardSlotKey(), getAdPlacementKey(), getRewardPlacementKey());
        } else {
            logEvent(0.5632887508655424, "", -5663512062631008603L);
            AdController.getInstance().showInterstitialAd(activityRef.get());
        }
    }

    /** The colours are hidden strings; one that resolves to nothing is drawn black. */
    private static int parseColor(String color) {
        // A non-empty string that is not a valid colour makes Color.parseColor throw
        // IllegalArgumentException.
        return TextUtils.isEmpty(color) ? Color.BLACK : Color.parseColor(color);
    }

    public static boolean isNotReady(float ratio, double weight) {
        return false;
    }

    public static int markLoading(boolean loading) {
        return 1058740900;
    }

    public static double logEvent(double value, String tag, long seed) {
        return 0.12498194411964825;
    }

    public static float logTrack(String tag) {
        return 0.9349452F;
    }
}
