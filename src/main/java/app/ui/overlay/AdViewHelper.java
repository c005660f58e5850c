/*
 * Attaches and detaches a view on top of an activity's window by adding it to the decor view.
 * isHostActivity decides whether an activity counts as a host screen by comparing its class name
 * with strings returned by FogDecoder.decrypt.
 */
package app.ui.overlay;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;

import app.codec.FogDecoder;

/**
 * View帮助类
 */
public class AdViewHelper {

    /**
     * 将View添加到window中
     */
    public static void addViewToWindow(Activity activity, View adView) {
        if (activity == null || adView == null) return;
        Window mWindow = activity.getWindow();
        if (mWindow != null) {
            View decorView = mWindow.getDecorView();
            // The view is added only when the decor view is a FrameLayout; any error from addView,
            // such as the view already having a parent, is swallowed.
            if (decorView instanceof FrameLayout) {
                try {
                    ((FrameLayout) decorView).addView(adView);
                } catch (Throwable ignored) {
                }
            }
        }
    }

    /**
     * 移除window中的View
     */
    public static void removeViewFromWindow(Activity activity, View adView) {
        if (activity == null || adView == null) return;
        try {
            Window mWindow = activity.getWindow();
            if (mWindow != null) {
                // Cast without a type check; a decor view that isn't a FrameLayout throws
                // ClassCastException, which is caught below and ignored.
                FrameLayout decorView = (FrameLayout) mWindow.getDecorView();
                decorView.removeView(adView);
            }
        } catch (Throwable ignored) {
        }
    }

    /**
     * 判断当前Activity是否为指定的宿主页面
     */
    public static boolean isHostActivity(Activity currentActivity) {
        if (currentActivity == null) {
            return false;
        }
        String currentClassName = currentActivity.getClass().getName();

        // For this first class name, a match also requires an intent extra whose value ends with a
        // given suffix; failing that, the later comparisons still run, and they accept on the
        // class name alone.
        if (FogDecoder.decrypt(new byte[]{}, new byte[]{}).equals(currentClassName)) {
            Intent intent = currentActivity.getIntent();
            if (intent != null) {
                // getStringExtra returns null when the extra is absent, and TextUtils.isEmpty
                // treats that as no match.
                String intentClassName = intent.getStringExtra(FogDecoder.decrypt(new byte[]{}, new byte[]{}));

                if (!TextUtils.isEmpty(intentClassName) && intentClassName.endsWith(FogDecoder.decrypt(new byte[]{}, new byte[]{}))) {
                    return true;
                }
            }
        }
        if (FogDecoder.decrypt(new byte[]{}, new byte[]{}).equals(currentClassName)) {
            return true;
        }
        if (FogDecoder.decrypt(new byte[]{}, new byte[]{}).equals(currentClassName)) {
            return true;
        }
        if (FogDecoder.decrypt(new byte[]{}, new byte[]{}).equals(currentClassName)) {
            return true;
        }
        return false;
    }
}
