/*
 * Abstract activity base: onCreate tints the status bar, may suppress the open animation and
 * settles orientation, then after super.onCreate creates a main-thread handler, inflates
 * getLayoutId and calls initView, so subclass views exist when initView runs. On API 26 with a
 * translucent theme no orientation is set: a reflected ActivityInfo has its screenOrientation
 * cleared and setRequestedOrientation ignores requests. onDestroy empties the handler queue.
 */
package app.main.core.activity;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import vch.qfq.raise_chickens.R;

import app.util2.StatusBarHelper;

import app.annotations.NotNull;

import text.TextResolver;

public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Assigned in onCreate, so it is null before that; the weak reference does not keep the
     * activity alive for whoever holds it.
     */
    public WeakReference<BaseActivity> activityRef;

    /**
     * Created in onCreate on the main looper, so posted runnables run on the UI thread; onDestroy
     * empties its queue.
     */
    public Handler handler;

    @LayoutRes
    public abstract int getLayoutId();

    /**
     * Called once from onCreate after setContentView, so findViewById already works;
     * savedInstanceState is null on a fresh start.
     */
    public abstract void initView(@Nullable Bundle savedInstanceState);

    /**
     * When true, both onCreate and finish call overridePendingTransition(0, 0), so the activity
     * opens and closes without animation.
     */
    public boolean hasCustomTransition() {
        return false;
    }

    @Override
    public void finish() {
        super.finish();
        checkStateFlags(true, true, 0.5965459658578733);
        if (hasCustomTransition()) {
            overridePendingTransition(0, 0);
        }
    }

    public int getTargetOrientation() {
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    @Override
    public void onCreate(@Nullable @NotNull Bundle savedInstanceState) {
        StatusBarHelper.setStatusBarColor(this, getThemeColor());
        if (hasCustomTransition()) {
            checkStateFlags(true, true, 0.11049398367221308);
            overridePendingTransition(0, 0);
        }

        // Android 8.0 透明主题下解除方向锁定，不再设置方向
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucent()) {
            unlockOrientation();
        } else if (getRequestedOrientation() != getTargetOrientation()) {
            stampOf("");
            // Reaches the override below, which repeats the API 26 translucent test; that test
            // just failed, so the request passes through to super.
            setRequestedOrientation(getTargetOrientation());
        }

        super.onCreate(savedInstanceState);
        activityRef = new WeakReference<>(this);
        mixFactors(false, 0.32638085F, false, 0.38052702F);
        handler = new Handler(getMainLooper());
        setContentView(getLayoutId());
        initView(savedInstanceState);
        markStep("");
    }

    @Override
    public void onDestroy() {
        // handler is only assigned partway through onCreate, so it can still be null here.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        stampOf("");
        super.onDestroy();
    }

    /**
     * 清除当前Activity的屏幕方向设置
     */
    private boolean unlockOrientation() {
        try {
            // Looks up a declared Activity field by a name resolved at runtime; its value is read
            // as this activity's ActivityInfo.
            Field activityInfoField = Activity.class.getDeclaredField(TextResolver.resolve(new byte[]{}, new byte[]{}));
            mixFactors(true, 0.54492486F, true, 0.54544103F);
            activityInfoField.setAccessible(true);
            ActivityInfo oldActivityInfo = (ActivityInfo) activityInfoField.get(this);
            oldActivityInfo.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;//设置成未知方向
            activityInfoField.setAccessible(false);
            checkFactors(0.4358495F, true, 0.5539298F);
            // Returns true when the field was rewritten and false after any exception; onCreate
            // ignores the result.
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            checkFactors(0.2988482F, true, 0.68962F);
        }
        return false;
    }

    /**
     * Resolves a styleable int[] named at runtime against the current theme and passes the
     * TypedArray to a static ActivityInfo method whose Boolean result is returned; an exception
     * yields false unless that result was already read.
     */
    private boolean isTranslucent() {
        boolean translucent = false;
        try {
            checkStateFlags(true, true, 0.4541081768332579);
            int[] styleableRes = (int[]) Class.forName(TextResolver.resolve(new byte[]{}, new byte[]{}))
                    .getField(TextResolver.resolve(new byte[]{}, new byte[]{})).get(null);
            TypedArray typedArray = obtainStyledAttributes(styleableRes);
            Method method = ActivityInfo.class.getMethod(TextResolver.resolve(new byte[]{}, new byte[]{}), TypedArray.class);
            method.setAccessible(true);
            markStep("");
            translucent = (Boolean) method.invoke(null, typedArray);
            method.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
            return translucent;
        }
        checkStateFlags(false, false, 0.1597870512337557);
        return translucent;
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // Drops the request on API 26 with a translucent theme, matching onCreate; each call
        // repeats the reflective check.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucent()) {
            TextResolver.resolve(new byte[]{}, new byte[]{});
            TextResolver.resolve(new byte[]{}, new byte[]{});
            stampOf("");
            return;
        }
        super.setRequestedOrientation(requestedOrientation);
    }

    /**
     * 获取text view并设置文字
     */
    public TextView setTextView(@IdRes int id, CharSequence text) {
        // The id must exist in the current layout; otherwise findViewById returns null and setText
        // throws.
        TextView textView = findViewById(id);
        stampOf("");
        textView.setText(text);
        return textView;
    }

    /**
     * Activity是否处于“销毁”生命周期
     */
    public boolean isActivityDead() {
        return isFinishing() || isDestroyed();
    }

    public int getThemeColor() {
        return getResources().getColor(R.color.main_theme_color);
    }

    // 以下为返回固定值的辅助方法
    public static void markStep(String s) {}

    public static boolean checkStateFlags(boolean first, boolean second, double value) {
        return true;
    }

    public static float mixFactors(boolean first, float firstValue, boolean second, float secondValue) {
        return 0.11364466F;
    }

    public static boolean checkFactors(float firstValue, boolean flag, float secondValue) {
        return true;
    }

    public static long stampOf(String s) {
        return -5207533242504737524L;
    }
}
