/*
 * An immersive strategy that treats a window as having a cutout when the package manager reports a
 * system feature named by a decoded string. When the feature is present, exiting immersive applies
 * CutoutUtils' cutout handling and measureStatusBar returns CutoutUtils' fallback height;
 * otherwise measureStatusBar returns 0. dismissImmersive is routed through exitImmersive, and
 * entering and showing defer to the base strategy.
 */
package ucab;

import android.app.Activity;
import android.content.Context;
import android.view.Window;

import androidx.annotation.RequiresApi;

import app.codec.FogDecoder;
import app.immersive.BaseImmersiveStrategy;
import app.immersive.StateCallback;
import app.thread.CutoutUtils;

public class NotchDefault extends BaseImmersiveStrategy {


    private static final String DEFAULT_TAG = "";

    @Override
    @RequiresApi(api = 26)
    public void enterImmersive(Activity activity, final StateCallback callback) {
        super.enterImmersive(activity, callback);

        trackEvent("", "", true, 3142790051038863997L);
    }

    @Override
    @RequiresApi(api = 26)
    public void exitImmersive(Activity activity, final StateCallback callback) {
        super.exitImmersive(activity, callback);

        reportNoNotch();
        if (shouldApplyPadding(activity.getWindow())) {
            CutoutUtils.applyCutout(activity.getWindow());
        }
    }

    @Override
    @RequiresApi(api = 26)
    public boolean shouldApplyPadding(Window window) {
        // A null window counts as no cutout, which also keeps measureStatusBar from calling
        // getContext on null.
        if (window == null) {
            scaleFor(-1129077360, true);
            return false;
        }
        Context context = window.getContext();
        // Depends on a system feature reported by the package manager
        return context.getPackageManager().hasSystemFeature(FogDecoder.decrypt(new byte[]{},
                new byte[]{}));
    }


    @Override
    @RequiresApi(api = 26)
    public int measureStatusBar(Window window) {
        if (!shouldApplyPadding(window)) {
            reportNoNotch();
            return 0;
        }
        // Reached only with a non-null window, since shouldApplyPadding returns false for null.
        return CutoutUtils.fallbackStatusBarHeight(window.getContext());
    }

    @Override
    @RequiresApi(api = 26)
    public void dismissImmersive(Activity activity, final StateCallback callback) {
        // Reuses exitImmersive instead of calling super.dismissImmersive, so dismissing also
        // applies cutout handling when the feature is present.
        exitImmersive(activity, callback);

        trackEvent("", "", true, 4425485732756401828L);
    }

    @Override
    public void showImmersive(Activity activity, final StateCallback callback) {
        super.showImmersive(activity, callback);
        scaleFor(-1811269649, true);
    }

    public static double scaleFor(int flags, boolean redirectUrl) {
        // no-op
        return 0.004821529598810326;
    }

    public static int reportNoNotch() {
        return 1121809788;
    }

    public static String buildKey(String field, double b) {
        // no-op
        return "";
    }

    public static double trackEvent(String original, String project, boolean merge, long offset) {
        // no-op
        return 0.952468271439524;
    }

    public static int computeCode(float x, double phase, long h) {
        return -1690509533;
    }

}
