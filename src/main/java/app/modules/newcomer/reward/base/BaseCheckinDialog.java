/*
 * initData takes the current config from SessionTimerManager, and a missing or closed config ends
 * in handleFailure before any view is looked up. Otherwise it collects the seven cards, calls
 * initViews and then fills each card through bindDayView, so the subclass's views exist before the
 * first bind. Every claim goes through showCheckinResult, where the requesting flag drops a second
 * claim until the request answers. The answer reaches onCheckinResult only while the page is still
 * alive. The lifecycle overrides keep isPaused and isFinished current for subclasses, and
 * onDestroy cancels countDownTimer.
 */
package app.modules.newcomer.reward.base;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import androidx.annotation.Nullable;

import java.util.List;

import org.json.JSONObject;

import api.ApiConfig;
import app.checkin.feature.timer.SessionTimerManager;
import app.config5.CheckinConfig;
import vch.qfq.raise_chickens.R;
import app.sdk2.RequestClient;
import app.ui.base2.BaseActivity;
import app.util2.DurationFormatter;
import app.util5.NetRequest;
import vch.qqf.common.QfqStatistics;

/**
 * Base of the check-in dialogs that the check-in timer opens (SessionTimerManager): the seven day
 * cards of the current check-in config and the check-in request.
 * <p>
 * The subclass gives the layout, sets up its views in initViews and fills each day card in
 * bindDayView; it claims the day with requestCheckin or, after a reward video,
 * showCheckinResult, and gets the answer in onCheckinResult. Closing without a result
 * (handleFailure) hands the timer back its next deadline (SessionTimerManager.onStartCheck).
 */
public abstract class BaseCheckinDialog extends BaseActivity {

    /**
     * Path and parameter key of the check-in request. The app's request paths and keys are hidden
     * strings that compute to "", so the base sends the same.
     */
    private static final String CHECKIN_PATH = "";
    private static final String KEY_DOUBLE = "";

    /**
     * The order fixes the day number: index i is the card of day i + 1, and the array's length, 7,
     * bounds every day loop.
     */
    private static final int[] DAY_IDS = {
            R.id.ll_day1, R.id.ll_day2, R.id.ll_day3,
            R.id.ll_day4, R.id.ll_day5, R.id.ll_day6,
            R.id.ll_day7};

    /** The check-in config the dialog shows; never null once the views are set up. */
    public CheckinConfig checkinState;
    /** The day cards, day 1 at index 0; an entry is null when the layout has no such card. */
    public View[] dayViews;
    /**
     * Subclasses create this timer; this class only cancels it in onDestroy.
     */
    public CountDownTimer countDownTimer;
    /** The running auto check-in countdown step, if any. */
    public Runnable countdownTask;
    public int remainingSeconds;
    /** True while the dialog is not in front (between onPause and onResume). */
    public boolean isPaused;
    /** True while the dialog is stopped (between onStop and onStart), e.g. under a video ad. */
    public boolean isFinished;
    /** An automatic check-in that came while the dialog was stopped, to run when it resumes. */
    public boolean isCheckinPending;

    /**
     * Set when a claim is sent and cleared by onFinish, onSuccess or onFailure. Until then a
     * second tap or an auto check-in is ignored.
     */
    private boolean requesting;

    public abstract int getLayoutId();

    /**
     * Runs once, after dayViews is filled and before the first bindDayView, and only when the
     * config is open.
     */
    public abstract void initViews();

    /** Fills the card of day {@code dayNumber} (1 to 7); amount is that day's coins. */
    public abstract void bindDayView(int dayNumber, int amount);

    /**
     * Answer of the check-in request: success, and the response as the server sent it (the
     * failure's response, or an empty object, when it failed).
     */
    public abstract void onCheckinResult(boolean success, JSONObject data);

    /** The day is being claimed: the subclass may show or prepare the ad that goes with it. */
    public abstract void onRewardClick();

    @Override
    public int getLayoutResId() {
        return getLayoutId();
    }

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
    public boolean shouldApplyPadding() {
        return false;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Read once. updateCheckInInfo later re-reads this same object, not the manager, so a
        // config the manager swaps in afterwards is not shown.
        checkinState = SessionTimerManager.getInstance().getCurrentConfig();
        if (checkinState == null || !checkinState.checkinIsOpen) {
            // dayViews stays null on this path, so updateCheckInInfo must not be called after a
            // failure.
            handleFailure();
            return;
        }
        dayViews = new View[DAY_IDS.length];
        for (int i = 0; i < DAY_IDS.length; i++) {
            // findViewById gives null for a card the layout lacks, and such a card is skipped
            // later.
            dayViews[i] = findViewById(DAY_IDS[i]);
        }
        initViews();
        updateCheckInInfo();
    }

    /** Fills every day card from the config. */
    public void updateCheckInInfo() {
        // Day numbers start at 1, so the loop checks and binds the card at index day - 1.
        for (int day = 1; day <= dayViews.length; day++) {
            if (dayViews[day - 1] != null) {
                bindDayView(day, coinsOfDay(day));
            }
        }
    }

    /**
     * Guards every way the list can fall short. With coins [10, 20, 30], day 2 gives 20 and day 5
     * gives 0 because the list is too short. A null entry or a null list also gives 0 instead of
     * failing on unboxing.
     */
    private int coinsOfDay(int day) {
        List<Integer> coins = checkinState.checkinCoinList;
        if (coins == null || coins.size() < day || coins.get(day - 1) == null) {
            return 0;
        }
        return coins.get(day - 1);
    }

    /** Records what the user did on the dialog (coins is 0 when nothing was granted yet). */
    public void showMessage(int coins, String action) {
        // With no config the two counts go out as 0, so this can be called even after a failed
        // setup.
        QfqStatistics.create(getActivityName())
                .params("keepDays", checkinState == null ? 0 : checkinState.checkinKeepDays)
                .params("remain", checkinState == null ? 0 : checkinState.checkinRemain)
                .params("coins", coins)
                .params("action", action)
                .send();
    }

    /** Claims the day without a reward video. */
    public void requestCheckin() {
        showCheckinResult(false, false, null);
    }

    /**
     * Claims the day: the check-in request, doubled after a watched reward video. The answer goes
     * to onCheckinResult. A claim while one is under way is dropped.
     *
     * @param auto    whether the dialog claims by itself (auto check-in); not sent
     * @param doubled whether the reward video was watched for the doubled reward
     * @param adCode  code of the video ad that was watched, if any; not sent
     */
    public void showCheckinResult(boolean auto, boolean doubled, String adCode) {
        // A claim made while one is under way is dropped, and onRewardClick does not run for it.
        if (requesting) {
            return;
        }
        requesting = true;
        // The subclass hook runs synchronously, before the request is sent.
        onRewardClick();
        // The doubled choice goes out as 1 or 0; auto and adCode stay local to this call.
        NetRequest.postUrl(ApiConfig.getBaseUrl(), CHECKIN_PATH)
                .addParam(KEY_DOUBLE, doubled ? 1 : 0)
                .send(new RequestClient.RequestCallback<JSONObject>() {
                    // Holds the body from onResponse so onSuccess can pass it on; if none arrived,
                    // onSuccess passes an empty object.
                    private JSONObject response;

                    @Override
                    public String getUrl() {
                        return null;
                    }

                    @Override
                    public String getMethod() {
                        return null;
                    }

                    @Override
                    public Class<JSONObject> getClazz() {
                        return JSONObject.class;
                    }

                    @Override
                    public void onFinish(boolean success) {
                        // Clearing here as well lets the next claim through whichever ending
                        // callback arrives.
                        requesting = false;
                    }

                    @Override
                    public void onSuccess(JSONObject result) {
                        requesting = false;
                        // Once the page is finished or destroyed, the answer is dropped so no
                        // subclass view is touched; requesting has already been cleared above.
                        if (isFinishedOrDestroyed()) {
                            return;
                        }
                        onCheckinResult(true, response != null ? response : new JSONObject());
                    }

                    @Override
                    public void onError(int code, String msg) {
                    }

                    @Override
                    public void onFailure(int code, String msg, JSONObject json) {
                        requesting = false;
                        if (isFinishedOrDestroyed()) {
                            return;
                        }
                        // Passes the server's failure body when there is one and an empty object
                        // otherwise, so onCheckinResult never gets null.
                        onCheckinResult(false, json != null ? json : new JSONObject());
                    }

                    @Override
                    public void onError(String msg) {
                    }

                    @Override
                    public void onResponse(JSONObject json) {
                        response = json;
                    }

                    @Override
                    public void onExtResponse(JSONObject json) {
                    }
                });
    }

    /** Closes the dialog without a result; the check-in timer sets its next deadline. */
    public void handleFailure() {
        // The timer is told before finish, while the page is still alive.
        SessionTimerManager.getInstance().onStartCheck();
        finish();
    }

    /** Seconds as the check-in countdown shows them. */
    public String formatSeconds(int seconds) {
        return DurationFormatter.getInstance(getApplicationContext()).formatDuration(seconds);
    }

    @Override
    public void onStart() {
        super.onStart();
        isFinished = false;
    }

    @Override
    public void onResume() {
        // Each flag changes before the super call, so anything the super call triggers already
        // sees the new state.
        isPaused = false;
        super.onResume();
    }

    @Override
    public void onPause() {
        isPaused = true;
        super.onPause();
    }

    @Override
    public void onStop() {
        isFinished = true;
        super.onStop();
    }

    @Override
    public void onDestroy() {
        // Stops the subclass's timer so its ticks cannot reach the views of the destroyed page.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }
}
