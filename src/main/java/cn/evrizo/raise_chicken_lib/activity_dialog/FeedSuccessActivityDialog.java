/*
 * Shows a feeding-result dialog as an activity. It reads the current weight, the weight just added
 * and the award threshold from IndexState, then picks one of two layouts with a ConstraintSet. If
 * the weight before feeding had already reached the threshold, only the chicken and the added
 * weight show. Otherwise it also shows a money amount, a rotating gold shine and an animated
 * progress bar toward the threshold. initData runs initViews, init and setupAd in that order, and
 * back, OK and close all leave through exitDialog.
 */
package cn.evrizo.raise_chicken_lib.activity_dialog;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.Group;

import cn.evrizo.raise_chicken_lib.bean.index.IndexData;
import cn.evrizo.raise_chicken_lib.view.CustomRoundImageView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.tencent.mmkv.MMKV;

import java.math.BigDecimal;
import java.math.RoundingMode;

import app.main.core.widget.QfqFeedAdView;

import app.util2.PermissionStatus;

import app.annotations.NotNull;

import app.ads2.AdEventAdapter;

import app.index2.IndexState;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.Base64Utils;

import app.ui.base2.BaseActivity;

public class FeedSuccessActivityDialog extends BaseActivity implements View.OnClickListener {

    private ImageView topBgImage;
    private ConstraintLayout contentLayout;
    private View whiteBgView;
    private ImageView chickenImage, goldImage;
    private TextView addWeightText, addMoneyText;
    private ProgressBar progressBar;
    private ImageView smallRedPacketImage;
    private TextView withdrawProgressText;
    private ImageView okImage, closeImage;
    private Group progressGroup;

    /**
     * Weight after feeding, copied from IndexData in init; it stays 0 when no index data is
     * available.
     */
    private double weight;
    private int awardWeight;
    /**
     * Weight gained by this feeding; it is subtracted from weight to get the weight before
     * feeding, and it is passed on to the red packet dialog.
     */
    private double addWeight;
    private String addMoneyValue;
    /**
     * Set in init when the weight before feeding is at or above awardWeight. It picks the layout
     * variant and decides whether exitDialog opens the red packet dialog.
     */
    private boolean qualified;

    private QfqFeedAdView adFeedView;
    private LinearLayout parentLayout;
    /**
     * Cloned from contentLayout in init, then edited and reapplied by showOkButton and by each
     * progress animation frame, so every applyTo also re-applies the layout chosen in init.
     */
    private ConstraintSet constraintSet;
    private ValueAnimator progressAnimator;
    private boolean pending = false;

    private Animation chickenShineAnimation, goldShineAnimation;
    private ImageView chickenShineImage, goldShineImage;
    private CustomRoundImageView progressShadowImage;

    @Override
    public boolean hasExitAnimation() {
        return true;
    }

    @Override
    public int getThemeColor() {
        return Color.BLACK;
    }

    @Override
    public void initData(@Nullable @NotNull Bundle bundle) {
        initViews();
        init();
        setupAd();
    }

    @Override
    public void onBackPressed() {
        exitDialog();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_close || id == R.id.iv_ok) {
            exitDialog();
        }
    }

    /**
     * Only non-qualified users are sent on to RedPacketRewardActivityDialog with the added weight,
     * and the dialog finishes in both cases.
     */
    private void exitDialog() {
        if (!qualified) {
            Intent intent = new Intent(FeedSuccessActivityDialog.this, RedPacketRewardActivityDialog.class);
            intent.putExtra("addWeight", addWeight);
            startActivity(intent);
        }
        finish();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_fragment_feed_success;
    }

    public void initViews() {
        topBgImage = findViewById(R.id.iv_top_bg);
        contentLayout = findViewById(R.id.cl_content);
        whiteBgView = findViewById(R.id.iv_white_bg);

        chickenImage = findViewById(R.id.iv_chicken);
        addWeightText = findViewById(R.id.tv_add_weight);

        goldImage = findViewById(R.id.iv_gold);
        addMoneyText = findViewById(R.id.tv_add_money);
        progressBar = findViewById(R.id.pb);
        smallRedPacketImage = findViewById(R.id.iv_small_red_packet);
        withdrawProgressText = findViewById(R.id.tv_withdraw_progress);

        okImage = findViewById(R.id.iv_ok);
        progressGroup = findViewById(R.id.progress_group);
        closeImage = findViewById(R.id.iv_close);

        progressShadowImage = findViewById(R.id.pb_iv_shadow);

        chickenShineImage = findViewById(R.id.iv_chicken_shine);
        goldShineImage = findViewById(R.id.iv_gold_shine);

        parentLayout = findViewById(R.id.ll_parent);
        adFeedView = findViewById(R.id.ad_feed_view);

        closeImage.setOnClickListener(this);
        okImage.setOnClickListener(this);

        feedback(closeImage);
        feedback(okImage);
    }

    public void feedback(View targetView) {
        if (targetView == null) return;
        // Scales the view to 80% while it is pressed and restores it on release or cancel. The
        // listener returns false, so the click listener set in initViews still receives the tap.
        targetView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        targetView.setScaleX(.8f);
                        targetView.setScaleY(.8f);
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        targetView.setScaleX(1f);
                        targetView.setScaleY(1f);
                        break;
                }
                return false;
            }
        });
    }

    public void init() {
        IndexData data = IndexState.getInstance().getIndexData();
        // When no index data exists, weight, addWeight and awardWeight all stay 0. The weight
        // before feeding is then 0 >= 0, so the qualified layout is used.
        if (data != null) {
            weight = data.getWeight();
            addWeight = IndexState.getInstance().takeAddWeight();
            awardWeight = data.getAwardweight();
        }

        // Rounds to two decimals before comparing. For example, weight 12.5 and addWeight 0.3 give
        // "12.20", so previousWeight is 12.2.
        String realWeight = new BigDecimal(weight)
                .subtract(new BigDecimal(addWeight))
                .setScale(2, RoundingMode.HALF_UP).toPlainString();
        double previousWeight = 0;
        if (!StringUtils.isEmpty(realWeight)) {
            previousWeight = Double.parseDouble(realWeight);
        }

        // Money is the added weight divided by 10 at three decimals, and then a single trailing
        // zero is dropped. For example, 0.3 becomes "0.030" and then "0.03", while 1 becomes
        // "0.100" and then "0.10".
        addMoneyValue = new BigDecimal(addWeight)
                .divide(new BigDecimal("10"), 3, RoundingMode.HALF_UP)
                .toPlainString();
        try {
            if (!StringUtils.isEmpty(addMoneyValue)) {
                if (addMoneyValue.endsWith("0")) {
                    addMoneyValue = addMoneyValue.substring(0, addMoneyValue.length() - 1);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (previousWeight >= awardWeight) {
            qualified = true;
        }

        //体重增加
        String weightAdd = String.format(getResources().getString(R.string.weightAdd),
                "" + addWeight);
        SpannableString weightSpan = new SpannableString(weightAdd);
        // Enlarges only the last character of the formatted text to 15sp.
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(SizeUtils.sp2px(15));
        weightSpan.setSpan(sizeSpan, weightAdd.length() - 1, weightAdd.length(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        addWeightText.setText(weightSpan);

        //小鸡背后的光圈动画
        chickenShineAnimation = AnimationUtils.loadAnimation(this, R.anim.rotation_0_to_360);
        // Repeats forever at a constant speed, one turn every 2000 ms, until onDestroy cancels it.
        chickenShineAnimation.setRepeatCount(Animation.INFINITE);//无限循环
        chickenShineAnimation.setDuration(2000);//动画持续时间
        chickenShineAnimation.setInterpolator(new LinearInterpolator());//匀速旋转
        chickenShineImage.startAnimation(chickenShineAnimation);

        constraintSet = new ConstraintSet();
        constraintSet.clone(contentLayout);
        // Qualified layout: the progress group is hidden, the chicken is pinned to the right edge
        // of the content, and OK sits below the chicken shine with a 20dp bottom margin.
        if (qualified) {
            constraintSet.setVisibility(R.id.progress_group, View.GONE);
            constraintSet.clear(ConstraintSet.RIGHT, R.id.iv_chicken);
            constraintSet.connect(R.id.iv_chicken, ConstraintSet.RIGHT,
                    R.id.cl_content, ConstraintSet.RIGHT);
            constraintSet.clear(ConstraintSet.TOP);
            constraintSet.connect(R.id.iv_ok, ConstraintSet.TOP, R.id.iv_chicken_shine,
                    ConstraintSet.BOTTOM);
            constraintSet.setMargin(R.id.iv_ok, ConstraintSet.BOTTOM, SizeUtils.dp2px(20));
        } else {
            //成功金币动画
            goldShineAnimation = AnimationUtils.loadAnimation(this, R.anim.rotation_0_to_360);
            goldShineAnimation.setRepeatCount(Animation.INFINITE);//无限循环
            goldShineAnimation.setDuration(2000);//动画持续时间
            goldShineAnimation.setInterpolator(new LinearInterpolator());//匀速旋转
            goldShineImage.startAnimation(goldShineAnimation);

            // Non-qualified layout: the progress group is shown, the chicken sits left of the gold
            // coin, and OK is anchored under the withdraw progress text.
            constraintSet.setVisibility(R.id.progress_group, View.VISIBLE);
            constraintSet.clear(ConstraintSet.RIGHT, R.id.iv_chicken);
            constraintSet.connect(R.id.iv_chicken, ConstraintSet.RIGHT, R.id.iv_gold,
                    ConstraintSet.LEFT);
            constraintSet.clear(ConstraintSet.TOP);
            constraintSet.connect(R.id.iv_ok, ConstraintSet.TOP, R.id.tv_withdraw_progress,
                    ConstraintSet.BOTTOM);
            constraintSet.setMargin(R.id.iv_ok, ConstraintSet.BOTTOM, SizeUtils.dp2px(20));

            // The bar's max is the award threshold, and it animates from 0 to the integer part of
            // the current weight over 3 seconds.
            progressBar.setMax(awardWeight);
            animateProgress((int) weight, 3000);

            String moneyAdd = String.format(getResources().getString(R.string.balanceAdd),
                    addMoneyValue);
            SpannableString moneySpan = new SpannableString(moneyAdd);
            AbsoluteSizeSpan sizeSpan1 = new AbsoluteSizeSpan(SizeUtils.sp2px(15));
            moneySpan.setSpan(sizeSpan1, moneyAdd.length() - 1, moneyAdd.length(),
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            addMoneyText.setText(moneySpan);

            // Both sides are divided by 10, but in different ways. The weight uses BigDecimal at
            // two decimals, while awardWeight / 10 is integer division. For example, weight 12.5
            // and awardWeight 100 give "1.25/10元".
            String weightShow = new BigDecimal(weight)
                    .divide(new BigDecimal("10"), 2, RoundingMode.HALF_UP)
                    .toPlainString();
            String decodeStr = Base64Utils.decodeStr(
                    getResources().getString(R.string.withdrawalProgress));
            String showValue = String.format(decodeStr, weightShow + "/" + awardWeight / 10 + "元");
            SpannableString stringBuilder = new SpannableString(showValue);
            try {
                // The color, 15sp size and bold styles all cover the text from index 5 to the end
                // of the formatted string.
                stringBuilder.setSpan(
                        new ForegroundColorSpan(getResources().getColor(R.color.ffdc3119)),
                        5, showValue.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                stringBuilder.setSpan(new AbsoluteSizeSpan(SizeUtils.sp2px(15)), 5,
                        showValue.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                stringBuilder.setSpan(new StyleSpan(Typeface.BOLD), 5, showValue.length(),
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            } catch (Exception e) {
                e.printStackTrace();
            }
            withdrawProgressText.setText(stringBuilder);
        }
        constraintSet.applyTo(contentLayout);
    }

    public void setupAd() {
        // The OK button is revealed whether the feed ad shows or fails, so the user is never left
        // without a way out once the ad settles.
        adFeedView.setListener(new AdEventAdapter() {
            @Override
            public void onAdShow() {
                super.onAdShow();
                showOkButton();
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                super.onError(errorCode, errorMsg);
                showOkButton();
            }
        });

        // MMKV keeps a flag across launches, so the first ad code is used only on the very first
        // display and the other code afterwards.
        boolean firstLoad = MMKV.defaultMMKV()
                .decodeBool("FIRST_LOAD_FEED_SUCCESS_AD", true);
        if (firstLoad) {
            adFeedView.setAdCode("chicken_npfeeding_feed");
            MMKV.defaultMMKV().encode("FIRST_LOAD_FEED_SUCCESS_AD", false);
        } else {
            adFeedView.setAdCode("chicken_feeding_feed");
        }

        // When the permission check is not granted, OK and close are shown at once instead of
        // waiting for an ad callback.
        if (!PermissionStatus.isPermissionGranted()) {
            showOkButton();
        }
    }

    public void showOkButton() {
        // Makes OK visible through the shared constraintSet rather than the view itself, because a
        // later applyTo from the progress animation would otherwise reset it.
        if (constraintSet != null) {
            constraintSet.setVisibility(R.id.iv_ok, View.VISIBLE);
            constraintSet.applyTo(contentLayout);
        }
        closeImage.setVisibility(View.VISIBLE);
    }

    //滑动进度条动画
    private void animateProgress(int target, long duration) {
        // Ignores a new request while an animation is still running.
        if (progressAnimator != null && progressAnimator.isRunning()) return;
        progressAnimator = ValueAnimator.ofInt(0, target);
        progressAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (int) animation.getAnimatedValue();
                if (progressBar != null) {
                    progressBar.setProgress(value);
                }
                // Sizes the shadow image to the filled part of the bar, minus 6dp. For example, a
                // 600px bar at value 50 of max 100 gives 300px, and with 6dp as 18px the shadow is
                // 282px. Frames that give a width of zero or less leave the shadow unchanged.
                int parentWidth = progressBar.getMeasuredWidth();
                int progressWidth = parentWidth * value / progressBar.getMax();
                int width = progressWidth - SizeUtils.dp2px(6);
                if (width > 0) {
                    constraintSet.constrainWidth(R.id.pb_iv_shadow, width);
                    progressShadowImage.setImageResource(R.drawable.pb_shadow);
                    constraintSet.applyTo(contentLayout);
                }
            }
        });
        progressAnimator.setDuration(duration);
        progressAnimator.start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the progress animator so its update listener no longer touches the views after
        // destruction.
        if (progressAnimator != null) {
            if (progressAnimator.isRunning()) {
                progressAnimator.pause();
            }
            progressAnimator.cancel();
            progressAnimator = null;
        }
        qualified = false;
        addMoneyValue = null;
        if (goldShineAnimation != null) {
            goldShineAnimation.cancel();
        }
        if (chickenShineAnimation != null) {
            chickenShineAnimation.cancel();
        }
        // Clears both shine images so their infinitely repeating rotations are released with the
        // activity.
        if (chickenShineImage != null) {
            chickenShineImage.clearAnimation();
            chickenShineImage.setAnimation(null);
        }
        if (goldShineImage != null) {
            goldShineImage.clearAnimation();
            goldShineImage.setAnimation(null);
        }
    }
}
