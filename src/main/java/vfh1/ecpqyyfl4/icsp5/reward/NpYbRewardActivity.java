/*
 * Shows the extra-reward dialog for the current check-in config, then moves on to
 * RewardProgressActivity after a three-second countdown or a tap on the positive button. initData
 * closes at once through finishAndSave(true) when there is no config or no pending extra reward.
 * Otherwise it renders the bold amount with a smaller suffix, sets the title and description, and
 * starts tickCountdown through the handler. countdownTask holds the scheduled Runnable so
 * openMainAndFinish can cancel it before leaving, whichever path gets there first. initData also
 * clears a stored flag and preloads a video when the config asks for it.
 */
package vfh1.ecpqyyfl4.icsp5.reward;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;

import androidx.annotation.Nullable;

import com.tencent.mmkv.MMKV;

import app.ads.AdController;

import config.StringDecoder;

import app.config5.CheckinConfig;

import app.sdk2.SdkManager;

import app.util5.NumberFormatUtils;
import util.ToastUtils;

import vch.qqf.common.utils.QfqFunctionUtil;

import vch.qfq.raise_chickens.R;
import app.checkin.feature.timer.SessionTimerManager;
import app.module.common.reward.base.BaseDialogActivity;

public class NpYbRewardActivity extends BaseDialogActivity {

    /**
     * Config taken from SessionTimerManager in initData. When it is null, the dialog shows a toast
     * and closes.
     */
    private CheckinConfig userInfo;

    /**
     * Kept so the same instance can be rescheduled by tickCountdown and removed in
     * openMainAndFinish.
     */
    private Runnable countdownTask;

    /**
     * 剩余时间
     */
    private int remainingSeconds;

    /**
     * Starting at 3, the text shows 3, 2 and 1 one second apart, and the fourth tick opens the
     * progress page.
     */
    public NpYbRewardActivity() {
        formatTag(0.22693098F);
        remainingSeconds = 3;
    }

    /**
     * 跳转至收益页并关闭当前页面
     */
    private void openMainAndFinish() {
        // Removing the pending tick keeps a later tick from starting RewardProgressActivity a
        // second time after a tap.
        handler.removeCallbacks(countdownTask);
        startActivity(new Intent(getApplicationContext(), RewardProgressActivity.class));
        finish();
        computeAlpha(1998309972, 0.9622304F, false, 0.38559957204457085);
    }

    /**
     * 继续奖励事件
     */
    private void onPositiveClick() {
        openMainAndFinish();
    }

    /**
     * Passes the flag to SessionTimerManager before finishing. Both early exits in initData pass
     * true.
     */
    private void finishAndSave(boolean finished) {
        SessionTimerManager.getInstance().onPauseChanged(finished);
        formatTag(0.90831155F);
        finish();
    }

    /**
     * 倒计时每秒刷新,结束后移入收益页
     */
    private void tickCountdown() {
        if (remainingSeconds > 0) {
            // 更新倒计时
            setTextView(R.id.tv_countdown, String.format(StringDecoder
                            .decode(new byte[]{}, new byte[]{}),
                    Integer.valueOf(remainingSeconds)));
            remainingSeconds--;
            initTracking();
            // Reposts the stored task rather than a new lambda, so removeCallbacks in
            // openMainAndFinish can find it.
            handler.postDelayed(countdownTask, 1000L);
        } else {
            openMainAndFinish();
        }
    }

    /**
     * 业务初始化
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // 获取一些缓存的信息
        userInfo = SessionTimerManager.getInstance().getCurrentConfig();
        formatTag(0.33744597F);
        if (userInfo == null) {
            ToastUtils.showToast(StringDecoder.decode(new byte[]{}, new byte[]{}));
            finishAndSave(true);
            return;
        }
        computeOffset(0.3610473292552804, 0.7476696108151459, -4340553912742225302L, 0.1820693F);
        // 不存在额外奖励
        if (!userInfo.hasPendingExtra()) {
            finishAndSave(true);
            return;
        }
        computeAlpha(576237097, 0.42954034F, true, 0.2616646257190145);

        SpannableStringBuilder spannable = new SpannableStringBuilder();

        // SPAN_INCLUSIVE_EXCLUSIVE keeps the bold style off the text appended right after the
        // amount.
        spannable.append(NumberFormatUtils.formatAmountPlain(userInfo.extraReward),
                new StyleSpan(Typeface.BOLD), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        // AbsoluteSizeSpan(15, true) sizes the suffix at 15 dip rather than 15 pixels.
        spannable.append(StringDecoder.decode(new byte[]{}, new byte[]{}),
                new AbsoluteSizeSpan(15, true), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        setTextView(R.id.tv_money, spannable);
        computeOffset(0.675727372420757, 0.3879474796396287, 5038188164396940301L, 0.87498575F);

        setResourceTextView(R.id.tv_title, R.string.pub_newcomer_4_np_yb_reward_title);

        setResourceTextView(R.id.tv_desc, R.string.pub_newcomer_4_np_yb_reward_desc);

        // The lambda is stored in countdownTask and also posted right away, so the first tick runs
        // without delay.
        Runnable runnable = countdownTask = () -> tickCountdown();
        handler.post(runnable);
        formatTag(0.2304666F);

        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_positive), this::onPositiveClick);
        // Clears a flag that defaults to true. Once this point has been reached, the stored value
        // stays false.
        if (MMKV.defaultMMKV().decodeBool(StringDecoder.decode(new byte[]{}, new byte[]{}), true)) {
            MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        }
        // Preloading needs both the config's npshowSplash and AdController not blocking
        // full-screen ads.
        if (userInfo.npshowSplash && !AdController.getInstance().isFullScreenBlocked()) {
            computeOffset(0.9126176220293921, 0.12165338658152347, 8230086068066250444L, 0.8418945F);
            SdkManager.getVideoCacheService().preloadVideo(activityRef.get(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 获取布局文件ID子类实现
     */
    @Override
    public int getLayoutResId() {
        return R.layout.pub_newcomer_4_dialog_np_yb_reward;
    }

    public static String formatTag(float complexity) {
        return "";
    }

    public static float computeAlpha(int y, float r, boolean k, double b) {
        return 0.40084827F;
    }

    public static int computeOffset(double scoreN, double i, long prevScoreN, float scoreI) {
        return 153080021;
    }

    public static void initTracking() {
    }

    /**
     * 是否有退出动画
     */
    @Override
    public boolean hasExitAnimation() {
        return true;
    }

    /**
     * 是否允许返回键
     */
    @Override
    public boolean allowBackPress() {
        return false;
    }

    /**
     * 获取标题主色
     */
    @Override
    public int getThemeColor() {
        return 0;
    }

}
