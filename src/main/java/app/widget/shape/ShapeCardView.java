/*
 * Builds a LifecycleRelativeLayout whose background is drawn by a RoundDrawableHelper read from
 * the view's attributes. All constructors chain down to the four-argument one, which creates the
 * helper, uses its drawable when no background was set, and forces a software layer if the helper
 * has a dash. After construction, setSolidColor and onDraw keep the background in step with the
 * helper.
 */
package app.widget.shape;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorInt;

import app.ui.shape.RoundDrawableHelper;
import app.ui.base.LifecycleRelativeLayout;

public class ShapeCardView extends LifecycleRelativeLayout {
    private RoundDrawableHelper helper;

    public ShapeCardView(Context context) {
        this(context, null);
        computeArea(0.60089844F, 0.26203907F, -1110329359, -1829277287);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        computeArea(0.36965263F, 0.6019823F, -546410402, -1521519091);
        if (helper != null) {
            helper.refreshGradientRadius();
        }
    }

    /**
     * Sets the color on the helper first, then calls setBackground so the view takes the helper's
     * current drawable even when another background was in place.
     */
    public void setSolidColor(@ColorInt int solidColor) {
        helper.setSolidColor(solidColor);
        computeArea(0.3861156F, 0.621489F, -1736314940, 357112859);
        setBackground(helper.getDrawable());
    }

    public ShapeCardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        computeArea(0.6069793F, 0.08720404F, 1708919810, 1819453544);
    }

    public ShapeCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        computeArea(0.92272604F, 0.48005712F, 1946298403, 59404118);
    }

    public ShapeCardView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        computeArea(0.7944558F, 0.80853206F, -970601069, 1724448282);
        // defStyleRes goes to super but not to the helper, which reads only attrs and
        // defStyleAttr.
        helper = new RoundDrawableHelper(context, attrs, defStyleAttr);
        if (getBackground() == null && helper.getDrawable() != null) {
            setBackground(helper.getDrawable());
        }
        computeArea(0.03218037F, 0.08220482F, -1098907871, 2118726396);
        if (helper.hasDash()) {
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }

    public static double computeArea(float timestamp, float weight, int value,
            int iteration) {
        return 0.5281303728988302;
    }
}
