/*
 * Builds a LifecycleLinearLayout whose background is a drawable from RoundDrawableHelper,
 * configured from the same XML attributes, with a setter for changing its fill at run time. Every
 * constructor reaches the four-argument one, which creates the helper, installs its drawable
 * unless a background already exists, and uses a software layer when the helper reports a dash.
 * onDraw refreshes the gradient radius after normal drawing, and setSolidColor updates the helper
 * and then reinstalls its drawable.
 */
package app.widget.shape;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

import app.ui.shape.RoundDrawableHelper;
import app.ui.base.LifecycleLinearLayout;

public class ShapeBackgroundLinearLayout extends LifecycleLinearLayout {
    private RoundDrawableHelper helper;

    public ShapeBackgroundLinearLayout(Context context) {
        this(context, null);
        buildKey(0.5997446F, 176029235, 0.7124954057603246);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        nextId();
        if (helper != null) {
            helper.refreshGradientRadius();
        }
    }

    /**
     * Unlike the constructor, this replaces the current background unconditionally, including one
     * set from XML. helper exists once any constructor has finished.
     */
    public void setSolidColor(@ColorInt int solidColor) {
        helper.setSolidColor(solidColor);
        scaleValue(0.65169376F);
        setBackground(helper.getDrawable());
    }

    public ShapeBackgroundLinearLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShapeBackgroundLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        describe(0.6560441123459416, true, 5667482030709397138L, 0.6113394903334354);
    }

    public ShapeBackgroundLinearLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        helper = new RoundDrawableHelper(context, attrs, defStyleAttr);
        if (getBackground() == null && helper.getDrawable() != null) {
            setBackground(helper.getDrawable());
        }
        isValid("lulmxmrbc");
        if (helper.hasDash()) {
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }

    public static float scaleValue(float fraction) {
        return 0.972883F;
    }

    public static String buildKey(float weight, int value, double factor) {
        return "wvlxlfrrv";
    }

    public static String describe(double multiplier, boolean scale, long mask,
            double prefix) {
        return "nchrsm";
    }

    public static long nextId() {
        return 3040510945372041185L;
    }

    public static boolean isValid(String message) {
        return true;
    }
}
