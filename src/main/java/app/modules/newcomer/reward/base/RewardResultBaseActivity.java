/*
 * initData puts the intent's amount into tv_money and tv_unit, finds the button and the countdown
 * text, sends the page-open statistic and runs the first tick at once. tick then reposts itself
 * each second on the inherited handler until rewardCount runs out. It ends by calling
 * refreshButton.
 */
package app.modules.newcomer.reward.base;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.module.common.reward.base.BaseDialogActivity;
import vch.qfq.raise_chickens.R;
import vch.qqf.common.QfqStatistics;

/**
 * Base of the newcomer reward result pages: the amount and unit the reward dialog passes, and a
 * countdown on the page's button before it can close the page.
 * <p>
 * While the countdown runs, rewardCount holds the seconds left and the countdown text shows
 * getRewardCountText(); when it ends rewardCount is below 0 and refreshButton() is called.
 */
public abstract class RewardResultBaseActivity extends BaseDialogActivity {

    /** Seconds the button counts down, as the other newcomer pages do by default. */
    private static final int COUNTDOWN_SECONDS = 3;

    /**
     * Key of the amount and of the unit in the starting intent. The reward dialog puts both under
     * hidden keys that compute to "", so the page reads that key for both.
     */
    private static final String EXTRA_AMOUNT = "";

    /** The page's button (btn_action). */
    public View rewardButton;
    /** Seconds left on the button's countdown; below 0 once it has ended. */
    public int rewardCount = COUNTDOWN_SECONDS;

    private TextView countdownText;
    /**
     * A single Runnable instance, so every repost is the same object and can be removed from the
     * handler by reference.
     */
    private final Runnable tick = this::tick;

    /** Name of the page in the statistics event sent when it opens. */
    public abstract String getPageName();

    /** Text of the countdown while it runs. */
    public abstract String getRewardCountText();

    @Override
    public boolean hasExitAnimation() {
        return true;
    }

    @Override
    public boolean allowBackPress() {
        return false;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // A page started without an intent shows null for both texts.
        String amount = getIntent() == null ? null : getIntent().getStringExtra(EXTRA_AMOUNT);
        setTextView(R.id.tv_money, amount);
        setTextView(R.id.tv_unit, amount);
        rewardButton = findViewById(R.id.btn_action);
        countdownText = findViewById(R.id.tv_countdown);
        QfqStatistics.create(getPageName()).send();
        tick();
    }

    /**
     * The text is set before the decrement. Starting at 3, the ticks at 0, 1 and 2 seconds show
     * the text while rewardCount is 3, 2 and 1. At 3 seconds rewardCount is 0; it becomes -1 and
     * refreshButton runs.
     */
    private void tick() {
        if (rewardCount > 0) {
            if (countdownText != null) {
                countdownText.setText(getRewardCountText());
            }
            rewardCount--;
            handler.postDelayed(tick, 1000L);
        } else {
            rewardCount = -1;
            refreshButton();
        }
    }

    /** The countdown has ended: the button closes the page from now on. */
    public void refreshButton() {
        if (countdownText != null) {
            countdownText.setText(null);
        }
    }
}
