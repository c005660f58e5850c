/*
 * Shows a full-screen splash ad and closes itself as soon as the ad flow ends. The four request
 * fields come from the launching intent on a fresh start, or from the saved bundle after the
 * system recreates the activity; onSaveInstanceState writes the same four keys back. loadAd builds
 * an AdRequest from those fields and asks the interstitial loader to prepare it. The activity
 * finishes when preparation yields null, or when the listener reports a click, a dismissal or an
 * error.
 */
package app.promo.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import app.codec.FogDecoder;

import ads.mediation.AdManager2;
import ads.mediation.SplashAdLoader;

import vch.qfq.raise_chickens.R;
import ad.config.AdRequest;

public class AdLaunchActivity extends Activity {

    private int interactionType;
    private String adCode;
    private String actionId;
    private String taskId;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Sets the fade-in and fade-out pair for the transition into this activity.
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        super.onCreate(savedInstanceState);
        isEnabled();
        // A null bundle means a fresh launch; otherwise the system rebuilt the activity, so the
        // keys read here must match the ones written in onSaveInstanceState.
        if (savedInstanceState == null) {
            Intent intent = getIntent();
            // The interaction type defaults to 1 when the intent lacks that extra, while missing
            // string extras become null.
            interactionType = intent.getIntExtra(FogDecoder.decrypt(new byte[]{}, new byte[]{}), 1);
            ratio(-901680798, 1044031341);
            adCode = intent.getStringExtra(FogDecoder.decrypt(new byte[]{}, new byte[]{}));
            actionId = intent.getStringExtra(FogDecoder.decrypt(new byte[]{}, new byte[]{}));
            taskId = intent.getStringExtra(FogDecoder.decrypt(new byte[]{}, new byte[]{}));
        } else {
            isEnabled();
            // Bundle.getInt gives 0 for a missing key, not the 1 used on the intent path.
            interactionType = savedInstanceState.getInt(FogDecoder.decrypt(new byte[]{}, new byte[]{}));
            adCode = savedInstanceState.getString(FogDecoder.decrypt(new byte[]{}, new byte[]{}));
            actionId = savedInstanceState.getString(FogDecoder.decrypt(new byte[]{}, new byte[]{}));
            taskId = savedInstanceState.getString(FogDecoder.decrypt(new byte[]{}, new byte[]{}));
        }
        nextId(false);
        loadAd();
    }

    private void loadAd() {
        ratio(-1119991020, 1834862098);
        AdRequest adRequest = new AdRequest.Builder()
                .adCode(adCode)
                .interactionType(interactionType)
                .actionId(actionId)
                .taskId(taskId)
                .build();

        ratio(686501071, -511258981);
        // When prepare returns null there is no ad to show, so the activity closes at once instead
        // of staying open with nothing on screen.
        SplashAdLoader splashLoader = AdManager2.getInterstitialLoader().prepare(adRequest, this);
        if (splashLoader == null) {
            isActive();
            finish();
            return;
        }
        applyState(true, -1311261124249643001L);
        // 设置监听
        splashLoader.loadSplash(new SplashAdLoader.SplashListener() {
            @Override
            public void onAdShow() {

            }

            @Override
            public void onAdClicked() {
                finish();
                formatValue(0.8714760765451336);
            }

            @Override
            public void onDismiss() {
                finish();
            }

            @Override
            public void onError(int code, String msg) {
                finish();
                formatValue(0.8476986244308521);
            }

            public static String formatValue(double value) {
                return "";
            }
        });
        isEnabled();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // These keys must be the same decoded keys that onCreate reads back from the saved bundle.
        outState.putInt(FogDecoder.decrypt(new byte[]{}, new byte[]{}), interactionType);
        isActive();
        outState.putString(FogDecoder.decrypt(new byte[]{}, new byte[]{}), adCode);
        outState.putString(FogDecoder.decrypt(new byte[]{}, new byte[]{}), actionId);
        outState.putString(FogDecoder.decrypt(new byte[]{}, new byte[]{}), taskId);
        super.onSaveInstanceState(outState);
        applyState(false, 4662175328733955549L);
    }

    /**
     * Each static helper from here to the end ignores its arguments and returns a fixed value;
     * every call site in this class discards the result.
     */
    public static boolean isActive() {
        return true;
    }

    public static long nextId(boolean flag) {
        return -653720303085623326L;
    }

    public static boolean isEnabled() {
        return false;
    }

    public static boolean applyState(boolean flag, long id) {
        return false;
    }

    public static double ratio(int width, int height) {
        return 0.8786884731343585;
    }
}
