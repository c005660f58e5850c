/*
 * Shows a savings-pot screen. initData builds the styled description, wires the claim and close
 * clicks, registers bindPotData as an observer on SavePotDetailHolder and asks it to fetch. Each
 * detail update sets the coin text and button state, and restarts a once-per-second countdown on
 * handler4 that makes the button claimable at zero. A claim clears canAward before posting the
 * award request; a true result loads a feed ad that finishes the screen and refetches the detail.
 */
package com.evrizo.lucky_group.moneybox;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import org.json.JSONObject;

import sdk.core.common.ad.AdLoader;
import app.client.core.http.HttpRequest;

import app.util2.ToastUtils2;

import app.annotations.NotNull;

import app.calendar.DateTimeUtils;

import adrequest.AdRequestBuilder;

import app.location.SavePotDetailHolder;

import app.reward.RewardState;

import app.sign.SignUtils;

import app.ui.base2.BaseActivity;

import vch.qfq.red_packet_group_lib.R;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;

public class MoneyBoxActivity extends BaseActivity {
    /**
     * Created in initData and nulled in onDestroy, so countdown ticks and the delayed animation
     * only run between those two calls.
     */
    private Handler handler4;
    /**
     * Gate for the claim button: set by refreshAwardButton, cleared on click and restored on
     * request error.
     */
    private boolean canAward;
    /**
     * Seconds remaining as of startElapsedTime; elapsedRealtime keeps counting through sleep and
     * ignores wall-clock changes.
     */
    private long countDownTime;
    private long startElapsedTime;
    /**
     * One reused runnable, kept so a pending tick can be removed before a new countdown starts.
     */
    private Runnable countDownTask;


    private void playLightAnimation() {
        ImageView bgImageView = findViewById(R.id.bg_anim);
        bgImageView.setVisibility(View.VISIBLE);
        Animation operatingAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.money_box_light_anim);

        bgImageView.startAnimation(operatingAnim);

    }

    /**
     * Cancels any pending tick first, so repeated detail updates never leave two tick chains
     * running; a count of zero or less posts nothing.
     */
    private void startCountDown(long count) {
        if (countDownTask != null) {
            handler4.removeCallbacks(countDownTask);
        }
        countDownTime = count;
        startElapsedTime = SystemClock.elapsedRealtime();

        if (countDownTime > 0) {
            if (countDownTask == null) {
                countDownTask = () -> updateCountDown();
            }

            handler4.post(countDownTask);
        }
    }


    private void updateCountDown() {
        // Example: countDownTime 90 with 2500 ms elapsed gives delta 2 by integer division, so 88
        // is shown and the next tick follows 1000 ms later.
        long delta = (SystemClock.elapsedRealtime() - startElapsedTime) / 1000;
        long count = countDownTime - delta;
        if (count <= 0) {
            // At zero the button becomes claimable, and the chain stops because no further tick is
            // posted.
            refreshAwardButton(true);
            handler4.removeCallbacks(countDownTask);
        } else {
            setTextView(R.id.remain_time_tv, DateTimeUtils.formatDuration(count));
            handler4.postDelayed(countDownTask, 1000);
        }
    }

    private void bindPotData(RewardState detail) {
        setTextView(R.id.coin_tv, String.valueOf(detail.savingPot));
        refreshAwardButton(detail.isCanAward);
        startCountDown(detail.countDownTime);
    }


    private void onRedPacketButtonClick() {
        if (canAward) {
            // Cleared before the request, so a second tap shows the toast instead of sending
            // another request.
            canAward = false;
            requestAward();
        } else {
            ToastUtils2.showShort(getApplicationContext(), "明天才能领哦!");
        }
    }

    private void closeActivity() {
        finish();
        // Zero resources turn off the exit transition.
        overridePendingTransition(0, 0);
    }

    private void refreshAwardButton(boolean canAward) {
        this.canAward = canAward;
        findViewById(R.id.get_redpacket_pnl).setBackgroundResource(this.canAward ? R.drawable.bg_money_box_4_get_redpacket_yes : R.drawable.bg_money_box_4_get_redpacket_no);
        setTextView(R.id.get_redpacket_tv, this.canAward ? Base64Utils.decodeStr("57qi5YyF5Y+v6aKG") : "明天可领").setTextSize(TypedValue.COMPLEX_UNIT_SP, this.canAward ? 24 : 18);
        findViewById(R.id.get_redpacket_desc_tv).setVisibility(this.canAward ? View.GONE : View.VISIBLE);
        findViewById(R.id.remain_time_tv).setVisibility(this.canAward ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onDestroy() {
        if (handler4 != null) {
            // Drops pending ticks and the delayed light animation so none touch views after
            // destruction.
            handler4.removeCallbacksAndMessages(null);
        }
        countDownTask = null;
        handler4 = null;
        // Unregisters this screen so later fetches no longer call bindPotData.
        SavePotDetailHolder.getInstance().removeDetailObservers(this);
        super.onDestroy();
    }

    @Override
    public void initData(@Nullable @NotNull Bundle savedInstanceState) {
        handler4 = new Handler();
        int keypointColor = Color.parseColor("#fdd529");
        SpannableStringBuilder builder = new SpannableStringBuilder("每");
        builder.append("观看一个视频", new ForegroundColorSpan(keypointColor), SpannableStringBuilder.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.append("，都会有");
        builder.append(Base64Utils.decodeStr("5LiA56yU57qi5YyF"), new ForegroundColorSpan(keypointColor), SpannableStringBuilder.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.append(Base64Utils.decodeStr("5pS25YWl5a2Y6ZKx572Q77yMCuiusOW+lw=="));
        builder.append("明天来领哦！", new ForegroundColorSpan(keypointColor), SpannableStringBuilder.SPAN_INCLUSIVE_EXCLUSIVE);
        setTextView(R.id.desc_tv, builder);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.get_redpacket_pnl), () -> {
            onRedPacketButtonClick();
        });

        QfqFunctionUtil.setClickEvent(findViewById(R.id.close_iv), () -> {
            closeActivity();
        });
        // Observing before fetching lets the fetch result reach bindPotData, which drives the coin
        // text, the button and the countdown.
        SavePotDetailHolder.getInstance().observeDetail(this, (detail) -> bindPotData(detail));
        SavePotDetailHolder.getInstance().fetchSavePotDetail();
        // The light animation starts 1.5 s after setup.
        handler4.postDelayed(() -> playLightAnimation(), 1500);
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_money_box;
    }

    public void requestAward() {
        HttpRequest.createPost(SignUtils.getDeviceInfo(), "save-pot/award")
                .execute(new HttpRequest.ResultHandler<JSONObject>(JSONObject.class) {

                    @Override
                    public void onError(String err) {
                        super.onError(err);
                        // Restores the gate so the user can retry after a failed request.
                        canAward = true;
                    }

                    @Override
                    public void onSuccess(JSONObject jsonObject) {
                        // The response can arrive after the screen has closed.
                        if (isDestroyed()) return;
                        // A missing or false result leaves canAward false, so the button stays
                        // unclaimable until the next detail update resets it.
                        if (jsonObject != null && jsonObject.optBoolean("result")) {
                            AdRequestBuilder requestBuilder = new AdRequestBuilder()
                                    .setSlot("savemoney_feed")
                                    .setSavingPot(SavePotDetailHolder.getInstance().getDetail().savingPot);
                            JSONObject ext = jsonObject.optJSONObject("ext");
                            if (ext != null && ext.has("coin")) {
                                // The coin value from the response's ext object is passed to the
                                // ad request as its extra.
                                requestBuilder.setExtra(ext.optString("coin"));
                            }
                            // finishActivity is the ad loader's completion callback and closes
                            // this screen.
                            AdLoader.loadAd(MoneyBoxActivity.this, getActivityName(), requestBuilder, this::finishActivity);
                            // Refetching makes the observer refresh the coin count and the button
                            // state.
                            SavePotDetailHolder.getInstance().fetchSavePotDetail();
                        }
                    }

                    private void finishActivity(String s) {
                        finish();
                    }
                });
    }
}
