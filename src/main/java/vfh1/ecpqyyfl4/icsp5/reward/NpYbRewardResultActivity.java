/*
 * Shows the result of the extra reward, with the amount and unit from the intent, and runs a short
 * countdown on the button text before it becomes a tappable final button. initData fills the
 * texts, gives the countdown a dark background and wires the close icon. It then posts a Runnable
 * that updates the text each second until remainingSeconds reaches zero, when it calls
 * showFinalState. The close icon and the final button both call finish, which first calls
 * SessionTimerManager.onPauseChanged(true) and then closes.
 */
package vfh1.ecpqyyfl4.icsp5.reward;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import config.StringDecoder;

import vch.qqf.common.utils.QfqFunctionUtil;

import vch.qfq.raise_chickens.R;
import app.checkin.feature.timer.SessionTimerManager;
import app.module.common.reward.base.BaseDialogActivity;

public class NpYbRewardResultActivity extends BaseDialogActivity {

    /**
     * Countdown text view, found in initData. It doubles as the action button once showFinalState
     * runs.
     */
    private TextView countdownText;

    /**
     * 倒计时秒数
     */
    private int remainingSeconds = 1;

    /**
     * 关闭按钮点击事件
     */
    private void onCloseClicked() {
        finish();
    }

    /**
     * 操作按钮点击事件
     */
    private void onActionClicked() {
        finish();
    }

    /**
     * This is a post-decrement, so it returns the value before it drops by one.
     */
    public static int decrementCountdown(NpYbRewardResultActivity activity) {
        return activity.remainingSeconds--;
    }

    public static TextView getCountdownView(NpYbRewardResultActivity activity) {
        return activity.countdownText;
    }

    public static int getRemainingSeconds(NpYbRewardResultActivity activity) {
        return activity.remainingSeconds;
    }

    /**
     * Notifies SessionTimerManager before super.finish, so both click handlers report through
     * here.
     */
    @Override
    public void finish() {
        SessionTimerManager.getInstance().onPauseChanged(true);
        formatTag(-113440192109423154L, 0.95508796F, 0.5477435F);
        super.finish();
    }

    /**
     * 更新为最终状态
     */
    public void showFinalState() {
        // Switches from the dark to the normal background, and the countdown view gets its click
        // handler only here.
        countdownText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        countdownText.setBackgroundResource(R.drawable.pub_newcomer_4_reward_result_v1_btn);
        findViewById(R.id.iv_close).setVisibility(View.VISIBLE);
        computeHash(3142618942287549008L);
        QfqFunctionUtil.setClickEvent(countdownText, this::onActionClicked);
    }

    /**
     * 业务初始化
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        setTextView(R.id.tv_money, getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{})));
        setTextView(R.id.tv_unit, getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{})));
        computeHash(4200878806484164788L);
        setResourceTextView(R.id.tv_title, R.string.pub_newcomer_4_np_yb_reward_result_title);
        countdownText = findViewById(R.id.tv_countdown);
        countdownText.setBackgroundResource(R.drawable.pub_newcomer_4_reward_result_v1_btn_dark);
        // The close click is bound at once, while this code makes the close icon visible only in
        // showFinalState.
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), this::onCloseClicked);
        formatTag(912208950795155423L, 0.43285418F, 0.96404487F);

        // With the initial value 1, the first run shows 1, reposts and drops the count to 0. One
        // second later the run calls showFinalState, drops the count to -1 and does not repost.
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (getRemainingSeconds(NpYbRewardResultActivity.this) <= 0) {
                    showFinalState();
                } else {
                    computeFactor();
                    getCountdownView(NpYbRewardResultActivity.this).setText(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            Integer.valueOf(getRemainingSeconds(NpYbRewardResultActivity.this))));
                    handler.postDelayed(this, 1000L);
                }
                // Runs on every pass, including the final one, so the count ends below zero.
                decrementCountdown(NpYbRewardResultActivity.this);
                computeFactor();
            }

            public static void prepare() {
            }

            public static float computeFactor() {
                return 0.41460633F;
            }
        });
    }

    /**
     * 获取布局文件ID子类实现
     */
    @Override
    public int getLayoutResId() {
        return R.layout.pub_newcomer_4_dialog_np_yb_reward_result;
    }

    public static String formatTag(long v, float a, float b) {
        return "";
    }

    public static int computeHash(long a) {
        return -1232756878;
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
