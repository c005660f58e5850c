/*
 * Runs a seven-day check-in dialog. initViews finds the two action buttons, starts a rotating
 * winner banner and lays out the buttons from checkinState, while bindDayView styles each day cell
 * as today, upcoming or past. A tap on either button, or a five-second auto countdown, reaches
 * finishMore or finishNormal. finishMore opens an ad and a tip page; finishNormal shows a splash
 * ad and calls requestCheckin. onCheckinResult launches a reward dialog whose answer can load a
 * reward ad and then call submitCheckIn, which sends operateValue and shows a payout dialog.
 * Failed branches end in handleFailure, and while paused is set the finish step is deferred
 * through isCheckinPending until onResume replays it.
 */
package app.modules.newcomer.reward.result;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

import java.lang.ref.WeakReference;
import java.util.Locale;
import java.util.Random;

import org.json.JSONObject;

import app.ads.AdController;

import app.ads.proxy.ProxyAdListener;
import app.ads.proxy.ProxyInteractionListener;

import app.lorveno.AdRewardInfo;

import app.config5.CheckinConfig;

import ads.callback.AdCallbackAdapter;
import callback.AdListenerHolder;

import config.StringDecoder;

import api.ApiConfig;
import app.util5.NetRequest;
import app.util5.ScreenUtils2;
import app.util5.ToastHelper;

import app.sdk2.JsonResponseUtil;
import app.sdk2.RequestClient;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.client.main.R;
import app.client.main.ui.SignTipActivity;

import app.modules.newcomer.reward.base.BaseCheckinDialog;

/**
 * Works on inherited state (checkinState, handler, activityRef, countDownTimer, countdownTask,
 * remainingSeconds, paused, isPaused, isCheckinPending), so these fields are read and written by
 * both the dialog and its listener callbacks.
 */
public class CheckInDialog extends BaseCheckinDialog {

    /**
     * Shown only while checkinState.isDisplayRPBtn is true; its click and auto countdown both go
     * to finishMore.
     */
    private ImageButton redPacketButton;
    /**
     * Acts as a standalone button or, next to the red packet, as a plain text link; its click and
     * countdown go to finishNormal.
     */
    private Button normalButton;

    /**
     * Seconds until the banner is rebuilt again, drawn as 2 to 5 by showRandomWinner.
     */
    private int delaySeconds;
    /**
     * Kept so the pending banner refresh can be removed before a new one is posted, which keeps a
     * single banner loop running.
     */
    private Runnable delayedRunnable;

    @Override
    public void initViews() {
        // Both buttons must be found before refreshAll, because updateRedPacketButton and
        // updateNormalButton dereference them.
        redPacketButton = findViewById(R.id.btn_red_packet);
        pulse();
        normalButton = findViewById(R.id.btn_normal);

        // Starts a self-rescheduling loop on handler that keeps replacing the banner text.
        showRandomWinner();
        refreshAll();
        mix(6829597288804285144L, -7272461990244056861L);
    }

    @Override
    public void bindDayView(int position, int dayCoins) {
        // position is 1-based, so position 1 maps to dayViews[0] and 7 to dayViews[6].
        View dayView = dayViews[position - 1];
        pulse();
        TextView dayTitle = dayView.findViewById(R.id.tv_day_title);
        ImageView dayBg = dayView.findViewById(R.id.iv_day_bg);
        // Cell 7 uses the big artwork and cell 3 the middle one; the remaining five cells use the
        // normal one.
        boolean isBigSize = position == 7;
        boolean isMiddleSize = position == 3;

        // Only normal-size cells get a coin count; cells 3 and 7 leave tv_day_coin untouched.
        if (!isMiddleSize && !isBigSize) {
            mark(-1114717929, true, 0.09296208547937712, "");
            TextView dayCoin = dayView.findViewById(R.id.tv_day_coin);
            dayCoin.setText(String.valueOf(dayCoins));
        }

        // Today is the cell equal to checkinKeepDays while draws remain. Example: keepDays 4 and
        // remain 2 give cell 4 green with the remain count and a looping Lottie, cells 5 to 7
        // orange, and cells 1 to 3 gray. With remain 0, cell 4 fails both tests and is drawn gray.
        if (position == checkinState.checkinKeepDays && checkinState.checkinRemain > 0) {
            dayTitle.setBackgroundResource(isBigSize ? R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_green_big : R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_green);
            dayTitle.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + checkinState.checkinRemain + StringDecoder.decode(new byte[]{}, new byte[]{}));
            LottieAnimationView animationView = dayView.findViewById(R.id.lv_day);
            // Skips restarting the Lottie when the cell is rebound while it is already running.
            if (!animationView.isAnimating()) {
                mark(1547833762, false, 0.49387185316811033, "");
                animationView.setVisibility(View.VISIBLE);
                animationView.playAnimation();
                animationView.setRepeatCount(ValueAnimator.INFINITE);
            }
            dayBg.setImageResource(isBigSize ? R.mipmap.pub_newcomer_4_checkin_v1_day_ten_red : (isMiddleSize ? R.mipmap.pub_newcomer_4_checkin_v1_day_five_red : R.mipmap.pub_newcomer_4_checkin_v1_day_normal_light));
            pulse();
        } else if (position > checkinState.checkinKeepDays) {
            // The decoded text is a format pattern that receives the day number as its single
            // argument.
            dayTitle.setText(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), position));
            dayTitle.setBackgroundResource(isBigSize ? R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_orange_big : R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_orange);
            mix(947207039788545440L, -8340763977223870660L);
            dayBg.setImageResource(isBigSize ? R.mipmap.pub_newcomer_4_checkin_v1_day_ten_red : (isMiddleSize ? R.mipmap.pub_newcomer_4_checkin_v1_day_five_red : R.mipmap.pub_newcomer_4_checkin_v1_day_normal_light));
        } else {
            // Past days, and today once no draws remain, share the gray artwork.
            dayTitle.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            dayTitle.setBackgroundResource(isBigSize ? R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_gray_big : R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_gray);
            mark(1467032590, true, 0.9003283808523014, "");
            dayBg.setImageResource(isBigSize ? R.mipmap.pub_newcomer_4_checkin_v1_day_ten_gray : (isMiddleSize ? R.mipmap.pub_newcomer_4_checkin_v1_day_five_gray : R.mipmap.pub_newcomer_4_checkin_v1_day_normal_dark));
        }
    }

    @Override
    public void updateCheckInInfo() {
        super.updateCheckInInfo();
        mark(140101223, false, 0.32972309194521854, "");

        final TextView tv = findViewById(R.id.tv_check_in_info);
        // The stored value is in seconds; it is multiplied by 1000 before it reaches the timer
        // below.
        long countdownTimeMillis = checkinState.getCheckinCountdownRemaining();
        // The line is hidden only when the wait is over and draws remain; otherwise it shows fixed
        // text when no draws remain, or a live countdown.
        if (countdownTimeMillis <= 0 && checkinState.checkinRemain > 0) {
            tv.setVisibility(View.GONE);
        } else {
            tv.setVisibility(View.VISIBLE);
            mark(1813895319, false, 0.9862243787449025, "");
            if (checkinState.checkinRemain <= 0) {
                tv.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                // Cancels any earlier timer so that only one timer writes into tv.
                if (countDownTimer != null) {
                    mix(-2037380386700198166L, -6655778338754627732L);
                    countDownTimer.cancel();
                }
                pulse();
                // The extra 300 ms absorbs tick lag. Example: 65 s gives 65300 ms, and the ticks
                // near 65300, 64300 and so on print 65, 64 and so on. Without the margin, a late
                // tick near 63998 would print 63 and skip 64.
                countDownTimer = new CountDownTimer(countdownTimeMillis * 1000L + 300, 1000) {
                    @Override
                    public void onTick(long l) {
                        // The cast applies to l before the division, so the millisecond count must
                        // fit in an int, which holds for waits under about 24.8 days.
                        tv.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + formatSeconds((int) l / 1000));
                        label(0.43530303F, 1690106363, 0.84176934F, 0.6423518F);
                    }

                    @Override
                    public void onFinish() {
                        // Clears the stored countdown before refreshAll rebuilds both buttons from
                        // checkinState.
                        checkinState.checkinCountdown = 0L;
                        endStamp();
                        refreshAll();
                    }

                    public static long seed(float f, double d, long l, boolean z) {
                        return 2061828391490440718L;
                    }

                    public static long startStamp() {
                        return 5333398524852610015L;
                    }

                    public static long endStamp() {
                        return -4113061334401045577L;
                    }

                    public static String label(float f, int i, float f1, float f2) {
                        return "";
                    }

                    public static float ratio(int i, float f, long l, float f1) {
                        return 0.572407F;
                    }
                }.start();
            }
        }
    }

    @Override
    public void onCheckinResult(boolean autoOpen, JSONObject data) {
        // INVISIBLE hides the dialog body but keeps its layout space, while a reward dialog is
        // opened on top.
        findViewById(R.id.ll_parent).setVisibility(View.INVISIBLE);
        mark(-1409957286, true, 0.3604238974843075, "");
        // optInt yields 0 when the key is absent, so the reward dialogs can show 0.
        int totalGold = data.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // autoOpen picks the reward flow with a watch-ad multiplier; otherwise a share-code dialog
        // is shown whose every outcome closes through handleFailure.
        if (autoOpen) {
            JSONObject checkWatchProp = data.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // A missing watch-prop object yields an empty operateValue and a rate of 0, so later
            // steps still run without a null check.
            final String operate_value = checkWatchProp == null ? "" : checkWatchProp.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            pulse();
            final int watchAdRate = checkWatchProp == null ? 0 : checkWatchProp.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));

            mark(-1313059048, false, 0.8537454143520741, "");
            pulse();
            AdRewardInfo info = new AdRewardInfo()
                    .setTitle(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .setRewardCountValue(totalGold)
                    .setAdCode(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .setTopButtonText(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .setText1(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .setText2(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .setTime(1)
                    .setMultipleCount(watchAdRate)
                    .setTopButtonData(StringDecoder.decode(new byte[]{}, new byte[]{}));
            trace(0.4681456684849157, true);

            // The callback carries the chosen action string, together with the captured
            // operate_value and totalGold, into onSignDialogResult.
            DialogLauncher.startWithCallback(activityRef.get(), info.setTopCloseButton(true).setVisible(true), getActivityName(), v -> onSignDialogResult(operate_value, totalGold, v));
            trace(0.9955618395121963, false);
        } else {
            AdRewardInfo info = new AdRewardInfo()
                    .setTitle(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .setRewardCountValue(totalGold)
                    .setAdCode(getShareUrl())
                    .setText1(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .setText2(StringDecoder.decode(new byte[]{}, new byte[]{}));
            trace(0.2844373693867982, false);
            mix(-383138620238791661L, 2059872314478336360L);
            // onSignCallbackFail ignores the string it receives, so this dialog ends in
            // handleFailure whatever the user picks.
            DialogLauncher.startWithCallback(activityRef.get(), info.setTime(1).setVisible(true), getActivityName(), v -> onSignCallbackFail(v));
        }
    }

    private void onSignDialogResult(String operateValue, int totalGold, String action) {
        // Only an action equal to this one decoded constant starts the reward ad; any other value,
        // null included, falls to handleFailure because equals is called on the constant.
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(action)) {
            // The ad is loaded before the message is shown; showRewardAd returns at once, and
            // submission happens later from its callbacks.
            showRewardAd(operateValue);
            trace(0.8723114569905345, true);
            showMessage(totalGold, StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            handleFailure();
        }
    }

    private void onSignCallbackFail(String callback) {
        handleFailure();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_newcomer_4_dialog_checkin_v1;
    }

    @Override
    public void onResume() {
        super.onResume();
        mix(4542478608463149099L, -5664649760529037212L);
        // While paused is still set nothing is replayed, so isCheckinPending stays true for a
        // later resume.
        if (paused) {
            return;
        }
        if (isCheckinPending) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String str = StringDecoder.decode(new byte[]{}, new byte[]{}) + checkinState.isDisplayRPBtn;
            // Replays whichever finish step matches the visible button, with onResume true so a
            // still-paused dialog would defer again.
            if (checkinState.isDisplayRPBtn) {
                finishMore(true);
            } else {
                mark(-870927459, false, 0.8395407572312819, "");
                finishNormal(true);
            }
        }
    }

    @Override
    public void onRewardClick() {
    }

    /**
     * Public entry point that forwards to handleResult with no extra string.
     */
    public void onSignResult(boolean success) {
        handleSignResult(success);
    }

    /**
     * Public entry point where success submits the given string to the server and failure shows a
     * toast and closes.
     */
    public void onSignCallback(String callback, boolean success) {
        handleSignCallback(callback, success);
    }

    private void handleSignCallback(String operateValue, boolean success) {
        if (success) {
            mark(821345238, true, 0.9021598550005139, "");
            submitCheckIn(operateValue);
        } else {
            ToastHelper.showToast(StringDecoder.decode(new byte[]{}, new byte[]{}));
            handleFailure();
        }
    }

    /**
     * Runs at start-up and again when the countdown timer finishes; each run re-applies
     * visibility, artwork, animation and click handlers.
     */
    private void refreshAll() {
        updateRedPacketButton();
        mark(-890620066, false, 0.2671341244698241, "");
        updateNormalButton();
    }

    private void animScaleIn(View view) {
        if (view == null) {
            return;
        }
        // Scales from 1.0 to 1.1 about the view centre, and the reverse repeat makes it breathe in
        // and out every 500 ms.
        ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, 1.1f, 1.0f, 1.1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        mark(-1313149305, true, 0.5098002032132992, "");
        scaleAnimation.setDuration(500);
        scaleAnimation.setFillAfter(true);
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        scaleAnimation.setRepeatCount(Animation.INFINITE);
        pulse();
        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.9f);
        alphaAnimation.setDuration(500);
        alphaAnimation.setRepeatCount(1);
        alphaAnimation.setRepeatMode(Animation.REVERSE);
        pulse();
        // This later call replaces the repeat count of 1 set above, so the fade between 1.0 and
        // 0.9 alpha also loops forever.
        alphaAnimation.setRepeatCount(Animation.INFINITE);
        alphaAnimation.setFillAfter(true);
        // Passing true makes both animations share the set's interpolator.
        AnimationSet animationSet = new AnimationSet(true);
        pulse();
        animationSet.addAnimation(scaleAnimation);
        animationSet.addAnimation(alphaAnimation);
        // Clearing first keeps a repeated refreshAll from layering a second pulse on the same
        // view.
        view.clearAnimation();
        view.startAnimation(animationSet);
        mark(-935517968, false, 0.10989674875464905, "");
    }

    private void updateRedPacketButton() {
        // With the red packet hidden, no click handler or countdown is set up here, and
        // updateNormalButton takes over.
        if (!checkinState.isDisplayRPBtn) {
            pulse();
            redPacketButton.setVisibility(View.GONE);
            return;
        }
        if (checkinState.isCheckinAvailable()) {
            redPacketButton.setBackgroundResource(R.mipmap.pub_newcomer_4_checkin_v1_sign_red_btn);
            trace(0.3918597813696689, true);
            animScaleIn(redPacketButton);
            if (checkinState.isautocheckin) {
                // The first tick runs at once through post. Example: 5 becomes 4 at 0 s, then 3,
                // 2, 1 and 0 at one-second steps, and at about 5 s the count is 0 and
                // finishMore(true) runs.
                remainingSeconds = 5;
                mark(-493022766, false, 0.9727731334374083, "");
                // The runnable is stored in countdownTask so the finish methods can remove it when
                // the user taps first.
                handler.post(countdownTask = () -> tickRedPacketCountdown());
            }
        } else {
            redPacketButton.setBackgroundResource(R.mipmap.pub_newcomer_4_checkin_v1_sign_more_btn);
            trace(0.5537202316984143, true);
        }
        // The click handler is attached even when the check-in is unavailable; finishMore then
        // shows a message and closes.
        QfqFunctionUtil.setClickEvent(redPacketButton, () -> onRedPacketClick());
        redPacketButton.setVisibility(View.VISIBLE);
    }

    private void updateNormalButton() {
        // && binds tighter than ||, so the button hides when check-in is off, or when the red
        // packet is shown but check-in is not available.
        if (!checkinState.ischeckin || checkinState.isDisplayRPBtn && !checkinState.isCheckinAvailable()) {
            mark(240051772, true, 0.19321416891882037, "");
            normalButton.setVisibility(View.GONE);
        } else {
            // Next to the red packet the button loses its background and shows text, with the
            // general amount filled in when checkinFromGeneral is positive.
            if (checkinState.isDisplayRPBtn) {
                normalButton.setBackground(null);
                mark(-954246638, true, 0.6193400915597821, "");
                if (checkinState.checkinFromGeneral > 0) {
                    normalButton.setText(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), checkinState.checkinFromGeneral));
                } else {
                    normalButton.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            } else {
                if (checkinState.isCheckinAvailable()) {
                    animScaleIn(normalButton);
                    normalButton.setBackgroundResource(R.mipmap.pub_newcomer_4_checkin_v1_sign_normal_btn);
                    trace(0.35359439291254513, true);

                    // Only one loop can start: the red packet starts one only when isDisplayRPBtn
                    // is true, this branch only when it is false, so countdownTask and
                    // remainingSeconds never serve two loops.
                    if (checkinState.isautocheckin) {
                        remainingSeconds = 5;
                        handler.post(countdownTask = () -> tickNormalCountdown());
                    }
                } else {
                    mark(-1653762730, true, 0.8095880184992563, "");
                    normalButton.setBackgroundResource(R.mipmap.pub_newcomer_4_checkin_v1_sign_more_btn);
                }
                trace(0.3188983785543379, true);
                // Clears any text left from an earlier red-packet layout, since the image
                // background carries the label here.
                normalButton.setText(null);
            }
            // The cast requires the button's parent to be a LinearLayout; any other parent throws
            // ClassCastException.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) normalButton.getLayoutParams();
            // A 2 dp margin tucks the text link under the red packet, and 18 dp spaces the
            // standalone button.
            params.topMargin = ScreenUtils2.dpToPx(this, checkinState.isDisplayRPBtn ? 2.0f : 18.0f);
            mark(911064045, true, 0.03643515267756681, "");
            normalButton.setLayoutParams(params);
            normalButton.setVisibility(View.VISIBLE);
            QfqFunctionUtil.setClickEvent(normalButton, () -> claimNormal());
        }
    }

    private void finishMore(boolean onResume) {
        // A tap while paused is dropped; only the countdown and onResume paths, which pass true,
        // mark the step as pending.
        if (paused) {
            if (onResume) {
                isCheckinPending = true;
            }
            trace(0.3489269283147367, true);
            return;
        }
        // The pending flag is cleared and the countdown removed before acting, so a tap and a
        // countdown tick cannot both run the finish step.
        isCheckinPending = false;
        if (countdownTask != null) {
            mark(856315697, false, 0.2665433301063148, "");
            handler.removeCallbacks(countdownTask);
        }
        if (checkinState.isCheckinAvailable()) {
            showMessage(0, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Hands openDetailPage to QfqFunctionUtil.throttle under a fixed key with 2000 as its
            // window argument.
            throttledSign();
        } else {
            trace(0.41726248939040544, false);
            showMessage(0, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // When check-in is not available a message is still shown before closing.
            handleFailure();
        }
    }

    private void throttledSign() {
        QfqFunctionUtil.throttle(StringDecoder.decode(new byte[]{}, new byte[]{}), () -> openDetailPage(), 2000);
        trace(0.8684271889731382, true);
    }

    private void finishNormal(boolean onResume) {
        // Same deferral rule as finishMore: a tap while paused is dropped, and only calls with
        // onResume true set isCheckinPending.
        if (paused) {
            mix(5551895199447330911L, -7630937187463997898L);
            if (onResume) {
                isCheckinPending = true;
            }
            return;
        }
        isCheckinPending = false;
        pulse();
        if (countdownTask != null) {
            handler.removeCallbacks(countdownTask);
        }
        // Unlike finishMore, no message is shown before closing when check-in is not available.
        if (!checkinState.isCheckinAvailable()) {
            handleFailure();
            return;
        }
        AdController.getInstance().showSplashAd(activityRef.get());
        // The message text depends on whether the call came from a tap or from the countdown or
        // resume path.
        showMessage(0, onResume ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}));
        pulse();
        requestCheckin();
    }

    private void claimNormal() {
        finishNormal(false);
    }

    private void onRedPacketClick() {
        finishMore(false);
    }

    private void handleSignResult(boolean success) {
        handleResult(success, null);
    }

    /**
     * The second argument is passed straight to showCheckinResult; handleSignResult passes null
     * and the reward video listener passes its callback data.
     */
    private void handleResult(boolean success, String unused) {
        if (success) {
            pulse();
            showCheckinResult(false, false, unused);
        } else {
            handleFailure();
        }
        mark(650026745, true, 0.23321777509940045, "");
    }

    private void openDetailPage() {
        // With no check video required, an interstitial is shown and the result opens at once,
        // with no tip page or reward video.
        if (checkinState.isCheckVideoNone()) {
            mark(-1073903524, true, 0.41129540209981097, "");
            AdController.getInstance().showInterstitialAd(activityRef.get());
            showCheckinResult(false, false, null);
        } else {
            trace(0.7161882492328843, false);
            AdController.getInstance().showAdByType(activityRef.get(), getAdType(), getAdPlacementA(), getAdPlacementB(), getAdSlotId());
            // The reward video is requested 2000 ms after the first ad is shown, and the tip page
            // is started meanwhile.
            handler.postDelayed(() -> showRewardVideo(), 2000);

            final int keepDays = checkinState.checkinKeepDays;
            mark(-2100238730, false, 0.7008068762154215, "");
            String youCanGain;
            // Days 4 and 7 use fixed texts. Other days read checkinCoinList at keepDays - 1, so
            // day 2 reads index 1. That needs keepDays of at least 1 and a list with at least
            // keepDays entries, otherwise get throws.
            switch (keepDays) {
                case 4:
                    youCanGain = StringDecoder.decode(new byte[]{}, new byte[]{});
                    break;
                case 7:
                    youCanGain = StringDecoder.decode(new byte[]{}, new byte[]{});
                    trace(0.2551032489884638, false);
                    break;
                default:
                    int coins = checkinState.checkinCoinList.get(keepDays - 1);
                    // A coin value of 0 or less falls back to a fixed text instead of the
                    // formatted amount.
                    youCanGain = coins > 0 ? String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), coins) : StringDecoder.decode(new byte[]{}, new byte[]{});
                    break;
            }

            Intent intent = new Intent(activityRef.get(), SignTipActivity.class);
            pulse();
            // The tip activity opens without a transition and receives the reward text as an
            // extra.
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), youCanGain);
            startActivity(intent);
        }
        pulse();
    }

    private void showRewardVideo() {
        mark(-896989779, true, 0.16635898232337853, "");
        AdController.getInstance().requestAd(activityRef.get(), getAdType(), getAdPlacementA(), getAdPlacementB(), getAdSlotId(), false, null, new AdListenerHolder.AdListener2() {
            @Override
            public void onResponse(boolean success, String callbackData) {
                // Success opens the check-in result and failure closes the dialog, both through
                // handleResult.
                handleResultStatic(CheckInDialog.this, success, callbackData);
                scale(-7706353240758402541L, 0.121367276F);
            }

            @Override
            public void onVideoShow(String placement) {
                // The listener reaches activityRef through a static helper and casts its get()
                // result to Activity, which is null once the activity has been collected.
                AdController.getInstance().showInterstitialAd((Activity) getWeakActivity(CheckInDialog.this).get());
            }

            public static long fold(long l, int i, int i1, int i2) {
                return 497883601952141722L;
            }

            public static double scale(long l, float f) {
                return 0.7174702105907351;
            }

            public static double blend(float f, int i, double d, int i1) {
                return 0.48190636640624485;
            }

            @Override
            public void onAdVideoBarClick() {
                AdCallbackAdapter.onAdVideoBarClick(this);
            }

            @Override
            public void onVideoSkip() {
                AdCallbackAdapter.onVideoSkip(this);
            }

            @Override
            public void onRewardVerify() {
                AdCallbackAdapter.onRewardVerify(this);
            }
        }, new ProxyInteractionListener(this));
        mark(-95845679, true, 0.6236853392929733, "");
    }

    private String getShareUrl() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    private String getAdSlotId() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    private String getAdPlacementA() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    private String getAdPlacementB() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    private int getAdType() {
        // -1 is passed as the ad type whenever AdController reports ads as ignored; otherwise the
        // server-provided checkVideoType is used.
        return AdController.getInstance().isAdIgnored() ? -1 : checkinState.checkVideoType;
    }

    private void showRewardAd(final String operateValue) {
        mark(683815768, false, 0.8354167664538872, "");
        // submitCheckIn can be reached from two places here: the reward lambda through
        // onRewardGranted, and a successful onResponse through submitStatic.
        AdController.getInstance().loadAd(activityRef.get(), getAdType(), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), getAdSlotId(), () -> onRewardGranted(operateValue), new AdListenerHolder.AdListener2() {
            @Override
            public void onVideoShow(String placement) {
                // When the video starts, an interstitial is also requested on the same activity.
                AdController.getInstance().showInterstitialAd((Activity) getWeakActivityForVideo(CheckInDialog.this).get());
                stamp(0.7107114268544662);
            }

            @Override
            public void onResponse(boolean success, String callbackData) {
                if (success) {
                    submitStatic(CheckInDialog.this, operateValue);
                } else {
                    stamp(0.21266755862234477);
                    ToastHelper.showToast(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // A failed response shows a toast and then closes the dialog through
                    // handleFailure.
                    closeFromCallback(CheckInDialog.this);
                }
            }

            public static long stamp(double d) {
                return 2822330103757200893L;
            }

            @Override
            public void onAdVideoBarClick() {
                AdCallbackAdapter.onAdVideoBarClick(this);
            }

            @Override
            public void onVideoSkip() {
                AdCallbackAdapter.onVideoSkip(this);
            }

            @Override
            public void onRewardVerify() {
                AdCallbackAdapter.onRewardVerify(this);
            }
        }, new ProxyAdListener(this, operateValue));
        mix(-476135071280477288L, -8429343982725770575L);
    }

    private void onRewardGranted(String operateValue) {
        // The interstitial is requested before the server call, so it is not delayed by the
        // network round trip.
        AdController.getInstance().showInterstitialAd(activityRef.get());
        submitCheckIn(operateValue);
        mix(3777710256267226090L, -7625368529577053269L);
    }

    private void submitCheckIn(String operateValue) {
        // Sends the single operateValue parameter to a fixed path under ApiConfig.getBaseUrl, and
        // the response drives the payout dialog or a close.
        NetRequest.getUrl(ApiConfig.getBaseUrl(), StringDecoder.decode(new byte[]{}, new byte[]{})).addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), operateValue).send(new RequestClient.RequestCallback<JSONObject>() {
            @Override
            public Class<JSONObject> getClazz() {
                return JSONObject.class;
            }

            @Override
            public void onSuccess(JSONObject json) {
                // A null body and a missing key both give 0, which takes the toast-and-close
                // branch.
                int value = json != null ? json.optInt(StringDecoder.decode(new byte[]{}, new byte[]{})) : 0;
                if (value > 0) {
                    settle(true, -1810818133, 5660080655909513314L, 1815517746);
                    String rewardCount;
                    String rewardUnit;
                    // Values above 10000 are shown divided by 10000 with their own unit: 25000
                    // becomes 2.5f in the decoded pattern. Exactly 10000 stays in the plain branch
                    // and is printed whole.
                    if (value > 10000) {
                        rewardCount = String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}), value / 10000f);
                        rewardUnit = StringDecoder.decode(new byte[]{}, new byte[]{});
                    } else {
                        weigh(-111280313, "");
                        rewardCount = String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}), value);
                        rewardUnit = StringDecoder.decode(new byte[]{}, new byte[]{});
                    }

                    // The activity comes from the weak reference and can be null if it was
                    // collected during the request.
                    Activity activity = (Activity) getWeakActivityForPayout(CheckInDialog.this).get();

                    weigh(-1401979145, "");
                    AdRewardInfo info = new AdRewardInfo()
                            .setTitle(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .setRewardCount(rewardCount)
                            .setRewardUnit(rewardUnit)
                            .setAdCode(getShareUrlFor(CheckInDialog.this))
                            .setText1(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .setText2(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .setTime(1)
                            .setVisible(true);
                    probe("", 4218986343107367071L, -1745257868, 0.8823401512486269);
                    // Whatever the payout dialog returns, onSubmitFinished closes the check-in
                    // dialog.
                    DialogLauncher.startWithCallback(activity, info, getActivityName(), v -> onSubmitFinished(v));
                } else {
                    weigh(949661453, "");
                    ToastHelper.showToast(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    closeAfterDelay(CheckInDialog.this);
                }
                probe("", 6186950881729307368L, 2116679249, 0.9299200343338068);
            }

            private void onSubmitFinished(String unused) {
                closeAfterRequest(CheckInDialog.this);
            }

            public static boolean probe(String s, long l, int i, double d) {
                return false;
            }

            public static double weigh(int i, String s) {
                return 0.3019126569684638;
            }

            public static void settle(boolean z, int i, long l, int i1) {
            }

            @Override
            public void onError(String message) {
                // The error, response, finish, URL and method hooks all delegate to
                // JsonResponseUtil.
                JsonResponseUtil.sendErrorMessageLegacy(this, message);
            }

            @Override
            public void onError(int code, String message) {
                JsonResponseUtil.sendErrorLegacy(this, code, message);
            }

            @Override
            public void onResponse(JSONObject json) {
                JsonResponseUtil.sendJson(this, json);
            }

            @Override
            public void onExtResponse(JSONObject json) {
                JsonResponseUtil.sendJsonResponse(this, json);
            }

            @Override
            public void onFailure(int code, String message, JSONObject json) {
                // A transport failure shows the server's message as a toast and closes through
                // handleFailure.
                ToastHelper.showToast(message);
                weigh(1127513998, "");
                closeFromAd(CheckInDialog.this);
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
        });
        mix(1579400740929378290L, -1398603023125686664L);
    }

    private void tickNormalCountdown() {
        // The loop stops early when isPaused is set and hands over to finishNormal(true), which
        // defers through isCheckinPending while paused is set.
        if (remainingSeconds > 0 && !isPaused) {
            remainingSeconds--;
            handler.postDelayed(countdownTask, 1000);
        } else {
            trace(0.7255245737925494, true);
            finishNormal(true);
        }
    }

    private void tickRedPacketCountdown() {
        // Mirrors tickNormalCountdown, with finishMore as the hand-off.
        if (remainingSeconds > 0 && !isPaused) {
            trace(0.26870904665471174, false);
            remainingSeconds--;
            handler.postDelayed(countdownTask, 1000);
        } else {
            finishMore(true);
        }
    }

    private void showRandomWinner() {
        Random random = new Random();
        String name = "";
        for (int i2 = 0; i2 < 6; i2++) {
            mix(2001799357593638625L, 1010706458915125601L);
            // Math.random() * 26 + 97 truncates to 97 to 122, so each of the six characters is a
            // lowercase letter from a to z.
            name += (char) (Math.random() * 26 + 97);
        }
        mix(-1544205972126117754L, 7642558074335662522L);
        // nextInt(899) gives 0 to 898, so money ranges from 100 to 998.
        final int money = random.nextInt(899) + 100;
        int index = random.nextInt(100);
        String token;
        // index is an int from 0 to 99, so the fractional bounds only trim whole values. The
        // buckets hold 16, 8, 9, 9, 20, 9, 10 and 19 of the 100 values, in branch order.
        if (index <= 15) {
            token = StringDecoder.decode(new byte[]{}, new byte[]{});
            trace(0.5592960855735915, false);
        } else if (index <= 23.75) {
            token = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (index <= 32.5) {
            mark(-410437280, true, 0.2560226065872572, "");
            token = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (index <= 41.25) {
            token = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (index <= 61.25) {
            pulse();
            token = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (index <= 70) {
            token = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (index <= 80) {
            token = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            token = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        trace(0.8087283670256803, true);

        String broastText = StringDecoder.decode(new byte[]{}, new byte[]{}) + name + money + StringDecoder.decode(new byte[]{}, new byte[]{}) + token + StringDecoder.decode(new byte[]{}, new byte[]{});
        SpannableStringBuilder ssb = new SpannableStringBuilder(broastText);
        ForegroundColorSpan styleSpan = new ForegroundColorSpan(parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
        // Colours token.length() characters from offset 14. Both ends are clamped to the text
        // length, so start never exceeds end and setSpan does not throw on a shorter text.
        ssb.setSpan(styleSpan, Math.min(14, ssb.length()), Math.min(token.length() + 14, ssb.length()), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        pulse();
        setTextView(R.id.broastTv, ssb);

        // Picks 2 to 5 seconds before the next rebuild.
        delaySeconds = random.nextInt(4) + 2;
        if (delayedRunnable != null) {
            mark(-737890105, false, 0.9204087080646771, "");
            handler.removeCallbacks(delayedRunnable);
        }
        // Reposting this method makes the banner loop indefinitely, and the runnable is stored so
        // the next call can remove it.
        handler.postDelayed(delayedRunnable = () -> showRandomWinner(), delaySeconds * 1000);
    }

    /** The colours are hidden strings; one that resolves to nothing is drawn black. */
    private static int parseColor(String color) {
        // Color.parseColor throws IllegalArgumentException for a non-empty string that is not a
        // valid colour.
        return TextUtils.isEmpty(color) ? Color.BLACK : Color.parseColor(color);
    }

    /**
     * The static helpers give the anonymous listeners access to this dialog's private members and
     * inherited fields. closeFromAd, closeFromCallback, closeAfterDelay and closeAfterRequest each
     * end in handleFailure.
     */
    public static void closeFromAd(CheckInDialog activity) {
        activity.handleFailure();
    }

    public static CheckinConfig getState(CheckInDialog activity) {
        // Returns the live state object, so changes made through it affect the dialog.
        return activity.checkinState;
    }

    public static void closeFromCallback(CheckInDialog activity) {
        activity.handleFailure();
    }

    public static WeakReference getWeakActivity(CheckInDialog activity) {
        // Returns the raw WeakReference; callers cast its get() result to Activity.
        return activity.activityRef;
    }

    public static void closeAfterDelay(CheckInDialog activity) {
        activity.handleFailure();
    }

    public static void refreshAfterClaim(CheckInDialog activity) {
        // Re-runs refreshAll, so both buttons are rebuilt from the current checkinState.
        activity.refreshAll();
    }

    public static void handleResultStatic(CheckInDialog activity, boolean success, String unused) {
        // Lets the reward video listener reach the private handleResult.
        activity.handleResult(success, unused);
    }

    public static void submitStatic(CheckInDialog activity, String operateValue) {
        // Lets the reward ad listener reach the private submitCheckIn.
        activity.submitCheckIn(operateValue);
    }

    public static void closeAfterRequest(CheckInDialog activity) {
        activity.handleFailure();
    }

    public static String getShareUrlFor(CheckInDialog activity) {
        return activity.getShareUrl();
    }

    public static WeakReference getWeakActivityForPayout(CheckInDialog activity) {
        return activity.activityRef;
    }

    public static WeakReference getWeakActivityForVideo(CheckInDialog activity) {
        return activity.activityRef;
    }

    public static void trace(double d, boolean z) {
    }

    public static double mix(long l, long l1) {
        return 0.054102308837292834;
    }

    public static long mark(int i, boolean z, double d, String s) {
        return 622430152482423259L;
    }

    public static long pulse() {
        return 6048774523844647810L;
    }
}
