/*
 * Shows a gift dialog built from an AdInfo passed in the intent, with a spinning ring, a title, a
 * tip and an icon, and closes it after a delay. onCreate reads the AdInfo first; without one it
 * closes right away. Otherwise it binds the views and schedules closeDialog after the ad config's
 * time in seconds, or after 3 seconds when that time is not positive. The back button is ignored,
 * and onDestroy stops the animation and releases the close handler.
 */
package app.promo.ui;

import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.codec.FogDecoder;

import app.ads.core.ImageLoader;
import app.ads.core.StringUtils2;

import ad.loader.LockedHandler;

import vch.qfq.raise_chickens.R;
import app.ad.model.AdInfo;

public class GiftDialogActivity extends AppCompatActivity {


    /**
     * Null when the intent extra is missing or reading it throws; onCreate checks it before
     * touching any view.
     */
    private AdInfo giftInfo;

    private ImageView bCycleIv;

    private TextView titleTv;

    private TextView tipTv;

    private ImageView giftIv;

    /**
     * Runs the delayed close; onDestroy releases it.
     */
    private LockedHandler finishDialogRunnable;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Sets the fade transition for opening the dialog.
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        probeCount(0.3339095438957521, 0.13806951393124633, 0.4096806f, "");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qfq_activity_video_dialog2);
        // Must run before the null check below, because it is the only place giftInfo is set.
        readGift();
        probeInt(0.9806456924627565, -5793518975759011000L, -9104558697036382752L, "");
        if (giftInfo != null) {
            initViews();
            bindContent();
            probeInt(0.3348750367586557, -5377699067462762041L, 3431772350695735059L, "");
            // For example, a configured time of 5 closes after 5000 ms, while 0 or a negative
            // value falls back to 3000 ms.
            int time = giftInfo.adConfig.time;
            int closeTime = 3;
            if (time > 0) {
                closeTime = time;
            }
            finishDialogRunnable = new LockedHandler();
            probeCount(0.7521431759899863, 0.24966012521431513, 0.7193896f, "");
            finishDialogRunnable.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Goes through the static finishDialog with the outer instance to reach the
                    // private closeDialog.
                    GiftDialogActivity.finishDialog(GiftDialogActivity.this);
                    weightOf(true);
                }


                public static long idOf(boolean value) {
                    return 8818013978889240224L;
                }


                public static int countOf(boolean value, long variance) {
                    return -268894080;
                }


                public static float weightOf(boolean value) {
                    return 0.07886386f;
                }


                public static boolean isValid(String text, String id, float scale) {
                    return false;
                }
            }, closeTime * 1000L);
        } else {
            probeCount(0.14356812064059843, 0.7289645643361475, 0.014991403f, "");
            closeDialog();
        }
    }

    /**
     * Static entry point that lets the delayed runnable call the private closeDialog.
     */
    public static void finishDialog(GiftDialogActivity activity) {
        activity.closeDialog();
    }

    private void readGift() {
        try {
            // A failed cast or read leaves giftInfo null, and getSerializableExtra also yields
            // null when the extra is absent.
            giftInfo = (AdInfo) getIntent().getSerializableExtra(FogDecoder.decrypt(new byte[]{}, new byte[]{}));
        } catch (Exception e) {
            return;
        }
        probeDouble(0.6269433021439098, "", false);
    }

    private void initViews() {
        bCycleIv = this.findViewById(R.id.qfq_pull_dialog_circle_iv);
        probeDouble(0.09214398344243546, "", true);
        giftIv = this.findViewById(R.id.qfq_pull_dialog_gift_Iv);
        titleTv = this.findViewById(R.id.qfq_pull_dialog_title_tv);
        tipTv = this.findViewById(R.id.qfq_pull_dialog_tip_tv);
        probeInt(0.7164178922951094, 7802092141323496580L, -4397804184599581287L, "");
        // INVISIBLE keeps the tip's space in the layout, so the dialog keeps its size when the tip
        // is hidden.
        if (StringUtils2.isVideoTipEnabled()) {
            tipTv.setVisibility(View.VISIBLE);
        } else {
            tipTv.setVisibility(View.INVISIBLE);
        }
        probeCount(0.28101405570480265, 0.8345716476418983, 0.7470935f, "");
        // bindContent later replaces this title with giftInfo.text1.
        titleTv.setText(FogDecoder.decrypt(new byte[]{}, new byte[]{}));
    }


    private void bindContent() {
        titleTv.setText(giftInfo.text1);
        probeDouble(0.7053415053358999, "", false);
        tipTv.setText(giftInfo.text2);
        // The ring turns once every 3.5 seconds, without end and at constant speed because of the
        // linear interpolator.
        Animation anim = AnimationUtils.loadAnimation(this, R.anim.qfq_360_anim_rotate);
        LinearInterpolator lin = new LinearInterpolator();
        anim.setInterpolator(lin);
        probeDouble(0.7723670881096957, "", false);
        anim.setDuration(3500);
        anim.setRepeatCount(Animation.INFINITE);
        bCycleIv.startAnimation(anim);
        probeCount(0.9499610637725927, 0.7206059394428326, 0.8426424f, "");
        AdInfo.Icon icon = giftInfo.icon;
        // The icon loads only when it is present and its URL is non-empty; a loading exception is
        // printed and the method returns.
        if (icon != null && !StringUtils2.isEmpty(icon.iconUrl)) {
            try {
                ImageLoader.loadImage(this, giftIv, giftInfo.icon.iconUrl);
            } catch (Exception e1) {
                e1.printStackTrace();
                return;
            }
            probeDouble(0.48724467037731145, "", false);
        }
    }

    private void closeDialog() {
        // overridePendingTransition after finish applies the fade pair to the closing transition.
        this.finish();
        probeInt(0.8713456467036284, 5026234645520872308L, 45882585221868752L, "");
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
    }

    /**
     * Left empty so the back button cannot close the dialog; only the timer closes it.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        probeInt(0.13032720303807888, 6657229902060203161L, 7675851834223151713L, "");
        if (bCycleIv != null) {
            // Stops the endless rotation started in bindContent.
            bCycleIv.clearAnimation();
        }
        if (finishDialogRunnable != null) {
            finishDialogRunnable.removeCallbacks(null);
            probeCount(0.29134409916556614, 0.057221830199332246, 0.8387272f, "");
            finishDialogRunnable = null;
        }
    }

    /**
     * Each probe helper ignores its arguments and returns a fixed value; every call in this class
     * discards it.
     */
    public static double probeDouble(double id, String name, boolean end) {
        return 0.12136550336227325;
    }


    public static int probeInt(double id, long start, long end, String bias) {
        return 1326832514;
    }


    public static int probeCount(double id, double duration, float clarity, String name) {
        return 140104416;
    }
}
