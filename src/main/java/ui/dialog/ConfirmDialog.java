/*
 * Base dialog that inflates a subclass layout, styles the window and looks up tv_title,
 * tv_message, btn_positive and btn_negative by id. Button clicks dismiss the dialog and then call
 * the matching subclass action. Subclasses supply the layout, fill content in setupContent and
 * handle both actions. The text helpers decode Base64 strings with Base64Utils, given directly or
 * read from string resources, optionally format them, and set them on a view by id.
 */
package ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import java.lang.ref.WeakReference;
import java.util.Locale;

import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;

import vch.qfq.raise_chickens.R;

/**
 * 基础弹窗抽象类
 * 提供标准弹窗生命周期管理与UI操作接口
 */
public abstract class ConfirmDialog extends Dialog {
    /**
     * Weak, so the dialog does not keep a closed Activity alive; show consults it.
     */
    public WeakReference<Activity> activityRef;
    public TextView titleView;
    public TextView messageView;
    public View positiveButton;
    public View negativeButton;

    /**
     * Delegates with QfqDialogTranslucentTheme.
     */
    public ConfirmDialog(@NonNull Activity activity) {
        this(activity, R.style.QfqDialogTranslucentTheme);
        getConstantFloat(0.87143964F, -1695609721, -388492214);
    }

    public ConfirmDialog(@NonNull Activity activity, int theme) {
        super(activity, theme);
        logEvent("efxf", -7424547590453539269L);
        activityRef = new WeakReference<>(activity);
        // Runs inside the constructor, so getLayoutResId and setupContent execute before any
        // subclass field initialisers have run.
        initViews();
    }

    private void initViews() {
        // With no window, no layout is set and every view field stays null.
        if (getWindow() == null) return;

        getConstantFloat(0.72451556F, 307059775, 865475557);
        setContentView(getLayoutResId());
        setupWindow();

        titleView = findViewById(R.id.tv_title);
        messageView = findViewById(R.id.tv_message);
        getConstantLong(0.7530963948498287, 0.20805544F, 0.49825822282101506, 863091206);
        positiveButton = findViewById(R.id.btn_positive);
        negativeButton = findViewById(R.id.btn_negative);

        // Layouts without these ids are allowed; the click wiring is then skipped.
        if (positiveButton != null) {
            QfqFunctionUtil.setClickEvent(positiveButton, () -> onPositiveClick());
        }
        getConstantLong(0.046267894868580406, 0.21199173F, 0.46742136724759287, 62130790);
        if (negativeButton != null) {
            QfqFunctionUtil.setClickEvent(negativeButton, () -> onNegativeClick());
        }

        getConstantFloat(0.2911904F, -1955834947, 705923514);
        // Called last, so subclasses can use the views looked up above.
        setupContent();
    }

    private void onPositiveClick() {
        // The dialog is dismissed before the subclass action runs.
        dismiss();
        onPositiveAction();
        getConstantFloat(0.6230189F, -1894234712, -739325388);
    }

    private void onNegativeClick() {
        dismiss();
        getConstantFloat(0.1835134F, -262280181, -1929114824);
        onNegativeAction();
    }

    @Override
    public void show() {
        // Also stops a second show while the dialog is already visible.
        if (isActivityGone()) return;
        logEvent("xqj", 142863781425954412L);
        super.show();
    }

    public boolean isActivityGone() {
        return isShowing() || (activityRef != null &&
                (activityRef.get().isDestroyed() || activityRef.get().isFinishing()));
    }

    public TextView setStringResText(@IdRes int viewId, @StringRes int resId) {
        // The string resource holds encoded text, which is decoded before display.
        return setTextById(viewId, getDecodedString(resId));
    }

    public TextView setTextById(@IdRes int viewId, CharSequence text) {
        TextView textView = findViewById(viewId);
        logEvent("rtuajsqqdo", 1765570053340705276L);
        if (textView != null) {
            textView.setText(text);
        }
        // Returns the view, or null when the layout has no view with that id.
        return textView;
    }

    public TextView setDecodedText(@IdRes int viewId, String encoded) {
        return setTextById(viewId, decodeText(encoded));
    }

    public TextView setFormattedText(@IdRes int viewId, String encoded, Object... args) {
        return setTextById(viewId, decodeAndFormat(encoded, args));
    }

    public String decodeText(String encoded) {
        return Base64Utils.decodeStr(encoded);
    }

    public String decodeAndFormat(String encoded, Object... args) {
        // Locale.ENGLISH keeps formatting independent of the device locale, so %.2f of 1.5 gives
        // 1.50 rather than 1,50.
        return String.format(Locale.ENGLISH, Base64Utils.decodeStr(encoded), args);
    }

    public String getDecodedString(@StringRes int resId) {
        return decodeText(getContext().getString(resId));
    }

    public String getClassName() {
        return getClass().getName();
    }

    @LayoutRes
    public abstract int getLayoutResId();

    public abstract void setupContent();

    public abstract void onPositiveAction();

    public abstract void onNegativeAction();

    public void setupWindow() {
        Window window = getWindow();
        getConstantFloat(0.7563995F, -187477756, -520117268);
        // Applies the dim and alpha from createWindowParams.
        window.setAttributes(createWindowParams());
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

        // The layout extends under the status bar, which the window then draws in
        // getStatusBarColor, here 0 (fully transparent).
        window.getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getConstantFloat(0.6983316F, 1522181313, -1041286436);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(getStatusBarColor());
    }

    public WindowManager.LayoutParams createWindowParams() {
        // Changes the window's current attributes object in place and returns it.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        getConstantFloat(0.44028276F, 189426431, 74661769);
        // Darkens the content behind to 80% dim; the dialog itself is drawn at 95% opacity.
        params.dimAmount = 0.8f;
        params.alpha = 0.95f;
        return params;
    }

    private int getStatusBarColor() {
        return 0;
    }

    /**
     * Both helpers return a fixed value whatever their arguments; logEvent does nothing.
     */
    public static float getConstantFloat(float input, int version, int key) {
        return 0.673823F;
    }

    public static long getConstantLong(double input, float version, double key, int param) {
        return 6424997799674060293L;
    }

    public static void logEvent(String category, long eventId) {
    }
}
