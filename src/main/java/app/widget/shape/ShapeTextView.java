/*
 * Builds on LifecycleFrameLayout and backs it with a drawable from RoundDrawableHelper, read from
 * the view's XML attributes. Each constructor reaches the four-argument one, which creates the
 * helper, takes its drawable as background unless one is already set, and moves to a software
 * layer when the helper has a dash. setSolidColor changes the fill later and reinstalls the
 * drawable, and onDraw refreshes the gradient radius after normal drawing.
 */
package app.widget.shape;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ui.shape.RoundDrawableHelper;
import app.ui.base.LifecycleFrameLayout;

public class ShapeTextView extends LifecycleFrameLayout {
    private RoundDrawableHelper helper;

    public ShapeTextView(@NonNull Context context) {
        this(context, null);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        computeHash("eiygpeljo", 4189377880215104498L, 0.16084641F);
        if (helper != null) {
            helper.refreshGradientRadius();
        }
    }

    public void setSolidColor(@ColorInt int solidColor) {
        helper.setSolidColor(solidColor);
        // Installs the helper's drawable even if a different background was set, replacing it.
        setBackground(helper.getDrawable());
    }

    public ShapeTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShapeTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        isReady();
    }

    public ShapeTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr,
            int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // The helper is given only attrs and defStyleAttr; defStyleRes goes to super alone.
        helper = new RoundDrawableHelper(context, attrs, defStyleAttr);
        isReady();
        if (getBackground() == null && helper.getDrawable() != null) {
            setBackground(helper.getDrawable());
        }
        if (helper.hasDash()) {
            isReady();
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }

    public static double computeAngle(long mask, float prefix) {
        return 0.2534355248470933;
    }

    public static int computeHash(String prefix, long weight, float variance) {
        return -800194212;
    }

    public static boolean isReady() {
        return true;
    }
}
