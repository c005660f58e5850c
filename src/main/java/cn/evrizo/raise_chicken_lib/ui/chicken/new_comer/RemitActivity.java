/*
 * Shows a remittance progress screen for a newcomer reward. It fills a three-step list and starts
 * loading a video ad at once, and meanwhile a countdown timer advances the steps every two
 * seconds. When the ad reports back, a successful view sends its eCPM, a stored count and the
 * encrypted video URL to the award request, whose result may show an award dialog. Each path in
 * the shown callbacks leads to loadAccountAndExit, which refreshes settings, may open the check-in
 * screen and finishes the activity. Timer state (milLong, isStatus, currentIndex) survives pause
 * and resume, and the back key is swallowed, so the user leaves only through that flow.
 */
package cn.evrizo.raise_chicken_lib.ui.chicken.new_comer;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.core.AdSelector;
import app.ads2.AdSdkHelper;
import app.ads2.AdSettings;
import adkit.AwardFeedBuilder;
import adkit.ResultCallback;
import app.ads2.VideoAdCallback;
import app.annotations.NotNull;
import app.ui.base2.BaseActivity;
import app.melnevan.MelneVan;
import app.melnevan.ChickCallback;
import app.util6.CommonUtils;
import app.index2.IndexState;
import app.util2.AdPermissionHelper;
import app.settings2.HomeSetting;
import app.splash.SplashConfigManager;

import cn.evrizo.raise_chicken_lib.bean.new_comer.NewComerResultBean;
import cn.evrizo.raise_chicken_lib.bean.new_comer.RemitProcessBean;
import cn.evrizo.raise_chicken_lib.decoration.MLinearDecoration;
import cn.evrizo.raise_chicken_lib.ui.chicken.new_comer.adapter.RemitProcessAdapter;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import sdk.core.feature.dialog.DialogHelper;
import sdk.ad.core.loader.AdLoader;
import app.client.main.usercenter.CheckInActivity;
import app.sdk.data.model.CheckinConfig;

import session.AppSession;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqAESUtil;

/**
 * 汇款中页面
 */
public class RemitActivity extends BaseActivity {

    private TextView titleText;
    private TextView accountText;
    private TextView accountContentText;
    private TextView moneyText;

    private NestedScrollView scrollView;
    private RecyclerView processList;
    private RemitProcessAdapter adapter;

    private ValueAnimator animator;

    /**
     * Recreated on each startTimer call and dropped by cancelTimer; the remaining time lives in
     * milLong rather than in the timer, so a new timer can pick up where the old one stopped.
     */
    private CountDownTimer timer;

    //剩余时间
    private long milLong = 6 * 1000;

    //为true时跳过下一次计时回调
    private boolean isStatus;

    /**
     * Index of the row currently given status 1; each counted tick moves it forward by one.
     */
    private int currentIndex = 0;

    /**
     * Rows shown by the adapter; the timer changes these beans in place and notifies the adapter
     * by position.
     */
    private List<RemitProcessBean> data;

    /**
     * Left empty, together with onKeyDown, so the back button cannot close the screen before the
     * award flow finishes.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_remit;
    }

    @Override
    public void initData(@Nullable @NotNull Bundle saveInstanceState) {
        initViews();
        init();
    }

    /**
     * Shows the "money" extra only when it is non-empty, otherwise the layout's text stays. Then
     * builds the step rows with only the first in status 1, hands them to the adapter and starts
     * the ad load; the countdown is not started here but in onResume.
     */
    private void init() {
        Intent intent = getIntent();
        if (intent != null) {
            String money = getIntent().getStringExtra("money");
            if (!StringUtils.isEmpty(money)) {
                moneyText.setText(money);
            }
        }

        if (data == null)
            data = new ArrayList<>();

        data.add(new RemitProcessBean(1, Base64Utils.decodeStr("5omT5qy+55Sz6K+35bey5o+Q5Lqk"), 1));
        data.add(new RemitProcessBean(2, Base64Utils.decodeStr("55Sz6K+35oiQ5Yqf77yM5omT5qy+5aSE55CG5Lit"), 0));
        data.add(new RemitProcessBean(3, Base64Utils.decodeStr("6KeG6aKR6L+H5ZCO5Y2z5Y+v5Yiw6LSm"), 0));

        if (adapter != null) {
            adapter.setItems(data);
        }

        // The ad request runs alongside the countdown, so the steps move while the video loads.
        showRewardVideo();
    }

    private void initViews() {
        titleText = findViewById(R.id.tv_remit_title);

        accountText = findViewById(R.id.tv_account);
        accountContentText = findViewById(R.id.tv_account_content);
        accountContentText.setText(Base64Utils.decodeStr(getString(R.string.loose_change)));
        accountText.setText(Base64Utils.decodeStr(getString(R.string.entry_account)));

        scrollView = findViewById(R.id.scroll_view);

        moneyText = findViewById(R.id.tv_money);

        processList = findViewById(R.id.rv_process);
        processList.setLayoutManager(new LinearLayoutManager(this));
        // Adds 20dp of vertical spacing between process rows.
        processList.addItemDecoration(new MLinearDecoration(SizeUtils.dp2px(20), LinearLayoutManager.VERTICAL, false));
        adapter = new RemitProcessAdapter(this);
        processList.setAdapter(adapter);

        titleText.setText(Base64Utils.decodeStr(getString(R.string.remitting)));

    }

    /**
     * Counts down the remaining milLong in 2000 ms steps. On a first run from 6000 ms, the tick
     * delivered right at start is skipped via isStatus. The ticks near 4000 and 2000 ms each give
     * status 2 to the current row and status 1 to the next (row 0 to 1, then 1 to 2), and onFinish
     * completes the last row.
     */
    private void startTimer() {
        timer = new CountDownTimer(milLong, 2000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Saved before the skip check so that a pause after any tick resumes with the real
                // remaining time.
                milLong = millisUntilFinished;
                if (isStatus) {
                    isStatus = false;
                    return;
                }

                try {
                    if (currentIndex >= 0 && currentIndex < data.size()) {
                        RemitProcessBean processBean1 = data.get(currentIndex);
                        processBean1.setStatus(2);
                        if (adapter != null) {
                            adapter.notifyItemChanged(currentIndex, "更新进度");
                        }
                    }

                    // Advanced even past the end; the second bounds check keeps a tick beyond the
                    // last row from touching the list.
                    currentIndex++;
                    if (currentIndex >= 0 && currentIndex < data.size()) {
                        RemitProcessBean processBean = data.get(currentIndex);
                        processBean.setStatus(1);
                        if (adapter != null) {
                            adapter.notifyItemChanged(currentIndex, "更新进度");
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFinish() {
                //处理最后相应的数据，剩余时间为0.若动画在继续,停止掉
                if (animator != null) {
                    if (animator.isRunning()) {
                        animator.pause();
                        animator.cancel();
                        animator = null;
                    }
                }

                // Zero here stops onResume from starting another countdown once the steps are
                // done.
                milLong = 0;
                try {
                    // Targets the last row whatever index the ticks reached, rewriting its text
                    // and giving it status 2; on an empty list get(-1) throws and is caught below.
                    int timeCount = data.size() - 1;
                    RemitProcessBean processBean = data.get(timeCount);
                    processBean.setContent("视频过后即可到账");
                    processBean.setStatus(2);
                    if (adapter != null) {
                        adapter.notifyItemChanged(timeCount, "更新进度");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        };

        // Set before start so the tick the timer delivers on starting does not advance a step;
        // this holds for every restart after a resume as well.
        isStatus = true;
        try {
            timer.start();
        } catch (Exception e) {
            isStatus = false;
            e.printStackTrace();
        }


    }

    /**
     * Cancelling does not call onFinish, so milLong keeps the last saved remaining time for the
     * next startTimer.
     */
    private void cancelTimer() {
        if (timer != null) {
            isStatus = true;
            timer.cancel();
            timer = null;
        }
    }

    /**
     * 请求新人奖励
     */
    private void requestAward(String sid, int npMoney, int npType, String npData) {
        // The ad's eCPM string is passed as sid, together with the stored count, the placement
        // site as npType and the encrypted URL.
        MelneVan.getInstance().doNewComerFirst(sid, npMoney, npType, npData, new ChickCallback<NewComerResultBean>() {
            @Override
            public void onSuccess(NewComerResultBean data) {
                // Set before the null check, so it happens on both success branches.
                IndexState.getInstance().loading.setValue(true);
                if (data != null) {

                    // Formats the returned amount with two decimals in the English locale, so 0.3
                    // becomes "0.30" with a dot whatever the device locale.
                    AwardFeedBuilder builder = new AwardFeedBuilder()
                            .setTitle("新人奖励")
                            .setPlacement("np_award_feed")
                            .setLayoutType(3)
                            .setSubtitle(String.format(Locale.ENGLISH, "%.2f", data.getNpMoney()))
                            .setUnit("元")
                            .setShowClose(true);

                    // Hides the progress content behind the dialog; the exit follows only once the
                    // dialog reports a result.
                    scrollView.setVisibility(View.GONE);

                    DialogHelper.showAwardDialog(RemitActivity.this, builder, "newcomer_rewarad_success", new ResultCallback() {
                        @Override
                        public void onResult(String content) {
                            loadAccountAndExit();
                        }
                    });
                } else {
                    loadAccountAndExit();
                }
            }

            @Override
            public void error(int status, @Nullable String errMsg) {
                if (!StringUtils.isEmpty(errMsg)) {
                    ToastUtils.showShort(errMsg);
                }

                // A failed award request still refreshes settings and closes the screen.
                loadAccountAndExit();
            }
        });
    }

    /**
     * 展示激励视频广告
     */
    private void showRewardVideo() {
        //加载广告
        boolean fullScreen = HomeSetting.getHomeSettingModel() != null && HomeSetting.getHomeSettingModel().isShowFullScreenVideo();
        // The home setting flag picks both placement and orientation: full screen uses
        // "np_fullscreen" with portrait true, otherwise "np_reward" with portrait false.
        AdSettings adSettings = new AdSettings()
                .setUrl(fullScreen ? "np_fullscreen" : "np_reward")
                .setPortrait(fullScreen)
                .setEnabled(false);
        AdLoader.loadVideoAd(this, adSettings, new VideoAdCallback() {
            // Filled by onVideoShow; if onResponse comes before any video was shown it stays null,
            // and no encrypted string is sent.
            public String videoUrl;

            @Override
            public void onResponse(boolean status, String ecpm) {
                if (status) {
                    // Site 5 for full screen and 4 otherwise; the same value keys the stored count
                    // and is passed on as npType.
                    int site = fullScreen ? 5 : 4;
                    int npMoney = AdSelector.getStoredCount(site);
                    String encryptStr = null;
                    if (videoUrl != null) {
                        encryptStr = QfqAESUtil.encrypt(videoUrl);
                    }
                    // Reported before the award request, with the same values.
                    CommonUtils.reportEcpm(ecpm, npMoney, site, encryptStr);
                    requestAward(ecpm, npMoney, site, encryptStr);
                } else {
                    ToastUtils.showShort("加载失败,请稍后重试");
                    loadAccountAndExit();
                }
                // Runs after either branch above, so the member flag is set on success and on
                // failure alike.
                if ("npVideo".equals(SplashConfigManager.getUserLabel())) {
                    MelneVan.getInstance().setMemberFlag(ecpm, videoUrl);
                }
            }

            @Override
            public void onVideoShow(String url) {
                videoUrl = url;
                // Uses the same placement name as the award dialog feed built in requestAward.
                AdPermissionHelper.grantPermission(RemitActivity.this, "np_award_feed");
            }

            @Override
            public void onVideoSkip() {
                AdSdkHelper.register(this);
            }
        });
    }

    /**
     * 加载账户信息并退出界面
     */
    private void loadAccountAndExit() {
        // Whatever this request returns, the screen ends by setting loginState to true and
        // finishing.
        MelneVan.getInstance().getNewComerSetting(new ChickCallback<HomeSetting>() {
            @Override
            public void onSuccess(HomeSetting data) {
                // The saved npsetting becomes the home setting model that showRewardVideo reads
                // for its full-screen flag.
                if (data != null && data.getNpsetting() != null) {

                    //保存获取的用于弹窗的配置信息
                    HomeSetting.setHomeSettingModel(data.getNpsetting());

                    // The check-in screen opens with request code 20001 only when auto eject and
                    // check-in are both on, the countdown is exactly 0 and at least one check-in
                    // remains; it is launched before this activity finishes.
                    CheckinConfig checkinConfig = data.getNpsetting();

                    //开启弹窗组件
                    if (checkinConfig.isAutoEjectWindow() && checkinConfig.isCheckinIsOpen() && checkinConfig.getCheckinCountdown() == 0 && checkinConfig.getCheckinRemain() > 0) {
                        //可以展示弹窗
                        CheckInActivity.launch(RemitActivity.this, 20001);
                    }

                }

                // isFinishing keeps finish from being called again if the activity is already
                // closing.
                AppSession.getInstance().loginState.setValue(true);
                if (!isFinishing()) {
                    RemitActivity.this.finish();
                }

            }

            @Override
            public void error(int status, @Nullable String errMsg) {
                if (!StringUtils.isEmpty(errMsg)) {
                    ToastUtils.showShort(errMsg);
                }

                AppSession.getInstance().loginState.setValue(true);
                if (!isFinishing()) {
                    RemitActivity.this.finish();
                }
            }
        });
    }


    @Override
    public boolean hasExitAnimation() {
        return true;
    }

    @Override
    public int getThemeColor() {
        return Color.BLACK;
    }

    /**
     * Consumes the back key by returning true without calling super; other keys get the default
     * handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //点击返回键时
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops a running animation and drops the reference so it does not outlive the activity.
        if (animator != null) {
            if (animator.isRunning()) {
                animator.pause();
                animator.cancel();
            }

            animator = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The timer is cancelled, not paused, which is why onResume builds a new one from milLong.
        cancelTimer();
        //动画停止
        if (animator != null && animator.isRunning()) {
            animator.pause();
        }
    }


    @Override
    public void onResume() {
        // Also runs when the screen first appears, which is where the countdown first starts; once
        // onFinish has set milLong to 0 it is not restarted.
        super.onResume();
        //启动定时器
        if (milLong > 0) {
            startTimer();
        }
        //动画继续
        if (animator != null) {
            animator.resume();
        }
    }
}
