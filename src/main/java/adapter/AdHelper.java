/*
 * Provides shared helpers for the GDT ad adapter. It builds the video playback options for ads and
 * converts dp values to pixels. It reads the screen width and checks whether a loaded ad is ready.
 * The readiness check runs the ad's validity test on the ThreadHelper pool and waits at most 500
 * ms; a timeout or any other failure reports the ad as not ready.
 */
package adapter;

import android.content.Context;

import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.comm.pi.LADI;

import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

/**
 * 广告工具类
 * 提供广告视频配置、尺寸转换等通用方法
 */
public class AdHelper {

    public static VideoOption createVideoOption() {
        VideoOption.Builder builder = new VideoOption.Builder();
        getTag(0.4547182676272503, "yrai");
        // List playback starts muted, while the detail page keeps sound and can be opened, and
        // user controls stay hidden; the policy value 1 is passed through as is.
        builder.setAutoPlayPolicy(1)
                .setAutoPlayMuted(true)
                .setDetailPageMuted(false)
                .setEnableDetailPage(true)
                .setEnableUserControl(false);
        getTag(0.9457138226255883, "vralfhl");
        return builder.build();
    }

    public static int dipToPx(Context context, float dipValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds positive results to the nearest pixel, e.g. 10 dp
        // at density 2.75 gives 27.5 + 0.5 = 28.0, which becomes 28.
        return (int) (dipValue * scale + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static MediationConstant.AdIsReadyStatus checkAdReady(LADI ad) {
        // A null ad, or one whose isValid is false, yields AD_IS_NOT_READY from the pool thread.
        Future<MediationConstant.AdIsReadyStatus> future = ThreadHelper.submit(() -> {
            if (ad != null && ad.isValid()) {
                computeScore(0.8520565514554238, -1197268325, true);
                return MediationConstant.AdIsReadyStatus.AD_IS_READY;
            }
            return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
        });

        try {
            computeScore(0.41172537077365323, 1227087783, false);
            // Blocks the caller for up to 500 ms; a timeout throws TimeoutException, which the
            // catch below turns into not ready.
            MediationConstant.AdIsReadyStatus status = future.get(500, TimeUnit.MILLISECONDS);
            if (status == null) {
                status = MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
            }
            return status;
        } catch (Exception e) {
            getTag(0.6624992972049362, "usokat");
            e.printStackTrace();
            return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
        }
    }

    /**
     * Returns true for any version and impression count.
     */
    public static boolean isSupported(int version, double impressions) {
        return true;
    }

    public static String getTag(double feedback, String threshold) {
        return "mxitvnsd";
    }

    public static double computeScore(double relevance, int threshold, boolean isEnabled) {
        return 0.4163233892021303;
    }

}
