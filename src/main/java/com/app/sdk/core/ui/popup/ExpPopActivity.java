/*
 * Shows one feed ad in a pop-up window for a web page and then lets the user close it. onCreate
 * reads the AdCacheConfig extra, picks an ad for its code, builds an ad request sized to the
 * screen, and starts the load and show through AdActivity's inherited fields and methods. The
 * close row stays hidden while the ad is pending and turns visible through onAdUnavailable. Back
 * and close both go through exitAd, and prepareExit stops the inherited countdown.
 */
package com.app.sdk.core.ui.popup;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import ad.config.AdRequest;
import app.ad.model.AdCacheConfig;
import app.ads.core.AdSelector;
import app.ads.core.DisplayUtils;
import app.ads.core.StringUtils2;
import app.codec.FogDecoder;
import app.promo.base.AdActivity;
import vch.qfq.raise_chickens.R;

/**
 * Pop-up window with a feed ad, opened by a web page (app.jsbridge.JsBridge2.openExpPopDialog)
 * with its {@link AdCacheConfig}: the ad of the config's ad code fills the window, and the close
 * button shows once the ad has shown or could not be shown. Loading and leaving follow
 * {@link AdActivity}. The window closes at once when the config names no ad the ad config has.
 */
public class ExpPopActivity extends AdActivity {

    private RelativeLayout closeLayout;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Sets the fade-in and fade-out pair for this window's entrance.
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qfq_activity_pop_ad);

        // the extra app.jsbridge.JsBridge2 puts the config under
        Object extra = getIntent().getSerializableExtra(FogDecoder.decrypt(new byte[]{}, new byte[]{}));
        // A missing extra or one of any other type gives null, which finishes the window just
        // below.
        adCacheConfig = extra instanceof AdCacheConfig ? (AdCacheConfig) extra : null;
        if (adCacheConfig == null || StringUtils2.isBlank(adCacheConfig.adCode)) {
            finish();
            return;
        }
        // codeId, pageSource, adSource, adPlacement and the views are inherited fields that
        // AdActivity reads, so they must be set before requestAdConfig and showAd.
        codeId = adCacheConfig.adCode;
        pageSource = adCacheConfig.fromUrl;
        adSource = AdSelector.getAd(codeId, 0);
        // No ad for the code, or an ad without an id, closes the window before any view is set up.
        if (adSource == null || StringUtils2.isBlank(adSource.getAdId())) {
            finish();
            return;
        }
        // The width is the screen less 76 dp of margin. For example, on a 1080 px screen where 76
        // dp comes to 228 px, the ad gets 852 px. The height is passed as 0.
        int width = DisplayUtils.getScreenWidth(this) - DisplayUtils.dpToPx(this, 76.0F);
        adPlacement = new AdRequest.Builder()
                .adCode(codeId)
                .adViewAcceptedSize(width, 0)
                .build();

        adContainer = findViewById(R.id.qfq_pop_ad_container);
        closeLayout = findViewById(R.id.qfq_pop_ad_close_rl);
        closeButton = findViewById(R.id.qfq_pop_ad_close_iv);
        titleText = findViewById(R.id.qfq_pop_ad_count_tv);
        // Invisible rather than gone, so the close row keeps its space and the layout does not
        // shift when it appears.
        closeLayout.setVisibility(View.INVISIBLE);
        closeLayout.setOnClickListener(v -> exitAd());

        // The config is requested before showAd fills the container.
        requestAdConfig();
        showAd(adContainer);
    }

    @Override
    public void onBackPressed() {
        // Back does nothing until the close row is visible, and super.onBackPressed is never
        // called, so back cannot dismiss the window before the ad settles.
        if (closeLayout != null && closeLayout.getVisibility() == View.VISIBLE) {
            exitAd();
        }
    }

    /** The ad was created: the window stays without a close button until it shows. */
    @Override
    public void prepareAdView() {
        closeLayout.setVisibility(View.INVISIBLE);
    }

    /** The ad showed, failed or could not be created: the user may close the window. */
    @Override
    public void onAdUnavailable() {
        if (closeLayout != null) {
            // The null check covers a call made when onCreate finished early, before the views
            // were looked up.
            closeLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onAdLoadComplete() {
    }

    @Override
    public void prepareExit() {
        // The inherited timer may never have been created, hence the null check.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
