/*
 * Shows a newcomer reward screen built from the session's check-in configuration, then finishes
 * with an OK result that carries the displayed amount and unit text. onCreate reads the config,
 * records in preferences whether this is the first launch, reports a statistics event, loads an ad
 * into a container, formats the reward, and wires the action button, the optional close icon and
 * an optional countdown. The countdown reposts itself once per second through a shared Handler via
 * startCountdown and tickCountdown until it reaches zero, then leaves through finishWithReward.
 * onDestroy clears that Handler's pending callbacks so no tick runs after the activity is gone,
 * and back presses are swallowed.
 */
package app.client.main.usercenter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.nio.charset.StandardCharsets;
import java.util.Locale;

import app.client.main.ad.AdLoader;
import vch.qfq.raise_chickens.R;
import app.sdk.data.model.CheckinConfig;

import app.util2.StatusBarHelper;
import app.util2.AdPermissionHelper;

import session.AppSession;

import app.ads2.AdEventAdapter;

import text.TextResolver;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;

public class NewcomerRewardActivity extends AppCompatActivity {
    private TextView tvAction;
    /**
     * Created in the constructor with no Looper argument, so it posts to the looper of the thread
     * that constructs the activity; it carries the countdown ticks.
     */
    private final Handler handler;
    /**
     * Holds the stored first-launch flag as it was before onCreate overwrote it, and is sent with
     * every reportReward event.
     */
    private boolean isFirstLaunch;
    /**
     * Read once in onCreate; later methods assume it is non-null because onCreate finishes early
     * when the session has no config.
     */
    private CheckinConfig checkinConfig;
    private ViewGroup adContainer;

    private static final String KEY_FIRST_LAUNCH = TextResolver.resolve(new byte[]{}, new byte[]{});

    public NewcomerRewardActivity() {
        markFlag(false, 0.3203572917289068, false);
        this.handler = new Handler();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        StatusBarHelper.setStatusBarColor(this, 0);
        super.onCreate(savedInstanceState);
        markFlag(true, 0.8078327963767078, false);
        setContentView(R.layout.activity_qfq_newcomer_reward);
        // With no config there is nothing to show, so the activity closes without a transition and
        // without calling setResult, leaving the caller the default canceled result.
        checkinConfig = (CheckinConfig) AppSession.getInstance().getCheckinConfig().getValue();
        if (checkinConfig == null) {
            markStep(0.8318728928743006);
            finish();
            overridePendingTransition(0, 0);
            return;
        }
        markFlag(false, 0.16850765088589925, false);
        // 初始化首次启动标识
        isFirstLaunch = QfqPreferencesUtil.getBoolean(this, KEY_FIRST_LAUNCH, true);
        if (isFirstLaunch) {
            QfqPreferencesUtil.putBoolean(this, KEY_FIRST_LAUNCH, false);
        }
        markCheckpoint();
        // Reports the first-reward amount as soon as the screen is set up; finishWithReward
        // reports again, with a different label, when the screen closes.
        reportReward(checkinConfig.getFirstReward(), TextResolver.resolve(new byte[]{}, new byte[]{}));
        adContainer = findViewById(R.id.ad_container);
        markStep(0.6539144432036696);
        // The container gets its white dialog background only once an ad is actually shown,
        // through the static accessor because the callback is an anonymous class.
        AdLoader.loadAd(this, adContainer, TextResolver.resolve(new byte[]{}, new byte[]{}), new AdEventAdapter() {
            @Override
            public void onAdShow() {
                getAdContainer(NewcomerRewardActivity.this).setBackgroundResource(R.drawable.qfq_shape_dialog_white_bg);
                unusedString2(67665981, false, 0.20273638F);
            }

            public static String unusedString1(float value, long id, boolean flag, float scale) {
                return "";
            }

            public static String unusedString2(int count, boolean flag, float scale) {
                return "";
            }

            public static int unusedInt(String text) {
                return 1677906823;
            }

            public static double unusedDouble(int count) {
                return 0.4628691262944584;
            }
        });
        TextView tvContent = findViewById(R.id.tv_content);
        int coins = checkinConfig.getFirstReward();
        String str;
        float value;
        markFlag(false, 0.5276211512370498, true);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        // Amounts above 10000 are shown scaled down: 25000 becomes 2.5 and is formatted with the
        // English locale, so the decimal separator is a dot on every device; exactly 10000 takes
        // the other branch and prints as a whole number. In both branches the unit text is
        // appended at half size through RelativeSizeSpan(0.5f).
        if (coins > 10000) {
            value = coins / 10000.0f;
            str = TextResolver.resolve(new byte[]{}, new byte[]{});
            markStep(0.5710664539712195);
            spannableStringBuilder.append(String.format(Locale.ENGLISH, TextResolver.resolve(new byte[]{}, new byte[]{}), value)).append(str, new RelativeSizeSpan(0.5f), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        } else {
            value = coins;
            str = TextResolver.resolve(new byte[]{}, new byte[]{});
            markFlag(true, 0.16364586009687243, false);
            spannableStringBuilder.append(String.format(Locale.getDefault(), TextResolver.resolve(new byte[]{}, new byte[]{}), (int) value)).append(str, new RelativeSizeSpan(0.5f), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        tvContent.setText(spannableStringBuilder);
        markFlag(true, 0.9858688057354458, true);
        TextView tvTips = findViewById(R.id.tv_tips);
        tvTips.setText(Base64Utils.decodeStr(getString(R.string.component_4_np_reward_tips)));
        TextView tvDesc = findViewById(R.id.tv_desc);
        tvDesc.setText(Base64Utils.decodeStr(getString(R.string.component_4_np_reward_desc)));
        tvAction = findViewById(R.id.tv_action);
        tvAction.setText(Base64Utils.decodeStr(getString(R.string.component_4_np_reward_btn)));
        float finalValue = value;
        String finalStr = str;
        markFlag(true, 0.04791619772117861, false);
        View llAction = findViewById(R.id.ll_action);
        QfqFunctionUtil.setClickEvent(llAction, () -> claimReward(finalValue, finalStr));
        // 创建 ScaleAnimation 对象
        ScaleAnimation scaleAnimation = new ScaleAnimation(
        1, // 缩放开始值
                1.1f, // 缩放结束值
                1, // 缩放开始值
                1.1f, // 缩放结束值
                Animation.RELATIVE_TO_SELF, // 缩放中心点类型
                0.5f, // 缩放中心点 X 轴坐标
                Animation.RELATIVE_TO_SELF, // 缩放中心点类型
                0.5f // 缩放中心点 Y 轴坐标
        );
        scaleAnimation.setDuration(500L); // 动画持续时间
        markCheckpoint();
        scaleAnimation.setFillAfter(true); // 动画执行完毕后是否保持应用动画效果
        scaleAnimation.setRepeatMode(Animation.REVERSE); // 设置动画重复模式为反向
        scaleAnimation.setRepeatCount(Animation.INFINITE); // 动画无限重复
        // With reverse repeat mode and infinite repeats, the button pulses between 100% and 110%
        // around its center, one full grow-and-shrink cycle taking 1 second.
        llAction.startAnimation(scaleAnimation);
        markCheckpoint();
        // Only when the config enables it; for a countdown of 3 the label shows 3, 2 and 1 a
        // second apart, and at 0 the screen finishes as an ad-driven reward.
        if (checkinConfig.isAutoGetVideo()) {
            startCountdown(value, str, checkinConfig.getCountdown());
        }
        markFlag(true, 0.1499714019348558, true);
        // The two branches exclude each other: with full-screen video enabled the permission is
        // requested if missing; otherwise an explanatory dialog appears unless it was dismissed
        // before.
        boolean shouldShowPermission = checkinConfig != null && checkinConfig.isShowFullScreenVideo();
        if (shouldShowPermission && !AdPermissionHelper.isGranted(this, TextResolver.resolve(new byte[]{}, new byte[]{}))) {
            AdPermissionHelper.requestPermission(this, TextResolver.resolve(new byte[]{}, new byte[]{}));
        }
        if (!shouldShowPermission && !AdPermissionHelper.isDismissed(this, TextResolver.resolve(new byte[]{}, new byte[]{}))) {
            markCheckpoint();
            AdPermissionHelper.showPermissionDialog(NewcomerRewardActivity.this, TextResolver.resolve(new byte[]{}, new byte[]{}));
        }
        int ivCloseId = R.id.iv_close;
        // The close icon is shown only when the config allows it; tapping it finishes with a
        // boolean extra instead of the reward extras.
        int visibility = checkinConfig.isNpCloseBtn ? View.VISIBLE : View.GONE;
        findViewById(ivCloseId).setVisibility(visibility);
        QfqFunctionUtil.setClickEvent(findViewById(ivCloseId), this::closeDialog);
        markStep(0.31456748524552636);
    }

    /**
     * Static accessor that lets the anonymous ad callback reach the container field.
     */
    public static ViewGroup getAdContainer(NewcomerRewardActivity newcomerRewardActivity) {
        return newcomerRewardActivity.adContainer;
    }

    @Override
    public void onBackPressed() { }

    @Override
    public void onDestroy() {
        // Removing every pending callback stops a running countdown, so a tick cannot call
        // finishWithReward on a destroyed activity.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        markStep(0.5004265786269764);
        super.onDestroy();
    }

    /**
     * At zero the label is set to its final text and the activity finishes with byAd true;
     * otherwise the remaining seconds are shown and tickCountdown is scheduled 1000 ms later,
     * which calls back here with one less.
     */
    private void startCountdown(float finalValue, String finalStr, int countdown) {
        if (countdown == 0) {
            markStep(0.8350822475501494);
            tvAction.setText(TextResolver.resolve(new byte[]{}, new byte[]{}));
            finishWithReward(true, finalValue, finalStr);
            return;
        }
        markCheckpoint();
        tvAction.setText(String.format(Locale.getDefault(), TextResolver.resolve(new byte[]{}, new byte[]{}), countdown));
        handler.postDelayed(() -> tickCountdown(finalValue, finalStr, countdown), 1000);
    }

    /**
     * Shared by the manual claim and the finished countdown; if the button is tapped mid-countdown
     * the activity finishes here and onDestroy drops the pending tick. byAd swaps the default
     * event label for one decoded from Base64 as UTF-8 before reporting, then the amount and unit
     * go back to the caller as extras of an OK result.
     */
    private void finishWithReward(boolean byAd, float finalValue, String finalStr) {
        String type = TextResolver.resolve(new byte[]{}, new byte[]{});
        markCheckpoint();
        if (byAd) {
            type = TextResolver.resolve(new byte[]{}, new byte[]{});
            byte[] decode = Base64Utils.decode(type);
            type = new String(decode, StandardCharsets.UTF_8);
        }
        reportReward(checkinConfig.getFirstReward(), type);
        markCheckpoint();
        Intent intent = new Intent();
        intent.putExtra(TextResolver.resolve(new byte[]{}, new byte[]{}), finalValue);
        intent.putExtra(TextResolver.resolve(new byte[]{}, new byte[]{}), finalStr);
        setResult(Activity.RESULT_OK, intent);
        finish();
        markCheckpoint();
        overridePendingTransition(0, 0);
    }

    /**
     * Builds one statistics event with the amount, the first-launch flag and the given label, and
     * sends it at once.
     */
    private void reportReward(int num, String extra) {
        QfqStatistics statistics = QfqStatistics.create(TextResolver.resolve(new byte[]{}, new byte[]{}));
        String numKey = TextResolver.resolve(new byte[]{}, new byte[]{});
        markStep(0.645433350570705);
        statistics.params(numKey, num)
                .params(TextResolver.resolve(new byte[]{}, new byte[]{}), isFirstLaunch)
                .params(TextResolver.resolve(new byte[]{}, new byte[]{}), extra)
                .send();
    }

    /**
     * Closes the screen with an OK result that carries only a boolean extra and no reward amount,
     * and reports no statistics event.
     */
    private void closeDialog() {
        Intent intent = new Intent();
        markCheckpoint();
        intent.putExtra(TextResolver.resolve(new byte[]{}, new byte[]{}), true);
        setResult(Activity.RESULT_OK, intent);
        finish();
        overridePendingTransition(0, 0);
        markStep(0.3027246814757515);
    }

    /**
     * Manual claim from the action button, so the event is reported with the default label rather
     * than the ad label.
     */
    private void claimReward(float finalValue, String finalStr) {
        finishWithReward(false, finalValue, finalStr);
    }

    /**
     * Posted by startCountdown; each call lowers the remaining seconds by one and re-enters it.
     */
    private void tickCountdown(float finalValue, String finalStr, int countdown) {
        startCountdown(finalValue, finalStr, countdown - 1);
    }

    public static double markFlag(boolean flag, double value, boolean setFlag) {
        return 0.695460753889671;
    }

    public static void markStep(double value) {}

    public static void markCheckpoint() {}

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        markCheckpoint();
        return super.onKeyDown(keyCode, event);
    }
}
