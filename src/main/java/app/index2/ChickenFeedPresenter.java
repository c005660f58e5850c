/*
 * Runs the chicken-feeding screen: it requests index, mission, newcomer and feed data through
 * MelneVan callbacks, builds the mission list, and pushes counts, weight text and dialogs to the
 * RaiseChickView host. Two CountDownTimers drive it: one lowers mission freeze seconds and opens
 * the answer award when the type-2 mission unfreezes, and a five-minute auto timer opens the
 * withdraw dialog or the red-packet flow when it ends. One-shot flags make repeated visibility
 * events step through the withdraw, feed, red-packet and answer stages in turn. Queued
 * host.postTask work is closed with host.finishTask, either at once or later from a callback or a
 * dialog close. observeData must be called to wire the IndexState LiveData to these methods.
 */
package app.index2;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import cn.evrizo.raise_chicken_lib.activity_dialog.AnswerAwardActivityDialog;
import cn.evrizo.raise_chicken_lib.activity_dialog.ExtraRedPacketActivityDialog;
import cn.evrizo.raise_chicken_lib.activity_dialog.FeedSuccessActivityDialog;
import cn.evrizo.raise_chicken_lib.activity_dialog.GetFeedActivityDialog;
import cn.evrizo.raise_chicken_lib.activity_dialog.RedPacketFeedActivityDialog;
import cn.evrizo.raise_chicken_lib.activity_dialog.WithDrawActivityDialog;
import cn.evrizo.raise_chicken_lib.bean.FeedResultBean;
import cn.evrizo.raise_chicken_lib.bean.GetFeedResultBean;
import cn.evrizo.raise_chicken_lib.bean.IndexDataBean;
import cn.evrizo.raise_chicken_lib.bean.MissionBean;
import cn.evrizo.raise_chicken_lib.bean.index.IndexData;
import cn.evrizo.raise_chicken_lib.bean.index.IndexMissionData;
import cn.evrizo.raise_chicken_lib.dialog_fragment.FeedLoadingDialogFragment;
import cn.evrizo.raise_chicken_lib.dialog_fragment.FeedTipDialogFragment;
import cn.evrizo.raise_chicken_lib.dialog_fragment.LoadingDialogFragment;
import cn.evrizo.raise_chicken_lib.ui.chicken.new_comer.NewComerActivity;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.VibrateUtils;
import com.tencent.mmkv.MMKV;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import app.client.main.usercenter.CheckInActivity;
import app.sdk.data.model.CheckinConfig;
import app.sdk.data.model.ApiResponse;
import sdk.common.base.model.CoinData;

import app.melnevan.MelneVan;
import app.melnevan.ChickCallback;

import app.lorveno.AdContainer;

import session.AppSession;

import app.ads.core.AdSelector;

import app.teldetra.NpRewardConfig;

import app.util6.CommonUtils;

import app.settings2.HomeSetting;

import app.sdk2.SdkManager;

import app.callback.AdCallbacks;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqAESUtil;

public class ChickenFeedPresenter {
    private static final String TAG = "\u3b50";

    /**
     * The host is held strongly and the activity weakly, so an activity that has finished can be
     * collected; every launcher below checks activityRef.get() before it uses the activity.
     */
    private RaiseChickView host;
    private WeakReference<FragmentActivity> activityRef;

    /**
     * Mission freeze countdown; startMissionCountdown cancels and replaces it, so at most one runs
     * at a time.
     */
    private CountDownTimer getFeedTimer;

    private CountDownTimer autoTimer;
    private boolean autoRunning = false;
    /**
     * Remaining time for the auto timer, rewritten on every tick and not reset by cancelAutoTimer,
     * so a cancel and restart resumes where it stopped: cancelled with 120000 left, the next start
     * runs 120 s. It goes back to five minutes only in onFinish.
     */
    private long autoIntervalMillis = 5 * 60 * 1000L;
    /**
     * True from the auto timer's onFinish until its queued task has run; while set,
     * startAutoFeedTimer refuses to start.
     */
    private boolean feedBusy = false;
    /**
     * initialized, redPacketFlow and answerStarted only ever go from false to true here, so each
     * gate in the auto-feed chain lets its first branch run once per presenter.
     */
    private boolean initialized = false;
    private boolean redPacketFlow = false;
    private boolean answerStarted = false;
    /**
     * Set while an answer-award task is queued from the mission countdown, so ticks that arrive
     * before the task runs do not queue it again.
     */
    private boolean awaitingAward = false;

    /**
     * Dialog fragments are created lazily and reused; the isAdded checks before show keep a second
     * call from adding the same fragment twice.
     */
    private LoadingDialogFragment loadingFragment;
    private FeedLoadingDialogFragment feedLoadingFragment;
    private FeedTipDialogFragment feedTipFragment;
    /**
     * Set once the newcomer-setting request returns, on success or error; until then
     * onAutoFeedCheck loads that setting instead of running the feed chain.
     */
    public boolean missionLoaded = false;
    /**
     * Set after the first successful index load; onAutoFeedCheck and the loading observer do
     * nothing before it.
     */
    public boolean indexLoaded = false;

    /**
     * Weight currently on screen, kept between animations so each new animation starts from the
     * last shown value instead of zero.
     */
    private float displayWeight;
    /**
     * Claimable feed total from handleMissionData, later lowered by the progress observer.
     */
    private int feedTotal;

    /**
     * millisUntilFinished of the previous countdown tick, or -1 before the first tick so that tick
     * subtracts one second.
     */
    private long countdownStart;
    private ValueAnimator weightAnimator;

    public ChickenFeedPresenter(RaiseChickView host, FragmentActivity activity) {
        this.host = host;
        this.activityRef = new WeakReference<>(activity);
    }

    /**
     * Shown around the reward-video claim and dismissed by the ad failure path and by both
     * requestGetFeed outcomes. It is skipped when the fragment manager is already destroyed, as
     * showing then would fail.
     */
    private void showFeedLoading() {
        if (activityRef == null || activityRef.get() == null) return;
        if (feedLoadingFragment == null) {
            feedLoadingFragment = new FeedLoadingDialogFragment();
        }
        if (!feedLoadingFragment.isAdded() && !activityRef.get().getSupportFragmentManager().isDestroyed()) {
            feedLoadingFragment.show(activityRef.get().getSupportFragmentManager(), "feedLoading");
        }
    }

    private void dismissFeedLoading() {
        if (feedLoadingFragment != null && feedLoadingFragment.isAdded()) {
            feedLoadingFragment.dismiss();
        }
    }

    /**
     * Opens the answer award only when IndexState reports a positive remain and no freeze seconds
     * for the value 2, the number loadIndexData gives the answer mission as its type.
     */
    public void startAutoFeedIfReady() {
        if (IndexState.getInstance().getRemain(2) <= 0) return;
        if (IndexState.getInstance().getFreezeSeconds(2) > 0) return;
        openAnswerAward();
    }

    /**
     * The open* methods each start a dialog-styled activity and return quietly when the activity
     * is gone.
     */
    private void openAnswerAward() {
        if (activityRef == null || activityRef.get() == null) return;
        Intent intent = new Intent(activityRef.get(), AnswerAwardActivityDialog.class);
        activityRef.get().startActivity(intent);
    }

    public void openRedPacketFeedDialog() {
        if (activityRef == null || activityRef.get() == null) return;
        Intent intent = new Intent(activityRef.get(), RedPacketFeedActivityDialog.class);
        activityRef.get().startActivity(intent);
    }

    private void openExtraRedPacket() {
        if (activityRef == null || activityRef.get() == null) return;
        Intent intent = new Intent(activityRef.get(), ExtraRedPacketActivityDialog.class);
        activityRef.get().startActivity(intent);
    }

    public void openGetFeedDialog() {
        if (activityRef == null || activityRef.get() == null) return;
        Intent intent = new Intent(activityRef.get(), GetFeedActivityDialog.class);
        activityRef.get().startActivity(intent);
    }

    /**
     * finishTask runs before the activity check, so the host's current task is released even when
     * no dialog can be shown.
     */
    public void showFeedSuccess() {
        host.finishTask();
        if (activityRef == null || activityRef.get() == null) return;
        Intent intent = new Intent(activityRef.get(), FeedSuccessActivityDialog.class);
        activityRef.get().startActivity(intent);
    }

    public void openWithdrawDialog(boolean isUpdateTimer) {
        if (activityRef == null || activityRef.get() == null) return;
        Intent intent = new Intent(activityRef.get(), WithDrawActivityDialog.class);
        // The flag tells the withdraw dialog whether to update the extra-draw mission timer:
        // initMissionTimerCheck passes false and the auto timer's finish passes true.
        intent.putExtra("isUpdateExtraDrawMissionTimer", isUpdateTimer);
        activityRef.get().startActivity(intent);
    }

    /**
     * Starts the same activity as openRedPacketFeedDialog.
     */
    public void openRedPacketFeed() {
        if (activityRef == null || activityRef.get() == null) return;
        Intent intent = new Intent(activityRef.get(), RedPacketFeedActivityDialog.class);
        activityRef.get().startActivity(intent);
    }

    /**
     * First call opens the withdraw dialog. Later calls queue a feed when IndexState holds feed,
     * otherwise they move on to the red-packet flow.
     */
    private void initMissionTimerCheck() {
        if (!initialized) {
            initialized = true;
            openWithdrawDialog(false);
        } else {
            if (IndexState.getInstance().getFeed() > 0) {
                host.postTask(this::onFeedRequested);
            } else {
                handleRedPacketFlow();
            }
        }
    }

    /**
     * Runs on every visible=true event. The first pass after the index loads only fetches the
     * newcomer setting; that request sets missionLoaded and, in most outcomes, sets visible to
     * true again, so this method runs a second time and reaches initMissionTimerCheck.
     */
    public void onAutoFeedCheck() {
        if (!indexLoaded) return;
        if (!missionLoaded) {
            loadNewComerStatus();
        } else {
            initMissionTimerCheck();
        }
    }

    private void onFeedRequested() {
        feedChicken();
    }

    /**
     * Starts the auto timer only if it is not already running, no finish task is pending, and
     * either IndexState shows a positive remain for the value 1 or the task is completed.
     */
    public void startAutoFeedTimer() {
        if (autoRunning) return;
        if (feedBusy) return;

        if (IndexState.getInstance().getRemain(1) <= 0 &&
                !IndexState.getInstance().isTaskCompleted()) {
            return;
        }

        // Drops any stale timer object before a new one is made; autoRunning is already false at
        // this point.
        cancelAutoTimer();

        try {
            autoTimer = new CountDownTimer(autoIntervalMillis, 1000) {
                @Override
                public void onTick(long left) {
                    // Storing the remaining time lets a later restart continue from it.
                    autoIntervalMillis = left;
                }

                @Override
                public void onFinish() {
                    autoIntervalMillis = 5 * 60 * 1000L;
                    // feedBusy blocks a restart until the queued task has opened its dialog;
                    // autoRunning goes false because this timer has ended.
                    feedBusy = true;
                    autoRunning = false;
                    host.postTask(()->{
                        // A completed task leads to the withdraw dialog with the timer-update flag
                        // set; otherwise the red-packet check either opens the extra red packet or
                        // falls into the answer stage.
                        if (IndexState.getInstance().isTaskCompleted()) {
                            openWithdrawDialog(true);
                        } else {
                            checkRedPacketEligible();
                        }
                        feedBusy = false;
                        host.finishTask();
                    });
                }
            };
            autoTimer.start();
            autoRunning = true;
        } catch (Exception e) {
            e.printStackTrace();
            // Clearing the flag lets the next call try to create the timer again.
            autoRunning = false;
        }
    }

    /**
     * On the first call a false result from checkRedPacketEligible means it has already run
     * handleAnswerClick, so the auto timer starts as well. Every later call goes straight to
     * handleAnswerClick.
     */
    private void handleRedPacketFlow() {
        if (!redPacketFlow) {
            redPacketFlow = true;
            if (!checkRedPacketEligible()) {  // <-- 只有未打开红包面板才继续倒计时
                startAutoFeedTimer();
            }
        } else {
            handleAnswerClick();
        }
    }

    /**
     * The first call tries to open the answer award. Later calls start the auto timer instead.
     */
    private void handleAnswerClick() {
        if (!answerStarted) {
            answerStarted = true;
            startAutoFeedIfReady();
        } else {
            startAutoFeedTimer();
        }
    }

    /**
     * Clears autoRunning even when no timer exists, so startAutoFeedTimer is never blocked by a
     * stale flag.
     */
    public void cancelAutoTimer() {
        if (autoTimer != null) {
            autoTimer.cancel();
            autoTimer = null;
        }
        autoRunning = false;
    }

    /**
     * The countdown length is the largest freeze time over all missions plus two seconds: missions
     * frozen for 30 s and 90 s give a 92 s timer. When no mission is frozen, no new timer is
     * started and any running one is left alone.
     */
    public void startCountdownFromMissions() {
        IndexData indexData = IndexState.getInstance().getIndexData();
        int maxSeconds = 0;
        if (indexData != null && indexData.getIndexMissionDataList() != null) {
            for (IndexMissionData data : indexData.getIndexMissionDataList()) {
                if (data.getFreezeseconds() > 0) {
                    maxSeconds = Math.max(maxSeconds, data.getFreezeseconds());
                }
            }
            if (maxSeconds > 0) {
                maxSeconds += 2; // 在最大秒数基础上 +2 秒
                startMissionCountdown(maxSeconds);
            }
        }
    }

    private void startMissionCountdown(int seconds) {
        // 如果已有定时器先取消
        if (getFeedTimer != null) {
            getFeedTimer.cancel();
            getFeedTimer = null;
        }

        // Reset so the first tick of the new timer counts as one second.
        countdownStart = -1;

        // Ticks every second; each tick subtracts the real time passed from every eligible mission
        // and reports the changed row to the host.
        getFeedTimer = new CountDownTimer(seconds * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Whole seconds since the previous tick, at least 1, so a late tick makes up the
                // lost time: a previous value of 59000 and a current value of 57000 take 2 s off
                // each mission.
                int elapsed = 1;
                if (countdownStart != -1) {
                    elapsed = (int) Math.max(1, Math.abs((countdownStart - millisUntilFinished) / 1000));
                }
                countdownStart = millisUntilFinished;

                IndexData indexData = IndexState.getInstance().getIndexData();
                if (indexData == null || indexData.getIndexMissionDataList() == null) return;
                for (int i = 0; i < indexData.getIndexMissionDataList().size(); i++) {
                    IndexMissionData data = indexData.getIndexMissionDataList().get(i);
                    // Types 3, 4 and 5 are the fixed red-packet entries loadIndexData puts at the
                    // top, and status 3 rows are skipped, so neither is counted down.
                    if (data.getType() == 3 || data.getType() == 4 || data.getType() == 5 ||
                            data.getStatus() == 3) {
                        continue;
                    }
                    if (data.getFreezeseconds() <= 0) {
                        continue;
                    }
                    data.setFreezeseconds(data.getFreezeseconds() - elapsed);
                    if (data.getFreezeseconds() <= 0) {
                        // A mission whose freeze reaches zero gets status 1.
                        data.setStatus(1);
                    }
                    host.notifyMissionChanged(i, "更新时间");
                    // When the type-2 answer mission unfreezes, one task is queued that clears the
                    // guard, tries the answer award and then releases the host task.
                    if (data.getType() == 2 && data.getFreezeseconds() <= 0 && !awaitingAward) {
                        awaitingAward = true;
                        host.postTask(()->{
                            awaitingAward = false;
                            startAutoFeedIfReady();
                            host.finishTask();
                        });
                    }
                }
            }

            @Override
            public void onFinish() {
                // Sets any freeze time the ticks did not fully subtract to zero and marks those
                // missions status 1, using the same skip rules and answer-award trigger as onTick.
                IndexData indexData = IndexState.getInstance().getIndexData();
                if (indexData == null || indexData.getIndexMissionDataList() == null) return;
                for (int i = 0; i < indexData.getIndexMissionDataList().size(); i++) {
                    IndexMissionData data = indexData.getIndexMissionDataList().get(i);
                    if (data.getType() == 3 || data.getType() == 4 || data.getType() == 5 ||
                            data.getStatus() == 3) {
                        continue;
                    }
                    if (data.getFreezeseconds() > 0) {
                        data.setFreezeseconds(0);
                        data.setStatus(1);
                        host.notifyMissionChanged(i, "更新时间");
                        if (data.getType() == 2 && data.getFreezeseconds() <= 0 && !awaitingAward) {
                            awaitingAward = true;
                            host.postTask(()->{
                                awaitingAward = false;
                                startAutoFeedIfReady();
                                host.finishTask();
                            });
                        }
                    }
                }
            }
        };
        getFeedTimer.start();
    }

    /**
     * Both outcomes hide the loading dialog. A null bean does nothing more, and an error shows its
     * message only when it is non-empty.
     */
    public void loadMissionData(boolean isUpdateExtraDrawMissionTimer) {
        MelneVan.getInstance().getHongBaoMission(new ChickCallback<MissionBean>() {
            @Override
            public void onSuccess(MissionBean missionBean) {
                if (missionBean != null) {
                    handleMissionData(missionBean, isUpdateExtraDrawMissionTimer);
                }
                hideLoadingDialog();
            }

            @Override
            public void error(int code, String msg) {
                if (!StringUtils.isEmpty(msg)) {
                    ToastUtils.showShort(msg);
                }
                hideLoadingDialog();
            }
        });
    }

    /**
     * Spends feed: with no index data or no feed it releases the host task at once and sends no
     * request.
     */
    public void feedChicken() {

        IndexData indexData = IndexState.getInstance().getIndexData();
        if (indexData == null || indexData.getFeed() <= 0) {
            host.finishTask();
            return;
        }
        // Vibrates for 500 ms only when the vibrate permission is granted.
        if (PermissionUtils.isGranted("android.permission.VIBRATE")) {
            VibrateUtils.vibrate(500);
        }
        MelneVan.getInstance().feedChick(new ChickCallback<FeedResultBean>() {
            @Override
            public void onSuccess(FeedResultBean bean) {
                // On success the new weight is written into the same IndexData object read before
                // the request, and the chick-weight mission's progress follows it.
                IndexState.getInstance().takeAddWeight();
                if (bean != null && indexData != null) {
                    indexData.setWeight(bean.getWeight());
                    indexData.setAddWeight(bean.getAddweight());
                    updateWeightView();
                }
                if (indexData != null && !indexData.getIndexMissionDataList().isEmpty()) {
                    for (int i = 0; i < indexData.getIndexMissionDataList().size(); i++) {
                        IndexMissionData indexMissionData = indexData.getIndexMissionDataList().get(i);
                        // Only the type-1 row marked as chick data tracks weight; the coin-based
                        // type-1 row is updated in onCoinChanged instead.
                        if (indexMissionData.getType() == 1 && indexMissionData.isChickData()) {
                            indexMissionData.setCurrentProgress((float) indexData.getWeight());
                            host.notifyMissionChanged(i, null);
                        }
                    }
                }
                host.onFeedSuccess();
            }

            @Override
            public void error(int code, String msg) {
                if (!StringUtils.isEmpty(msg)) {
                    ToastUtils.showShort(msg);
                }
                // After a failed feed the feed count is fetched again, so the count shown matches
                // the server before the host task is released.
                refreshFeedCount();
                host.finishTask();
            }
        });
    }

    /**
     * Claims feed through a MelneVan callback. feedFrom 1 to 4 picks the source label sent with
     * the statistics event; any other value leaves the label empty and no event is sent.
     */
    public void requestGetFeed(String sid, Integer extra, Integer type, String reward, int feedFrom) {
        MelneVan.getInstance().getTodayMissionAward(sid, extra, type, reward, feedFrom, new ChickCallback<GetFeedResultBean>() {
            @Override
            public void onSuccess(GetFeedResultBean bean) {
                dismissFeedLoading();
                if (bean != null) {
                    String source = "";
                    switch (feedFrom) {
                        case 1:
                            if (activityRef != null && activityRef.get() != null)
                                source = Base64Utils.decodeStr(activityRef.get().getString(R.string.get_it_once_a_day));
                            break;
                        case 2:
                            if (activityRef != null && activityRef.get() != null)
                                source = Base64Utils.decodeStr(activityRef.get().getString(R.string.take_it_3_times_a_day));
                            break;
                        case 3:
                            source = "看广告领取";
                            break;
                        case 4:
                            source = "免广告领取";
                            break;
                    }
                    if (!StringUtils.isEmpty(source)) {
                        QfqStatistics.create("chickenGetFodder")
                                .params("chicken_getfodder_number", bean.getFeed())
                                .params("chicken_getfodder_source", source)
                                .send();
                    }
                }
                // Only a positive feed amount queues the tip dialog and adds that amount to
                // IndexState; a zero or missing amount adds nothing.
                if (bean != null && bean.getFeed() > 0) {
                    host.postTask(()->{
                        showFeedTip(bean.getFeed());
                    });

                    IndexState.getInstance().addFeed(bean.getFeed(), true);
                }
            }

            @Override
            public void error(int code, String msg) {
                dismissFeedLoading();
                if (!StringUtils.isEmpty(msg)) {
                    ToastUtils.showShort("" + msg);
                }
            }
        });
    }

    /**
     * The tip fragment is reused, so its close listener is set again on every call. Closing it
     * releases the current host task and queues feedChicken, so new feed is spent right after the
     * tip. A count of zero or less releases the task at once.
     */
    public void showFeedTip(int feed) {
        if (feed > 0) {
            if (feedTipFragment == null) {
                feedTipFragment = new FeedTipDialogFragment();
            }
            // 设置关闭回调
            feedTipFragment.setCloseListener(new FeedTipDialogFragment.OnCloseListener() {
                @Override
                public void close() {
                    host.finishTask();
                    host.postTask(()-> {
                        feedChicken();
                    });
                }
            });
            if (!feedTipFragment.isAdded() && activityRef != null && activityRef.get() != null && !activityRef.get().getSupportFragmentManager().isDestroyed()) {
                feedTipFragment.showWithCount(activityRef.get().getSupportFragmentManager(), "getFeedTipsDialogFragment", feed);
            }
        } else {
            host.finishTask();
        }
    }

    /**
     * A positive remain for the value 1 opens the extra red packet and returns true. Otherwise the
     * answer stage runs and false is returned, which handleRedPacketFlow uses to decide whether to
     * start the auto timer too.
     */
    public boolean checkRedPacketEligible() {
        int remain = IndexState.getInstance().getRemain(1);
        if (remain > 0) {
            openExtraRedPacket();
            return true;
        }
        handleAnswerClick();
        return false;
    }

    /**
     * Chooses one screen from the newcomer setting: newcomer page if firstStatus is 1 and the
     * activity exists, else the check-in page when auto-eject and check-in are on, the countdown
     * is 0 and remain is positive, else visible=true. Example: firstStatus 0, countdown 0, remain
     * 1 opens check-in with request code 20001.
     */
    public void loadNewComerStatus() {
        MelneVan.getInstance().getNewComerSetting(new ChickCallback<HomeSetting>() {
            @Override
            public void onSuccess(HomeSetting homeSetting) {
                // Set before the outcome is known, so a later onAutoFeedCheck proceeds to the feed
                // chain even when a page was opened.
                missionLoaded = true;
                boolean isNew = false;
                if (homeSetting != null && homeSetting.getNpsetting() != null) {
                    // Stores the setting globally before any page is chosen.
                    HomeSetting.setHomeSettingModel(homeSetting.getNpsetting());
                    if (homeSetting.getNpsetting().getFirstStatus() == 1) {
                        double money = homeSetting.getChickNpMoney();
                        if (activityRef != null && activityRef.get() != null) {
                            isNew = true;
                            Intent intent = new Intent(activityRef.get(), NewComerActivity.class);
                            intent.putExtra("chick_np_money", money);
                            activityRef.get().startActivity(intent);
                        }
                    }
                    CheckinConfig npCheckin = homeSetting.getNpsetting();
                    boolean isCheckinWindow = npCheckin.isAutoEjectWindow() && npCheckin.isCheckinIsOpen() &&
                            npCheckin.getCheckinCountdown() == 0 && npCheckin.getCheckinRemain() > 0;
                    if (isCheckinWindow && !isNew) {
                        if (activityRef != null && activityRef.get() != null) {
                            CheckInActivity.launch(activityRef.get(), 20001);
                        }
                    } else if (!isNew) {
                        // Setting visible re-enters onAutoFeedCheck through the observer;
                        // LiveData.setValue notifies active observers even when the value does not
                        // change.
                        IndexState.getInstance().visible.setValue(true);
                    }

                } else {
                    // With no setting in the response the chain still proceeds by making the
                    // screen visible.
                    IndexState.getInstance().visible.setValue(true);
                }
            }

            @Override
            public void error(int code, String msg) {
                if (!StringUtils.isEmpty(msg)) {
                    ToastUtils.showShort(msg);
                }
                // An error still marks the setting as loaded and makes the screen visible, so the
                // auto-feed chain is not stuck waiting on this request.
                missionLoaded = true;
                IndexState.getInstance().visible.setValue(true);
            }
        });
    }

    /**
     * Shows a rewarded ad and, when it reports success, claims feed with source 3. The loading
     * dialog opened by handleMissionData is dismissed whenever no claim follows.
     */
    public void loadRewardVideo(String sid, boolean isConfirmed, boolean isFirstLoad) {
        if (activityRef == null || activityRef.get() == null) {
            dismissFeedLoading();
            return;
        }
        // One-slot array so the anonymous callback can keep the video URL from onVideoShow for use
        // in onResponse.
        final String[] videoUrl = new String[1];
        AdContainer container = new AdContainer(activityRef.get());
        container.setConfirmed(isConfirmed);
        container.setPrimaryLabel(sid);
        SdkManager.getAdService().showRewardAd(container, new AdCallbacks.AdEventCallback() {
            @Override
            public void onResponse(boolean success, String from) {
                if (success) {
                    // A confirmed ad uses slot 5, otherwise slot 4; the same number is passed as
                    // the claim type.
                    int storedCount = AdSelector.getStoredCount(isConfirmed ? 5 : 4);
                    String encryptedUrl = videoUrl[0] != null ? QfqAESUtil.encrypt(videoUrl[0]) : null;
                    if (!isConfirmed) {
                        // The eCPM report is sent only for unconfirmed ads.
                        CommonUtils.reportEcpm(from, storedCount, 4, encryptedUrl);
                    }
                    requestGetFeed(from, storedCount, isConfirmed ? 5 : 4, encryptedUrl, 3);
                    // On the first-load path the MMKV flag is set to false, so later claims in
                    // handleMissionData take the default reward tag.
                    if (isFirstLoad) {
                        String key = "FIRST_LOAD_MISSION_TYPE_3_AD";
                        MMKV.defaultMMKV().encode(key, false);
                        MelneVan.getInstance().setMemberFlag(from, videoUrl[0]);
                    }
                } else {
                    dismissFeedLoading();
                    ToastUtils.showShort("加载失败，请稍后重试");
                }
            }

            @Override
            public void onVideoShow(String videoUrl1) {
                videoUrl[0] = videoUrl1;
            }

            @Override
            public void onVideoSkip() {
            }

            @Override
            public void onAdVideoBarClick() {
            }

            @Override
            public void onRewardVerify() {
            }
        });
    }

    /**
     * Rebuilds the mission list from the index response. At most one type-1 row is added: the coin
     * withdraw mission when a minidraw with remain is present, otherwise the chick-weight award
     * mission. A type-2 answer row follows when answer data exists, then types 3, 4 and 5 go
     * first. Example: minidraw remain 2 plus answer gives [3, 4, 5, 1, 2].
     */
    public void loadIndexData() {
        MelneVan.getInstance().getIndex(new ChickCallback<IndexDataBean>() {
            @Override
            public void onSuccess(IndexDataBean indexDataBean) {
                // A null response still yields an IndexData holding just the three fixed
                // red-packet rows.
                hideLoadingDialog();
                IndexData indexData = new IndexData();
                if (indexDataBean != null) {
                    if (indexDataBean.getChick() != null) {
                        applyChickData(indexData, indexDataBean.getChick());
                        List<IndexMissionData> indexMissionList = new ArrayList<>();
                        boolean hasExtra = false;
                        if (indexDataBean.getChick().getAddtiondraw() != null) {
                            IndexDataBean.ChickBean.AddtiondrawBean addtiondrawBean = indexDataBean.getChick().getAddtiondraw();
                            if (addtiondrawBean.getMinidraw() != null && addtiondrawBean.getMinidraw().getRemain() > 0) {
                                IndexMissionData missionData = new IndexMissionData();
                                missionData.setType(1);
                                missionData.setIconRes(R.drawable.withdraw_mission_icon);
                                missionData.setRemain(addtiondrawBean.getRemain());
                                missionData.setCurrentProgress(AppSession.getInstance().getCoin());
                                missionData.setTotalProgress(addtiondrawBean.getMinidraw().getCoin());
                                indexMissionList.add(missionData);
                                hasExtra = true;
                            }
                        }
                        if (!hasExtra) {
                            if (indexDataBean.getChick().isIsaward()) {
                                IndexMissionData missionData = new IndexMissionData();
                                missionData.setType(1);
                                missionData.setIconRes(R.drawable.withdraw_mission_icon);
                                IndexDataBean.ChickBean.AddtiondrawBean addtiondrawBean = indexDataBean.getChick().getAddtiondraw();
                                missionData.setRemain(addtiondrawBean != null ? addtiondrawBean.getRemain() : 0);
                                float weight = (float) indexDataBean.getChick().getWeight();
                                missionData.setCurrentProgress(weight);
                                missionData.setTotalProgress(indexDataBean.getChick().getAwardweight());
                                missionData.setChickData(true);
                                indexMissionList.add(missionData);
                            }
                        }
                        if (indexDataBean.getChick().getAnswer() != null) {
                            IndexDataBean.ChickBean.AnswerBean answerBean = indexDataBean.getChick().getAnswer();
                            IndexMissionData missionData = new IndexMissionData();
                            missionData.setType(2);
                            missionData.setIconRes(R.drawable.answer_mission_icon);
                            missionData.setFreezeseconds(answerBean.getFreezeseconds());
                            missionData.setRemain(answerBean.getRemain());
                            indexMissionList.add(missionData);
                        }
                        if (indexMissionList.size() > 0) {
                            indexData.setIndexMissionDataList(indexMissionList);
                        }
                    }
                }
                if (indexData.getIndexMissionDataList() == null) {
                    indexData.setIndexMissionDataList(new ArrayList<>());
                }
                List<IndexMissionData> list = indexData.getIndexMissionDataList();
                // Inserting at index 0 in reverse order leaves the fixed rows as 3, 4, 5 at the
                // top.
                list.add(0, new IndexMissionData(5, R.drawable.alipay_red_packet_group_icon));
                list.add(0, new IndexMissionData(4, R.drawable.fight_speed_red_packet_group_icon));
                list.add(0, new IndexMissionData(3, R.drawable.newcomer_red_packet_group_icon));
                // The freeze countdown and weight view are refreshed only after the host has
                // received the new data.
                indexLoaded = true;
                host.setIndexData(indexData);
                startCountdownFromMissions();
                updateWeightView();
            }

            @Override
            public void error(int code, String msg) {
                if (!StringUtils.isEmpty(msg)) {
                    ToastUtils.showShort(msg);
                }
                hideLoadingDialog();
            }
        });
    }

    /**
     * Updates only the feed count in IndexState; errors are ignored and leave the old count.
     */
    public void refreshFeedCount() {
        MelneVan.getInstance().getIndex(new ChickCallback<IndexDataBean>() {
            @Override
            public void onSuccess(IndexDataBean data) {
                if (data != null && data.getChick() != null) {
                    IndexState.getInstance().setFeed(data.getChick().getFeed());
                }
            }

            @Override
            public void error(int code, String msg) {
            }
        });
    }

    /**
     * On success the whole index is reloaded; an error with no message shows a fixed text.
     */
    public void resetCoin() {
        MelneVan.getInstance().resetCoin(new ChickCallback() {
            @Override
            public void onSuccess(Object data) {
                loadIndexData();
            }

            @Override
            public void error(int code, String msg) {
                if (StringUtils.isEmpty(msg)) {
                    ToastUtils.showShort("resetCoin error");
                } else {
                    ToastUtils.showShort(msg);
                }
            }
        });
    }

    /**
     * Copies weight, award weight, feed and award flag; missions are built in loadIndexData.
     */
    private void applyChickData(IndexData indexData, IndexDataBean.ChickBean chickBean) {
        if (indexData == null || chickBean == null) {
            return;
        }
        indexData.setWeight(chickBean.getWeight());
        indexData.setAwardweight(chickBean.getAwardweight());
        indexData.setFeed(chickBean.getFeed());
        indexData.setIsaward(chickBean.isIsaward());
    }

    /**
     * Totals the feed that can be claimed now and picks how to claim it: 1 direct, 2 through a
     * reward video, 3 nothing. A direct source always wins: a type-3 item keeps state 1 once set,
     * and a type-4 item sets 1 over 2.
     */
    private void handleMissionData(MissionBean bean, boolean isUpdateExtraDrawMissionTimer) {
        feedTotal = 0;
        // 1: feed can be claimed directly, 2: feed is claimed through a reward video, 3: nothing to claim
        int feedState = 3;
        if (bean.getCheckin() != null) {
            // Check-in days are 1-based; an out-of-range day or a missing list skips the check-in
            // part.
            int dayIndex = bean.getCheckin().getDay() - 1;
            if (bean.getCheckin().getList() != null && dayIndex >= 0 && dayIndex < bean.getCheckin().getList().size()) {
                MissionBean.CheckinBean.ListBean checkinBean = bean.getCheckin().getList().get(dayIndex);
                if (!checkinBean.isIscheckin()) {
                    feedTotal += checkinBean.getFeed();
                    feedState = 1;
                }
            }
        }
        if (bean.getDaymissionlist() != null) {
            for (MissionBean.DaymissionlistBean item : bean.getDaymissionlist()) {
                if (item.getType() == 3 || item.getType() == 4 || item.getType() == 1 || item.getType() == 6) {
                    if (item.getStatus() == 3) {
                        continue;
                    }
                    if (item.getType() == 5) {
                        if (item.getStatus() == 2 && item.getData() != null) {
                            feedTotal += item.getData().getAwardcount();
                        }
                    } else {
                        // Frozen missions add nothing until their freeze time ends.
                        if (item.getFreezeseconds() > 0) {
                            continue;
                        }
                        if (item.getType() == 3) {
                            feedTotal += 1;
                            if (feedState != 1) {
                                feedState = 2;
                            }
                        } else if (item.getType() == 4) {
                            feedTotal += 1;
                            feedState = 1;
                        } else if (item.getType() == 6) {
                            if (item.getData() != null) {
                                feedTotal += item.getData().getAwardcount();
                            }
                        }
                    }
                }
            }
        }

        // Example: day 3 unclaimed with feed 5 plus one unfrozen type-3 item gives a total of 6
        // and state 1, so the get-feed dialog opens.
        host.updateFeedCount(feedTotal);
        if (isUpdateExtraDrawMissionTimer) {
            // State 1 and state 3 both open the get-feed dialog; only state 2 goes to the reward
            // video.
            if (feedState != 2) {
                openGetFeedDialog();
            } else {
                showFeedLoading();
                String sid = "";
                boolean isConfirmed = true;
                // The flag defaults to true, so the first claim uses the tag and fullscreen
                // setting from NpRewardConfig. An empty tag falls back to the default tag,
                // unconfirmed, with isFirstLoad false, so the flag stays set.
                boolean isFirstLoadMissionType3 = MMKV.defaultMMKV().decodeBool("FIRST_LOAD_MISSION_TYPE_3_AD", true);
                if (isFirstLoadMissionType3) {
                    sid = NpRewardConfig.getInstance().getCurrentTag();
                    isConfirmed = NpRewardConfig.getInstance().fullscreen;
                    if (!StringUtils.isEmpty(NpRewardConfig.getInstance().getCurrentTag())) {
                        loadRewardVideo(sid, isConfirmed, true);
                    } else {
                        sid = "chicken_getfoddernow_reward";
                        isConfirmed = false;
                        loadRewardVideo(sid, isConfirmed, false);
                    }
                } else {
                    sid = "chicken_getfoddernow_reward";
                    isConfirmed = false;
                    loadRewardVideo(sid, isConfirmed, false);
                }
            }
        }

    }

    public void hideLoadingDialog() {
        if (loadingFragment != null && loadingFragment.isAdded()) {
            loadingFragment.dismiss();
        }
    }

    public void showLoading() {
        if (activityRef == null || activityRef.get() == null) return;
        if (loadingFragment == null) {
            loadingFragment = new LoadingDialogFragment();
        }
        if (!loadingFragment.isAdded() && !activityRef.get().getSupportFragmentManager().isDestroyed()) {
            loadingFragment.show(activityRef.get().getSupportFragmentManager(), "loading");
        }
    }

    /**
     * Last coin value seen; it starts at 0, so the first non-zero coin always counts as a change.
     */
    private int currentCoin;
    /**
     * Binds each IndexState LiveData to a presenter action for the owner's lifecycle; a null owner
     * registers nothing.
     */
    public void observeData(LifecycleOwner lifecycleOwner) {
        if (lifecycleOwner == null) return;
        AppSession.getInstance().observeCoin(lifecycleOwner, this::onCoinChanged);
        IndexState.getInstance().refreshing.observe(lifecycleOwner, aBoolean -> {
            if (aBoolean) {
                updateWeightView();
            }
        });

        // A freezing event restarts the countdown from the current freeze times.
        IndexState.getInstance().freezing.observe(lifecycleOwner, aBoolean -> {
            if (aBoolean) {
                startCountdownFromMissions();
            }
        });
        IndexState.getInstance().visible.observe(lifecycleOwner, aBoolean -> {
            if (aBoolean) {
                onAutoFeedCheck();
            }
        });
        // true stops the auto timer and false starts it, under the guards in startAutoFeedTimer.
        IndexState.getInstance().finished.observe(lifecycleOwner, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    cancelAutoTimer();
                } else {
                    startAutoFeedTimer();
                }
            }
        });
        IndexState.getInstance().loading.observe(lifecycleOwner, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    // A reload is allowed only after the first index load has finished.
                    if (indexLoaded) {
                        loadIndexData();
                    }
                }
            }
        });
        IndexState.getInstance().currentIndex.observe(lifecycleOwner, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                if (integer != null && integer != -1 && host != null) {
                    host.notifyMissionChanged(integer, null);
                }
            }
        });
        IndexState.getInstance().progress.observe(lifecycleOwner, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // Subtracts claimed feed from the total and reports it, only while the total is
                // positive.
                if (integer != null && integer > 0 && feedTotal > 0) {
                    feedTotal -= integer;
                    if (host != null) {
                        host.updateFeedCount(feedTotal);
                    }
                }
            }
        });
    }

    /**
     * Acts only when the coin value changes. The first type-1 mission that is not chick data has
     * its progress raised to the new coin; if the coin did not rise above its progress, the index
     * is reloaded instead. Example: progress 300 and coin 500 set progress to 500; coin 200
     * reloads.
     */
    private void onCoinChanged(ApiResponse<CoinData> response) {
        if (response != null && response.ext != null) {
            if (currentCoin != response.ext.getCoin()) {
                currentCoin = response.ext.getCoin();
                host.setCurrentCoin(currentCoin);

                IndexData indexData = IndexState.getInstance().getIndexData();

                if ( indexData != null) {
                    if (indexData.getIndexMissionDataList() != null) {
                        for (int i = 0; i < indexData.getIndexMissionDataList().size(); i++) {
                            IndexMissionData data = indexData.getIndexMissionDataList().get(i);
                            if (data.getType() == 1 && !data.isChickData()) {
                                int left = currentCoin;
                                if (data.getCurrentProgress() < left) {
                                    data.setCurrentProgress(currentCoin);
                                    host.notifyMissionChanged(i, null);
                                } else {
                                    loadIndexData();
                                }
                                break;
                            }
                        }
                    }
                }

            }
        }
    }

    /**
     * Cancels any running animation, then animates from the last shown weight to the current one
     * over 3 s. Each frame rounds to two decimals HALF_UP and drops a zero fraction: 12.00 shows
     * as 12, 12.50 stays 12.50.
     */
    public void animateWeight(boolean isAward) {
        IndexData indexData = IndexState.getInstance().getIndexData();
        if (weightAnimator != null) {
            weightAnimator.pause();
            weightAnimator.cancel();
            weightAnimator = null;
        }
        if (indexData != null) {
            weightAnimator = ValueAnimator.ofFloat(displayWeight, (float) indexData.getWeight());
            weightAnimator.addUpdateListener(animation -> {
                displayWeight = (float) animation.getAnimatedValue();
                int realWeight = (int) displayWeight;
                String processWeight = new BigDecimal(displayWeight).setScale(2, RoundingMode.HALF_UP).toPlainString();
                if (!StringUtils.isEmpty(processWeight) && processWeight.contains(".")) {
                    String[] weightValue = processWeight.split("\\.", 2);
                    if (weightValue.length == 2) {
                        String decimal = weightValue[1];
                        if (!StringUtils.isEmpty(decimal)) {
                            // A fraction of "00" parses to 0, which drops the decimal part; "05"
                            // parses to 5 and is kept.
                            int weightDecimal = Integer.parseInt(decimal);
                            if (weightDecimal <= 0) {
                                processWeight = "" + weightValue[0];
                            }
                        }
                    }
                }
                StringBuilder builder = new StringBuilder();
                // Award mode shows "weight g/target g"; other modes use the ckWeight format. If
                // the activity is gone the text stays empty, but showWeight is still called with
                // the numbers.
                if (isAward) {
                    int target = indexData.getAwardweight();
                    if (activityRef != null && activityRef.get() != null) {
                        builder.append(processWeight);
                        builder.append("g");
                        builder.append("/");
                        builder.append(target);
                        builder.append("g");
                    }
                } else {
                    if (activityRef != null && activityRef.get() != null) {
                        builder.append(String.format(activityRef.get().getResources().getString(R.string.ckWeight), processWeight));
                    }
                }
                host.showWeight(builder, isAward, realWeight, indexData.getAwardweight());
            });
            weightAnimator.setDuration(3000);
            weightAnimator.start();
        }

    }

    /**
     * Builds the award text in one of three cases and then animates the weight. Target reached:
     * award weight over 10 with integer division, so 105 shows 10.00. Below target: weight over 10
     * to two decimals, so 57 shows 5.70, and the animation uses award mode. Not awarding: a
     * decoded resource text with the withdraw flag. A null IndexData does nothing.
     */
    public void updateWeightView() {
        IndexData indexData = IndexState.getInstance().getIndexData();
        int realWeight;
        boolean isAward = false;
        boolean isWithdraw = false;
        SpannableString spannableString = null;
        if (indexData != null) {
            if (indexData.isIsaward()) {
                if (indexData.getWeight() >= indexData.getAwardweight()) {
                    realWeight = indexData.getAwardweight();
                    String processWeight = (realWeight / 10) + "";
                    processWeight = processWeight + ".00元";
                    spannableString = new SpannableString(processWeight);
                    // The integer part before the dot is set at 21sp bold and the rest at 15sp.
                    spannableString.setSpan(new AbsoluteSizeSpan(SizeUtils.sp2px(21)), 0, processWeight.split("\\.")[0].length(),
                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, processWeight.split("\\.")[0].length(),
                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    spannableString.setSpan(new AbsoluteSizeSpan(SizeUtils.sp2px(15)), processWeight.split("\\.")[0].length(), processWeight.length(),
                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                } else {
                    isAward = true;
                    // BigDecimal division with scale 2 always yields a dot, so the split gives two
                    // parts.
                    String processWeight = new BigDecimal(indexData.getWeight()).divide(BigDecimal.TEN, 2, RoundingMode.HALF_UP).toPlainString();
                    if (!StringUtils.isEmpty(processWeight) && processWeight.contains(".")) {
                        String[] weightValue = processWeight.split("\\.");
                        if (weightValue.length == 2) {
                            String finalWeight = weightValue[0];
                            String finalWeightRounding = "." + weightValue[1] + "元";
                            finalWeight = finalWeight + finalWeightRounding;
                            spannableString = new SpannableString(finalWeight);
                            spannableString.setSpan(new AbsoluteSizeSpan(SizeUtils.sp2px(21)), 0, weightValue[0].length(),
                                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                            spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, weightValue[0].length(),
                                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                            spannableString.setSpan(new AbsoluteSizeSpan(SizeUtils.sp2px(15)), weightValue[0].length(), finalWeight.length(),
                                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        }
                    }
                }
            } else {
                isWithdraw = true;
                if (activityRef != null && activityRef.get() != null) {
                    // The text comes from a resource passed through Base64Utils.decodeStr.
                    spannableString = new SpannableString(Base64Utils.decodeStr(activityRef.get().getResources().getString(R.string.hadWithdrawal)));
                }
            }
            host.showAwardText(spannableString, isAward, isWithdraw);
            animateWeight(isAward);
        }
    }
}
