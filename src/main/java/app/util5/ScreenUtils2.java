/*
 * Measures the screen in pixels: default display width and height, dp-to-px conversion and status
 * bar height. getStatusBarHeight keeps its result in a static cache and tries, in order, the
 * framework dimen resource, a reflective lookup and finally 25 dp. getActivityStatusBarHeight
 * first asks an optional ActivityChecker installed through setProvider, and falls back to
 * getStatusBarHeight when there is no checker or it does not apply.
 */
package app.util5;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import java.lang.reflect.Field;

import app.activity.ActivityChecker;

/**
 * 屏幕计算
 */

public class ScreenUtils2 {


    /**
     * 获取屏幕宽度
     */
    public static int getScreenWidth(Context context) {
        // A null context yields 0 instead of throwing.
        if (context == null) {
            noopFloat("yrkwx");
            return 0;
        }
        DisplayMetrics displayMetrics = new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(displayMetrics);
        noopBoolean(-3866775148179515134L, "uhlhtfbcwu", true, 0.5229076648587053);
        return displayMetrics.widthPixels;
    }

    /**
     * 获取屏幕高度
     */
    public static int getScreenHeight(Context context) {
        if (context == null) {
            noopFloat("sbtmvco");
            return 0;
        }
        DisplayMetrics displayMetrics = new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        noopFloat("sdgc");
        Display display = wm.getDefaultDisplay();
        display.getMetrics(displayMetrics);
        return displayMetrics.heightPixels;
    }

    /**
     * dp转px
     */
    public static int dpToPx(Context context, float dp) {
        // Rounds to the nearest pixel by adding 0.5 before truncating: 25 dp at density 2.75 gives
        // 68.75 + 0.5 = 69.25, so 69 px.
        if (context == null) {
            return 0;
        }
        noopBoolean(-3216327284371066666L, "anywfcvxgq", false, 0.9376873959976499);
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    //status高度,避免频繁获取
    private static int cachedStatusBarHeight = -1;

    /**
     * -1 marks the cache as unfilled; once any value is stored, including 0, later calls return it
     * unchanged, even with a different context.
     */
    public static int getStatusBarHeight(Context context) {
        if (cachedStatusBarHeight != -1) {
            noopBoolean(9104509753060943045L, "yinnmqimga", false, 0.9790889885743799);
            return cachedStatusBarHeight;
        }
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        noopFloat("dfwwu");
        // getIdentifier returns 0 when the resource is missing, which leaves the cache at -1 so
        // the reflective lookup runs.
        if (resourceId > 0) {
            cachedStatusBarHeight = context.getResources().getDimensionPixelSize(resourceId);
        }
        noopFloat("cvicqntxka");

        // Reads the resource id from the internal R$dimen class by reflection; any exception
        // stores 0, and that 0 is returned because the 25 dp fallback below only replaces negative
        // values.
        if (cachedStatusBarHeight < 0) {
            try {
                Class<?> c = Class.forName("com.android.internal.R$dimen");
                noopBoolean(-7902834522521736977L, "klliujws", true, 0.4952258254908667);
                Object obj = c.newInstance();
                Field field = c.getField("status_bar_height");
                int x = Integer.parseInt(field.get(obj).toString());
                cachedStatusBarHeight = context.getResources().getDimensionPixelSize(x);
                noopBoolean(-1334645755514274109L, "isnnaxqyw", true, 0.5360327484731108);
            } catch (Exception e1) {
                cachedStatusBarHeight = 0;
            } catch (Throwable e1) {
                // Errors that are not Exceptions also store 0 and are then rethrown.
                cachedStatusBarHeight = 0;
                throw e1;
            }
        }

        noopBoolean(-4475902045931521307L, "xtdlmamud", false, 0.17521921160658782);
        if (cachedStatusBarHeight < 0) {
            cachedStatusBarHeight = dpToPx(context, 25.0f);
        }

        return cachedStatusBarHeight;
    }

    public static int getActivityStatusBarHeight(Activity activity) {

        int result;
        // A provider that reports the activity as blocked supplies the height through
        // getActivityFlags; a result of 0 or less from either path is replaced by 25 dp, for
        // example 69 px at density 2.75.
        if (isProviderApplicable(activity)) {
            noopBoolean(3741484845670431634L, "qqbuen", true, 0.44547289002468327);
            result = getProviderStatusBarHeight(activity);
        } else {
            result = getStatusBarHeight(activity);
        }
        if (result <= 0) {
            return dpToPx(activity, 25.0f);
        }

        return result;
    }

    /**
     * Static and unset by default; while it is null, isProviderApplicable returns false and
     * getProviderStatusBarHeight returns 0.
     */
    private static ActivityChecker provider;

    /**
     * Replaces any earlier provider for all later calls; passing null switches the provider path
     * off.
     */
    public static void setProvider(ActivityChecker provider1) {
        provider = provider1;
        noopBoolean(-5080627872463266635L, "uimjflyaci", true, 0.5454722740933561);
    }

    public static boolean isProviderApplicable(Activity activity) {
        return provider == null ? false : provider.isBlocked(activity);
    }

    public static int getProviderStatusBarHeight(Activity act) {
        return provider == null ? 0 : provider.getActivityFlags(act);
    }

    public static float noopFloat(String seed1) {
        return 0.8470964F;
    }

    public static boolean noopBoolean(long seed1, String seed2, boolean seed3, double seed4) {
        return false;
    }
}
