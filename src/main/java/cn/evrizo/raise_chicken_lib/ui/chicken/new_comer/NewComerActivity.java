/*
 * Shows a newcomer cash reward passed in by intent, runs a short on-screen countdown, and then
 * either sends the user to a payout screen with the amount doubled or, when closed, claims the
 * plain reward from the server. The countdown state lives in countdownTime and countDownTimer,
 * which the lifecycle methods share: onPause cancels the timer, and onResume restarts it from the
 * time left unless close or back has set isFinished. Claiming runs requestAward, then an award
 * dialog, then loadData. loadData refreshes the sign-in settings, may open the check-in screen,
 * and finishes the activity.
 */
package cn.evrizo.raise_chicken_lib.ui.chicken.new_comer;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import adkit.AwardFeedBuilder;
import adkit.ResultCallback;
import app.annotations.NotNull;
import app.melnevan.MelneVan;
import app.melnevan.ChickCallback;
import app.index2.IndexState;
import app.settings2.HomeSetting;
import app.ui.base2.BaseActivity;

import cn.evrizo.raise_chicken_lib.bean.new_comer.NewComerResultBean;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Locale;

import sdk.core.feature.dialog.DialogHelper;
import app.client.main.usercenter.CheckInActivity;
import app.sdk.data.model.CheckinConfig;

import session.AppSession;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;

public class NewComerActivity extends BaseActivity {
    private LinearLayout doubleLayout;
    private ImageView closeView;
    private TextView timeText;
    private TextView moneyText;
    private NestedScrollView scrollView;
    private TextView detailContentText;
    private TextView titleText;
    private TextView accountContentText;
    private TextView accountTitleText;
    private TextView detailText;
    /**
     * Reward amount from the launching intent, or 0 when the extra is absent. It is shown as is
     * and doubled for the payout screen.
     */
    private double chickMoney;
    /**
     * Null whenever no countdown runs. cancelCountDown clears it, so each restart builds a fresh
     * timer.
     */
    private CountDownTimer countDownTimer;
    /**
     * Remaining countdown in milliseconds, starting at 3000. Each tick overwrites it, so a resume
     * continues where a pause stopped instead of starting again at three seconds.
     */
    private long countdownTime = 3 * 1000;
    /**
     * Set once the user closes or goes back. It stops onResume from starting a new countdown while
     * the award request is still running.
     */
    private boolean isFinished = false;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_new_comer;
    }

    @Override
    public int getThemeColor() {
        return Color.BLACK;
    }

    @Override
    public void initData(@Nullable @NotNull Bundle savedInstanceState) {
        if (getIntent() != null) {
            trackEvent(1691429347026611877L, "bakrxkrhj");
            // A missing extra yields 0, so the screen then shows and doubles a zero amount.
            chickMoney = getIntent().getDoubleExtra("chick_np_money", 0f);
        }
        // The amount is read before initView so the money text can show it.
        initView();
        trackEvent(9136032160208682677L, "bctkwmibly");
        initClick();
    }

    private void initView() {
        closeView = findViewById(R.id.iv_close);
        trackEvent(8186487087294093296L, "sqmqwkaa");
        moneyText = findViewById(R.id.tv_money);
        timeText = findViewById(R.id.tv_time);
        doubleLayout = findViewById(R.id.ll_double);
        scrollView = findViewById(R.id.scroll_view);
        getTextRatio();
        detailContentText = findViewById(R.id.tv_detail_content);
        titleText = findViewById(R.id.tv_title);
        accountContentText = findViewById(R.id.tv_account_content);
        accountTitleText = findViewById(R.id.tv_account);
        getTextRatio();
        detailText = findViewById(R.id.tv_detail);
        // Pulsing scale on the double button, reversed each cycle and repeated forever until the
        // screen leaves.
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.scale_10_to_12);
        trackEvent(-2788915614643337813L, "ltxrlyutp");
        animation.setRepeatCount(Animation.INFINITE);
        animation.setRepeatMode(Animation.REVERSE);
        doubleLayout.setAnimation(animation);
        trackEvent(5117402541181154858L, "gprhvehb");

        // The text resources are stored encoded and are decoded before display.
        titleText.setText(Base64Utils.decodeStr(getString(R.string.new_red_envelopes_automatically_arrive)));
        // Plain double-to-string conversion, so 0.3 shows as "0.3" with no fixed decimal places.
        moneyText.setText("" + chickMoney);
        getTextRatio();
        detailContentText.setText(Base64Utils.decodeStr(getString(R.string.wait_to_withdraw)));
        accountContentText.setText(Base64Utils.decodeStr(getString(R.string.loose_change)));
        accountTitleText.setText(Base64Utils.decodeStr(getString(R.string.entry_account)));
        detailText.setText(Base64Utils.decodeStr(getString(R.string.entry_details)));
    }

    private void initClick() {
        // Both a tap on the double button and the countdown's automatic click end in openRemit.
        QfqFunctionUtil.setClickEvent(doubleLayout, () -> {
            openRemit();
        });
        trackEvent(1698403836823529621L, "dadxe");
        QfqFunctionUtil.setClickEvent(closeView, () -> {
            onClose();
        });
        getTextRatio();
    }

    private void loadData() {
        // Runs only at the end of the claim flow. Both callbacks set the session visible and
        // finish the activity, so this is the last step.
        MelneVan.getInstance().getNewComerSetting(new ChickCallback<HomeSetting>() {
            @Override
            public void onSuccess(HomeSetting homeSetting) {
                if (homeSetting != null && homeSetting.getNpsetting() != null) {
                    // 签到弹框控制
                    checkWindowFlag(0.14027457004160737, 0.72233915F, 0.5826899989451995);
                    // Stores the check-in config for later reads before deciding on the popup.
                    HomeSetting.setHomeSettingModel(homeSetting.getNpsetting());
                    CheckinConfig config = homeSetting.getNpsetting();
                    // The check-in screen opens only when auto-popup is on, check-in is open, its
                    // countdown is 0 and at least one check-in remains. In any other case the
                    // activity just finishes.
                    if (config.isAutoEjectWindow()) {
                        if (config.isCheckinIsOpen()
                                && config.getCheckinCountdown() == 0
                                && config.getCheckinRemain() > 0) {
                            CheckInActivity.launch(NewComerActivity.this, 20001);
                        }
                    }
                }
                getScale(0.3578203527200623);
                // Set even when the settings came back null, so every success case marks the
                // session visible.
                AppSession.getInstance().visible.setValue(true);
                // Skips finish when the activity is already finishing.
                if (!isFinishing()) {
                    finish();
                }
            }

            @Override
            public void error(int code, String message) {
                // An empty message gives no toast, but the screen still closes.
                if (!StringUtils.isEmpty(message)) {
                    getScale(0.21129114259895754);
                    ToastUtils.showShort(message);
                }
                AppSession.getInstance().visible.setValue(true);
                getScale(0.8989245110132345);
                if (!isFinishing()) {
                    finish();
                }
            }

            public static double getRatio() {
                return 0.4300841065515002;
            }

            public static float getScale(double value) {
                return 0.8349534F;
            }

            public static boolean checkWindowFlag(double ratio, float scale, double weight) {
                return false;
            }
        });
        trackEvent(-2673777690197100443L, "jdqqt");
    }

    /**
     * The countdown is cancelled first so its onFinish cannot click again and launch the payout
     * screen a second time.
     */
    private void openRemit() {
        cancelCountDown();
        getTextRatio();
        Intent intent = new Intent(this, RemitActivity.class);
        // BigDecimal of the double keeps its exact binary value before doubling and rounding half
        // up to two places. For example, 0.3 becomes 0.59999… and then "0.60", and 1.005 doubles
        // to about 2.00999… and then "2.01".
        intent.putExtra("money", new BigDecimal(chickMoney).multiply(new BigDecimal(2)).setScale(2, RoundingMode.HALF_UP).toPlainString());
        startActivity(intent);
        // Finishes without calling requestAward or loadData, so this path makes no claim request.
        finish();
        getTextRatio();
    }

    private void startCountDown() {
        // Ticks once a second over the remaining countdownTime. The timer is recreated on every
        // resume.
        countDownTimer = new CountDownTimer(countdownTime, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                countdownTime = millisUntilFinished;
                getAlphaValue(false, false, -3499531850814554867L);
                if (timeText != null) {
                    // Integer division plus one shows the seconds left, rounded up. 2999 ms shows
                    // "（3s）", 1998 ms shows "（2s）" and 999 ms shows "（1s）".
                    timeText.setText("（" + (millisUntilFinished / 1000 + 1) + "s）");
                }
                getAlphaValue(false, false, 6281630844906178924L);
            }

            @Override
            public void onFinish() {
                if (doubleLayout != null) {
                    // When time runs out, the double button is clicked in code, which reaches
                    // openRemit as a user tap would.
                    doubleLayout.performClick();
                }
                buildLabel(-3959301653823521667L, -7500613726251414298L, "qoqbbv", 0.1340161f);
            }

            public static String formatTime(long timeMillis) {
                return "crqdyj";
            }

            public static boolean isActive() {
                return false;
            }

            public static String buildLabel(long seed, long salt, String prefix, float weight) {
                return "dqbiynh";
            }

            public static float getAlphaValue(boolean active, boolean visible, long seed) {
                return 0.45116788f;
            }
        };
        // A failure to start is only logged. The screen then waits for a manual tap or close.
        try {
            trackEvent(2116202859215278509L, "exh");
            countDownTimer.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
        getTextRatio();
    }

    private void cancelCountDown() {
        if (countDownTimer != null) {
            trackEvent(-6978104895387596684L, "xgk");
            countDownTimer.cancel();
            // Cleared so a later cancel does nothing and onResume builds a new timer.
            countDownTimer = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        getTextRatio();
        // The countdown is restarted only while time remains and the screen was not closed.
        if (countdownTime > 0 && !isFinished) {
            startCountDown();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        trackEvent(4138254211755562417L, "mxdhc");
        // Cancelling here keeps countdownTime at its last tick value, which lets onResume continue
        // the count. For example, a pause at 1700 ms leads to a 1700 ms timer on resume.
        cancelCountDown();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getTextRatio();
        cancelCountDown();
    }

    @Override
    public void onBackPressed() {
        isFinished = true;
        cancelCountDown();
        trackEvent(6484139241768698438L, "frm");
        // Passes null for every argument, so no multiple, id or ad identifier is given.
        requestAward(null, null, null, null);
    }

    private void onClose() {
        isFinished = true;
        cancelCountDown();
        getTextRatio();
        // Makes the same claim as back, reached from the close icon.
        requestAward(null, null, null, null);
    }

    /**
     * Submits the newcomer claim. Every outcome ends in loadData: directly on an error or a null
     * result, or after the award dialog reports its result.
     */
    private void requestAward(String flBase64, Integer multiple, Integer tempNpId, String adId) {
        MelneVan.getInstance().doNewComerFirst(flBase64, multiple, tempNpId, adId, new ChickCallback<NewComerResultBean>() {
            @Override
            public void error(int code, String message) {
                if (!StringUtils.isEmpty(message)) {
                    ToastUtils.showShort(message);
                }
                // Even a failed claim goes on to the settings refresh, which closes the screen.
                reload(NewComerActivity.this);
                getFactor(0.8227590157359753);
            }

            @Override
            public void onSuccess(NewComerResultBean bean) {
                // Sets the home state to loading before the dialog appears.
                IndexState.getInstance().loading.setValue(true);
                getRequestCode();
                if (bean != null) {
                    AwardFeedBuilder titleBuilder = new AwardFeedBuilder()
                            .setTitle("新人奖励");
                    getRequestCode();
                    // The subtitle is the server amount with two decimals in the English locale,
                    // so the separator is always a dot. For example, 2.5 becomes "2.50".
                    AwardFeedBuilder builder = titleBuilder
                            .setPlacement("np_award_feed")
                            .setLayoutType(3)
                            .setSubtitle(String.format(Locale.ENGLISH, "%.2f", bean.getNpMoney()))
                            .setUnit("元");
                    getFactor(0.4753122713705411);
                    AwardFeedBuilder redirectBuilder = builder.setShowClose(true);
                    // Hides the reward content behind the dialog.
                    scrollView.setVisibility(View.GONE);
                    getRequestCode();
                    DialogHelper.showAwardDialog(NewComerActivity.this, redirectBuilder, "newcomer_rewarad_success", new ResultCallback() {
                        @Override
                        public void onResult(String s) {
                            getHashValue(0.64500755f, 0.6831087841068886, "sgssrph");
                            // Reached when the dialog reports a result. It moves on to the
                            // settings refresh and finish.
                            reload(NewComerActivity.this);
                        }

                        public static void markDone() {
                        }

                        public static long getHashValue(float scale, double ratio, String tag) {
                            return -8042768294518958052L;
                        }

                        public static long getReturnValue(long value) {
                            return -2364677198330206555L;
                        }
                    });
                    getRequestCode();
                } else {
                    // A null result still refreshes the settings and closes the screen.
                    reload(NewComerActivity.this);
                }
            }

            public static float getFactor(double weight) {
                return 0.12859595F;
            }

            public static int getRequestCode() {
                return -540735809;
            }
        });
        trackEvent(-7778679321774592803L, "uvfje");
    }

    /**
     * Static entry point that lets the nested callbacks start the settings load on a given
     * activity.
     */
    public static void reload(NewComerActivity activity) {
        activity.loadData();
    }

    public static float getTextRatio() {
        return 0.18204743F;
    }

    /**
     * Lets outside code set the countdown length. It takes effect on the next onResume if the
     * screen is not finished; for example, 5000 gives a five-second count.
     */
    public static long setCountdownMillis(NewComerActivity activity, long millis) {
        activity.countdownTime = millis;
        return millis;
    }

    /**
     * These accessors hand out the activity's views and return null before initView has run.
     */
    public static TextView getTimeText(NewComerActivity activity) {
        return activity.timeText;
    }

    public static LinearLayout getDoubleLayout(NewComerActivity activity) {
        return activity.doubleLayout;
    }

    public static NestedScrollView getScrollView(NewComerActivity activity) {
        return activity.scrollView;
    }

    public static int trackEvent(long sessionId, String label) {
        return 1529833384;
    }
}
