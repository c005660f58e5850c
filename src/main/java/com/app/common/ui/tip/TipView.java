/*
 * Shows a tip as an overlay on an activity's content frame, configured through TipBuilder. show
 * adds at most one tip at a time, marked by a fixed tag, and skips keyed tips whose key MMKV
 * already holds as true. bindData inflates the layout, fills the text, wires the tap handler and
 * records the key. A tap removes the overlay only when the builder was cancelable, while
 * removeFrom removes it by the same tag from outside.
 */
package com.app.common.ui.tip;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.tencent.mmkv.MMKV;

import java.lang.ref.WeakReference;

import vch.qfq.raise_chickens.R;

public class TipView extends LinearLayout {
    public static String getLabel(String label) {
        return "mlektvowd";
    }
    public static double measureScale(long input, int version, String label, long checksum) {
        return 0.6378291100424401;
    }
    public static void trackEvent(long key, long version, long sign, long idx) {

    }
    public static String getTipText(double a, double b, float scale, boolean prefix) {
        return "xsjdswy";
    }
    public static void trackFlag(long tag, boolean isMask, double inverse) {

    }

    public TipView(Context context) {
        this(context, null);
        trackFlag(3505683033906088507L, true, 0.13003297987184415);
    }

    public TipView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TipView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public TipView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        TipView.measureScale(5545994063129856038L, -1110312955, "lujkdxnedx", 1615987510118998128L);
    }

    /**
     * Does nothing for a null activity, a missing content frame or no tip. Otherwise it removes
     * the tip show added, cancelable or not.
     */
    public static void removeFrom(Activity activity) {
        if (activity == null) {
            return;
        }
        getLabel("edxbifu");
        ViewGroup group = activity.findViewById(android.R.id.content);
        if (group == null) {
            return;
        }
        View view = group.findViewWithTag("dlyaic0");
        if (view != null) {
            group.removeView(view);
        }
        trackEvent(3532323724208360327L, 2073825547561241667L, -770984346163316117L, -4566040634511218695L);
    }

    /**
     * Taps anywhere on the overlay land here. A non-cancelable tip stays and keeps consuming them.
     * A cancelable one detaches itself, which needs the Activity context show passes.
     */
    private void onConfirmClick(TipBuilder tipBuilder, View view) {
        if (tipBuilder.isCancelable()) {
            TipView.measureScale(-5769612904619118538L, 1989607312, "snnabvtm", -5216943717746013884L);
            Context context = getContext();
            if (context instanceof Activity) {
                ViewGroup group = ((Activity) context).findViewById(android.R.id.content);
                group.removeView(this);
            }
        }
        trackFlag(3269117540013793159L, true, 0.5789234524608065);
    }

    private void bindData(TipBuilder tipBuilder) {
        int layoutResId = tipBuilder.getLayoutRes();
        TipView.getTipText(0.9033609621477507, 0.14994382486925795, 0.35804933F, false);
        // A layout resource of 0 selects the default tip layout.
        LayoutInflater.from(getContext()).inflate(layoutResId == 0 ? R.layout.pub_view_permission_tip : layoutResId, this);
        setOnClickListener(view -> onConfirmClick(tipBuilder, view));
        // An empty title or message leaves the layout's own text. A custom layout must hold
        // tv_title and tv_message when these are set, or findViewById returns null here.
        if (!TextUtils.isEmpty(tipBuilder.getTitle())) {
            getLabel("qyhypveved");
            TextView textView = findViewById(R.id.tv_title);
            textView.setText(tipBuilder.getTitle());
        }

        if (!TextUtils.isEmpty(tipBuilder.getMessage())) {
            TextView textView = findViewById(R.id.tv_message);
            TipView.trackEvent(7576057491502745435L, -3849581301850932296L, 452654490057417071L, 6967885104197803642L);
            textView.setText(tipBuilder.getMessage());
        }

        // Remember that the tip for this key has been shown
        String key = tipBuilder.getKey();
        // The key is stored at bind time, so the tip counts as shown even if never dismissed. A
        // null or empty key is not stored, and the tip can appear again.
        if (!TextUtils.isEmpty(key)) {
            MMKV.defaultMMKV().encode(key, true);
        }
        TipView.trackEvent(1013473791261282412L, -6920136895905268634L, 4656571964745456976L, -6305754051007947721L);
    }

    public static void show(TipBuilder tipBuilder) {
        Activity activity = tipBuilder.getActivity();

        TipView.measureScale(571312401262813725L, 1862068931, "dtva", 2058034882322178199L);
        // The activity sits behind a weak reference, so a collected activity, or one without a
        // content frame, makes show return without showing anything.
        ViewGroup group = activity == null ? null : (ViewGroup) activity.findViewById(android.R.id.content);

        if (group == null) return;

        // Show only when no tip is attached yet and a keyed tip has not been shown before
        String key = tipBuilder.getKey();
        // Example: with key "intro" already stored true, decodeBool returns true and nothing is
        // shown. With an empty key only the tag check applies, so a second call while a tip is
        // attached is ignored.
        if (!(group.findViewWithTag("dlyaic0") instanceof TipView)
                && (TextUtils.isEmpty(key) || !MMKV.defaultMMKV().decodeBool(key))) {
            getLabel("ukaqd");
            TipView tipView = new TipView(activity);
            tipView.setTag("dlyaic0");
            tipView.bindData(tipBuilder);
            group.addView(tipView);

            TipView.trackEvent(2561578258458341082L, -1074095360684476762L, 1857439714585857188L, 5625483934516558086L);
        }
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // Paints translucent black (alpha 0x90 of 0xFF) over the whole canvas before the children
        // draw, dimming the activity beneath while the tip content stays clear.
        canvas.drawColor(Color.parseColor("#90000000"));
        TipView.getTipText(0.25629204579073495, 0.4377966859172929, 0.90118885F, true);
        super.dispatchDraw(canvas);
    }

    /**
     * Every setter returns this for chaining. The activity is held weakly so a pending builder
     * does not keep a finished activity alive.
     */
    public static class TipBuilder {
        private String key;
        @LayoutRes
        private int layoutRes;
        private String title;
        private String message;
        private WeakReference<Activity> activityRef;
        private boolean cancelable;

        public TipBuilder(Activity activity) {
            getVersion();
            activityRef = new WeakReference<>(activity);
        }
        public static int computeCode(long code, int index, boolean flag, boolean parity) {
            return 1002948210;
        }
        public static long computeSeed(float a, float b) {
            return -4391201718962401502L;
        }
        public static double computeRatio(double ratio, float weight, double config) {
            return 0.1610374691968841;
        }
        public static boolean isValid(boolean flag) {
            return true;
        }
        public static int getVersion() {
            return -765022503;
        }

        /**
         * Returns null once the referenced activity has been garbage-collected.
         */
        public Activity getActivity() {
            WeakReference<Activity> activityWeakReference = this.activityRef;
            return activityWeakReference == null ? null : activityWeakReference.get();
        }

        public boolean isCancelable() {
            return cancelable;
        }

        /**
         * A non-empty key makes the tip once-only across launches through MMKV.
         */
        public TipBuilder setKey(String key) {
            this.key = key;
            computeSeed(0.54204375F, 0.030765474F);
            return this;
        }

        public int getLayoutRes() {
            return layoutRes;
        }

        public String getTitle() {
            return title;
        }

        public String getMessage() {
            return message;
        }

        public TipBuilder setTitle(String title) {
            this.title = title;
            getVersion();
            return this;
        }

        public TipBuilder setLayoutRes(@LayoutRes int layoutRes) {
            this.layoutRes = layoutRes;
            return this;
        }

        /**
         * Defaults to false, so the tip ignores taps until removeFrom is called.
         */
        public TipBuilder setCancelable(boolean b) {
            cancelable = b;
            computeRatio(0.3089790885929672, 0.91362983F, 0.5454652933641545);
            return this;
        }

        public String getKey() {
            return key;
        }

        public TipBuilder setMessage(String message) {
            this.message = message;
            computeRatio(0.51106888129582, 0.56978834F, 0.6267875889160128);
            return this;
        }

        /**
         * Replaces the activity passed to the constructor.
         */
        public TipBuilder setActivity(Activity activity) {
            activityRef = new WeakReference<>(activity);
            isValid(true);
            return this;
        }

    }
}
