/*
 * Shows a two-option quiz in a dialog-styled activity, and a correct tap plays a reward video and
 * then asks for an award. initData takes the question bean from a weak cache, then runs initViews,
 * init and bindClicks in that order: init edits the ConstraintSets cloned in initViews, and the
 * click handlers read answerBean. With no cached bean the activity finishes at once. Taps go
 * through onAnswerSelected, which colours the chosen option. A correct pick shows a loading dialog
 * and loads the video ad; on success it reports and requests the award, which may open
 * ExtraRPAccountActivityDialog and close this screen.
 */
package cn.evrizo.raise_chicken_lib.activity_dialog;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import app.ads.core.AdSelector;
import app.annotations.NotNull;
import app.melnevan.MelneVan;
import app.melnevan.ChickCallback;
import app.index2.IndexState;
import app.ui.base2.BaseActivity;
import app.util6.CommonUtils;
import app.util6.WeakCache;
import app.ads2.AdSdkHelper;
import app.ads2.VideoAdCallback;

import cn.evrizo.raise_chicken_lib.bean.AdAwardBean;
import cn.evrizo.raise_chicken_lib.bean.CustomAnswerBean;
import cn.evrizo.raise_chicken_lib.dialog_fragment.CoinLoadDialogFragment;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;

import java.util.List;

import sdk.ad.core.loader.AdLoader;
import app.ads.view.FeedAdView;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqAESUtil;
import vch.qqf.common.utils.QfqFunctionUtil;

public class AnswerActivityDialog extends BaseActivity {

    private ConstraintLayout contentLayout;
    private ImageView closeIcon;
    private TextView questionText;
    private ConstraintLayout answerOneLayout;
    private ImageView resultOneIcon;
    private TextView answerOneText;
    private ConstraintLayout answerTwoLayout;
    private ImageView resultTwoIcon;
    private TextView answerTwoText;

    private LottieAnimationView fingerAnimation;

    private FeedAdView nativeFeedAd;
    /**
     * Constraint snapshots cloned from their layouts in initViews. Every later layout change edits
     * one of these sets and applies it back to the same layout it was cloned from.
     */
    private ConstraintSet contentConstraints;
    private ConstraintSet answerOneConstraints;
    private ConstraintSet answerTwoConstraints;

    private TextView title;

    /**
     * Set to true only by a correct pick; after that every tap is ignored. A wrong pick leaves it
     * false, so the other option can still be tapped.
     */
    private boolean answered;

    private CustomAnswerBean answerBean;

    /**
     * Created in init only when answerBean is non-null, and cancelled by the first handled tap.
     */
    private CountDownTimer countDownTimer;

    /**
     * Created lazily on the first correct answer and reused. It is dismissed when the video-ad
     * response arrives.
     */
    private CoinLoadDialogFragment coinLoadDialog;

    public AnswerActivityDialog() {
        answered = false;
    }

    /**
     * Must run before init, because clone copies the constraints the layouts have at that moment.
     * Those copies are the base that init and onAnswerSelected modify and re-apply.
     */
    private void initViews() {
        contentLayout = findViewById(R.id.cl_content);
        closeIcon = findViewById(R.id.iv_close);
        questionText = findViewById(R.id.tv_question);
        answerOneLayout = findViewById(R.id.cl_answer_one);
        resultOneIcon = findViewById(R.id.iv_result_one);
        answerOneText = findViewById(R.id.tv_answer_one);
        answerTwoLayout = findViewById(R.id.cl_answer_two);
        resultTwoIcon = findViewById(R.id.iv_result_two);
        answerTwoText = findViewById(R.id.tv_answer_two);
        fingerAnimation = findViewById(R.id.lottie_finger);
        nativeFeedAd = findViewById(R.id.native_feed_ad);
        title = findViewById(R.id.tv_title);
        contentConstraints = new ConstraintSet();
        contentConstraints.clone(contentLayout);
        answerOneConstraints = new ConstraintSet();
        answerOneConstraints.clone(answerOneLayout);
        answerTwoConstraints = new ConstraintSet();
        answerTwoConstraints.clone(answerTwoLayout);
    }

    private void init() {
        // The title comes from a string resource that is Base64-decoded before display.
        title.setText(Base64Utils.decodeStr(getString(R.string.answer_right_to_get_double_red_packet)));
        // The feed ad starts loading on its own, apart from the quiz and reward flow.
        nativeFeedAd.loadAd();
        if (answerBean != null) {
            // When isEncipher is set, the question and both answer texts are Base64-decoded;
            // otherwise they are shown as stored.
            questionText.setText(answerBean.isEncipher() ? Base64Utils.decodeStr(answerBean.getQuestion()) : answerBean.getQuestion() + "");
            List<CustomAnswerBean.AnswerData> answerList = answerBean.getData();
            // The layout holds exactly two options. A list of any other size skips the labels,
            // icons and finger placement, but the timer below is still started.
            if (answerList != null && answerList.size() == 2) {
                // Records whether option A is flagged correct. If neither entry is flagged, the
                // finger goes to B.
                boolean isFirstCollect = false;
                CustomAnswerBean.AnswerData data = answerList.get(0);
                if (data.isCorrect()) {
                    isFirstCollect = true;
                    // The icon is only chosen here; onAnswerSelected later makes it visible
                    // through the option's ConstraintSet.
                    resultOneIcon.setImageResource(R.drawable.correct_icon);
                } else {
                    resultOneIcon.setImageResource(R.drawable.wrong_icon);
                }
                answerOneText.setText("A  " + (answerBean.isEncipher() ? Base64Utils.decodeStr(data.getAnswerContent()) : data.getAnswerContent()));
                data = answerList.get(1);
                if (data.isCorrect()) {
                    resultTwoIcon.setImageResource(R.drawable.correct_icon);
                } else {
                    resultTwoIcon.setImageResource(R.drawable.wrong_icon);
                }
                answerTwoText.setText("B  " + (answerBean.isEncipher() ? Base64Utils.decodeStr(data.getAnswerContent()) : data.getAnswerContent()));
                // Pin the finger hint onto the correct answer
                contentConstraints.clear(fingerAnimation.getId(), ConstraintSet.LEFT);
                contentConstraints.clear(fingerAnimation.getId(), ConstraintSet.TOP);
                contentConstraints.clear(fingerAnimation.getId(), ConstraintSet.RIGHT);
                contentConstraints.clear(fingerAnimation.getId(), ConstraintSet.BOTTOM);
                // All four sides are connected to the same option, which centres the finger over
                // it. For example, with A wrong and B correct, the finger is anchored to
                // answerTwoLayout.
                if (isFirstCollect) {
                    contentConstraints.connect(fingerAnimation.getId(), ConstraintSet.LEFT, answerOneLayout.getId(), ConstraintSet.LEFT);
                    contentConstraints.connect(fingerAnimation.getId(), ConstraintSet.RIGHT, answerOneLayout.getId(), ConstraintSet.RIGHT);
                    contentConstraints.connect(fingerAnimation.getId(), ConstraintSet.TOP, answerOneLayout.getId(), ConstraintSet.TOP);
                    contentConstraints.connect(fingerAnimation.getId(), ConstraintSet.BOTTOM, answerOneLayout.getId(), ConstraintSet.BOTTOM);
                } else {
                    contentConstraints.connect(fingerAnimation.getId(), ConstraintSet.LEFT, answerTwoLayout.getId(), ConstraintSet.LEFT);
                    contentConstraints.connect(fingerAnimation.getId(), ConstraintSet.RIGHT, answerTwoLayout.getId(), ConstraintSet.RIGHT);
                    contentConstraints.connect(fingerAnimation.getId(), ConstraintSet.TOP, answerTwoLayout.getId(), ConstraintSet.TOP);
                    contentConstraints.connect(fingerAnimation.getId(), ConstraintSet.BOTTOM, answerTwoLayout.getId(), ConstraintSet.BOTTOM);
                }
                // Only the position changes here. The finger's visibility is set later by the
                // timer or by a wrong tap.
                contentConstraints.applyTo(contentLayout);
            }
            // Show the finger hint if no answer was picked within 5 seconds
            countDownTimer = new CountDownTimer(5000, 1000) {
                @Override
                public void onFinish() {
                    // Uses the same set that holds the finger's anchoring, so the position from
                    // init is kept when visibility changes.
                    contentConstraints.setVisibility(fingerAnimation.getId(), View.VISIBLE);
                    contentConstraints.applyTo(contentLayout);
                }

                @Override
                public void onTick(long millisUntilFinished) {

                }
            };
            // If start throws, the trace is printed and the timed hint never appears; the quiz
            // still works.
            try {
                countDownTimer.start();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void bindClicks() {

        QfqFunctionUtil.setClickEvent(closeIcon, this::closeDialog);
        QfqFunctionUtil.setClickEvent(answerOneLayout, this::onAnswerOneClick);
        QfqFunctionUtil.setClickEvent(answerTwoLayout, this::onAnswerTwoClick);
    }

    private void closeDialog() {
        finish();
    }

    private void onAnswerOneClick() {
        onAnswerSelected(0);
    }

    private void onAnswerTwoClick() {
        onAnswerSelected(1);
    }

    /**
     * Index 0 is option A and 1 is option B. Example: B is correct and the user taps A. A turns
     * red, the finger shows over B, and answered stays false. Tapping B then turns it green and
     * starts the ad flow.
     */
    private void onAnswerSelected(int index) {
        if (answered) {
            return;
        }
        // Cancels the timer so the timed hint cannot fire after a tap has been handled.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Reads by position (0 for A, 1 for B); a tap on an option with no entry does nothing.
        List<CustomAnswerBean.AnswerData> answerList = answerBean.getData();
        if (answerList == null || index >= answerList.size()) {
            return;
        }
        CustomAnswerBean.AnswerData data = answerList.get(index);
        if (data.isCorrect()) {
            // Set before the ad loads, so a second tap cannot show the loading dialog again or
            // start another ad load.
            answered = true;
            if (index == 0) {
                // Applies the correct-answer background and white text, then shows the result icon
                // by re-applying the option's cloned constraints.
                answerOneLayout.setBackground(getResources().getDrawable(R.drawable.radius_25dp_00e76e_to_00be5b_bg));
                answerOneText.setTextColor(getResources().getColor(R.color.ffffffff));
                answerOneConstraints.setVisibility(resultOneIcon.getId(), View.VISIBLE);
                answerOneConstraints.applyTo(answerOneLayout);
            } else if (index == 1) {
                answerTwoLayout.setBackground(getResources().getDrawable(R.drawable.radius_25dp_00e76e_to_00be5b_bg));
                resultTwoIcon.setVisibility(View.VISIBLE);
                answerTwoText.setTextColor(getResources().getColor(R.color.ffffffff));
                answerTwoConstraints.setVisibility(resultTwoIcon.getId(), View.VISIBLE);
                answerTwoConstraints.applyTo(answerTwoLayout);
            }
            if (coinLoadDialog == null) {
                coinLoadDialog = new CoinLoadDialogFragment();
            }
            // Shows the dialog only while the fragment manager is alive and the dialog is not
            // already added. This keeps show from running on a torn-down activity or adding the
            // fragment twice.
            if (!getSupportFragmentManager().isDestroyed() && !coinLoadDialog.isAdded()) {
                coinLoadDialog.show(getSupportFragmentManager(), "coinLoading");
            }
            // A correct answer plays a reward video before the award is requested
            AdLoader.loadVideoAd(this, "chicken_ans_reward", new VideoAdCallback() {

                // Filled in by onVideoShow. If the response arrives without a show, it stays null
                // and no encrypted value is sent.
                String videoUrl;

                @Override
                public void onVideoShow(String url) {
                    videoUrl = url;
                }

                @Override
                public void onVideoSkip() {
                    AdSdkHelper.register(this);
                }

                @Override
                public void onResponse(boolean result, String data) {
                    // The loading dialog is dismissed whether or not the load succeeded.
                    if (coinLoadDialog != null) {
                        coinLoadDialog.dismiss();
                    }
                    if (result) {
                        // The same four values go to reportEcpm and requestAward: data becomes
                        // md5, adter becomes type, the scene is fixed at 4, and bs becomes suuid.
                        int adter = AdSelector.getStoredCount(4);
                        String bs = null;
                        if (videoUrl != null) {
                            bs = QfqAESUtil.encrypt(videoUrl);
                        }
                        CommonUtils.reportEcpm(data, adter, 4, bs);
                        requestAward(data, adter, 4, bs);
                    } else {
                        // answered stays true on failure, so the options no longer react after
                        // this; only the close icon is left.
                        ToastUtils.showShort("加载失败，请稍后重试");
                    }
                }
            });
        } else {
            // A wrong pick shows the finger over the correct option at once, since the timer was
            // already cancelled.
            contentConstraints.setVisibility(fingerAnimation.getId(), View.VISIBLE);
            contentConstraints.applyTo(contentLayout);
            if (index == 0) {
                answerOneLayout.setBackground(getResources().getDrawable(R.drawable.radius_25dp_f45d4f_to_f0222c_bg));
                answerOneText.setTextColor(getResources().getColor(R.color.ffffffff));
                answerOneConstraints.setVisibility(resultOneIcon.getId(), View.VISIBLE);
                answerOneConstraints.applyTo(answerOneLayout);
            } else if (index == 1) {
                answerTwoLayout.setBackground(getResources().getDrawable(R.drawable.radius_25dp_f45d4f_to_f0222c_bg));
                resultTwoIcon.setVisibility(View.VISIBLE);
                answerTwoText.setTextColor(getResources().getColor(R.color.ffffffff));
                answerTwoConstraints.setVisibility(resultTwoIcon.getId(), View.VISIBLE);
                answerTwoConstraints.applyTo(answerTwoLayout);
            }
        }
    }

    /**
     * Sends the ad result to MelneVan with a fixed trailing argument of 2. That matches the
     * mission value 2 used in consumeMission and in the extra passed to the next screen.
     */
    private void requestAward(String md5, int type, int scenes, String suuid) {
        MelneVan.getInstance().requestAdAward(md5, type, scenes, suuid, 2
                , new ChickCallback<AdAwardBean>() {
                    @Override
                    public void onSuccess(AdAwardBean data) {
                        // A local counter that rises by one per successful award and is capped at
                        // 5. With no stored value it reads 0; a stored 4 becomes 5, and a stored 5
                        // stays 5.
                        int local = MMKV.defaultMMKV().decodeInt("localAnswerIndex", 0);
                        if (local < 5) {
                            MMKV.defaultMMKV().encode("localAnswerIndex", local + 1);
                        }
                        // The mission is consumed on every success, even when the response carries
                        // no feed.
                        IndexState.getInstance().consumeMission(2);
                        // Only a non-null feed updates the weights and moves on. Otherwise this
                        // screen stays open with answered still true.
                        if (data != null && data.getFeed() != null) {
                            IndexState.getInstance().setWeight(data.getFeed().getWeight());
                            // Sets the refreshing value to true before the added weight is stored.
                            IndexState.getInstance().refreshing.setValue(true);
                            IndexState.getInstance().setAddWeight(data.getFeed().getAddWeight());
                            Intent intent = new Intent(AnswerActivityDialog.this,
                                    ExtraRPAccountActivityDialog.class);
                            intent.putExtra("missionType", 2);
                            startActivity(intent);
                            // Finishing after startActivity removes the quiz, so going back does
                            // not return to it.
                            finish();
                        }
                    }

                    @Override
                    public void error(int errCode, String errMessage) {
                        // Empty error messages are dropped without a toast.
                        if (!StringUtils.isEmpty(errMessage)) {
                            ToastUtils.showShort(errMessage);
                        }
                    }
                });
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_dialog_answer;
    }

    @Override
    public int getThemeColor() {
        return Color.BLACK;
    }

    @Override
    public void initData(@Nullable @NotNull Bundle bundle) {
        // The bean comes from the weak cache under "answer_data" and is removed once read.
        // Anything other than a CustomAnswerBean finishes the activity before any view lookup or
        // click binding.
        Object object = WeakCache.getInstance().get("answer_data");
        if (object instanceof CustomAnswerBean) {
            answerBean = (CustomAnswerBean) object;
            WeakCache.getInstance().remove("answer_data");
            initViews();
            init();
            bindClicks();
        } else {
            finish();
        }
    }

    @Override
    public boolean hasExitAnimation() {
        return true;
    }
}
