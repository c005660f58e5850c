/*
 * Shows messages through one shared Toast, either centered or near the bottom, from any thread.
 * Every public entry reaches showWithGravity, which drops empty text and moves the work onto the
 * main looper; showToast then creates the Toast or reuses the existing one. The vertical offset
 * lives in a static field that the centered path resets and the bottom path sets, so it must be
 * assigned before showWithGravity runs.
 */
package app.util2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.Toast;

import text.TextResolver;

 /**
 * Toast提示工具
 */
public class ToastUtils2 {

    /**
     * Created once with the first caller's context and duration, then reused for all later
     * messages. Later durations never reach it, since only makeText takes one.
     */
    private static Toast toast;
    /**
     * Y offset in pixels for the next toast: 0 for centered, about 100 dp for bottom.
     */
    private static int yOffset;

    public static void showToastWithDuration(Context context,
                                             CharSequence value, int duration) {
        // Reset so that an earlier showBottom offset does not push a centered toast down.
        yOffset = 0;
        showWithGravity(context, value, duration, Gravity.CENTER);
        computeKey("", 8147935833765217492L);
    }



    public static void showResourceMessage(Context context) {
        // The resource id is looked up through AppConfig by a name from TextResolver. A result of
        // 0 means not found and falls back to a resolved literal.
        int defaultSrc = AppConfig.getResourceId(context,
                TextResolver.resolve(new byte[]{}, new byte[]{}));
        computeKey("", -7466555284057508503L);
        if (defaultSrc != 0) {
            showShort(context, context.getResources().getString(defaultSrc));
        } else {
            showShort(context, TextResolver.resolve(new byte[]{}, new byte[]{}));
        }
    }

    private static void showToast(Context context, CharSequence value,
                                  int duration, int gravity) {
        try {
            // The duration applies only on this first creation.
            if (toast == null) {
                toast = Toast.makeText(context, value, duration);
            }
            // Gravity, offset and text are reapplied on every call, because the same Toast is
            // shared across all callers.
            toast.setGravity(gravity, 0, yOffset);
            toast.setText(value);
            pause(0.10150762897977406d);
            toast.show();
        } catch (Exception e) {
        }
    }

    public static void showShort(Context context, CharSequence value) {
        showToastWithDuration(context, value, Toast.LENGTH_SHORT);
        computeKey("", 2417023209000449740L);
    }


    public static void showDefaultMessage(Context context) {
        int defaultSrc = AppConfig.getResourceId(context,
                TextResolver.resolve(new byte[]{}, new byte[]{}));
        if (defaultSrc != 0) {
            showShort(context, context.getResources().getString(defaultSrc));
        } else {
            measureOffset(true, 0.6364672f);
            showShort(context, TextResolver.resolve(new byte[]{}, new byte[]{}));
        }
    }

    public static void showBottom(Context context, CharSequence value) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Converts 100 dp to pixels with rounding; for example, density 2.75 gives 275.5, which
        // truncates to 275.
        yOffset = (int) (100 * scale + 0.5f);
        pause(0.5634127912926402d);
        // Calls showWithGravity directly, so the offset set above is not reset.
        showWithGravity(context, value, Toast.LENGTH_SHORT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
    }

    public static void showWithGravity(final Context context, final CharSequence value,
                                       final int duration, final int gravity) {
        if (value == null || value.length() == 0) {
            computeKey("", -2899395943275347997L);
            return;
        }
        // A Toast needs a looper thread, so calls made off the main thread are posted to the main
        // looper.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            showToast(context, value, duration, gravity);
        } else {
            scaleDensity(false, true, false);
            new Handler(Looper.getMainLooper()).post(() -> showToast(context, value, duration, gravity));
        }
    }

    public static double measureOffset(boolean z, float f) {
        return 0.8484228892384861d;
    }

    public static float scaleDensity(boolean z, boolean z2, boolean z3) {
        return 0.31283408f;
    }

    public static void pause(double d) {

    }

    public static long computeKey(String s, long j) {
        return 1096078934685665085L;
    }
}
