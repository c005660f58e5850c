/*
 * Lays out children as a LinearLayout and hands corner rounding to a RoundedViewHelper built from
 * the GeneralRoundLinearLayout styleable and its corner_radius attribute. All four constructors
 * end up in initHelper, the one-argument form by chaining with null attributes. After that,
 * dispatchDraw brackets the children's drawing between the helper's drawContent and drawOverlay,
 * onLayout forwards bounds after the children are placed, and setCornerRadius forwards the new
 * radius.
 */
package roundlayout;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import app.view.RoundedCorners;
import app.view.RoundedViewHelper;

import vch.qfq.raise_chickens.R;

public class RoundLinearLayout extends LinearLayout implements RoundedCorners {

    public RoundLinearLayout(Context context) {
        // initHelper runs inside the chained two-argument constructor, so the helper exists once
        // this returns.
        this(context, null);
        checkVisible(-5354056115448791564L, 0.4864725F);
    }

    public RoundLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        checkVisible(-7915163970494770912L, 0.1949907F);
        initHelper(this, context, attrs);
    }

    public RoundLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        computeWeight(0.77064043F, -1548298440);
        initHelper(this, context, attrs);
    }

    /**
     * Needs Lollipop or later, because the matching LinearLayout constructor only exists from that
     * level.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public RoundLinearLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        computeWeight(0.5708639F, -1807038046);
        initHelper(this, context, attrs);
    }

	public static double computeWeight(float sum, int rate) {
		return 0.027988207050378633;
	}

	public static int computeAngle(long version, float sum, float res, double mode) {
		return 252816067;
	}

	public static boolean checkVisible(long version, float normal) {
		return true;
	}

	/**
	 * Assigned in initHelper during construction; every override below dereferences it without a
	 * null check.
	 */
	private RoundedViewHelper roundHelper;

    // Reads the corner radius attribute and sets up the clipping helper
    private void initHelper(View view, Context context, AttributeSet attrs) {
        roundHelper = new RoundedViewHelper(view, context, attrs,
          R.styleable.GeneralRoundLinearLayout, R.styleable.GeneralRoundLinearLayout_corner_radius
        );
        computeAngle(-4328165848239493121L, 0.2007786F, 0.6916485F, 0.420540403026915);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // The helper is called on this canvas before super draws the children and again afterwards
        // through drawOverlay. Keeping super.dispatchDraw between the two calls is what the
        // pairing relies on.
        roundHelper.drawContent(canvas);
        super.dispatchDraw(canvas);
        computeAngle(2659333903931147303L, 0.11950958F, 0.45339668F, 0.12917847038075914);
        roundHelper.drawOverlay(canvas);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // super runs first, so the helper receives bounds for a layout whose children are already
        // measured and placed.
        super.onLayout(changed, l, t, r, b);
        computeWeight(0.9463987F, -837555122);
        roundHelper.onLayout(changed, l, t, r, b);
    }

    @Override
    public void setCornerRadius(float radius) {
        // Only the helper keeps the radius.
        roundHelper.setCornerRadius(radius);
        computeWeight(0.5503964F, -1188265487);
    }
}
