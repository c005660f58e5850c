/*
 * Shows the newcomer reward result dialog on top of RewardResultBaseActivity's setup. After the
 * base initData runs, it picks a dark button background when rewardCount is positive, and the
 * button only closes the page. When banners are not blocked, it fetches a config keyed by an
 * integer setting and may reload the feed ad from the callback.
 */
package app.modules.newcomer.reward.result;

import android.os.Bundle;

import androidx.annotation.Nullable;

import app.ads.AdController;

import config.StringDecoder;

import app.util5.NumberFormatUtils;

import app.util2.AdPopupHelper;

import vch.qqf.common.utils.QfqFunctionUtil;

import vch.qfq.raise_chickens.R;
import app.modules.newcomer.reward.base.RewardResultBaseActivity;
import app.ads.view.FeedAdView;

/**
 * 新人奖励结果弹窗
 */
public class NewcomerRewardResultActivity extends RewardResultBaseActivity {


    /**
     * Reloads the feed for any returned value except the decoded constant; a missing feed view is
     * skipped.
     */
    private void refreshFeedIfNeeded(String newValue) {
        if (!StringDecoder.decode(new byte[]{  },new byte[]{  }).equals(newValue)) {
            FeedAdView feed = findViewById(R.id.qfq_feed);
            if (feed != null) {
                feed.loadAd();
            }
        }
    }

    private void closeDialog() {
        finish();
    }

    @Override
    public void refreshButton() {

        // Runs the base refresh first, then forces the light background, replacing the dark one
        // from initData whenever this runs later.
        super.refreshButton();
        rewardButton.setBackgroundResource(R.drawable.pub_newcomer_4_reward_result_v1_btn);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_newcomer_4_dialog_newcomer_reward_result_v1;
    }

    @Override
    public String getPageName() {
        return StringDecoder.decode(new byte[]{  },new byte[]{  });
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Must run first, since rewardButton and rewardCount are read right after it.
        super.initData(savedInstanceState);
        // 奖励计数大于 0 时切换深色按钮
        if (rewardCount > 0) {
            rewardButton.setBackgroundResource(R.drawable.pub_newcomer_4_reward_result_v1_btn_dark);
        }
        // 点击按钮关闭弹窗
        QfqFunctionUtil.setClickEvent(rewardButton, () -> closeDialog());

        // With banners blocked, no config is fetched and the feed is never reloaded from here.
        if (!AdController.getInstance().isBannerBlocked()) {
            AdPopupHelper.fetchConfig(
                    NumberFormatUtils.getIntSettingFromContext(activityRef.get(), StringDecoder.decode(new byte[]{  },new byte[]{  })),
                    newValue -> {
                        refreshFeedIfNeeded(newValue);
                    }
            );
        }
    }

    @Override
    public String getRewardCountText() {
        // Formats rewardCount into the decoded pattern used for the count label.
        return String.format(StringDecoder.decode(new byte[]{  },new byte[]{  }), rewardCount);
    }
}
