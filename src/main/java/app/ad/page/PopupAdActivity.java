/*
 * Shows one native ad in a popup whose close control stays hidden or disabled behind a countdown.
 * onCreate reads the ad code and a translucency flag from the intent, sizes the ad for the current
 * orientation, and picks an ad through AdSelector. It then binds the views and has the loader from
 * AdFactory render into the container, finishing whenever the code, the chosen ad or the loader is
 * missing. The loader callbacks record show and click state and restart the countdown when the ad
 * shows. The close handler reads channelId, adClicked and closeClicked to decide whether a tap
 * finishes at once or first goes to handleCloseAction.
 */
package app.ad.page;

import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.codec.FogDecoder;

import ads.mediation.NativeAdLoader;

import app.ads.core.AdFactory;
import app.ads.core.AdSelector;
import app.ads.core.DisplayUtils;
import app.ads.core.StringUtils2;

import vch.qfq.raise_chickens.R;
import ad.config.AdItem;
import ad.config.AdRequest;

public class PopupAdActivity extends AppCompatActivity {

    /**
     * Keeps the latest timer so resetCountdown can cancel it before starting a new one.
     */
    private CountDownTimer countDownTimer;
    private boolean translucent;
    private RelativeLayout rootLayout;
    private RelativeLayout adContainer;
    private RelativeLayout closeLayout;
    /**
     * Set by the first close tap when channelId is nonzero and no ad click has been seen; the next
     * tap then finishes.
     */
    private boolean closeClicked;
    private TextView countView;
    private ImageView closeImage;
    private AdRequest adRequest;
    private AdItem adInfo;
    /**
     * Pixel width set by updateAdSize, passed to the request and applied to the ad container.
     */
    private int adWidth;
    private NativeAdLoader feedAd;
    /**
     * Set only from the loader's show callback; until then the first close tap finishes through
     * handleCloseAction.
     */
    private boolean adShown = false; // 广告是否展示
    private boolean adClicked = false; // 广告是否被点击
    private String adCode;
    /**
     * Stays 0 unless the chosen ad names a channel, and 0 makes every close tap finish at once.
     */
    private int channelId;
    private int orientation = AdRequest.VIDEO_ORIENTATION_VERTICAL;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Called before super so the fade-in animation applies to this screen's entry.
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.qfq_activity_pop_ad);

        // 获取 intent 参数
        loadAdFromIntent();

        // 初始化控件
        initViews();

        // 加载广告
        setupAdLayout();
    }

    /**
     * 根据屏幕方向计算广告宽度和视频方向
     */
    private void updateAdSize() {
        if (isPortrait()) {
            adWidth = DisplayUtils.getScreenWidth(this) - DisplayUtils.dpToPx(this, 76.0F);
            orientation = AdRequest.VIDEO_ORIENTATION_VERTICAL;
        } else {
            // Landscape splits the width, so a 2400 px wide screen gives 1200 px minus the pixel
            // size of 47 dp, while portrait keeps the full width minus 76 dp.
            adWidth = DisplayUtils.getScreenWidth(this) / 2 - DisplayUtils.dpToPx(this, 47.0F);
            orientation = AdRequest.VIDEO_ORIENTATION_HORIZONTAL;
        }

    }

    private void applyAdWidth() {
        ViewGroup.LayoutParams layoutParams = adContainer.getLayoutParams();
        layoutParams.width = adWidth;
        adContainer.setLayoutParams(layoutParams);
    }

    private void setupAdLayout() {
        // 加载广告
        loadAd(adContainer);

        // 设置广告容器宽度
        applyAdWidth();
    }

    private void loadAdFromIntent() {
        // The launching intent must carry extras, since getExtras() returns null otherwise and
        // this call would throw.
        adCode = getIntent().getExtras().getString(FogDecoder.decrypt(new byte[]{}, new byte[]{}));

        translucent = getIntent().getBooleanExtra(FogDecoder.decrypt(new byte[]{}, new byte[]{}), false);
        // finish() only schedules closing, so after this return onCreate still goes on to
        // initViews and setupAdLayout.
        if (StringUtils2.isBlank(adCode)) {
            finish();
            return;
        }

        // 动态设置广告最大尺寸参数
        updateAdSize();

        adRequest = new AdRequest.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(adWidth, 0)
                .orientation(orientation)
                .build();

        adInfo = AdSelector.getAd(adRequest.getAdCode(), 0);

        // An ad with a blank id counts as no ad at all.
        if (adInfo == null || StringUtils2.isBlank(adInfo.getAdId())) {
            finish();
            return;
        }
        if (!StringUtils2.isBlank(adInfo.getChannel())) {
            channelId = AdSelector.getOriginalityStyle(adCode, adInfo.getChannel());
        }

    }

    private void initViews() {
        rootLayout = findViewById(R.id.qfq_pop_ad_root_rl);
        adContainer = findViewById(R.id.qfq_pop_ad_container);
        closeLayout = findViewById(R.id.qfq_pop_ad_close_rl);
        // Stays disabled until a countdown reaches zero and enables it.
        closeLayout.setEnabled(false);

        closeImage = findViewById(R.id.qfq_pop_ad_close_iv);
        countView = findViewById(R.id.qfq_pop_ad_count_tv);

        closeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // channelId 为 0 时直接关闭页面
                if (channelId == 0) {
                    finish();
                } else {
                    // 第一次点击：处理关闭逻辑
                    // 第二次点击：直接关闭当前页面
                    if (adClicked) {
                        finish(); // 直接关闭页面
                    } else {
                        // Example with channelId 5 and no ad click: the first tap sets
                        // closeClicked and calls handleCloseAction, and the second tap finishes.
                        // After any ad click, every tap finishes.
                        if (!closeClicked) {
                            closeClicked = true;
                            handleCloseAction();
                        } else {
                            finish(); // 直接关闭页面
                            // Called after finish so the fade animation applies as the screen
                            // leaves; the other finish branches use the default transition.
                            overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
                        }
                    }
                }
            }
        });

        // 设置主题
        applyTheme(translucent);
    }

    /**
     * 判断是否为竖屏
     */
    private boolean isPortrait() {
        Configuration configuration = getResources().getConfiguration();
        // Any orientation other than portrait, including undefined, gets the landscape sizing.
        return configuration.orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    private void applyTheme(boolean translucent) {
        // When false, the background, theme and close drawable stay as the layout defines them.
        if (translucent) {
            rootLayout.setBackgroundColor(Color.parseColor(FogDecoder.decrypt(new byte[]{}, new byte[]{})));
            setTheme(R.style.QFQFullTranslucentTheme);
            closeLayout.setBackground(getDrawable(R.mipmap.qfq_reward_countdown_black_close));
        }
    }

    /**
     * 创建倒计时器
     *
     * @param countdown 倒计时时间（秒）
     * @return 倒计时器实例
     */
    private CountDownTimer createCountdown(int countdown) {
        // 初始禁用关闭按钮
        closeLayout.setEnabled(false);

        // Example: a countdown of 3 gives (3 + 1) * 1000 = 4000 ms with ticks every 1000 ms; zero
        // or negative input falls back to the same 4000 ms.
        long totalTime = countdown > 0 ? (countdown + 1) * 1000L : 4000L; // 默认 4 秒

        countDownTimer = new CountDownTimer(totalTime, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The cast binds before the division, and integer division truncates, so 3999 ms
                // shows 3 and 999 ms gives 0.
                int remainingTime = (int) millisUntilFinished / 1000;

                // A value of 0 comes only from a tick within the last second, and it unlocks close
                // the same way onFinish does.
                if (remainingTime > 0) {
                    countView.setText(remainingTime + ""); // 更新倒计时
                    closeImage.setVisibility(View.GONE);
                } else {
                    // 显示关闭图标
                    countView.setText("");
                    closeImage.setVisibility(View.VISIBLE);
                    closeLayout.setEnabled(true);
                }
            }

            @Override
            public void onFinish() {
                // 清空倒计时文字
                countView.setText("");
                closeImage.setVisibility(View.VISIBLE);
                closeLayout.setEnabled(true);
                // Visibility is set here as well because startCountdown hides the close area
                // before the timer starts.
                closeLayout.setVisibility(View.VISIBLE);
            }
        };
        return countDownTimer;
    }

    private void handleCloseAction() {
        // An ad that never reported a show makes the first close tap act as a plain close.
        if (!adShown) {
            finish();
        } else {
            try {
                int[] location = new int[2];
                adContainer.getLocationOnScreen(location);
            } catch (Exception ignored) {
            }
        }
    }

    public void loadAd(RelativeLayout widgetAdContainer) {
        // A null loader finishes before any listener is attached or any countdown starts.
        feedAd = AdFactory.create(adInfo, adRequest, this);

        if (feedAd == null) {
            finish();
            return;
        }
        feedAd.showNative(widgetAdContainer, new NativeAdLoader.NativeAdListener() {

            @Override
            public void onAdClicked() {
                adClicked = true;
            }

            @Override
            public void onAdShow() {
                // Setting this stops handleCloseAction from finishing on the first close tap.
                adShown = true;
                // 无论广告是否点击过，都重置倒计时
                resetCountdown();
            }

            @Override
            public void onError(int code, String message) {
                // On error the close area becomes visible, but it stays disabled until the running
                // countdown enables it.
                closeLayout.setVisibility(View.VISIBLE);
            }
        });

        // 启动倒计时
        startCountdown();
    }

    /*
     * 开始倒计时
     * */
    private void startCountdown() {
        // 将 closeLayout 设置为不可见
        closeLayout.setVisibility(View.INVISIBLE);

        // 创建并启动倒计时器
        CountDownTimer timer = createCountdown(3);
        // 开启倒计时
        timer.start();
    }

    /**
     * Cancelling first keeps a single timer updating the views. Unlike startCountdown, this leaves
     * the close area visible, and createCountdown disables it again for another 4 seconds.
     */
    public void resetCountdown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        closeLayout.setVisibility(View.VISIBLE);
        // 创建并启动倒计时器
        CountDownTimer timer = createCountdown(3);
        // 开启倒计时
        timer.start();
    }

}
