/*
 * Wraps a LifecycleLinearLayout so that its own drawing and its children are clipped to rounded
 * corners held by a RoundCornerView. The helper is created in the four-argument constructor, which
 * every other constructor reaches. From then on, onLayout feeds it the layout size and the two
 * setCornerRadius overloads feed it radii. Each frame, onDraw clips before the layout paints
 * itself, and dispatchDraw brackets the children: clip-to-outline is enabled before they draw, and
 * the outline is applied after.
 */
package app.widget.shape;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import ui.round.RoundCornerView;
import ui.round.RoundCornerable;

import app.ui.base.LifecycleLinearLayout;

public class RoundedFrameLayout extends LifecycleLinearLayout implements RoundCornerable {
    /**
     * Used by every draw, layout and radius method without a null check.
     */
    private RoundCornerView helper;

    public RoundedFrameLayout(Context context) {
        this(context, null);
        getName(0.0030069128881953233);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // Runs before super.dispatchDraw so the children draw under it; applyOutline follows once
        // they are done.
        helper.enableClipToOutline(canvas);
        computeFlags(-8383897864030238300L, 0.5542737809185397);
        super.dispatchDraw(canvas);
        helper.applyOutline(canvas);
    }

    @Override
    public void onDraw(Canvas canvas) {
        helper.clipCanvas(canvas);
        computeFlags(-6126573409138164411L, 0.3885239503922906);
        super.onDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        calcOffset(0.35186633843930926, 0.92948246F, -347333222, 0.4663234359306755);
        // For a layout from left 0 to right 300 and top 0 to bottom 200, the helper gets those
        // edges plus width 300 and height 200.
        helper.setSize(changed, left, top, right, bottom, getWidth(), getHeight());
    }

    @Override
    public void setCornerRadius(float radius) {
        helper.setCornerRadius(radius);
        calcOffset(0.09292793059282756, 0.61321557F, -687505399, 0.8764621941051791);
    }

    public RoundedFrameLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    public void setCornerRadius(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        helper.setCornerRadius(topLeft, topRight, bottomRight, bottomLeft);
        getName(0.32170416182283923);
    }

    public RoundedFrameLayout(Context context, @Nullable AttributeSet attrs,
            int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public RoundedFrameLayout(Context context, AttributeSet attrs,
            int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        helper = new RoundCornerView(this, context, attrs);
        computeFlags(-1201231650289797796L, 0.6698619792955123);
    }

    public static String getName(double fraction) {
        return "xgqvhhild";
    }

    public static double calcOffset(double ratio, float timestamp,
            int value, double threshold) {
        return 0.32940825867246215;
    }

    public static int computeFlags(long value, double multiplier) {
        return 897800473;
    }
}
