/*
 * Plays a reward animation and then closes itself. The amount from the "addWeight" extra is shown
 * either as a coin count or as a money figure, and ten coin images then fly from the centre toward
 * the upper left with staggered starts. Back is blocked, so the only exit is the end of the
 * animation for the coin at index 0, which starts last and therefore ends last. imageViews and
 * animationSets are parallel lists with matching indexes, and each set's listener uses its index
 * to find its own view.
 */
package cn.evrizo.raise_chicken_lib.activity_dialog;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.annotations.NotNull;
import app.ui.base2.BaseActivity;

import com.blankj.utilcode.util.StringUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.Base64Utils;

public class RedPacketRewardActivityDialog extends BaseActivity {

    private RelativeLayout rootLayout;
    private TextView titleView;
    private TextView moneyView;
    private ImageView lightView;

    /**
     * Holds one view per coin, at the same index as its AnimationSet in animationSets.
     */
    private List<ImageView> imageViews;
    private List<AnimationSet> animationSets;

    /**
     * Read from the "addWeight" intent extra, and 0 when the extra is absent.
     */
    private double addedMoney;

    @Override
    public boolean hasExitAnimation() {
        return true;
    }

    // The back key is swallowed; the dialog closes itself when the animation ends
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming KEYCODE_BACK here, together with the empty onBackPressed, keeps the activity
        // open until the animation finishes it.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
    }

    private void initViews() {
        titleView = findViewById(R.id.tv_title);
        moneyView = findViewById(R.id.tv_money);
        rootLayout = findViewById(R.id.root);
        lightView = findViewById(R.id.iv_light);

        titleView.setText(Base64Utils.decodeStr(getString(R.string.reward_coin)));

        // Small amounts are shown as coins, larger ones as money
        if (addedMoney < 0.1) {
            moneyView.setText("+" + (int)(addedMoney * 1000) + Base64Utils.decodeStr(getString(R.string.coin)));
        } else {
            // At 0.1 or above the amount is divided by ten and rounded half-up to two decimals.
            // For example, 2.5 becomes "0.25", which is shown as "+0.25元". BigDecimal(double)
            // works on the exact binary value, so a tie may round differently from its decimal
            // form.
            String money = new BigDecimal(addedMoney).divide(BigDecimal.TEN, 2, RoundingMode.HALF_UP)
                    .toPlainString();
            if (!StringUtils.isEmpty(money)) {
                moneyView.setText("+" + money + "元");
            }
        }

        setupAnimations();
    }

    private void setupAnimations() {
        // Views and animations are built only once. A later call reuses the existing lists and
        // simply replays them.
        if (imageViews == null || imageViews.isEmpty()) {
            imageViews = new ArrayList<>();
            animationSets = new ArrayList<>();

            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT
            );
            // All ten coins share this one params object, so each coin starts centred in
            // rootLayout.
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            for (int i = 0; i < 10; i++) {
                ImageView imageView = new ImageView(this);
                imageView.setImageResource(R.drawable.gold_icon_2);
                rootLayout.addView(imageView, layoutParams);

                imageViews.add(imageView);

                final int index = i;

                AnimationSet animationSet = createAnimationSet(index);

                // The start offset falls as the index rises: index 9 starts after 200 ms and index
                // 0 after 2000 ms. With a 1000 ms run, index 0 ends at 3000 ms, after every other
                // coin.
                int duration = (10 - index) * 200;

                animationSet.setStartOffset(duration);

                animationSets.add(animationSet);
            }
        }

        // Posting the call defers playback until rootLayout has been laid out, which the
        // parent-relative translation needs for its size.
        rootLayout.post(new Runnable() {
            @Override
            public void run() {
                playAnimations();
            }
        });
    }

    private AnimationSet createAnimationSet(final int index) {
        // Shrinks the coin from 0.8 to 0.5 around its own top-left corner.
        Animation scaleAnimation = new ScaleAnimation(0.8f, 0.5f,
                0.8f, 0.5f,
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f);
        scaleAnimation.setDuration(1000);
        scaleAnimation.setFillAfter(true);
        scaleAnimation.setInterpolator(new DecelerateInterpolator());

        Animation alphaAnimation = new AlphaAnimation(1.0f, 0.2f);
        alphaAnimation.setDuration(1000);
        alphaAnimation.setFillAfter(true);
        alphaAnimation.setInterpolator(new LinearInterpolator());

        // Moves the coin left by 32% of the parent width and up by 40% of the parent height.
        Animation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_PARENT, -0.32f,
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_PARENT, -0.40f);
        translateAnimation.setDuration(1000);
        translateAnimation.setFillAfter(true);
        translateAnimation.setInterpolator(new LinearInterpolator());

        // The set runs its scale, fade and move together over 1000 ms, and fillAfter keeps the
        // final state until the listener hides the view.
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(scaleAnimation);
        animationSet.addAnimation(alphaAnimation);
        animationSet.addAnimation(translateAnimation);
        animationSet.setDuration(1000);
        animationSet.setFillAfter(true);

        animationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The listener finds its view by the captured index, so it relies on imageViews
                // keeping the same order in which the sets were created.
                ImageView imageView = imageViews.get(index);
                if (imageView.getAnimation() != null) {
                    if (imageView.getVisibility() == View.VISIBLE) {
                        imageView.clearAnimation();
                        imageView.setVisibility(View.GONE);
                    }
                }

                // The first coin starts last, so its end closes the dialog
                if (index == 0) {
                    finish();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        return animationSet;
    }

    private void playAnimations() {
        // Each coin is made visible just before it starts. When the animations run depends on each
        // set's start offset, not on the order of this loop.
        for (int i = imageViews.size() - 1; i >= 0; i--) {
            ImageView imageView = imageViews.get(i);
            imageView.setVisibility(View.VISIBLE);
            imageView.startAnimation(animationSets.get(i));
        }
    }

    @Override
    public void initData(@Nullable @NotNull Bundle savedInstanceState) {
        final Intent intent = getIntent();
        if (intent != null) {
            addedMoney = intent.getDoubleExtra("addWeight", 0);
        }

        initViews();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_fragment_red_packet_reward2;
    }

    @Override
    public int getThemeColor() {
        return Color.BLACK;
    }
}
