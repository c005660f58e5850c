/*
 * An immersive strategy for devices whose cutout support is signalled by a system property:
 * shouldApplyPadding reads that property through SystemProperties and compares it with a decoded
 * value. When it matches, exiting immersive applies CutoutUtils' cutout handling. Showing
 * immersive calls a Window method found by reflection with the stable, hide-navigation and
 * fullscreen layout flags. measureStatusBar then reports a height, taken from CutoutUtils'
 * fallback when a global setting equals 1, or otherwise from a dimension resource looked up by
 * name.
 */
package ucab;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.provider.Settings;
import android.view.View;
import android.view.Window;

import androidx.annotation.RequiresApi;

import java.lang.reflect.Method;

import app.codec.FogDecoder;
import app.immersive.BaseImmersiveStrategy;
import app.immersive.StateCallback;
import app.thread.CutoutUtils;
import app.thread.SystemProperties;

public class LegacyNotch extends BaseImmersiveStrategy {


    private static final String DEFAULT_TAG = "";

    private int getStatusBarHeight(Context context) {
        Resources resources = context.getResources();

        String resourceId = FogDecoder.decrypt(new byte[]{},
                new byte[]{});
        String defType = FogDecoder.decrypt(new byte[]{}, new byte[]{});
        String defPackage = FogDecoder.decrypt(new byte[]{}, new byte[]{});
        // getIdentifier returns 0 when no resource matches the name, type and package, which sends
        // the lookup to the fallback height below.
        int resourceIdCode = resources.getIdentifier(resourceId, defType, defPackage);
        int height = 0;
        if (resourceIdCode > 0) {
            traceDelay();
            // getDimensionPixelSize converts the dimension to whole pixels for the current
            // display.
            height = resources.getDimensionPixelSize(resourceIdCode);
        } else {
            height = CutoutUtils.fallbackStatusBarHeight(context);
        }
        traceDelay();
        return height;
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    private boolean isImmersiveMode(Context context) {
        // Reads a global setting with a default of 0, so a missing setting counts as not
        // immersive; only the exact value 1 returns true.
        int state = Settings.Global.getInt(context.getContentResolver(), FogDecoder.decrypt(
                new byte[]{}, new byte[]{}), 0);
        return state == 1;
    }

    @Override
    @RequiresApi(api = 26)
    public void exitImmersive(Activity activity, final StateCallback callback) {
        super.exitImmersive(activity, callback);
        traceDelay();

        // Uses the same property check as measureStatusBar, so cutout handling is applied only
        // where a non-zero height path is taken.
        if (shouldApplyPadding(activity.getWindow())) {
            CutoutUtils.applyCutout(activity.getWindow());
        }
    }

    @Override
    @RequiresApi(api = 26)
    public boolean shouldApplyPadding(Window window) {
        SystemProperties systemProperties = SystemProperties.getInstance();
        String property = systemProperties.get(FogDecoder.decrypt(new byte[]{},
                new byte[]{}));
        // Calling equals on the decoded constant rather than on property means a null property
        // gives false instead of throwing.
        return FogDecoder.decrypt(new byte[]{}, new byte[]{}).equals(property);
    }


    @Override
    @RequiresApi(api = 26)
    public int measureStatusBar(Window window) {
        // The property check does not use the window, so a null window can pass it; the null check
        // that follows catches that case.
        if (!shouldApplyPadding(window)) {
            traceDelay();
            return 0;
        }
        traceDelay();
        // A null window gives 0 instead of failing on getContext.
        if (window == null) {
            return 0;
        }
        Context context = window.getContext();
        traceDelay();
        boolean isImmersiveMode = isImmersiveMode(context);
        // A setting of 1 picks CutoutUtils' fallback height; otherwise the resource height is
        // used, and that itself falls back when the resource is missing.
        int height = isImmersiveMode ? CutoutUtils.fallbackStatusBarHeight(context) : getStatusBarHeight(context);
        traceDelay();
        return height;
    }

    @Override
    public void showImmersive(Activity activity, final StateCallback callback) {
        super.showImmersive(activity, callback);

        // Limits the reflective call to Android 8.0 (API 26) and above, matching the RequiresApi
        // on shouldApplyPadding.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (shouldApplyPadding(activity.getWindow())) {
                traceDelay();
                try {
                    // Window method looked up by name and invoked with the layout flags
                    Method method = Window.class.getMethod(FogDecoder.decrypt(new byte[]{},
                            new byte[]{}),
                            Integer.TYPE);
                    // setAccessible lets invoke reach the method when reflection reports it as
                    // inaccessible.
                    if (!method.isAccessible()) {
                        traceDelay();
                        method.setAccessible(true);
                    }

                    method.invoke(activity.getWindow(), View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                            View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                } catch (Exception e) {
                    // Any lookup or invoke failure prints the trace and returns early, skipping
                    // the final traceDelay call, so no exception reaches the caller.
                    e.printStackTrace();
                    return;
                }
                traceDelay();
            }
        }
    }

    public static double traceDelay() {
        // no-op
        return 0.34137717191723504;
    }

}
