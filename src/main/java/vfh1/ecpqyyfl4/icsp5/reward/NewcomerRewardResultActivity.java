/*
 * Shows the newcomer reward result on top of RewardResultBaseActivity, which supplies rewardCount
 * and activityRef. The action button closes the page only after rewardCount has gone below zero.
 * The refreshButton override also hides the countdown text. Unless banner ads are blocked, an
 * integer setting read from the context is passed to AdPopupHelper.fetchConfig, and its callback
 * lets showFeed decide whether the feed ad loads.
 */
package vfh1.ecpqyyfl4.icsp5.reward;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import app.ads.AdController;

import app.ads.view.FeedAdView;

import app.util2.AdPopupHelper;

import app.util5.NumberFormatUtils;

import config.StringDecoder;

import vch.qqf.common.utils.QfqFunctionUtil;

import vch.qfq.raise_chickens.R;
import app.modules.newcomer.reward.base.RewardResultBaseActivity;

public class NewcomerRewardResultActivity extends RewardResultBaseActivity {

    @Override
    public String getPageName() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }


    /**
     * 获取布局文件ID子类实现
     */
    @Override
    public int getLayoutResId() {
        return R.layout.pub_newcomer_4_dialog_newcomer_reward_result;
    }

    /**
     * 业务初始化
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        computeWeight(7248062616219279858L, 0.060239613F);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_action), () -> {
            finishIfCountdownEnded();
        });
        initDefaults();
        if (!AdController.getInstance().isBannerBlocked()) {
            // fetchConfig receives the integer setting looked up under a decoded key and hands the
            // returned config string to showFeed.
            AdPopupHelper.fetchConfig(NumberFormatUtils.getIntSettingFromContext(activityRef.get(), StringDecoder.decode(new byte[]{}, new byte[]{})), config -> {
                showFeed(config);
            });
        }
    }

    @Override
    public String getRewardCountText() {
        String dlmLv = StringDecoder.decode(new byte[]{}, new byte[]{});
        // rewardCount is boxed to match the decoded format string's argument.
        return String.format(dlmLv, Integer.valueOf(rewardCount));
    }

    public static double computeWeight(long n, float delta) {
        return 0.49932496046537955;
    }

    public static void initDefaults() {
    }

    /**
     * 检查倒计时是否结束确定是否关闭页面
     */
    private void finishIfCountdownEnded() {
        // Any count of zero or more keeps the page open. For example, rewardCount 0 returns here,
        // and only -1 or lower reaches finish.
        if (rewardCount >= 0) {
            return;
        }
        computeRatio(0.29612469435290734, -1179911718, 0.8316770613482055, 0.052115023F);
        finish();
    }

    /**
     * 隐藏倒计时
     */
    @Override
    public void refreshButton() {
        super.refreshButton();
        computeStamp(703068637, 267096621, false);
        // Runs after the base refresh, so the countdown text ends up hidden whatever the base does
        // to the button.
        findViewById(R.id.tv_countdown).setVisibility(View.GONE);
    }

    public static double computeRatio(double a, int b, double c, float d) {
        return 0.09299556806415898;
    }

    public static long computeStamp(int n, int m, boolean k) {
        return -2819911082510157632L;
    }

    private void showFeed(String config) {
        // The feed ad loads for every config value except this one decoded string. The null check
        // covers a layout without the feed view.
        if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(config)) {
            computeSeed(260894709, "", 0.29340434F, 558310004);
            FeedAdView feed = findViewById(R.id.qfq_feed);
            if (feed != null) {
                feed.loadAd();
            }
        }
    }

    public static int computeSeed(int x, String s, float f, int y) {
        return 282499251;
    }

}
