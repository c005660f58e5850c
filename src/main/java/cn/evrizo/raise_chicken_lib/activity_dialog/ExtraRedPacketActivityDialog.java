/*
 * Shows a full-screen red-packet dialog that fills a progress bar from the first type-1 mission,
 * plays a flip-in entrance, then loops a pulsing open button with a tapping finger. Setup in
 * initData runs in a fixed order: read progress, find views and clone their constraints, attach
 * clicks, lay out the bar, animate. Every visibility and bias change goes through one shared
 * ConstraintSet. Closing either finishes at once or first shows an interstitial ad, depending on
 * RewardSettings. Tapping open requests a reward video behind a coin-loading dialog.
 */
package cn.evrizo.raise_chicken_lib.activity_dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import app.callback.AdCallbacks;
import app.lorveno.AdContainer;
import app.util.flags.ResultCallback;
import app.annotations.NotNull;
import app.ui.base2.BaseActivity;
import app.teldetra.TeldeTraManager;
import app.teldetra.RewardSettings;
import app.index2.IndexState;
import app.sdk2.SdkManager;

import cn.evrizo.raise_chicken_lib.bean.index.IndexData;
import cn.evrizo.raise_chicken_lib.bean.index.IndexMissionData;
import cn.evrizo.raise_chicken_lib.dialog_fragment.CoinLoadDialogFragment;
import cn.evrizo.raise_chicken_lib.dialog_fragment.LoadingDialogFragment;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqFunctionUtil;

public class ExtraRedPacketActivityDialog extends BaseActivity {
    private ConstraintLayout contentLayout;
    private ProgressBar progressBar;
    private TextView progressText;
    private ImageView closeButton;
    private ImageView openButton;
    private ImageView fingerIcon;
    private LottieAnimationView apertureAnimation;

    /**
     * Percentage from 0 to 100, left at 0 when no type-1 mission exists; it drives both the bar
     * and the label position.
     */
    private int progress;
    private int remain;

    /**
     * Kept so onDestroy can cancel the repeating hint animation.
     */
    private AnimatorSet loopAnimator;

    private LoadingDialogFragment loadingDialog;//   加载中弹窗
    private boolean adRequested = false; // 是否已请求广告
    private CoinLoadDialogFragment coinLoadingDialog; //金币加载弹窗
    private boolean coinRequested = false;//是否已请求奖励 点击拆红包

    /**
     * Cloned from contentLayout once in bindViews; each applyTo pushes every stored constraint
     * back onto the layout, so view changes must be made on this set or the next applyTo undoes
     * them.
     */
    private ConstraintSet constraintSet; //约束集



    @Override
    public int getLayoutResId() {
        return R.layout.activity_dialog_extra_red_packet;
    }

    @Override
    public int getThemeColor() {
        return Color.BLACK;
    }

    @Override
    public void initData(@Nullable @NotNull Bundle bundle) {
        // Must run before init, which reads progress, and bindViews must run before init and
        // playEntranceAnimation, which use the views and constraintSet.
        loadMissionProgress();
        bindViews();
        bindClickListeners();
        init();
        playEntranceAnimation();
        // Marks the dialog as finished while it is showing; every close path later sets this back
        // to false before finish.
        IndexState.getInstance().finished.setValue(true);
    }


//    读取任务进度
    private void loadMissionProgress() {
        IndexData indexData = IndexState.getInstance().getIndexData();
        // An absent or empty mission list leaves progress and remain at their defaults, so the bar
        // shows 0%.
        if (indexData == null || indexData.getIndexMissionDataList() == null || indexData.getIndexMissionDataList().isEmpty()) {
            return;
        }

        for (IndexMissionData data : indexData.getIndexMissionDataList()) {
            if (data.getType() == 1) {//取类型为 1 的任务
                // Turns the mission ratio into a percentage, truncated by the int cast; the next
                // line caps overshoot so a finished mission never shows above 100%.
                progress = (int) (data.getCurrentProgress() / data.getTotalProgress() * 100.0F);
                progress = Math.min(progress, 100);
                this.remain = data.getRemain();
                break;
            }
        }
    }

    private void bindViews() {
        closeButton = findViewById(R.id.iv_close);//关闭按钮
        openButton = findViewById(R.id.iv_open); // 拆红包
        contentLayout = findViewById(R.id.cl_content); // 总的一个层
        progressBar = findViewById(R.id.pb);
        progressText = findViewById(R.id.tv_current_progress); // 进度上的文字
        fingerIcon = findViewById(R.id.iv_finger); //拆红包上的手势
        apertureAnimation = findViewById(R.id.lottie_aperture_bg); //背景光圈动画

        // 使用约束集来控制布局元素
        constraintSet = new ConstraintSet();
        // Must follow the findViewById calls so the set holds the laid-out constraints of these
        // views.
        constraintSet.clone(contentLayout);
    }

    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(closeButton, this::onCloseClicked);
        // The open button does not check that the entrance animation has ended, so a tap can
        // request a reward at any time.
        QfqFunctionUtil.setClickEvent(openButton, this::requestCoinReward);
    }

    private void init() {
        // The handler is created on the main looper only when none exists yet, so the delayed
        // posts below run on the UI thread.
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        //            3秒后显示关闭按钮
        handler.postDelayed(this::showCloseButton, 3_000L);
//        进度条
        progressBar.setProgress(progress);
        progressText.setText(progress + "%");
        // 调整文本偏移，设置文本框位置
        float bias = ((float) progress / 100) - 0.2f;
        constraintSet.setHorizontalBias(progressText.getId(), bias > 0 ? bias : 0);
        // 应用约束
        constraintSet.applyTo(contentLayout);
    }
    private void playEntranceAnimation() {
        // A large camera distance stops the Y-axis flip below from looking distorted or clipped as
        // the card turns edge-on.
        contentLayout.setCameraDistance(contentLayout.getResources().getDisplayMetrics().density * 16000);

        ObjectAnimator rotationY = ObjectAnimator.ofFloat(contentLayout, "rotationY", 180f, 0f);
        // The set's one-second duration applies to every child, so the flip runs from 0.5s to 1.5s
        // and ends after the slide, scale and fade.
        rotationY.setStartDelay(500L);

        ObjectAnimator translateY = ObjectAnimator.ofFloat(contentLayout, "translationY", ScreenUtils.getScreenHeight(), 0);
        // Seven keyframes give six equal segments of about 167ms: the card grows to 0.2, holds
        // there until about 0.5s, then grows to full size.
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(contentLayout, "scaleX", 0.0f, 0.2f, 0.2f, 0.2f, 0.4f, 0.8f, 1.0f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(contentLayout, "scaleY", 0.0f, 0.2f, 0.2f, 0.2f, 0.4f, 0.8f, 1.0f);
        ObjectAnimator alpha = ObjectAnimator.ofFloat(contentLayout, "alpha", 0.0f, 1.0f);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(1_000L);
        animatorSet.playTogether(translateY, scaleX, scaleY, alpha, rotationY);
        animatorSet.setInterpolator(new LinearInterpolator());
        animatorSet.start();

        // The listener is added after start, which still works because onAnimationEnd fires only
        // when the longest child, the flip, finishes at about 1.5s.
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                showFingerHint();
            }

        });
        // The aperture starts at 0.8s, partway through the entrance, instead of waiting for the
        // end listener.
        handler.postDelayed(this::showApertureAnimation, 800);
    }
    private void showApertureAnimation() {
        apertureAnimation.setVisibility(View.VISIBLE);
        // The isAnimating check keeps a second call from restarting the Lottie animation from its
        // first frame.
        if (!apertureAnimation.isAnimating()) {
            apertureAnimation.playAnimation();
        }
    }

    @SuppressLint("ObjectAnimatorBinding")
    private void showFingerHint() {
//        手指出现
        constraintSet.setVisibility(fingerIcon.getId(), View.VISIBLE);
        constraintSet.applyTo(contentLayout);

//        拆红包 缩放动画
        final float scale = 0.8f;

        ObjectAnimator scaleXAnim = ObjectAnimator.ofFloat(openButton, "scaleX", 1f, scale);
        ObjectAnimator scaleYAnim = ObjectAnimator.ofFloat(openButton, "scaleY", 1f, scale);
        scaleXAnim.setRepeatMode(ValueAnimator.REVERSE);
        scaleYAnim.setRepeatMode(ValueAnimator.REVERSE);
        // A repeat count of -1 means the animation repeats forever; with REVERSE it shrinks to 0.8
        // and grows back again.
        scaleXAnim.setRepeatCount(-1);
        scaleYAnim.setRepeatCount(-1);

//        手指 坐标动画

        ObjectAnimator translateXAnimationFinger = ObjectAnimator.ofFloat(fingerIcon, "translationX", -SizeUtils.dp2px(10), 0);
        ObjectAnimator translateYAnimationFinger = ObjectAnimator.ofFloat(fingerIcon, "translationY", -SizeUtils.dp2px(10), 0);
        translateXAnimationFinger.setRepeatMode(ValueAnimator.REVERSE);
        translateYAnimationFinger.setRepeatMode(ValueAnimator.REVERSE);
        translateXAnimationFinger.setRepeatCount(-1);
        translateYAnimationFinger.setRepeatCount(-1);



        loopAnimator = new AnimatorSet();
        loopAnimator.playTogether(scaleXAnim, scaleYAnim, translateXAnimationFinger, translateYAnimationFinger); // 拆红包的手势动画
        // Each direction lasts 500ms, so one full press-and-release cycle takes one second.
        loopAnimator.setDuration(500);
        loopAnimator.start();
    }


    private void onCloseClicked() {
        closeOrShowAd();
    }

    @Override
    public void onBackPressed() {
        closeOrShowAd();
    }

    private void closeOrShowAd() {
        // When the setting is on, closing shows an interstitial ad under a fixed ad unit name;
        // otherwise the dialog finishes at once.
        if (RewardSettings.getInstance().isAfterExtraRewardWindowClosed()) {
            loadAd("chicken_extclose_interaction");
        } else {
            IndexState.getInstance().finished.setValue(false);
            finish();
        }
    }

    private void loadAd(String adUnitIdForTabChange) {
        if (StringUtils.isEmpty(adUnitIdForTabChange)) {
            IndexState.getInstance().finished.setValue(false);
            finish();
            return;
        }
        // The flag is set before the request starts, so repeated close taps or back presses while
        // the ad is pending return early.
        if (adRequested) {
            return;
        }
        adRequested = true;

        showLoadingDialog();

        AdContainer container = new AdContainer(this, adUnitIdForTabChange);
        SdkManager.getAdService().setInterstitialListener(container, new AdCallbacks.ActionCallback() {
            @Override
            public void onResponse(boolean isLoaded, String msg) {
            }

            @Override
            public void onComplete(boolean rewarded) {
                // Completion and error are handled the same way: hide the loader and close, so the
                // dialog never stays open after the ad flow ends.
                dismissLoadingDialog();
                IndexState.getInstance().finished.setValue(false);
                finish();
            }

            @Override
            public void onError(int code, String msg) {
                dismissLoadingDialog();
                IndexState.getInstance().finished.setValue(false);
                finish();
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdShow() {
            }

            @Override
            public void onSkip() {
            }
        });
    }

    private void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isAdded()) {
            loadingDialog.dismiss();
        }
    }

    private void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialogFragment();
        }
        // Showing a fragment after the manager is destroyed would throw, and showing one that is
        // already added would add it twice, so both cases return.
        if (getSupportFragmentManager().isDestroyed() || loadingDialog.isAdded()) {
            return;
        }
        loadingDialog.show(getSupportFragmentManager(), "loading");
    }

    private void showCloseButton() {
        // Called three seconds after init, so the user cannot close the dialog right away.
        constraintSet.setVisibility(closeButton.getId(), View.VISIBLE);

        // 应用约束
        constraintSet.applyTo(contentLayout);
    }

    private void requestCoinReward() {
        if (coinLoadingDialog == null) {
            coinLoadingDialog = new CoinLoadDialogFragment();
        }
        // The loading dialog is shown on every tap, even while a request is already pending, but
        // only the first tap below starts a load.
        if (!getSupportFragmentManager().isDestroyed() && !coinLoadingDialog.isAdded()) {
            coinLoadingDialog.show(getSupportFragmentManager(), "coinLoading");
        }

        if (coinRequested) {
            return;
        }
        coinRequested = true;
        TeldeTraManager.getInstance().loadRewardVideo(this, new ResultCallback() {
            @Override
            public void onResult(boolean success) {
                if (coinLoadingDialog != null) {
                    coinLoadingDialog.dismiss();
                }
                // Clearing the flag in the callback, whether the load succeeded or not, lets a
                // later tap try again.
                coinRequested = false;
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The loop repeats forever, so it is cancelled here; otherwise it would keep animating the
        // views of a destroyed activity.
        if (loopAnimator != null) {
            loopAnimator.cancel();
            loopAnimator = null;
        }
    }
}
