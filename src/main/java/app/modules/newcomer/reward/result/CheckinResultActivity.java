/*
 * Shows the check-in result as a dialog-style page that cannot be closed with Back, filled from a
 * reward JSON passed as an intent extra. initData parses that JSON and calls setupViews, which
 * reads the title, the reward amount, an optional multiplier block and auto-action settings, then
 * wires the main button and the close icon. The button is either the multiplier button, clickable
 * at once, or a one-second countdown that makes it clickable at zero. Every exit goes through
 * handleAction, which either reports the result and finishes or first shows a reward video when
 * the check-in config enables it.
 */
package app.modules.newcomer.reward.result;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.CallbackRegistry;
import app.ads.AdController;
import app.ads.proxy.ProxyRewardVideoListener;
import app.ads.view.FeedAdView;
import app.lorveno.AdContainer;
import app.lorveno.AdRewardInfo;
import app.util2.AdPopupHelper;
import app.modules.common.reward.base.BaseActivity;
import app.callback.ResultCallback;

import config.StringDecoder;

import vch.qqf.common.utils.QfqFunctionUtil;

import vch.qfq.raise_chickens.R;
import app.checkin.feature.timer.SessionTimerManager;

/**
 * 签到结果页
 */
public class CheckinResultActivity extends BaseActivity {


    /**
     * 签到奖励结果数据
     */
    private JSONObject rewardData;

    /**
     * Copied from the session config's checkinCloseAD flag; it stays false when no config is
     * loaded, so handleAction then always reports and finishes directly.
     */
    private boolean trackingEnabled ;

    public CheckinResultActivity() {
    }

    /**
     * Launches without a callback id, so reportResultAndFinish only finishes the page and
     * dispatches nothing.
     */
    public static void start(Activity activity, AdRewardInfo rewardInfo) {
        Intent intent = new Intent(activity, CheckinResultActivity.class);
        intent.putExtra(StringDecoder.decode(new byte[]{  },new byte[]{  }), rewardInfo.toString());
        activity.startActivity(intent);
    }

    /** 注册结果回调后打开页面，关闭时通过 callbackId 回传结果 */
    public static void startForResult(Activity activity, AdRewardInfo rewardInfo, String callbackId, ResultCallback callback) {
        // Registered before the page starts so that reportResultAndFinish can find the callback
        // under the same id passed as an extra.
        CallbackRegistry.register(callbackId, callback);
        Intent intent = new Intent(activity, CheckinResultActivity.class);
        intent.putExtra(StringDecoder.decode(new byte[]{  },new byte[]{  }), rewardInfo.toString());
        intent.putExtra(StringDecoder.decode(new byte[]{  },new byte[]{  }), callbackId);
        activity.startActivity(intent);
    }

    @Override
    public boolean isDialogStyle() {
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
    public int getLayoutResId() {
        return R.layout.pub_newcomer_4_dialog_checkin_result_v1;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        try {
            // A JSONException leaves rewardData null, which the next check turns into an immediate
            // finish.
            rewardData = new JSONObject(getIntent().getStringExtra(StringDecoder.decode(new byte[]{  },new byte[]{  }))); // 反序列化签到结果
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if(rewardData==null){ // 解析失败或数据缺失，直接退出
            finish();
            return;
        }
        setupViews();
    }

    private String jumpUrl;

    /**
     * Reads the callback id back from the launching intent and dispatches the value only when it
     * is non-empty, then always finishes.
     */
    private void reportResultAndFinish(String value){
        String callbackId = null;
        if(getIntent()!=null){
            callbackId = getIntent().getStringExtra(StringDecoder.decode(new byte[]{  },new byte[]{  }));
        }
        if(!TextUtils.isEmpty(callbackId)){
            CallbackRegistry.dispatchResult(callbackId, value);
        }
        finish();
    }

    /** 回传结果并关闭页面 */
    public void sendResult(String value, boolean finishAfter, String callbackId) {
        // Delegates to reportResultAndFinish, which takes the callback id from the intent.
        reportResultAndFinish(value);
    }


    /**
     * Because && binds tighter than ||, the result is reported directly when a non-empty URL meets
     * a positive multiplier, or when trackingEnabled is false. In any other case a hidden reward
     * video is shown, with the URL handed to its listener. The close icon passes "", so with
     * trackingEnabled true it always goes to the video.
     */
    private void handleAction(String jumpUrl) {
        if (!TextUtils.isEmpty(jumpUrl) && multipleCount > 0 || !trackingEnabled) {
            reportResultAndFinish(jumpUrl);
        } else {
            ProxyRewardVideoListener rewardVideoListener = new ProxyRewardVideoListener(this, jumpUrl);
            AdContainer loadData = new AdContainer(activityRef.get()).setPrimaryLabel(StringDecoder.decode(new byte[]{  },new byte[]{  })).setVisible(false);
            AdPopupHelper.showRewardVideo(loadData, rewardVideoListener);
        }
    }

    private void handleMultipleClick(JSONObject config) {
        handleAction(config.optString(StringDecoder.decode(new byte[]{  },new byte[]{  })));
    }

    public  void setupViews() {
        // Both getInstance and getCurrentConfig are checked so that a missing config keeps
        // trackingEnabled at its false default.
        if(SessionTimerManager.getInstance()!=null && SessionTimerManager.getInstance().getCurrentConfig()!=null){
            trackingEnabled = SessionTimerManager.getInstance().getCurrentConfig().checkinCloseAD;
        }
        TextView tvPositive = findViewById(R.id.tv_positive_text);
        LinearLayout btnPositive = findViewById(R.id.btn_positive);
        View iconClose = findViewById(R.id.iv_close);
        setTextView(R.id.tv_title, rewardData.optString(StringDecoder.decode(new byte[]{  },new byte[]{  }), StringDecoder.decode(new byte[]{  },new byte[]{  })));
        setResourceTextView(R.id.tv_positive_text, R.string.pub_newcomer_4_check_in_result_btn_multi);

        // Falls back to a second key when the first auto-action object is absent; with neither
        // present, the field defaults remain (countdown 3, no close icon).
        JSONObject autoAction = rewardData.optJSONObject(StringDecoder.decode(new byte[]{  },new byte[]{  }));
        if (autoAction == null) {
            autoAction = rewardData.optJSONObject(StringDecoder.decode(new byte[]{  },new byte[]{  }));
        }

        if (autoAction != null) {
            countdown = autoAction.optInt(StringDecoder.decode(new byte[]{  },new byte[]{  }), 3);
            // The close icon is shown up front only when this flag equals exactly 1.
            showClose = autoAction.optInt(StringDecoder.decode(new byte[]{  },new byte[]{  })) == 1;
            countdownLabel = autoAction.optString(StringDecoder.decode(new byte[]{  },new byte[]{  }));
            btnText = autoAction.optString(StringDecoder.decode(new byte[]{  },new byte[]{  }));
            jumpUrl = autoAction.optString(StringDecoder.decode(new byte[]{  },new byte[]{  }));
        }

        iconClose.setVisibility(showClose ? View.VISIBLE : View.GONE);

        QfqFunctionUtil.setClickEvent(iconClose,this::onCloseClicked);

        boolean hasReward = rewardData.optInt(StringDecoder.decode(new byte[]{  },new byte[]{  })) == 1;
        // Spaces are stripped from the amount, so "1 .5" becomes "1.5" before it is shown.
        String rewardMoney = rewardData.optString(StringDecoder.decode(new byte[]{  },new byte[]{  })).replaceAll(" ","");
        if (hasReward) {
            String rewardUnit = rewardData.optString(StringDecoder.decode(new byte[]{  },new byte[]{  }));
            SpannableStringBuilder ssb = new SpannableStringBuilder();
            // Prepends the decoded prefix only when the amount does not already start with it, so
            // it is never doubled.
            if (!rewardMoney.startsWith(StringDecoder.decode(new byte[]{  },new byte[]{  }))) {
                ssb.append(StringDecoder.decode(new byte[]{  },new byte[]{  }));
            }
            ssb.append(rewardMoney);
            // The unit is drawn at 20 dp (the second span argument selects dip units), independent
            // of the amount's size.
            ssb.append(rewardUnit, new AbsoluteSizeSpan(20, true), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            setTextView(R.id.tv_reward, ssb);
        } else {
            setTextView(R.id.tv_reward, rewardData.optString(StringDecoder.decode(new byte[]{  },new byte[]{  }), ""));
        }

        JSONObject btnMultiple = rewardData.optJSONObject(StringDecoder.decode(new byte[]{  },new byte[]{  }));
        // A missing multiplier object gives 0, which selects the countdown branch below.
        multipleCount = btnMultiple != null ? btnMultiple.optInt(StringDecoder.decode(new byte[]{  },new byte[]{  })) : 0;
        boolean multipleEnabled = multipleCount > 0;
        if (multipleEnabled) {
            findViewById(R.id.iv_video).setVisibility(
                    btnMultiple.optInt(StringDecoder.decode(new byte[]{  },new byte[]{  })) == 1 ? View.VISIBLE : View.GONE);
            tvPositive.setText(btnMultiple.optString(StringDecoder.decode(new byte[]{  },new byte[]{  }), StringDecoder.decode(new byte[]{  },new byte[]{  })));
            setTextView(R.id.tv_multiple, String.format(StringDecoder.decode(new byte[]{  },new byte[]{  }), multipleCount)).setVisibility(View.VISIBLE);


            btnPositive.setBackgroundResource(R.drawable.pub_newcomer_4_reward_result_v1_btn);
            // With a hidden close icon and countdown 3, the icon appears after 3 × 1000 = 3000 ms;
            // the button stays clickable throughout.
            if (!showClose && countdown > 0 ) {
                // countdown 以秒为单位
                uiHandler.postDelayed(()->{
                    iconClose.setVisibility(View.VISIBLE);
                },countdown * 1000L);
            }

            // The multiplier object is passed so handleMultipleClick reads the URL from it rather
            // than from the auto-action jumpUrl.
            QfqFunctionUtil.setClickEvent(btnPositive,()-> handleMultipleClick(btnMultiple));
        } else {
            // The first tick runs after layout via post; later ticks use uiHandler. Each tick
            // shows the label and remaining seconds with the dark background, then decrements the
            // shared countdown field. Starting from 3, it shows 3, 2 and 1, and about 3 s later
            // the fourth run reveals the close icon and the final text.
            tvPositive.post(new Runnable() {
                @Override
                public void run() {
                    if (countdown > 0) {
                        tvPositive.setText(String.format(StringDecoder.decode(new byte[]{  },new byte[]{  }), countdownLabel, countdown));
                        btnPositive.setBackgroundResource(R.drawable.pub_newcomer_4_reward_result_v1_btn_dark);
                        countdown--;
                        uiHandler.postDelayed(this::run, 1000L);
                    } else {
                        iconClose.setVisibility(View.VISIBLE);
                        tvPositive.setText(btnText);
                        btnPositive.setBackgroundResource(R.drawable.pub_newcomer_4_reward_result_v1_btn);
                        // This branch attaches the click only once the countdown reaches 0.
                        QfqFunctionUtil.setClickEvent(btnPositive,()->handleAction(jumpUrl));
                    }
                }
            });
        }

        String feedTag = rewardData.optString(StringDecoder.decode(new byte[]{  },new byte[]{  }));
        final boolean matchesTag = StringDecoder.decode(new byte[]{  },new byte[]{  }).equals(feedTag);
        final boolean interstitialBlocked = AdController.getInstance().isInterstitialBlocked();
        // Equivalent to "not both matching and blocked": any other tag always renders the feed,
        // while the matching tag renders only when interstitials are not blocked.
        final boolean shouldRenderFeed = (!interstitialBlocked && matchesTag) || !matchesTag;

        if(shouldRenderFeed){
            FeedAdView feed = findViewById(R.id.qfq_feed);
            feed.setAdCode(feedTag);
        }
        // The video is preloaded only when handleAction can reach the video path.
        if(trackingEnabled){
            AdPopupHelper.preloadVideo(activityRef.get(), StringDecoder.decode(new byte[]{  },new byte[]{  }));
        }
    }

    /**
     * Closing uses an empty URL, so it never reports through the URL-and-multiplier shortcut.
     */
    private void onCloseClicked() {
        handleAction("");
    }

    /**
     * Set from the auto-action flag; false keeps the close icon hidden until a countdown reveals
     * it.
     */
    private boolean showClose;
    private String countdownLabel;
    private String btnText;
    /**
     * A count above 0 selects the multiplier layout and is also checked again in handleAction.
     */
    private int multipleCount;
    /**
     * Counts seconds and is decremented by the ticking runnable, so after the countdown ends it
     * holds 0.
     */
    private int countdown = 3;

}
