/*
 * Shows the check-in result dialog with the reward amount and unit from the launching intent, a
 * line formatted with the session's coin and money totals, and an optional countdown before the
 * claim button becomes active. initData reads the intent and the current check-in config and
 * decides once whether claiming goes through a reward video. It then posts a Runnable on the
 * countdown view that reschedules itself once per second. When the count reaches zero, the
 * Runnable swaps the action button image, binds it to claimReward and reveals the close icon,
 * whose click replays the action button. Both claim paths end in finish, which then tells
 * SessionTimerManager to start its check.
 */
package vfh1.ecpqyyfl4.icsp5.reward;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;

import app.ads.AdController;

import app.lorveno.AdContainer;

import app.ads.view.FeedAdView;

import app.callback.AdCallbacks.AdEventCallback;
import app.util2.AdPopupHelper;

import app.config5.CheckinConfig;

import session.AppSession;

import config.StringDecoder;

import vch.qqf.common.utils.QfqFunctionUtil;

import vch.qfq.raise_chickens.R;
import app.checkin.feature.timer.SessionTimerManager;
import app.module.common.reward.base.BaseDialogActivity;

public class CheckInResultActivity extends BaseDialogActivity {

    /**
     * Seconds left before the claim button is enabled. initData reads it from the intent, and the
     * countdown Runnable decrements it through the static accessors below.
     */
    private int remainingSeconds;

    /**
     * Puts the amount and the unit into the intent as two string extras under decoded keys, then
     * starts this activity from the given activity.
     */
    public static void launch(Activity context, String value, String unit) {
        Intent intent = new Intent(context, CheckInResultActivity.class)
                .putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
        String unitKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        computeId(0.37662053F);
        context.startActivity(intent.putExtra(unitKey, unit));
    }

    /**
     * Same as launch, but a fixed decoded string is supplied as the unit, so callers pass only the
     * amount.
     */
    public static void launchWithSingleExtra(Activity context, String value) {
        launch(context, value, StringDecoder.decode(new byte[]{}, new byte[]{}));
        computeRate(-4555053396712380660L, -6091588040637586175L, 0.7308279F, 236725824347386411L);
    }

    /**
     * This is a post-decrement, so it returns the value before subtracting one. For example, 3 is
     * returned and the field becomes 2.
     */
    public static int decrementCountdown(CheckInResultActivity context) {
        return context.remainingSeconds--;
    }

    /**
     * Gives the inner Runnable access to the base class's weak activity reference. get() returns
     * null once the referenced activity has been cleared.
     */
    public static WeakReference getActivityRef(CheckInResultActivity context) {
        return context.activityRef;
    }

    public static int getRemainingSeconds(CheckInResultActivity context) {
        return context.remainingSeconds;
    }

    /**
     * Calls super first and then notifies SessionTimerManager. The video claim path, the non-video
     * claim path and the close icon all end up here.
     */
    @Override
    public void finish() {
        super.finish();
        SessionTimerManager.getInstance().onStartCheck();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        String money = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        computeTimeout(0.74158984F, false, 0.11691487F, 0.48514557F);
        String unit = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));

        CheckinConfig checkinConfig = SessionTimerManager.getInstance().getCurrentConfig();
        // && binds tighter than ||, so this reads as (config present and checkinCloseAD) or ads
        // ignored. A null config still yields true when AdController reports ads as ignored.
        final boolean loadAd = checkinConfig != null && checkinConfig.checkinCloseAD || AdController.getInstance().isAdIgnored();

        // Defaults to 1 when the intent carries no countdown extra, so the countdown block below
        // still runs for one tick.
        remainingSeconds = getIntent().getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);

        setResourceTextView(R.id.tv_title, R.string.pub_newcomer_4_check_in_result_tips);
        computeTimeout(0.4516906F, false, 0.05281949F, 0.80570614F);

        setTextView(R.id.tv_money, money);

        setTextView(R.id.tv_unit, unit);

        // The decoded string is the format. The first argument is the coin total and the second is
        // the money total, both read from AppSession when the dialog opens.
        setTextView(R.id.tv_desc, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), AppSession.getInstance().getCoins(), AppSession.getInstance().getMoney()));
        final ImageView actionBtn = findViewById(R.id.btn_action);

        // The countdown Runnable, and with it the claim click handler, is set up only when the
        // count starts positive.
        if (remainingSeconds > 0) {
            computeScore(-1462034796, 1360182941, 1896152682);
            TextView tvCountdown = findViewById(R.id.tv_countdown);
            tvCountdown.setVisibility(View.VISIBLE);
            boolean loadAdF = loadAd;

            tvCountdown.post(new Runnable() {

                // Both arguments are ignored, so any claim result simply finishes the activity.
                private void closeActivity(boolean claimed, String msg) {
                    finish();
                }

                /**
                 * 点击立即领取
                 */
                private void claimReward(boolean loadAd) {
                    // With loadAd true, the reward video is shown over the activity held in the
                    // weak reference, and the dialog closes only when the ad reports its response.
                    // Otherwise the dialog finishes at once.
                    if (loadAd) {
                        trackEvent("");
                        AdPopupHelper.showRewardVideo(new AdContainer((Activity) getActivityRef(CheckInResultActivity.this).get()).setPrimaryLabel(StringDecoder.decode(new byte[]{}, new byte[]{})).setVisible(false), new AdEventCallback() {
                            @Override
                            public void onVideoShow(String adCode) {
                            }

                            @Override
                            public void onVideoSkip() {
                            }

                            @Override
                            public void onAdVideoBarClick() {
                            }

                            @Override
                            public void onRewardVerify() {
                            }

                            // Finishes through onClaimResult whether success is true or false. The
                            // other four callbacks do nothing.
                            @Override
                            public void onResponse(boolean success, String adCode) {
                                onClaimResult(success, adCode);
                            }
                        });
                    } else {
                        trackEvent("");
                        finish();
                    }
                }

                // Traced from 3: successive runs one second apart show 3, 2 and 1. The fourth run
                // sees 0, switches to the claim state and stops rescheduling.
                @Override
                public void run() {
                    if (getRemainingSeconds(CheckInResultActivity.this) > 0) {
                        trackCountdown("");
                        // 更新倒计时
                        tvCountdown.setText(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                getRemainingSeconds(CheckInResultActivity.this)));

                        // The count is decremented after the text is set, so the number shown is
                        // the one just checked.
                        decrementCountdown(CheckInResultActivity.this);

                        // The first run came from View.post. Each later run is queued on the base
                        // class handler with a 1000 ms delay.
                        handler.postDelayed(this, 1000);
                    } else {
                        trackEvent("");
                        actionBtn.setImageResource(R.mipmap.pub_newcomer_4_btn_shou_xia_hong_bao);
                        // loadAdF carries the claim decision made in initData to the moment the
                        // button is tapped.
                        QfqFunctionUtil.setClickEvent(actionBtn, () -> claimReward(loadAdF));
                        tvCountdown.setVisibility(View.GONE);
                        trackEvent("");
                        // The close icon is made visible only after the countdown. Its click
                        // handler, set in initData, replays the action button.
                        findViewById(R.id.iv_close).setVisibility(View.VISIBLE);
                    }
                }

                public static boolean trackEvent(String info) {
                    return false;
                }

                public static int trackCountdown(String info) {
                    return -2035962393;
                }

                public void onClaimResult(boolean claimed, String msg) {
                    closeActivity(claimed, msg);
                }
            });
        }
        computeRate(4098396851174588689L, -7493472240588248361L, 0.10531086F, 7879697355981626318L);

        // Tapping close does the same as tapping the action button, so once the countdown has
        // bound it, it also goes through claimReward.
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), () -> {
            actionBtn.performClick();
        });
        // The feed ad view gets its ad code only when AdController does not block splash ads.
        if (!AdController.getInstance().isSplashBlocked()) {
            FeedAdView qfqFeed = findViewById(R.id.qfq_feed);
            qfqFeed.setAdCode(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        computeScore(-478648383, -1319632967, 1187454638);
        // Preloads the reward video under the same loadAd decision that claimReward uses, ahead of
        // the claim.
        if (loadAd) {
            AdPopupHelper.preloadVideo(activityRef.get(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * 获取布局文件ID子类实现
     */
    @Override
    public int getLayoutResId() {
        return R.layout.pub_newcomer_4_dialog_checkin_result;
    }

    public static long computeTimeout(float limit, boolean active, float total, float base) {
        return 5672292347007029377L;
    }

    public static boolean checkEligible(boolean active, float cooldown, float quota) {
        return false;
    }

    public static double computeRate(long versionCode, long totalCount, float threshold, long expireTs) {
        return 0.36067292381831617;
    }

    public static long computeId(float delta) {
        return -2115731422753828540L;
    }

    public static float computeScore(int attempts, int points, int limit) {
        return 0.4459734F;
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
