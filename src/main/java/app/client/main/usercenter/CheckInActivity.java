/*
 * Runs a seven-day check-in page: it shows the user's streak, the coins for each day, a countdown
 * until the next check-in, a rotating random tip line, and buttons that start a server check-in
 * followed by ads and reward dialogs. The page is driven by a CheckinConfig observed from
 * AppSession's check-in LiveData; each accepted value is stored in checkinInfo and setupPage
 * redraws every part from it. Clicks and timers go through canCheckin, which reads that shared
 * config, and all delayed work is posted on one Handler that is cleared on close and on destroy.
 * Network results either show a reward dialog or finish the activity, and a static flag stops a
 * second instance from being launched while one is alive.
 */
package app.client.main.usercenter;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.tencent.mmkv.MMKV;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

import app.sdk.main.R;
import sdk.core.feature.dialog.DialogHelper;
import app.client.main.ad.AdLoader;
import app.client.core.http.HttpRequest;
import app.sdk.data.model.CheckinConfig;

import analytics.sensors.AppInfo;

import app.util2.AdPopupHelper;
import app.util2.DensityUtil;
import app.util2.DurationFormatter;
import app.util2.StatusBarHelper;
import app.util2.ToastUtils2;

import api.ApiConfig;
import session.AppSession;

import app.ads2.AdDialogParams;
import app.ads2.AdListener;
import vch.qqf.common.ad.AdManager;
import app.ads2.AdSettings;

import text.TextResolver;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

import roundlayout.RoundFrameLayout;

public class CheckInActivity extends AppCompatActivity {
    /**
     * True from onCreate until onDestroy; launch returns early while it is set, so at most one
     * instance is started through launch at a time.
     */
    private static boolean launched;
    private RoundFrameLayout adContainer;
    /**
     * The three day arrays are filled in initViews with seven entries each, index 0 for day 1
     * through index 6 for day 7; updateDayViews indexes all three with the same i.
     */
    private ImageView[] dayBgViews;
    private LottieAnimationView[] dayLottieViews;
    private TextView[] dayStateViews;
    private TextView checkInInfoView;
    private Button normalBtn;
    private ImageButton redPacketBtn;
    private ImageButton closeBtn;
    private LinearLayout parentLayout;
    private CheckinConfig checkinInfo;
    private CountDownTimer countdownTimer;
    /**
     * Holds the pending tip refresh so showRandomTip can remove it before posting the next one,
     * keeping one refresh queued at a time.
     */
    private Runnable randomTipRunnable;
    private WeakReference<Activity> activityRef;
    private boolean displayRpBtn;
    /**
     * Pending automatic check-in posted by setupPage; the red packet click and doSign remove it so
     * a manual action is not followed by the automatic one.
     */
    private Runnable autoCheckinRunnable;
    private TextView broadcastText;
    private int randomDelay = 0;
    /**
     * Created with the activity, so callbacks run on that thread's looper; onDestroy and
     * onCloseClick clear every callback on it.
     */
    private Handler handler = new Handler();
    /**
     * Set from the launch extra in onCreate; when false, onCheckinInfoChanged uses it to skip
     * exactly one LiveData emission and then sets it true.
     */
    private boolean isFromIntent = false;

    private final String adUrl = TextResolver.resolve(new byte[]{}, new byte[]{});
    private final String rewardUrl = TextResolver.resolve(new byte[]{}, new byte[]{});

    /**
     * The scale grows from 1.0 to 1.1 around the view's centre and back, every 500 ms, forever;
     * the alpha fades from 1.0 to 0.9 in step, and the set is started only when a view is given.
     */
    public static void animScaleIn(View v) {
        //缩放动画
        ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, 1.1f, 1.0f, 1.1f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(500);                         //设置动画持续时间
        scaleAnimation.setFillAfter(true);
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        scaleAnimation.setRepeatCount(Animation.INFINITE);
        //渐变动画
        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.9f);
        alphaAnimation.setDuration(500);
        alphaAnimation.setRepeatCount(1);//动画的重复次数
        alphaAnimation.setRepeatMode(Animation.REVERSE);//设置反方向执行，即渐变时透明度的变化
        // This INFINITE count replaces the count of 1 set two lines above, so the fade loops as
        // long as the scale does.
        alphaAnimation.setRepeatCount(Animation.INFINITE);//设置无限循环
        alphaAnimation.setFillAfter(true);
        //组合动画
        AnimationSet newanimationSet = new AnimationSet(true);
        newanimationSet.addAnimation(scaleAnimation);
        newanimationSet.addAnimation(alphaAnimation);

        if (null != v) {
            v.startAnimation(newanimationSet);
        }
    }

    /**
     * The id must exist in the current layout; findViewById returns null otherwise and setText
     * would throw.
     */
    private TextView setTextView(@IdRes int id, CharSequence text) {
        TextView textView = findViewById(id);
        textView.setText(text);
        return textView;
    }

    /**
     * Runs only when the list has exactly seven entries; days 1, 2, 4, 5 and 6 take indices 0, 1,
     * 3, 4 and 5, while days 3 and 7 keep whatever text the layout gives them.
     */
    private void setCoinTexts() {
        List<Integer> list;
        if (checkinInfo.getCheckinCoinList() != null && checkinInfo.getCheckinCoinList().size() == 7) {
            list = checkinInfo.getCheckinCoinList();
            setTextView(R.id.tv_day1_coin, String.valueOf(list.get(0)));
            setTextView(R.id.tv_day2_coin, String.valueOf(list.get(1)));
            setTextView(R.id.tv_day4_coin, String.valueOf(list.get(3)));
            setTextView(R.id.tv_day5_coin, String.valueOf(list.get(4)));
            setTextView(R.id.tv_day6_coin, String.valueOf(list.get(5)));
        }
    }

    /**
     * Picks the look of the normal button: hidden when the config has ischeckin off, a text-only
     * button with a 2 dp top margin when the red packet button is shown, or a drawable button with
     * an 18 dp top margin otherwise.
     */
    private void updateSignButton() {
        if (!checkinInfo.isIscheckin()) {
            normalBtn.setVisibility(View.GONE);
            return;
        }
        if (displayRpBtn) {
            // With the red packet button shown, this button appears only while a check-in is
            // possible; otherwise it is hidden.
            if (!canCheckin()) {
                normalBtn.setVisibility(View.GONE);
            } else {
                normalBtn.setBackground(null);
                // The label includes the general check-in coin count only when it is above zero;
                // zero or less uses a fixed label.
                if (checkinInfo.getCheckinFromGeneral() > 0) {
                    normalBtn.setText(TextResolver.resolve(new byte[]{}, new byte[]{}) + checkinInfo.getCheckinFromGeneral() + TextResolver.resolve(new byte[]{}, new byte[]{}));
                } else {
                    normalBtn.setText(TextResolver.resolve(new byte[]{}, new byte[]{}));
                }
                normalBtn.setVisibility(View.VISIBLE);
                // The cast requires the button's parent in the layout to be a RelativeLayout.
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) normalBtn.getLayoutParams();
                layoutParams.topMargin = DensityUtil.dpToPx(this, 2.0f);
                normalBtn.setLayoutParams(layoutParams);
                TextResolver.resolve(new byte[]{}, new byte[]{});
                TextResolver.resolve(new byte[]{}, new byte[]{});
            }
        } else {
            // Without the red packet button this button stays visible in both states; only an
            // available check-in gets the pulse animation and the normal background.
            if (!canCheckin()) {
                normalBtn.setBackgroundResource(R.drawable.sign_more_btn);
            } else {
                animScaleIn(normalBtn);
                normalBtn.setBackgroundResource(R.drawable.normal_btn);
            }
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) normalBtn.getLayoutParams();
            layoutParams.topMargin = DensityUtil.dpToPx(this, 18.0f);
            normalBtn.setLayoutParams(layoutParams);
            normalBtn.setVisibility(View.VISIBLE);
            normalBtn.setText(null);
        }
        // The click handler is attached in every branch that does not return early, including when
        // the button was just hidden.
        QfqFunctionUtil.setClickEvent(normalBtn, () -> doSign());
    }

    public static void launchSignPage(Activity activity) {
        AdPopupHelper.showVideo(activity, TextResolver.resolve(new byte[]{}, new byte[]{}));
    }

    /**
     * When the activity was not launched with the extra, the first emission is dropped; onCreate
     * has just cleared the session's check-in, so that first value is the cleared one. Later
     * non-null configs replace checkinInfo, close the page when check-in is switched off, and
     * redraw everything.
     */
    private void onCheckinInfoChanged(CheckinConfig config) {
        if (!isFromIntent) {
            isFromIntent = true;
            return;
        }
        if (config != null) {
            checkinInfo = config;
            if (!checkinInfo.isCheckinIsOpen()) {
                finish();
                return;
            }
            displayRpBtn = checkinInfo.isDisplayRPBtn();
            setupPage();
        }
    }

    /**
     * The first argument carries the checkId from the doSign dialog and the last one is the ad
     * code; a successful ad response hands both to submitCheckin, where the code becomes the
     * reward dialog's message, and a failed one closes the page.
     */
    private void showRewardVideo(final String fvRatio, String verifyUrl, final String videoCode) {
        AdLoader.load(activityRef.get(),
                new AdSettings().setUrl(verifyUrl).setEnabled(false),
                new AdListener() {
                    @Override
                    public void onResponse(boolean success, String data) {
                        if (success) {
                            submitCheckin(fvRatio, videoCode);
                        } else {
                            finish();
                        }
                    }

                    @Override
                    public void onVideoShow() {
                        AdPopupHelper.showVideo(activityRef.get(), videoCode);
                    }

                    @Override
                    public void onVideoSkip() {
                        // A skipped video passes this same listener to AdManager.register.
                        AdManager.register(this);
                    }
                });
    }

    /**
     * Same ad flow as showRewardVideo, but a successful response sends the ad's data string to
     * submitSign instead of submitCheckin.
     */
    private void showSignVideo() {
        AdLoader.load(activityRef.get(),
                new AdSettings().setUrl(TextResolver.resolve(new byte[]{}, new byte[]{})).setEnabled(false),
                new AdListener() {
                    @Override
                    public void onResponse(boolean success, String data) {
                        if (success) {
                            submitSign(data);
                        } else {
                            finish();
                        }
                    }

                    @Override
                    public void onVideoShow() {
                        AdPopupHelper.showVideo(activityRef.get(), TextResolver.resolve(new byte[]{}, new byte[]{}));
                    }

                    @Override
                    public void onVideoSkip() {
                        AdManager.register(this);
                    }
                });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The status bar colour is set before super.onCreate and setContentView.
        StatusBarHelper.setStatusBarColor(this, Color.TRANSPARENT);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qfq_check_in_3);
        activityRef = new WeakReference<>(this);
        initViews();
        // Starts the tip rotation at once; it keeps rescheduling itself on the handler until the
        // callbacks are removed.
        showRandomTip();
        launched = true;
        Intent intent = getIntent();
        if (intent != null) {
            isFromIntent = intent.getBooleanExtra(TextResolver.resolve(new byte[]{}, new byte[]{}), isFromIntent);
        }
        // A page not opened through launch starts with no check-in config in the session, so it
        // waits for a new value to arrive.
        if (!isFromIntent) {
            AppSession.getInstance().setCheckin(null, 0);
        }
        // Observing with this activity as owner delivers configs only while the page is active and
        // stops at destroy.
        AppSession.getInstance().getCheckinLiveData().observe(this, this::onCheckinInfoChanged);
    }

    @Override
    public void finish() {
        super.finish();
        // Passing 0 for both transitions closes the page with no exit animation, matching the
        // no-animation flag used when it is opened.
        overridePendingTransition(0, 0);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing every callback stops the tip rotation, the automatic check-in and the delayed
        // sign video; the countdown timer is separate and is cancelled by itself.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
        // Cleared here so launch can start the page again after this instance is gone.
        launched = false;
    }

    private void onCloseClick(View v) {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        sendStatistics(0, TextResolver.resolve(new byte[]{}, new byte[]{}));
        finish();
    }

    /**
     * Closes the page when no check-in is possible; otherwise it cancels the pending automatic
     * check-in and goes to the result page through the throttled path.
     */
    private void onRedPacketClick(View v) {
        if (!canCheckin()) {
            finish();
        } else {
            if (null != autoCheckinRunnable) {
                handler.removeCallbacks(autoCheckinRunnable);
            }
            if (canCheckin()) {
                sendStatistics(0, TextResolver.resolve(new byte[]{}, new byte[]{}));
                openResultThrottled();
            } else {
                sendStatistics(0, TextResolver.resolve(new byte[]{}, new byte[]{}));
                finish();
            }
        }
    }

    /**
     * Does nothing until a config is present; the day count is the streak length from
     * checkinKeepDays.
     */
    private void refreshSignState(int days) {
        if (null == checkinInfo) {
            return;
        }
        setCoinTexts();
        updateDayViews(days);
    }

    private String getPageName() {
        return getClass().getSimpleName();
    }

    /**
     * Needs checkinInfo to be set, since it is read without a check; every event carries check-in
     * times, streak days, the session coin total and a flag for whether a countdown is running.
     */
    private void sendStatistics(int checkinCoin, String action) {
        QfqStatistics statistics = QfqStatistics.create(TextResolver.resolve(new byte[]{}, new byte[]{})).params(TextResolver.resolve(new byte[]{}, new byte[]{}), checkinInfo.getCheckinTimes()).params(TextResolver.resolve(new byte[]{}, new byte[]{}), checkinInfo.getCheckinKeepDays()).params(TextResolver.resolve(new byte[]{}, new byte[]{}), AppSession.getInstance().getCoins()).params(TextResolver.resolve(new byte[]{}, new byte[]{}), checkinInfo.getCheckinCountdown() != 0 ? TextResolver.resolve(new byte[]{}, new byte[]{}) : TextResolver.resolve(new byte[]{}, new byte[]{}));
        // A zero coin count and an empty action are left out of the event instead of being sent as
        // values.
        if (checkinCoin != 0) {
            statistics.params(TextResolver.resolve(new byte[]{}, new byte[]{}), checkinCoin);
        }
        if (!QfqStringUtil.isStringEmpty(action)) {
            statistics.params(TextResolver.resolve(new byte[]{}, new byte[]{}), action);
        }
        statistics.send();
    }

    private void initViews() {
        broadcastText = findViewById(R.id.broastTv);
        closeBtn = findViewById(R.id.iv_close);
        dayBgViews = new ImageView[]{findViewById(R.id.iv_day1_bg), findViewById(R.id.iv_day2_bg), findViewById(R.id.iv_day3_bg), findViewById(R.id.iv_day4_bg), findViewById(R.id.iv_day5_bg), findViewById(R.id.iv_day6_bg), findViewById(R.id.iv_day7_bg)};
        dayLottieViews = new LottieAnimationView[]{findViewById(R.id.lv_day1), findViewById(R.id.lv_day2), findViewById(R.id.lv_day3), findViewById(R.id.lv_day4), findViewById(R.id.lv_day5), findViewById(R.id.lv_day6), findViewById(R.id.lv_day7)};
        dayStateViews = new TextView[]{findViewById(R.id.tv_day1_state), findViewById(R.id.tv_day2_state), findViewById(R.id.tv_day3_state), findViewById(R.id.tv_day4_state), findViewById(R.id.tv_day5_state), findViewById(R.id.tv_day6_state), findViewById(R.id.tv_day7_state)};
        checkInInfoView = findViewById(R.id.tv_check_in_info);
        // Stays hidden until updateCountdown finds that no check-in is possible yet.
        checkInInfoView.setVisibility(View.GONE);
        redPacketBtn = findViewById(R.id.btn_red_packet);
        normalBtn = findViewById(R.id.btn_normal);
        // The button label is stored Base64-encoded in the string resources and decoded here.
        normalBtn.setText(Base64Utils.decodeStr(getString(R.string.component_4_check_in_btn_normal)));
        adContainer = findViewById(R.id.ad_container);
        parentLayout = findViewById(R.id.ll_parent);
    }

    /**
     * Uses the session's current config, not checkinInfo, and does nothing if it is null; it shows
     * a popup, schedules the sign video two seconds later on the handler, and opens the result
     * page with a coin string for the streak.
     */
    private void openResultPage() {
        CheckinConfig result = (CheckinConfig) AppSession.getInstance().getCheckinLiveData().getValue();
        if (null == result) {
            return;
        }
        AdPopupHelper.showPopup(activityRef.get(), TextResolver.resolve(new byte[]{}, new byte[]{}));
        handler.postDelayed(() -> showSignVideo(), 2000);
        String coinStr = "";
        // Streaks of 4 and 7 days use fixed strings; any other streak reads the coin list at the
        // streak index, so a streak of 2 with seven entries reads index 2, the day 3 reward.
        switch (result.getCheckinKeepDays()) {
            case 4:
                coinStr = TextResolver.resolve(new byte[]{}, new byte[]{});
                break;
            case 7:
                coinStr = TextResolver.resolve(new byte[]{}, new byte[]{});
                break;
            default:
                int value = 0;
                if (null != result.getCheckinCoinList() && result.getCheckinCoinList().size() > result.getCheckinKeepDays()) {
                    value = (Integer) result.getCheckinCoinList().get(result.getCheckinKeepDays());
                }
                coinStr = TextResolver.resolve(new byte[]{}, new byte[]{});
                // A missing list, one too short for the index, or a non-positive coin keeps the
                // fixed fallback string instead of the formatted one.
                if (value > 0) {
                    coinStr = String.format(TextResolver.resolve(new byte[]{}, new byte[]{}), value);
                }
                break;
        }

        Intent intent = new Intent(activityRef.get(), CheckInResultActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.putExtra(TextResolver.resolve(new byte[]{}, new byte[]{}), coinStr);
        startActivity(intent);
    }

    /**
     * Sends the ratio value to the server; the message argument is only used as the text of the
     * reward dialog.
     */
    private void submitCheckin(final String ratio, String message) {
        JSONObject body = new JSONObject();
        try {
            body.put(TextResolver.resolve(new byte[]{}, new byte[]{}), ratio);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpRequest.createPost(ApiConfig.getBaseUrl(), TextResolver.resolve(new byte[]{}, new byte[]{})).setParams(body).execute(new HttpRequest.ResultHandler<JSONObject>(JSONObject.class) {
            @Override
            public void onError(int code, String message, String data1) {
                super.onError(code, message, data1);
                finish();
            }

            @Override
            public void onResponse(JSONObject res) {
                super.onResponse(res);
                try {
                    int code = res.optInt(TextResolver.resolve(new byte[]{}, new byte[]{}), -1);
                    JSONObject data = res.optJSONObject(TextResolver.resolve(new byte[]{}, new byte[]{}));
                    int coin = 0;
                    if (null != data) {
                        coin = data.optInt(TextResolver.resolve(new byte[]{}, new byte[]{}));
                    }
                    // A dialog is shown only when the response code is 0, data is present and the
                    // coin count is above zero.
                    if (code == 0 && null != data && coin > 0) {
                        JSONObject reward = res.optJSONObject(TextResolver.resolve(new byte[]{}, new byte[]{}));
                        DialogHelper.show(activityRef.get(), new AdDialogParams().setTitle(TextResolver.resolve(new byte[]{}, new byte[]{}))
                                .setCoins(coin).setMessage(message).setDescription(QfqStringUtil.format(TextResolver.resolve(new byte[]{}, new byte[]{}), reward.getInt(TextResolver.resolve(new byte[]{}, new byte[]{})), reward.optDouble(TextResolver.resolve(new byte[]{}, new byte[]{})))).setCancelable(true));
                        return;
                    }
                    finish();
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    finish();
                }
            }
        });

    }

    /**
     * Shows the info line only when no check-in is possible: a fixed text when no check-ins
     * remain, otherwise a live countdown.
     */
    private void updateCountdown() {
        if (canCheckin()) {
            checkInInfoView.setVisibility(View.GONE);
        } else {
            checkInInfoView.setVisibility(View.VISIBLE);
            if (checkinInfo.getCheckinRemain() == 0) {
                checkInInfoView.setText(TextResolver.resolve(new byte[]{}, new byte[]{}));
            } else {
                checkInInfoView.setText(TextResolver.resolve(new byte[]{}, new byte[]{}) + DurationFormatter.getInstance(getApplicationContext()).formatDuration(checkinInfo.getCheckinCountdown()));
                //开始倒计时
                if (null != countdownTimer) {
                    countdownTimer.cancel();
                }
                // The countdown is in seconds and the timer in milliseconds; 90 seconds gives a
                // 90000 ms timer ticking every 1000 ms.
                countdownTimer = new CountDownTimer(checkinInfo.getCheckinCountdown() * (1000), 1000) {
                    @Override
                    public void onFinish() {
                        // When the timer ends the countdown is set to zero and the page is
                        // redrawn, so canCheckin can turn true if check-ins remain.
                        checkinInfo.setCheckinCountdown(0);
                        setupPage();
                    }

                    @Override
                    public void onTick(long l) {
                        // The cast applies to the remaining milliseconds before the division, so
                        // 89400 ms shows as 89 seconds.
                        checkInInfoView.setText(TextResolver.resolve(new byte[]{}, new byte[]{}) + DurationFormatter.getInstance(getApplicationContext()).formatDuration((int) l / 1000));
                    }
                };
                countdownTimer.start();
            }
        }
    }

    /**
     * With the red packet option on, the button pulses with the red background while a check-in is
     * possible and shows the more-sign background otherwise; with it off the button is hidden, and
     * its visibility is otherwise left as the layout sets it.
     */
    private void updateRedPacketBtn() {
        if (displayRpBtn) {
            if (!canCheckin()) {
                redPacketBtn.setBackgroundResource(R.drawable.sign_more_btn);
            } else {
                animScaleIn(redPacketBtn);
                redPacketBtn.setBackgroundResource(R.drawable.sign_red_btn_bg);
            }
        } else {
            redPacketBtn.setVisibility(View.GONE);
        }
        redPacketBtn.setOnClickListener(v -> onRedPacketClick(v));
    }

    /**
     * Builds one tip line from six random lowercase letters and a number from 100 to 998, then
     * posts itself again after a random 2 to 5 seconds, so the line keeps changing while the page
     * is open.
     */
    private void showRandomTip() {
        Random random = new Random();
        //六个字母
        String str1 = "";
        for (int i = 0; i < 6; i++) {
            str1 += (char) (Math.random() * 26 + 'a');
        }
        //数字 100-998
        int rMoney = 100 + random.nextInt(899);

        // r1 is an int from 0 to 99, so the bands are 0 to 15, 16 to 23, 24 to 32, 33 to 41, 42 to
        // 61, 62 to 70, 71 to 80 and 81 to 99; for example 23 picks the second phrase and 24 the
        // third.
        int r1 = random.nextInt(100);
        String str2;
        if (r1 <= 15) {
            str2 = TextResolver.resolve(new byte[]{}, new byte[]{});
        } else if (r1 <= 23.75) {
            str2 = TextResolver.resolve(new byte[]{}, new byte[]{});
        } else if (r1 <= 32.5) {
            str2 = TextResolver.resolve(new byte[]{}, new byte[]{});
        } else if (r1 <= 41.25) {
            str2 = TextResolver.resolve(new byte[]{}, new byte[]{});
        } else if (r1 <= 61.25) {
            str2 = TextResolver.resolve(new byte[]{}, new byte[]{});
        } else if (r1 <= 70.0) {
            str2 = TextResolver.resolve(new byte[]{}, new byte[]{});
        } else if (r1 <= 80.0) {
            str2 = TextResolver.resolve(new byte[]{}, new byte[]{});
        } else {
            str2 = TextResolver.resolve(new byte[]{}, new byte[]{});
        }

        String str = TextResolver.resolve(new byte[]{}, new byte[]{}) + str1 + rMoney + TextResolver.resolve(new byte[]{}, new byte[]{}) + str2 + TextResolver.resolve(new byte[]{}, new byte[]{});
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(str);
        // The colour span starts at index 14 and covers str2's length, both clamped to the string
        // length so a short string cannot put the span out of bounds.
        spannableStringBuilder.setSpan(new ForegroundColorSpan(parseColor(TextResolver.resolve(new byte[]{}, new byte[]{}))), Math.min(14, str.length()), Math.min(14 + str2.length(), str.length()), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        broadcastText.setText(spannableStringBuilder);
        randomDelay = random.nextInt(4) + 2;

        if (null != randomTipRunnable) {
            handler.removeCallbacks(randomTipRunnable);
        }
        // The new runnable is stored before posting so the next call, or onDestroy, can remove it.
        handler.postDelayed(randomTipRunnable = () -> showRandomTip(), randomDelay * 1000);
    }

    /**
     * Returns without starting anything while an instance is alive; the boolean extra makes the
     * new page accept the session's current config at once.
     */
    public static void launch(Activity context, int requestCode) {
        if (launched) {
            return;
        }
        Intent intent = new Intent(context, CheckInActivity.class);
        intent.putExtra(TextResolver.resolve(new byte[]{}, new byte[]{}), true);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        context.startActivityForResult(intent, requestCode);
    }

    /**
     * Always sends the fixed parameter 1; the ad data, the value 4 and AppInfo.getCode(4) are
     * added only when the ad returned non-empty data.
     */
    private void submitSign(String data) {
        TextResolver.resolve(new byte[]{}, new byte[]{});
        String url = TextResolver.resolve(new byte[]{}, new byte[]{});
        url += data;
        HttpRequest request = HttpRequest.createPost(ApiConfig.getBaseUrl(), TextResolver.resolve(new byte[]{}, new byte[]{}))
                .addParam(TextResolver.resolve(new byte[]{}, new byte[]{}), 1);
        if (!TextUtils.isEmpty(data)) {
            request.addParam(TextResolver.resolve(new byte[]{}, new byte[]{}), data);
            request.addParam(TextResolver.resolve(new byte[]{}, new byte[]{}), 4);
            request.addParam(TextResolver.resolve(new byte[]{}, new byte[]{}), AppInfo.getCode(4));
        }
        request.execute(new HttpRequest.ResultHandler<JSONObject>(JSONObject.class) {
            @Override
            public void onError(int code, String message, String data1) {
                // Shows the server message, or a fixed text when it is empty, then closes the
                // page.
                super.onError(code, message, data1);
                ToastUtils2.showShort(getApplicationContext(), TextUtils.isEmpty(message) ? TextResolver.resolve(new byte[]{}, new byte[]{}) : message);
                finish();
            }

            @Override
            public void onSuccess(JSONObject data) {
                // A response with data reports the coin amount and shows a reward dialog with the
                // session's coin and money totals; the page finishes after either branch.
                if (data != null) {
                    int money = data.optInt(TextResolver.resolve(new byte[]{}, new byte[]{}));
                    sendStatistics(money, TextResolver.resolve(new byte[]{}, new byte[]{}));
                    DialogHelper.show(activityRef.get(), new AdDialogParams()
                            .setCoins(money)
                            .setMessage(TextResolver.resolve(new byte[]{}, new byte[]{}))
                            .setDescription(QfqStringUtil.format(TextResolver.resolve(new byte[]{}, new byte[]{}), AppSession.getInstance().getCoins(), AppSession.getInstance().getMoney())).setCancelable(true));
                } else {
                    ToastUtils2.showShort(getApplicationContext(), TextResolver.resolve(new byte[]{}, new byte[]{}));
                }
                finish();
            }
        });

    }

    /**
     * Run five seconds after setupPage when automatic check-in is on; with no countdown it reports
     * and opens the result page, otherwise it only reports the event.
     */
    private void autoCheckin() {
        if (0 == checkinInfo.getCheckinCountdown()) {
            sendStatistics(0, TextResolver.resolve(new byte[]{}, new byte[]{}));
            openResultThrottled();
        } else {
            sendStatistics(0, TextResolver.resolve(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Both the red packet click and the automatic check-in pass through this call with the same
     * fixed key and a 2000 ms argument to QfqFunctionUtil.throttle.
     */
    private void openResultThrottled() {
        QfqFunctionUtil.throttle(TextResolver.resolve(new byte[]{}, new byte[]{}), () -> openResultPage(), 2000);
    }

    /**
     * Walks days 1 up to the streak length, capped at seven; for a streak of 3 with check-ins
     * remaining, days 1 and 2 are drawn gray and day 3 green with its looping animation.
     */
    private void updateDayViews(int checkinDay) {
        // With no check-ins remaining, every walked day, the current one included, takes the gray
        // branch.
        boolean canRebuy = checkinInfo.getCheckinRemain() == 0;
        int range = checkinDay > dayStateViews.length ? dayStateViews.length : checkinDay;
        for (int i = 0; i < range; i++) {
            int day = i + 1;
            boolean is7 = day == 7;
            TextView dayView = dayStateViews[i];
            if (day == checkinDay && !canRebuy) {
                dayView.setBackgroundResource(is7 ? R.drawable.ten_green_big : R.drawable.tian_green_bottom);
                dayView.setText(TextResolver.resolve(new byte[]{}, new byte[]{}) + checkinInfo.getCheckinRemain() + TextResolver.resolve(new byte[]{}, new byte[]{}));
                LottieAnimationView anim = dayLottieViews[i];
                anim.setVisibility(View.VISIBLE);
                anim.playAnimation();
                anim.setRepeatCount(ValueAnimator.INFINITE);
            } else {
                // Only the gray branch sets the day background; day 3 and day 7 use their own gray
                // drawables and the others share one.
                dayBgViews[i].setBackgroundResource(day == 3 ? R.drawable.five_gray : (is7 ? R.drawable.ten_gray : R.drawable.tian_dark));
                dayView.setBackgroundResource(is7 ? R.drawable.ten_gray_big : R.drawable.tian_gray_bottom);
                dayView.setText(TextResolver.resolve(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Closes the page when neither the red packet button nor an available check-in allows signing;
     * otherwise it cancels the automatic check-in, marks a preference flag, reports, shows a popup
     * and posts the sign request with the value 0.
     */
    private void doSign() {
        if (!displayRpBtn && !canCheckin()) {
            finish();
        } else {
            //点击元宝
            if (null != autoCheckinRunnable) {
                handler.removeCallbacks(autoCheckinRunnable);
            }
            QfqPreferencesUtil.putBoolean(this, TextResolver.resolve(new byte[]{}, new byte[]{}), true);
            sendStatistics(0, TextResolver.resolve(new byte[]{}, new byte[]{}));
            AdPopupHelper.showPopup(activityRef.get(), rewardUrl);
            HttpRequest.createPost(ApiConfig.getBaseUrl(), TextResolver.resolve(new byte[]{}, new byte[]{})).addParam(TextResolver.resolve(new byte[]{}, new byte[]{}), 0).execute(new HttpRequest.ResultHandler<JSONObject>(JSONObject.class) {
                // An item id equal to the resolved string starts the reward video with this
                // checkId and reports the coins; any other id, a close for instance, finishes the
                // page.
                private void onDialogItemClick(String checkId, int coins, String itemId) {
                    if (TextResolver.resolve(new byte[]{}, new byte[]{}).equals(itemId)) {
                        showRewardVideo(checkId, TextResolver.resolve(new byte[]{}, new byte[]{}), TextResolver.resolve(new byte[]{}, new byte[]{}));
                        sendStatistics(coins, TextResolver.resolve(new byte[]{}, new byte[]{}));
                    } else {
                        finish();
                    }
                }

                @Override
                public void onError(int code, String message, String data) {
                    super.onError(code, message, data);
                    ToastUtils2.showShort(getApplicationContext(), TextUtils.isEmpty(message) ? TextResolver.resolve(new byte[]{}, new byte[]{}) : message);
                    finish();
                }

                @Override
                public void onFinish(boolean success) {
                    super.onFinish(success);
                }

                @Override
                public void onSuccess(JSONObject data) {
                    if (data != null) {
                        //奖励宝箱
                        JSONObject openInfo = data.optJSONObject(TextResolver.resolve(new byte[]{}, new byte[]{}));
                        int coins = data.optInt(TextResolver.resolve(new byte[]{}, new byte[]{}));
                        int duration = openInfo.optInt(TextResolver.resolve(new byte[]{}, new byte[]{}));
                        String checkId = openInfo.optString(TextResolver.resolve(new byte[]{}, new byte[]{}));
                        sendStatistics(coins, TextResolver.resolve(new byte[]{}, new byte[]{}));
                        DialogHelper.showWithCallback(activityRef.get(), new AdDialogParams()
                                        .setTitle(TextResolver.resolve(new byte[]{}, new byte[]{}))
                                        .setCoins(coins)
                                        .setMessage(TextResolver.resolve(new byte[]{}, new byte[]{}))
                                        .setDescription(String.format(TextResolver.resolve(new byte[]{}, new byte[]{}), AppSession.getInstance().getCoins(), AppSession.getInstance().getMoney()))
                                        .setButtonText(TextResolver.resolve(new byte[]{}, new byte[]{}))
                                        .setDuration(duration)
                                        .setButtonTextFor(TextResolver.resolve(new byte[]{}, new byte[]{}))
                                        .setShowClose(true).setCancelable(true), getPageName(),
                                (itemId) -> onDialogItemClick(checkId, coins, itemId));
                        // The flag is written after the dialog is shown, on every successful
                        // response.
                        MMKV.defaultMMKV().encode(TextResolver.resolve(new byte[]{}, new byte[]{}), false);
                    } else {
                        ToastUtils2.showShort(getApplicationContext(), TextResolver.resolve(new byte[]{}, new byte[]{}));
                        finish();
                    }
                }
            });
        }
    }

    /**
     * Redraws the whole page from checkinInfo and does nothing while it is null; it can run many
     * times, for each accepted config and at the end of each countdown.
     */
    private void setupPage() {
        if (null == checkinInfo) {
            return;
        }
        AdLoader.loadInto(activityRef.get(), adContainer, TextResolver.resolve(new byte[]{}, new byte[]{}), null);
        // The close button appears only when checkinCloseAble is exactly 1.
        closeBtn.setVisibility(checkinInfo.getCheckinCloseAble() == 1 ? View.VISIBLE : View.GONE);
        closeBtn.setOnClickListener(v -> onCloseClick(v));
        // 设置文字 bg
        refreshSignState(checkinInfo.getCheckinKeepDays());
        // 设置红包
        updateRedPacketBtn();

        // 设置倒计时
        updateCountdown();

        // 设置元宝状态
        updateSignButton();
        // Any earlier automatic check-in is removed before a new one is posted, so only one is
        // pending after a redraw.
        if (checkinInfo.isIsautocheckin()) {
            if (null != autoCheckinRunnable) {
                handler.removeCallbacks(autoCheckinRunnable);
            }
            autoCheckinRunnable = () -> autoCheckin();
            handler.postDelayed(autoCheckinRunnable, 5 * 1000);
        }
        sendStatistics(0, TextResolver.resolve(new byte[]{}, new byte[]{}));

        AdPopupHelper.showVideo(activityRef.get(), adUrl);
    }

    /** The colours are hidden strings; one that resolves to nothing is drawn black. */
    private static int parseColor(String color) {
        return TextUtils.isEmpty(color) ? Color.BLACK : Color.parseColor(color);
    }

    /**
     * True only with a config loaded, no countdown left and at least one check-in remaining.
     */
    public boolean canCheckin() {
        return checkinInfo != null && checkinInfo.getCheckinCountdown() == 0 && checkinInfo.getCheckinRemain() > 0;
    }
}
