/*
 * Shows a full-screen ad page. onCreate inflates the layout, sizes the red-packet card and the ad
 * image to the screen, reads an ad code from the launching intent, picks an ad item for that code
 * and hands the ad container to a native loader. The close button starts disabled; a four-second
 * countdown, started by the loader listener once the ad shows or fails, enables it. The back key
 * is ignored, so the page ends through the close button, the animated get button, or an early
 * finish when no ad item or loader is available.
 */
package app.ad.sdk.core.page;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.ads.core.AdSelector;
import app.ads.core.DisplayUtils;
import app.codec.FogDecoder;
import ads.mediation.NativeAdLoader;
import ad.config.AdItem;
import ad.config.AdRequest;
import app.ad.sdk.R;
import app.promo.base.OrientationActivity;

/**
 * 广告页面
 */
public class AdPageActivity extends OrientationActivity implements View.OnClickListener {
    /**
     * Built in loadAd and read by showAd, so loadAd must run first.
     */
    public AdRequest adConfig;
    /**
     * Ad item selected for the request's code; when it is null the page finishes.
     */
    public AdItem adData;

    private RelativeLayout closeButton;
    private ImageView imageAdGet;
    private ImageView adImage;
    private ImageView defaultImage;
    private FrameLayout adImageLayout;
    private TextView adContentText;
    private TextView downloadText;
    private TextView countDownText;
    private ImageView countdownImage;
    private RelativeLayout redpackLayout;
    private Context context;

    /**
     * Runs four seconds in one-second ticks. Each tick shows the remaining whole seconds, so a
     * tick at 2600 ms displays 2. Once no whole second remains, the number is cleared, the
     * countdown icon is shown and the close button is enabled.
     */
    private CountDownTimer countDownTimer = new CountDownTimer(4 * 1000, 1000) {
        @Override
        public void onTick(long millisecond) {
            final int second = (int) millisecond / 1000;
            if (second > 0) {
                countDownText.setText(second + "");
                countdownImage.setVisibility(View.GONE);
            } else {
                countDownText.setText("");
                countdownImage.setVisibility(View.VISIBLE);
                closeButton.setEnabled(true);
            }
        }

        @Override
        public void onFinish() {
            countDownText.setText("");
            countdownImage.setVisibility(View.VISIBLE);
            closeButton.setEnabled(true);
        }
    };

    /**
     * Keeps the activity itself as the context used by the screen-size helpers in loadAd.
     */
    public AdPageActivity() {
        context = this;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qfq_activity_page_ad_layout);
        initViews();

        // The extra's key is produced by FogDecoder rather than written as a literal; a missing
        // extra gives null here.
        String adcode = getIntent().getStringExtra(FogDecoder.decrypt(new byte[]{}, new byte[]{}));
        // finish() inside loadAd does not return from onCreate, so showAd still runs afterwards.
        loadAd(adcode);
        showAd(adImageLayout);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops pending ticks from touching views after the page is destroyed.
        countDownTimer.cancel();
    }

    // 屏蔽返回键
    @Override
    public void onBackPressed() {
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.closeBtnRl) {
            closePage();
        } else if (view.getId() == R.id.adGet) {
            finishWithDelay();
        }
    }

    private void initViews() {
        redpackLayout = findViewById(R.id.redpackRl);
        downloadText = findViewById(R.id.adDownTv);
        adImage = findViewById(R.id.adIv);
        adImageLayout = findViewById(R.id.adIvLayout);
        adContentText = findViewById(R.id.adContent);
        imageAdGet = findViewById(R.id.adGet);
        defaultImage = findViewById(R.id.adDefaultIv);
        closeButton = findViewById(R.id.closeBtnRl);
        countdownImage = findViewById(R.id.countdownIv);
        countDownText = findViewById(R.id.countDownTv);

        imageAdGet.setOnClickListener(this);
        closeButton.setOnClickListener(this);

        // Stays disabled until the countdown reaches zero or finishes.
        closeButton.setEnabled(false);

        ViewGroup.LayoutParams lp = redpackLayout.getLayoutParams();
        // The card is 244/300 of the screen width and 1.2623 times as tall; on a 1080 px screen
        // that gives 878 by 1108.
        lp.width = (int) (DisplayUtils.getScreenWidth(this) * (244 / 300d));
        lp.height = (int) (1.2622950819672132 * lp.width);
        redpackLayout.setLayoutParams(lp);

        ViewGroup.LayoutParams lp2 = adImage.getLayoutParams();
        // The image is 0.7173 of the screen width, but its height is scaled from the card width in
        // lp. On a 1080 px screen that gives 774 wide and 473 tall (0.539 × 878).
        lp2.width = (int) (DisplayUtils.getScreenWidth(this) * 0.7173333333333334);
        lp2.height = (int) (0.5390334572490706 * lp.width);
        adImage.setLayoutParams(lp2);


        playGetAnimation();
    }

    private void closePage() {
        finish();
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
    }

    private void loadAd(String adcode) {
        //适应屏幕广告，动态获取
        int imgWidth = DisplayUtils.getScreenWidth(context) - DisplayUtils.dpToPx(context, 110f);
        adConfig = new AdRequest.Builder().adCode(adcode).adViewAcceptedSize(imgWidth, 0).build();
        adData = AdSelector.getAd(adConfig.getAdCode(), 0);
        if (adData == null) {
            finish();
            return;
        }
    }

    private void showAd(ViewGroup adLayout) {
        NativeAdLoader loader = prepareAd(adConfig);

        // When there is no loader, the page closes before any countdown starts.
        if (loader == null) {
            finish();
            return;
        }
        loader.showNative(adLayout, new NativeAdLoader.NativeAdListener() {
            @Override
            public void onAdShow() {
                // 开始计时并且展示当前的倒计时时间
                countDownTimer.start();
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onError(int errCode, String errMsg) {
                // Errors also start the countdown, so the close button still becomes usable.
                countDownTimer.start();
            }
        });
    }

    private NativeAdLoader prepareAd(AdRequest adConfig) {
        // With no ad item, the channel stays empty.
        String adType = "";
        if (adData != null) {
            adType = adData.getChannel();
            if (adType.equals(FogDecoder.decrypt(new byte[]{}, new byte[]{}))) {
            }
        }
        return null;
    }

    private void playGetAnimation() {
        // The cast requires the resource to be an animation-list drawable; any other type throws
        // ClassCastException.
        AnimationDrawable animationDrawable = (AnimationDrawable) getResources().getDrawable(R.drawable.qfq_page_ad_get_anim);
        imageAdGet.setImageDrawable(animationDrawable);
        animationDrawable.start();
    }

    private void finishWithDelay() {
        try {
            int width = adImageLayout.getMeasuredWidth();
            int height = adImageLayout.getMeasuredHeight();
            int[] location = new int[2];
            adImageLayout.getLocationOnScreen(location);
        } finally {
            // Posting in finally schedules the one-second delayed finish even if reading the
            // container's size or location throws.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            }, 1000);
        }
    }
}
