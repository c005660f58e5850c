/*
 * Shows an animated reward dialog for an amount taken from IndexState, then offers to double it
 * with a rewarded video. initData reads the mission type and the amount, wires the views and
 * starts a three-second progress bar. When the bar ends, or when the feed ad appears for missions
 * other than 2, updateButtons swaps the bar for an accept or a double button. Doubling shows a
 * loading dialog, plays a video, reports the ecpm, then asks MelneVan for the award, adds it to
 * amount and runs the bar again. Close, accept and back all forward amount to
 * RedPacketRewardActivityDialog and finish. Every visibility change goes through one shared
 * constraintSet and is applied to contentLayout.
 */
package cn.evrizo.raise_chicken_lib.activity_dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.Group;

import app.ads2.AdEventAdapter;
import app.ads2.AdSdkHelper;
import app.ads2.VideoAdCallback;
import app.ads.core.AdSelector;
import app.annotations.NotNull;
import app.ui.base2.BaseActivity;
import app.melnevan.MelneVan;
import app.melnevan.ChickCallback;
import app.index2.IndexState;
import app.util6.CommonUtils;

import cn.evrizo.raise_chicken_lib.bean.AdAwardBean;
import cn.evrizo.raise_chicken_lib.dialog_fragment.CoinLoadDialogFragment;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

import sdk.ad.core.loader.AdLoader;
import app.main.core.widget.QfqNativeAdView;
import app.main.core.widget.QfqFeedAdView;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqAESUtil;
import vch.qqf.common.utils.QfqFunctionUtil;

public class ExtraRPAccountActivityDialog extends BaseActivity {

    private ConstraintLayout contentLayout;
    private ImageView closeIcon;
    private TextView moneyText;
    private TextView tipsText;
    private ProgressBar progressBar;
    private Group progressGroup;
    private QfqNativeAdView nativeFeedAd;
    private QfqFeedAdView pubFeedAd;
    private ImageView clickDoubleIcon;
    private ImageView acceptIcon;
    private ImageView doubleFlag;
    private LottieAnimationView fingerAnimation;

    /**
     * Stays -1 when the intent has no "missionType" extra. Only the value 2 changes behaviour:
     * doubling is treated as already done, and the native feed ad is used instead of pubFeedAd.
     */
    private int missionType;
    private TextView unitText;

    /**
     * Cloned from contentLayout once in bindViews; each later applyTo pushes every visibility held
     * in this set, not only the one just changed.
     */
    private ConstraintSet constraintSet;
    /**
     * Raw award value; it is shown as coins below 0.1 and as a divided-by-ten decimal otherwise,
     * and it is passed on to the next activity.
     */
    private double amount;
    /**
     * Remaining count from IndexState.getRemain(1); when doubling is not enabled, a positive value
     * is what makes updateButtons offer the double button.
     */
    private int weight;
    private CoinLoadDialogFragment coinLoadDialog;
    private ValueAnimator progressAnimator;
    private String amountText;
    /**
     * Once true, updateButtons shows accept with the double flag. It is set up front for mission 2
     * and by showDoubleLoading before the video result is known.
     */
    private boolean doubleEnabled = false;
    /**
     * Guards against starting a second video request while one is pending; it is reset on a failed
     * load, on award success and on award error.
     */
    private boolean doubleRequested = false;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_dialog_extra_rp_account;
    }

    @Override
    public boolean hasExitAnimation() {
        return true;
    }

    @Override
    public int getThemeColor() {
        return Color.BLACK;
    }

    @Override
    public void initData(@Nullable @NotNull Bundle savedInstanceState) {
        if (getIntent() != null){
            missionType = getIntent().getIntExtra("missionType", -1);
        }
        // Marks the flow as finished while this dialog is open; every exit path sets it back to
        // false before leaving.
        IndexState.getInstance().finished.setValue(true);
        weight = IndexState.getInstance().getRemain(1);
        if (missionType == 2){
            doubleEnabled = true;
        }
        // Read before bindViews and init, because updateAmountText in init renders this value.
        amount = IndexState.getInstance().takeAddWeight();
        bindViews();
        bindClicks();
        init();
        playEntryAnimation();
    }

    private void bindViews(){
        contentLayout = findViewById(R.id.cl_content);
        closeIcon = findViewById(R.id.iv_close);
        moneyText = findViewById(R.id.tv_money);
        tipsText = findViewById(R.id.tv_tips);
        progressBar = findViewById(R.id.pb);
        progressGroup = findViewById(R.id.pb_group);
        nativeFeedAd = findViewById(R.id.native_feed_ad);
        clickDoubleIcon = findViewById(R.id.iv_click_double);
        acceptIcon = findViewById(R.id.iv_accept);
        doubleFlag = findViewById(R.id.iv_double_flag);
        fingerAnimation = findViewById(R.id.lottie_finger);
        unitText = findViewById(R.id.tv_unit);
        pubFeedAd = findViewById(R.id.pub_feed_ad);

        constraintSet = new ConstraintSet();
        // Captures the constraints and visibilities from the inflated layout, so the close icon
        // and buttons start in whatever state the layout file gives them.
        constraintSet.clone(contentLayout);
        tipsText.setText(Base64Utils.decodeStr(getString(R.string.top_up_in_account)));
    }

    private void bindClicks(){
        QfqFunctionUtil.setClickEvent(closeIcon, this::onCloseClick);
        QfqFunctionUtil.setClickEvent(acceptIcon, this::onAcceptClick);
        QfqFunctionUtil.setClickEvent(clickDoubleIcon, this::showDoubleLoading);

        // For mission 2 no show listener is set, so the buttons appear only when the progress bar
        // ends.
        if (missionType != 2){
            pubFeedAd.setListener(new AdEventAdapter() {
                @Override
                public void onAdShow() {
                    super.onAdShow();
                    updateButtons();
                }
            });
        }
    }

    private void init(){
        updateAmountText();
        if (missionType == 2){
            nativeFeedAd.setAdCode("chicken_ansafter_nativefeed");
            nativeFeedAd.loadAd();
        }else {
            pubFeedAd.setAdCode("chicken_extafter_feed");
        }

        // The handler field comes from BaseActivity and is created on the main looper here if it
        // is still null.
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        // The close icon appears after 3000 ms, the same length as the progress animation.
        handler.postDelayed(this::showCloseButton, 3000);

        startProgressAnimation();
    }

    private void onCloseClick(){
        IndexState.getInstance().finished.setValue(false);
        openRewardActivity();
    }

    private void onAcceptClick(){
        IndexState.getInstance().finished.setValue(false);
        openRewardActivity();
    }

    private void openRewardActivity(){
        Intent intent = new Intent(this, RedPacketRewardActivityDialog.class);
        intent.putExtra("addWeight", amount);
        startActivity(intent);
        finish();
    }

    @SuppressLint("SetTextI18n")
    private void updateAmountText(){
        // Example: amount 0.05 gives 50 coins. For 0.1 and above the value is divided by ten.
        if (amount < 0.1){
            int coin = (int) (amount * 1000);
            moneyText.setText(coin + "");
            unitText.setText(Base64Utils.decodeStr(getString(R.string.coin)));
        }else {
            // Example: amount 2 becomes 0.2, set to two decimals as "0.20", then the next step
            // drops one trailing zero to get "0.2"; amount 1.5 gives "0.15" unchanged. Only one
            // zero is removed, so amount 10 shows "1.0".
            amountText = new BigDecimal(amount).divide(BigDecimal.TEN).setScale(2, RoundingMode.HALF_UP).toPlainString();
            try {
                if (!StringUtils.isEmpty(amountText) && amountText.endsWith("0")){
                    amountText = amountText.substring(0, amountText.length() - 1);
                }
            }catch (Exception e){
                e.printStackTrace();
            }
            moneyText.setText(amountText + "");
            unitText.setText("元");
        }
    }

    // Hides the progress bar and shows either the accept or the double button
    private void updateButtons(){
        // Called early from the ad show callback or at the bar's end. Cancelling an animator that
        // has started also sends onAnimationEnd, which calls this method again with the same
        // branch outcome.
        if (progressAnimator != null){
            if (progressAnimator.isRunning()){
                progressAnimator.pause();
            }
            progressAnimator.cancel();
        }
        // The branches below are checked in order: doubling already enabled, then doubling still
        // available (weight > 0), else accept only.
        constraintSet.setVisibility(progressGroup.getId(), View.INVISIBLE);

        if (doubleEnabled){
            constraintSet.setVisibility(acceptIcon.getId(), View.VISIBLE);
            constraintSet.setVisibility(clickDoubleIcon.getId(), View.INVISIBLE);
            constraintSet.setVisibility(doubleFlag.getId(), View.VISIBLE);
            constraintSet.setVisibility(fingerAnimation.getId(), View.INVISIBLE);
        }else if (weight > 0){
            constraintSet.setVisibility(acceptIcon.getId(), View.INVISIBLE);
            constraintSet.setVisibility(clickDoubleIcon.getId(), View.VISIBLE);
            constraintSet.setVisibility(doubleFlag.getId(), View.INVISIBLE);
            constraintSet.setVisibility(fingerAnimation.getId(), View.VISIBLE);
        }else {
            constraintSet.setVisibility(acceptIcon.getId(), View.VISIBLE);
            constraintSet.setVisibility(clickDoubleIcon.getId(), View.INVISIBLE);
            constraintSet.setVisibility(doubleFlag.getId(), View.INVISIBLE);
            constraintSet.setVisibility(fingerAnimation.getId(), View.INVISIBLE);
        }

        constraintSet.applyTo(contentLayout);

        // Reads the visibility back from the constraint set rather than the view. The pulse is
        // started only when no animation is attached, so repeated calls do not restart it.
        if (constraintSet.getVisibility(clickDoubleIcon.getId()) == View.VISIBLE){
            if (clickDoubleIcon.getAnimation() == null){
                Animation animation = AnimationUtils.loadAnimation(this, R.anim.scale_10_to_12);
                animation.setDuration(500);
                animation.setRepeatCount(Animation.INFINITE);
                animation.setRepeatMode(Animation.REVERSE);
                clickDoubleIcon.startAnimation(animation);
            }
        }else {
            clickDoubleIcon.clearAnimation();
        }
    }

    private void showCloseButton(){
        constraintSet.setVisibility(closeIcon.getId(), View.VISIBLE);
        constraintSet.applyTo(contentLayout);
    }

    private void playEntryAnimation(){
        // Scales the camera distance by screen density so the Y rotation below is not clipped by
        // perspective on dense screens.
        contentLayout.setCameraDistance(16000 * contentLayout.getResources().getDisplayMetrics().density);

        ObjectAnimator rotationObj = ObjectAnimator.ofFloat(contentLayout, "rotationY", 180f, 0f);
        // AnimatorSet.setDuration gives every child 1000 ms, so the flip runs from 500 ms to 1500
        // ms while the other animations finish at 1000 ms.
        rotationObj.setStartDelay(500);

        ObjectAnimator translationObj = ObjectAnimator.ofFloat(contentLayout, "translationY",  ScreenUtils.getScreenHeight(), 0);
        // Seven values are evenly spaced over the duration, so the scale reaches 0.2 by about 167
        // ms, holds until 500 ms, then grows to 1.0.
        ObjectAnimator scaleXObj = ObjectAnimator.ofFloat(contentLayout, "scaleX", 0f, 0.2f, 0.2f, 0.2f, 0.4f, 0.8f, 1.0f);
        ObjectAnimator scaleYObj = ObjectAnimator.ofFloat(contentLayout, "scaleY", 0f, 0.2f, 0.2f, 0.2f, 0.4f, 0.8f, 1.0f);
        ObjectAnimator alphaObj = ObjectAnimator.ofFloat(contentLayout, "alpha", 0 , 1f);
        AnimatorSet set = new AnimatorSet();
        set.setDuration(1000);
        set.playTogether(translationObj, scaleXObj, scaleYObj, alphaObj, rotationObj);
        set.setInterpolator(new LinearInterpolator());
        set.start();
    }

    private void startProgressAnimation(){
        // The animator is built once and reused. start() replays it from 0, which is how
        // requestAward runs the bar again after a successful double.
        if (progressAnimator != null && progressAnimator.isRunning()){
            progressAnimator.cancel();
        }
        if (progressAnimator == null){
            progressAnimator = ObjectAnimator.ofInt(0, 100);
            progressAnimator.setDuration(3000);
            progressAnimator.setInterpolator(new LinearInterpolator());
            progressAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    int value = (int) animation.getAnimatedValue();
                    progressBar.setProgress(value);
                }
            });
            progressAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // Also reached after a cancel, since cancel on a started animator dispatches
                    // onAnimationEnd.
                    updateButtons();
                }
            });
        }
        progressAnimator.start();
    }

    private void showDoubleLoading(){
        if (coinLoadDialog == null){
            coinLoadDialog = new CoinLoadDialogFragment();
        }
        // The loading dialog is shown even when a request is already pending; only the ad request
        // itself is guarded by doubleRequested.
        if (!getSupportFragmentManager().isDestroyed()){
            if (!coinLoadDialog.isAdded()){
                coinLoadDialog.show(getSupportFragmentManager(), "coinLoading");
            }
        }
        if (doubleRequested){
            return;
        }
        doubleRequested = true;
        // Setting this before the video result means any later updateButtons shows the accept
        // branch, whether or not the double succeeds.
        doubleEnabled = true;
        requestDoubleReward();
    }

    // Plays a rewarded video and then claims the doubled award
    private void requestDoubleReward(){
        AdLoader.loadVideoAd(this, "chicken_extdouble_reward", new VideoAdCallback() {

            // Filled by onVideoShow and read in onResponse; it stays null if no show callback came
            // first.
            public String videoName;

            @Override
            public void onVideoShow(String videoName) {
                this.videoName = videoName;
            }

            @Override
            public void onResponse(boolean loaded, String code) {
                // The loading dialog is dismissed on every response, whether or not the video
                // loaded.
                if (coinLoadDialog != null){
                    coinLoadDialog.dismiss();
                }
                if (loaded){
                    // Stored count 4 is passed to both calls as the ecpm, with 4 as the third
                    // argument. The video name is encrypted only when onVideoShow supplied one.
                    int ecpm = AdSelector.getStoredCount(4);
                    String encrypted = null;
                    if (videoName != null){
                        encrypted = QfqAESUtil.encrypt(videoName);
                    }
                    CommonUtils.reportEcpm(code, ecpm, 4, encrypted);
                    requestAward(code, ecpm, 4, encrypted);
                }else {
                    // Clearing the guard lets the double button start a new request after a failed
                    // load.
                    doubleRequested = false;
                }
            }

            @Override
            public void onVideoSkip() {
                AdSdkHelper.register(this);
            }
        });
    }

    /**
     * Called only from requestDoubleReward with the ad code, the ecpm, 4 and the encrypted video
     * name, in that order.
     */
    private void requestAward(String quizCode, int totalGold, int ecpmTime, String videoName){
        MelneVan.getInstance().requestAdAward(quizCode, totalGold, ecpmTime, videoName, 1, new ChickCallback<AdAwardBean>() {
            @Override
            public void onSuccess(AdAwardBean awardBean) {
                // One mission is consumed on every success response, including one whose bean or
                // feed is null.
                IndexState.getInstance().consumeMission(1);
                doubleRequested = false;
                if (awardBean != null){
                    if (awardBean.getFeed() != null){
                        String addWeightLog = "addWeight--->" + amount;
                        // The doubled part is added to the amount already shown, so the value
                        // forwarded later holds both.
                        amount += awardBean.getFeed().getAddWeight();
                        IndexState.getInstance().setWeight(awardBean.getFeed().getWeight());
                        IndexState.getInstance().refreshing.setValue(true);
                        updateAmountText();
                        clickDoubleIcon.clearAnimation();
                        // Shows the progress group again and hides both buttons. When the
                        // restarted bar ends, doubleEnabled is true, so updateButtons shows accept
                        // with the double flag.
                        constraintSet.setVisibility(progressGroup.getId(), View.VISIBLE);
                        constraintSet.setVisibility(doubleFlag.getId(), View.VISIBLE);
                        constraintSet.setVisibility(acceptIcon.getId(), View.INVISIBLE);
                        constraintSet.setVisibility(clickDoubleIcon.getId(), View.INVISIBLE);
                        constraintSet.setVisibility(fingerAnimation.getId(), View.INVISIBLE);
                        constraintSet.applyTo(contentLayout);
                        startProgressAnimation();
                        if (nativeFeedAd != null){
                            if (missionType != 2){
                                pubFeedAd.setAdCode("chicken_extdoubleafter_feed");
                            }
                        }
                    }
                }
            }

            @Override
            public void error(int code, String msg) {
                doubleRequested = false;
                // The server message is shown only when it is non-empty; the guard is cleared
                // either way so doubling can be retried.
                if (!StringUtils.isEmpty(msg)){
                    ToastUtils.showShort(msg);
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back is routed through the close path, so it forwards the amount and finishes instead of
        // simply dismissing.
        onCloseClick();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (progressAnimator != null){
            // The animator is cancelled and released so its listeners cannot touch the views after
            // destroy; the double button's pulse is cleared as well.
            if (progressAnimator.isRunning()){
                progressAnimator.pause();
            }
            progressAnimator.cancel();
            progressAnimator = null;
        }
        if (clickDoubleIcon != null){
            clickDoubleIcon.clearAnimation();
        }
    }
}
