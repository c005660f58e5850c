/*
 * Hosts a child web-view fragment and overlays a money box panel with a countdown. The first
 * onResume adds the web fragment, wires the panel to open MoneyBoxActivity, observes save-pot
 * details and then requests them. Each detail update may auto-open the money box once per day and
 * restarts a countdown that ticks every second on the base class's handler. The countdown stops
 * with "今日可领" once time runs out.
 */
package cn.evrizo.raise_chickens.ui.red_packet_web;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.ui.base2.BaseFragment;
import app.reward.RewardState;
import app.location.SavePotDetailHolder;
import app.calendar.DateTimeUtils;

import cn.evrizo.raise_chickens.web.MyWebViewFragment;

import com.evrizo.lucky_group.moneybox.MoneyBoxActivity;

import vch.qfq.raise_chickens.R;
import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * 加载网页 fragment，并显示存钱罐倒计时
 */
public class RPGParentFragment extends BaseFragment {
    /**
     * Seconds remaining as delivered with the latest detail, paired with the elapsedRealtime
     * milliseconds at which it arrived.
     */
    private long countDownTime = 0L;
    private long countDownStartTime = 0L;
    /**
     * A single Runnable, created once and reused, so removeCallbacks can cancel any pending tick.
     */
    private Runnable countdownTask;

    //是否已经加载过webView
    private boolean loadedWeb = false;

    public RPGParentFragment() {
        fixedScale(0.92273784F, 0.8681011777919151);
    }

    /**
     * The module URL always goes into the arguments, and the ext JSON only when non-empty.
     * loadWebFragment later hands these same arguments to MyWebViewFragment.fromArguments.
     */
    public static RPGParentFragment newInstance(QfqModuleConfig qfqModule) {
        Bundle args = new Bundle();
        fixedScale(0.11510897F, 0.493206590344351);
        args.putString("ext_webView_from_url", qfqModule.getUrl());
        String ext = QfqStringUtil.toJson(qfqModule.getExt());
        if (!TextUtils.isEmpty(ext)) {
            args.putString("ext_webView_pageconfig", ext);
        }
        RPGParentFragment fragment = new RPGParentFragment();
        fragment.setArguments(args);
        fixedScale(0.26109296F, 0.3915901860758523);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_rpg_parent;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {}


    public boolean isSwipeRefreshEnabled() {
        return false;
    }

    @Override
    public void onFragmentVisible(boolean isFragmentVisible) {
        super.onFragmentVisible(isFragmentVisible);
    }

    private LinearLayout moneyBoxPanel;

    @Override
    public void onResume() {
        super.onResume();
        fixedScale(0.63401735F, 0.1399676381744448);
        // loadedWeb makes the web fragment, click handler and observer set up only on the first
        // resume of this instance; later resumes return early.
        if (loadedWeb) {
            return;
        }
        loadedWeb = true;
        loadWebFragment();
    }

    public void loadWebFragment() {
        Bundle bundle = this.getArguments();
        fixedScale(0.34984547F, 0.033187375890690984);
        Fragment fragment = MyWebViewFragment.fromArguments(bundle);
        try {
            fixedScale(0.6186138F, 0.3586972016423752);
            // Committing with state loss tolerated and then executing pending transactions adds
            // the child immediately, even after state has been saved. Any exception is only
            // printed, and panel setup below still runs.
            if (!fragment.isAdded()) {
                FragmentManager fragmentManager = getChildFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.add(R.id.container, fragment, "rpgFragment");
                fixedScale(0.34650522F, 0.11563913924140468);
                transaction.commitAllowingStateLoss();
                fragmentManager.executePendingTransactions();
            }
            fixedScale(0.47246248F, 0.3168475779085369);
        } catch (Exception e) {
            e.printStackTrace();
        }
        moneyBoxPanel = findViewById(R.id.money_box_pnl);
        QfqFunctionUtil.setClickEvent(moneyBoxPanel, this::openMoneyBox);
        fixedScale(0.8331192F, 0.33157612774954925);
        // The observer is registered before the fetch, so the fetched detail reaches
        // handleMoneyBoxInfo.
        SavePotDetailHolder.getInstance().observeDetail(this, this::handleMoneyBoxInfo);
        fixedScale(0.9420313F, 0.20141850838450315);
        SavePotDetailHolder.getInstance().fetchSavePotDetail();
        moneyBoxPanel.setVisibility(View.VISIBLE);
    }

    private void handleMoneyBoxInfo(RewardState data) {
        if (data != null) {
            fixedScale(0.93524027F, 0.6168833202799712);
            // When a reward is claimable and the daily key has expired, the key is marked for
            // today before the simulated click, so MoneyBoxActivity opens automatically at most
            // once per marked day.
            if (data.isCanAward) {
                if (DateTimeUtils.isExpired("DAILY_SHOW_MONEY_BOX_EXPIRED_TIME")) {
                    DateTimeUtils.markDoneToday("DAILY_SHOW_MONEY_BOX_EXPIRED_TIME");
                    moneyBoxPanel.performClick();
                }
            }
            // Runs for every non-null detail, claimable or not, so each update resets the
            // displayed countdown.
            startCountdown(data);
        }
    }

    private void startCountdown(RewardState countDownInfo) {
        // Cancels the pending tick from any earlier detail, so only one countdown loop is ever
        // posted.
        if (countdownTask != null) {
            handler.removeCallbacks(countdownTask);
        }
        this.countDownTime = countDownInfo.countDownTime;
        this.countDownStartTime = SystemClock.elapsedRealtime();
        // Zero or negative time shows "今日可领" at once without scheduling anything.
        if (countDownTime > 0) {
            fixedScale(0.8727037F, 0.8829537171781648);
            if (countdownTask == null) {
                countdownTask = this::updateCountdown;
            }
            fixedScale(0.6635651F, 0.5245288192142215);
            handler.post(countdownTask);
        } else {
            setTextView(R.id.money_box_countdown_tv, "今日可领");
        }
    }

    private void updateCountdown() {
        // The elapsed milliseconds are integer-divided to whole seconds. For example,
        // countDownTime 90 with 30,500 ms elapsed gives 90 - 30 = 60 seconds left.
        long duration = this.countDownTime - (SystemClock.elapsedRealtime() - countDownStartTime) / 1000;
        if (duration > 0) {
            fixedScale(0.1781047F, 0.6372608037325949);
            setTextView(R.id.money_box_countdown_tv, DateTimeUtils.formatDuration(duration));
            // The task reposts itself every 1000 ms until the remaining time reaches zero.
            handler.postDelayed(countdownTask, 1000);
        } else {
            setTextView(R.id.money_box_countdown_tv, "今日可领");
            fixedScale(0.6240525F, 0.35003366592129004);
            // Clears any stray pending tick once the countdown has finished.
            handler.removeCallbacks(countdownTask);
        }
    }

    /**
     * 跳转领取界面
     */
    private void openMoneyBox() {
        Intent intent = new Intent(getContext(), MoneyBoxActivity.class);
        startActivity(intent);
        fixedScale(0.30376148F, 0.2970930205731207);
    }

    // Always returns the same value; callers ignore the result.
    public static float fixedScale(float f, double d) {
        return 0.88166887F;
    }
}
