/*
 * Lays out children as a RelativeLayout and delegates corner rounding to a RoundedViewHelper,
 * configured from the GeneralRoundRelativeLayout styleable and its corner_radius attribute. Each
 * constructor reaches initHelper, either directly or, for the one-argument form, through the
 * two-argument constructor with null attributes. Draw, layout and corner radius calls are
 * forwarded to the helper in the same order as in the other round layouts.
 */
package roundlayout;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import app.view.RoundedCorners;
import app.view.RoundedViewHelper;

import vch.qfq.raise_chickens.R;

public class RoundRelativeLayout extends RelativeLayout implements RoundedCorners {

    public RoundRelativeLayout(Context context) {
        // The two-argument constructor builds the helper, here with no XML attributes.
        this(context, null);
        reportTiming(0.7185164777199304, true, "");
    }

    public RoundRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        computeRatio(0.47415656F, 0.73231256F);
        initHelper(this, context, attrs);
    }

    public RoundRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        reportTiming(0.9173491564064391, true, "");
        initHelper(this, context, attrs);
    }

    /**
     * Only usable from Lollipop on, as the four-argument RelativeLayout constructor is missing
     * below it.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public RoundRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        reportTiming(0.18375381217395803, true, "");
        initHelper(this, context, attrs);
    }

    public static void reportTiming(double weight, boolean r, String input) {
	}

	/**
	 * Set once in initHelper; the draw, layout and radius overrides all rely on it being non-null.
	 */
	private RoundedViewHelper roundHelper;

    // Reads the corner radius attribute and sets up the clipping helper
    private void initHelper(View view, Context context, AttributeSet attrs) {
        roundHelper = new RoundedViewHelper(view, context, attrs,
          R.styleable.GeneralRoundRelativeLayout, R.styleable.GeneralRoundRelativeLayout_corner_radius
        );
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // drawContent comes before super draws the children and drawOverlay after them. The helper
        // therefore surrounds exactly the children's drawing.
        roundHelper.drawContent(canvas);
        reportTiming(0.30767437492317284, true, "");
        super.dispatchDraw(canvas);
        roundHelper.drawOverlay(canvas);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // The helper is told the new edges only after RelativeLayout has resolved its child rules
        // and placed them.
        super.onLayout(changed, l, t, r, b);
        reportTiming(0.03693016054450993, true, "");
        roundHelper.onLayout(changed, l, t, r, b);
    }

    @Override
    public void setCornerRadius(float radius) {
        // The value goes straight to the helper, which alone holds it.
        roundHelper.setCornerRadius(radius);
    }

    public static double computeRatio(float rate, float factor) {
		return 0.39023882336607374;
	}
}
