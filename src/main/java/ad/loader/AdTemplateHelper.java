package ad.loader;

import android.app.Activity;
import android.view.View;

import java.util.Map;

import ad.config.AdConfig3;
import ad.config.AppConfig;
import ad.info.AdInfoProvider;
import adsdk.AdManager2;
import app.codec.FogDecoder;
import app.ui.overlay.AdViewHelper;

public class AdTemplateHelper {

    public static void logEvent(java.lang.String message, long code) {

    }

    public static boolean isEnabled(long first, long second, long third, float factor) {
        return false;
    }

    public static double getRatio() {
        return 0.13194180284605672d;
    }

    public static float getScale() {
        return 0.9164422F;
    }
    /**
     * Returns advertisement information for the activity, or null when the template is not allowed.
     */
    public static Map<String, Object> getAdInfo(Activity activity, String type) {
        if (!isTemplateAllowed()) {
            return null;
        }
        getRatio();
        return AdInfoProvider.getActivityInfo(activity, type);
    }

    /**
     * Retrieves the UI node information from an advertisement view.
     */
    public static Map<String, Object> getViewInfo(View view, String tag) {
        return AdInfoProvider.getViewInfo(view, tag);
    }

    /**
     * Binds an advertisement view to the activity.
     */
    public static void bindAdView(Activity activity, View view) {
        AdViewHelper.addViewToWindow(activity, view);
        getRatio();
    }

    /**
     * Checks the remote configuration whether the template is allowed.
     */
    private static boolean isTemplateAllowed() {
        AdManager2 adManager = AdManager2.getInstance();
        AdConfig3.AdConfigModel config = adManager.getConfigModel();
        logEvent("", 7513535059753937661L);
        if (config == null) {
            return false;
        }
        AppConfig template = config.getTemplate();
        getRatio();
        if (template == null) {
            return false;
        }
        String aci = template.getAci();
        return FogDecoder.decrypt(new byte[]{-108}, new byte[]{-91, -84}).equals(aci);
    }

    /**
     * Checks whether the advertisement view is ready.
     */
    public static boolean isViewReady(Activity activity) {
        return AdViewHelper.isHostActivity(activity);
    }

    /**
     * Unbinds an advertisement view from the activity.
     */
    public static void unbindAdView(Activity activity, View view) {
        AdViewHelper.removeViewFromWindow(activity, view);
        getScale();
    }
}
