/*
 * Queries Huawei's notch classes by reflection: HwNotchSizeUtil.hasNotchInScreen gates everything,
 * getNotchSize gives the height, and LayoutParamsEx.addHwFlags marks the window for the notch
 * area. Any reflection failure, including the classes being absent, is treated as no notch.
 * exitImmersive goes through this class's own showImmersive, so leaving immersive also sets the
 * notch flag and then draws the black bar.
 */
package app.notch;

import android.app.Activity;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import app.immersive.BaseImmersiveStrategy;
import app.immersive.StateCallback;
import app.thread.CutoutUtils;

/** Huawei notch on Android 8.x, through Huawei's notch-size and window-flag classes. */
public class VendorImmersive extends BaseImmersiveStrategy {

    private static final String SIZE_UTIL = "com.huawei.android.util.HwNotchSizeUtil";
    private static final String PARAMS_EX = "com.huawei.android.view.LayoutParamsEx";
    /** Huawei window flag: lay the window out into the notch area. */
    private static final int FLAG_NOTCH_SUPPORT = 0x00010000;

    @Override
    public boolean shouldApplyPadding(Window window) {
        if (window == null) {
            return false;
        }
        try {
            Class<?> util = window.getContext().getClassLoader().loadClass(SIZE_UTIL);
            // The method is static, so the receiver passed to invoke is ignored; a null or
            // non-Boolean result counts as no notch.
            Object has = util.getMethod("hasNotchInScreen").invoke(util);
            return Boolean.TRUE.equals(has);
        } catch (Throwable e) {
            return false;
        }
    }

    @Override
    public int measureStatusBar(Window window) {
        if (!shouldApplyPadding(window)) {
            return 0;
        }
        try {
            Class<?> util = window.getContext().getClassLoader().loadClass(SIZE_UTIL);
            int[] size = (int[]) util.getMethod("getNotchSize").invoke(util);
            // Index 1 of the size array is taken as the height: an array with 80 at index 1 yields
            // 80, and an array shorter than two yields 0.
            return size != null && size.length > 1 ? size[1] : 0;
        } catch (Throwable e) {
            return 0;
        }
    }

    @Override
    public void exitImmersive(Activity activity, StateCallback callback) {
        // Calls this class's showImmersive instead of super.exitImmersive, so the base exit
        // behaviour is not run here.
        showImmersive(activity, callback);
        if (shouldApplyPadding(activity.getWindow())) {
            CutoutUtils.applyCutout(activity.getWindow());
        }
    }

    @Override
    public void showImmersive(Activity activity, StateCallback callback) {
        super.showImmersive(activity, callback);
        if (shouldApplyPadding(activity.getWindow())) {
            addNotchFlag(activity.getWindow());
        }
    }

    private static void addNotchFlag(Window window) {
        WindowManager.LayoutParams params = window.getAttributes();
        try {
            // Loaded with Class.forName, not with the window's class loader that the size checks
            // use.
            Class<?> exClass = Class.forName(PARAMS_EX);
            Constructor<?> constructor = exClass.getConstructor(WindowManager.LayoutParams.class);
            Object ex = constructor.newInstance(params);
            Method add = exClass.getMethod("addHwFlags", int.class);
            add.invoke(ex, FLAG_NOTCH_SUPPORT);
        } catch (Throwable ignored) {
            // Not a Huawei system: nothing to set.
        }
    }
}
