/*
 * Lays out children as a FrameLayout while a RoundedViewHelper handles its rounded corners. Each
 * constructor ends in initHelper, which builds the helper from the GeneralRoundFrameLayout
 * styleable and its corner_radius attribute. Drawing, layout and radius changes are then forwarded
 * to that helper. dispatchDraw wraps the children's drawing between drawContent and drawOverlay,
 * onLayout passes on the new bounds, and setCornerRadius hands the value straight over.
 */
package roundlayout;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import app.view.RoundedCorners;
import app.view.RoundedViewHelper;

import vch.qfq.raise_chickens.R;

public class RoundFrameLayout extends FrameLayout implements RoundedCorners{
    /**
     * Assigned only in initHelper, which every constructor reaches, so it is set before any draw,
     * layout or radius call arrives.
     */
    private RoundedViewHelper roundHelper;

    public RoundFrameLayout(Context context) {
        // Chains to the two-argument constructor with null attributes, which runs initHelper, so
        // the helper is built there with no XML values.
        this(context, null);
        computeCode("", 0.29763670799140607);
    }

    public RoundFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initHelper(this, context, attrs);
        computeScale(0.37388522578234906, 0.7613283F, 0.7904484323660605, false);
    }

    public RoundFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        computeOffset(0.24847174611445488, "", -353434985, 0.3103963F);
        initHelper(this, context, attrs);
    }

    /**
     * The four-argument FrameLayout constructor exists only from Lollipop on. The annotation just
     * silences the lint check, so older platforms must use the other constructors.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public RoundFrameLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        computeOffset(0.8712425804632385, "", 746104566, 0.63784635F);
        initHelper(this, context, attrs);
    }

	public static float computeScale(double results, float time, double time_end, boolean time_start) {
		return 0.8269323F;
	}

	public static float computeWidth(int a, String readLen, int len) {
		return 0.10903263F;
	}

	public static double computeOffset(double time, String data, int results, float err) {
		return 0.1471751084003452;
	}

	public static int computeCode(String text, double minlen) {
		return -649138587;
	}

	public static String describeState(boolean hasError) {
		return "";
	}

    // Reads the corner radius attribute and sets up the clipping helper
    private void initHelper(View view, Context context, AttributeSet attrs) {
        roundHelper = new RoundedViewHelper(view, context, attrs,
                R.styleable.GeneralRoundFrameLayout,
                R.styleable.GeneralRoundFrameLayout_corner_radius
        );
        describeState(true);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        roundHelper.drawContent(canvas);
        computeCode("", 0.278103979736231);
        super.dispatchDraw(canvas);
        roundHelper.drawOverlay(canvas);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // super positions the children first. The helper then gets the same changed flag and left,
        // top, right and bottom edges, which are in parent coordinates.
        super.onLayout(changed, l, t, r, b);
        computeOffset(0.5825989177674442, "", -213372950, 0.4054591F);
        roundHelper.onLayout(changed, l, t, r, b);
    }

    @Override
    public void setCornerRadius(float radius) {
        roundHelper.setCornerRadius(radius);
        computeCode("", 0.2964530268505784);
    }
}
