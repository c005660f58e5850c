/*
 * Shows a reward dialog: it computes a reward from the stored weight, the award weight and a
 * comma-separated ratio list, displays it in coins or yuan, and plays an entry animation. Tapping
 * the challenge image loads one quiz question, either from the bundled JSON or from the server.
 * The question is placed in WeakCache under "answer_data", AnswerActivityDialog is started, and
 * this screen finishes. initData fixes the order: the weights are loaded before the reward is
 * computed, and the views and constraintSet exist before the close-button timer or the animation
 * touch them. Closing either finishes at once or goes through showAd, which finishes from the ad
 * callbacks.
 */
package cn.evrizo.raise_chicken_lib.activity_dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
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
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import app.callback.AdCallbacks;
import app.lorveno.AdContainer;
import annotations.ParamNotNull;
import assetutil.AssetReader;
import app.melnevan.MelneVan;
import app.melnevan.ChickCallback;
import app.teldetra.RewardSettings;
import app.ui.base2.BaseActivity;
import app.index2.IndexState;
import app.util6.WeakCache;
import app.sdk2.SdkManager;

import cn.evrizo.raise_chicken_lib.bean.AnswerBean;
import cn.evrizo.raise_chicken_lib.bean.CustomAnswerBean;
import cn.evrizo.raise_chicken_lib.bean.index.IndexData;
import cn.evrizo.raise_chicken_lib.dialog_fragment.LoadingDialogFragment;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import app.main.core.widget.QfqNativeAdView;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;

public class AnswerAwardActivityDialog extends BaseActivity {
    private ConstraintLayout contentLayout;
    private ImageView closeButton;
    private ImageView challengeImage;
    private TextView moneyText;
    /**
     * Current weight; showWeightedReward adds to it while it computes the reward.
     */
    private double weight;
    /**
     * Total weight that the ratio list is spread over; it stays 0.0 when no index data exists.
     */
    private double awardWeight;
    private TextView unitText;
    private LottieAnimationView lottieFinger;
    private QfqNativeAdView nativeFeedAd;
    private ConstraintSet constraintSet;
    private LoadingDialogFragment loadingDialog;

    @Override
    public int getThemeColor() {
        return Color.BLACK;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_dialog_answer_award;
    }

    @Override
    public void initData(@Nullable @ParamNotNull Bundle savedInstanceState) {
        loadAwardWeights();
        initViews();
        bindClickListeners();
        init();
        showWeightedReward();
        playEntryAnimation();
    }

    /**
     * Makes the close control appear three seconds after setup. This needs initViews to have run,
     * because showCloseButton uses constraintSet and closeButton.
     */
    private void init() {
        if (handler != null) {
            handler = new Handler(Looper.getMainLooper());
        }
        handler.postDelayed(this::showCloseButton, 3000L);
    }

    /**
     * Goes through the ConstraintSet cloned in initViews, so each applyTo also reapplies the
     * visibility changes already made through it, such as the finger view's.
     */
    private void showCloseButton() {
        constraintSet.setVisibility(closeButton.getId(), View.VISIBLE);
        constraintSet.applyTo(contentLayout);
    }

    private void initViews() {
        closeButton = findViewById(R.id.iv_close);
        moneyText = findViewById(R.id.tv_money);
        challengeImage = findViewById(R.id.iv_challenge);
        contentLayout = findViewById(R.id.cl_content);
        lottieFinger = findViewById(R.id.lottie_finger);
        unitText = findViewById(R.id.tv_unit);
        nativeFeedAd = findViewById(R.id.native_feed_ad);
        nativeFeedAd.loadAd();

        // Captures the inflated layout's constraints once; later visibility changes are made on
        // this copy and then applied.
        constraintSet = new ConstraintSet();
        constraintSet.clone(contentLayout);
    }

    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(closeButton, this::onCloseClicked);
        QfqFunctionUtil.setClickEvent(challengeImage, this::onChallengeClicked);
    }

    private void onCloseClicked() {
        closeDialog();
    }

    /**
     * Shared by the close button and the back key. When the setting is true, the activity finishes
     * from the ad callbacks in showAd; otherwise it finishes immediately.
     */
    private void closeDialog() {
        RewardSettings.getInstance().isAfterChickAnswerWindowClosed();
        if (RewardSettings.getInstance().isAfterChickAnswerWindowClosed()) {
            showAd("chicken_ansclose_interaction");
        } else {
            finish();
        }
    }

    /**
     * The loading dialog shown here is hidden on every path that starts the next screen, and also
     * on server errors.
     */
    private void onChallengeClicked() {
        showLoading();
        int answerIndex = MMKV.defaultMMKV().decodeInt("localAnswerIndex", 0);
        // The first questions come from the bundled asset file, later ones from the server
        if (answerIndex < 5) {
            loadLocalAnswers();
        } else {
            requestAnswerData();
        }
    }

    /**
     * Falls back to the server when the asset parses to null or an empty list, or when the stored
     * index is outside the list. For example, index 3 with a two-entry file goes to the server.
     */
    private void loadLocalAnswers() {
        int answerIndex = MMKV.defaultMMKV().decodeInt("localAnswerIndex", 0);
        String s = AssetReader.readAssetText(this, "answer/localAnswerData.json");
        String contentLog = "s--->" + s;
        Type listType = new TypeToken<List<CustomAnswerBean>>() {
        }.getType();
        List<CustomAnswerBean> answerList = GsonUtils.fromJson(s, listType);
        if (answerList != null && answerList.size() > 0) {
            if (answerIndex >= 0 && answerIndex < answerList.size()) {
                CustomAnswerBean customAnswerBean = answerList.get(answerIndex);
                WeakCache.getInstance().put("answer_data", customAnswerBean);
                Intent intent = new Intent(this, AnswerActivityDialog.class);
                startActivity(intent);
                // Hides the loading dialog before finishing so it does not outlive this activity.
                hideLoadingDialog();
                finish();
                return;
            }
        }
        requestAnswerData();
    }

    private void requestAnswerData() {
        MelneVan.getInstance().getAnswer(new ChickCallback<AnswerBean>() {
            @Override
            public void onSuccess(AnswerBean data) {
                hideLoadingDialog();
                // Only the first question in the server response is used.
                if (data != null && data.getAnswerList() != null && data.getAnswerList().getList() != null && data.getAnswerList().getList().size() > 0) {
                    AnswerBean.AnswerListBean.ListBean listBean = data.getAnswerList().getList().get(0);
                    List<String> answerlist = listBean.getAnswerlist();
                    int answercode = listBean.getAnswercode();
                    // For example, with answerlist [A, B, C] and answercode 2, C is correct and is
                    // removed, and the wrong option is drawn at random from [A, B].
                    if (answerlist != null && answercode >= 0 && answercode < answerlist.size()) {
                        String dataAnswer = answerlist.get(answercode);
                        answerlist.remove(answercode);
                        // If the correct answer was the only entry, no screen is started and no
                        // toast is shown. The loading dialog is already hidden, so this dialog
                        // stays open.
                        if (answerlist.size() > 0) {
                            String otherAnswer = answerlist.get(new Random().nextInt(answerlist.size()));
                            CustomAnswerBean customAnswerBean = new CustomAnswerBean();
                            customAnswerBean.setQuestion(listBean.getQuestion());
                            CustomAnswerBean.AnswerData answerData1 = new CustomAnswerBean.AnswerData();
                            answerData1.setCorrect(true);
                            answerData1.setAnswerContent(dataAnswer);
                            CustomAnswerBean.AnswerData answerData2 = new CustomAnswerBean.AnswerData();
                            answerData2.setCorrect(false);
                            answerData2.setAnswerContent(otherAnswer);
                            List<CustomAnswerBean.AnswerData> dataList = new ArrayList<>();
                            // The correct option goes second whenever answercode is above zero and
                            // first only when it is zero.
                            if (answercode > 0) {
                                dataList.add(answerData2);
                                dataList.add(answerData1);
                            } else {
                                dataList.add(answerData1);
                                dataList.add(answerData2);
                            }
                            customAnswerBean.setData(dataList);
                            WeakCache.getInstance().put("answer_data", customAnswerBean);
                            Intent intent = new Intent(AnswerAwardActivityDialog.this, AnswerActivityDialog.class);
                            startActivity(intent);
                            finish();
                        }
                    } else {
                        ToastUtils.showShort("答题数据有误");
                    }
                } else {
                    ToastUtils.showShort("暂无答题数据");
                }
            }

            @Override
            public void error(int code, String msg) {
                // A toast appears only for a non-empty message; the loading dialog is hidden
                // either way.
                if (!StringUtils.isEmpty(msg)) {
                    ToastUtils.showShort(msg);
                }
                hideLoadingDialog();
            }
        });
    }

    /**
     * Example: with awardWeight 10 and ratios "0.01,0.02,0.05,0.1,0.2", the band width is 2.00.
     * With weight 3, both passes land in band 1, so reward is 0.02 + 0.02 = 0.04, and "40" is
     * shown with the coin unit.
     */
    private void showWeightedReward() {
        String weightGainProportion = RewardSettings.getInstance().getWeightGainProportion();
        if (StringUtils.isEmpty(weightGainProportion)) {
            return;
        }
        String[] split = weightGainProportion.split(",");
        for (String s : split) {
            String ratioLog = "对应的兑换比例---》" + s;
        }
        try {
            if (split.length > 0) {
                BigDecimal b1 = new BigDecimal(awardWeight);
                BigDecimal b2 = new BigDecimal(split.length);
                // Rounded to two decimals with HALF_UP. If awardWeight is 0.0, the width is 0.00
                // and weight / 0.0 gives Infinity, which is clamped to the last band, or NaN,
                // which casts to index 0.
                BigDecimal averageWeight = b1.divide(b2, 2, RoundingMode.HALF_UP);
                String averageLog = "每个区间的体重值--->" + averageWeight.doubleValue();
                double reward = 0.0;
                // Each of the two passes picks a band from the current weight, adds that band's
                // ratio to reward, and then adds the running reward to weight, so the second pass
                // can fall into a higher band.
                for (int i = 0; i < 2; i++) {
                    int index = (int) (weight / averageWeight.doubleValue());
                    String indexLog = "当前处于的区间为:" + index;
                    // Only the upper end is clamped; a negative weight gives a negative index,
                    // which throws and is caught below.
                    if (index >= split.length) {
                        index = split.length - 1;
                    }
                    double v = Double.parseDouble(split[index]);
                    reward += v;
                    weight += reward;
                }
                // Small rewards are shown in coins, larger ones in yuan
                if (reward < 0.1) {
                    // Coin amounts are reward × 1000, truncated to an int.
                    moneyText.setText(((int) (reward * 1000.0)) + "");
                    unitText.setText(Base64Utils.decodeStr(getString(R.string.coin)));
                } else {
                    // Yuan amounts are reward divided by ten, rounded to two places. For example,
                    // a reward of 0.1 shows "0.01".
                    String s = new BigDecimal(reward).divide(BigDecimal.TEN).setScale(2, RoundingMode.HALF_UP).toPlainString();
                    moneyText.setText(s + "");
                    unitText.setText("元");
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Set once per activity, so repeated close taps or back presses register only one ad request.
     */
    private boolean adRequested = false;

    private void showAd(String adCode) {
        if (StringUtils.isEmpty(adCode)) {
            finish();
            return;
        }
        if (adRequested) {
            return;
        }
        adRequested = true;
        showLoading();
        AdContainer adContainer = new AdContainer(this, adCode);
        // Only completion and error end the activity, and both hide the loading dialog first; the
        // other callbacks do nothing.
        SdkManager.getAdService().setInterstitialListener(adContainer, new AdCallbacks.ActionCallback() {
            @Override
            public void onComplete(boolean finishedPlay) {
                hideLoadingDialog();
                finish();
            }

            @Override
            public void onAdShow() {
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onSkip() {
            }

            @Override
            public void onError(int code, String message) {
                hideLoadingDialog();
                finish();
            }

            @Override
            public void onResponse(boolean success, String adCode) {
            }
        });
    }

    /**
     * Back presses follow the same close path as the close button instead of finishing directly.
     */
    @Override
    public void onBackPressed() {
        closeDialog();
    }

    private void playEntryAnimation() {
        // A large camera distance keeps the Y-axis flip from being drawn with heavy perspective
        // distortion.
        contentLayout.setCameraDistance(16000 * contentLayout.getResources().getDisplayMetrics().density);
        ObjectAnimator objectAnimator3 = ObjectAnimator.ofFloat(contentLayout, "rotationY", 180f, 0f);
        // The flip starts half a second in, so the whole set ends about 1500 ms after start.
        objectAnimator3.setStartDelay(500);
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(contentLayout, "translationY", ScreenUtils.getScreenHeight(), 0);
        // Seven keyframes give six equal segments. The scale rises to 0.2, holds there for the
        // second and third segments, and then grows to full size.
        ObjectAnimator objectAnimator1 = ObjectAnimator.ofFloat(contentLayout, "scaleX", 0, 0.2f, 0.2f, 0.2f, 0.4f, 0.8f, 1);
        ObjectAnimator objectAnimator2 = ObjectAnimator.ofFloat(contentLayout, "scaleY", 0, 0.2f, 0.2f, 0.2f, 0.4f, 0.8f, 1);
        ObjectAnimator objectAnimator4 = ObjectAnimator.ofFloat(contentLayout, "alpha", 0, 1);
        AnimatorSet animatorSet = new AnimatorSet();
        // The set's duration overrides each child animator's own duration, but the flip keeps its
        // start delay.
        animatorSet.setDuration(1000);
        animatorSet.playTogether(objectAnimator, objectAnimator1, objectAnimator2, objectAnimator4, objectAnimator3);
        animatorSet.setInterpolator(new LinearInterpolator());
        animatorSet.start();
        // The listener is added after start, but it still receives the end event because the
        // animation runs later on the main thread.
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                constraintSet.setVisibility(lottieFinger.getId(), View.VISIBLE);
                constraintSet.applyTo(contentLayout);
                Animation hudongAnim = AnimationUtils.loadAnimation(AnswerAwardActivityDialog.this, R.anim.scale_10_to_12);
                // The pulse repeats forever, reversing every 500 ms; onDestroy clears it.
                hudongAnim.setRepeatCount(Animation.INFINITE);
                hudongAnim.setRepeatMode(Animation.REVERSE);
                hudongAnim.setDuration(500);
                challengeImage.startAnimation(hudongAnim);

            }
        });
    }

    private void hideLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isAdded()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Reuses a single fragment instance, so a repeated call while it is showing does not add it
     * twice.
     */
    private void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialogFragment();
        }
        if (!loadingDialog.isAdded()) {
            // Skips showing when the fragment manager is already destroyed, which can happen if a
            // callback arrives after teardown.
            if (!getSupportFragmentManager().isDestroyed()) {
                loadingDialog.show(getSupportFragmentManager(), "loading");
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the endlessly repeating pulse started after the entry animation.
        if (challengeImage != null) {
            challengeImage.clearAnimation();
        }
    }

    /**
     * Must run before showWeightedReward. Without index data, both weights keep their default 0.0.
     */
    private void loadAwardWeights() {
        IndexData indexData = IndexState.getInstance().getIndexData();
        if (indexData != null) {
            weight = indexData.getWeight();
            awardWeight = indexData.getAwardweight();
        }
    }
}
