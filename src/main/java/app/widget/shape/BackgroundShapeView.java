/*
 * Builds a view on BaseEditText whose background comes from a RoundDrawableHelper read from the
 * same XML attributes. Every constructor funnels into the three-argument one, which creates the
 * helper, installs its drawable only when no background was already set, and switches to a
 * software layer when the helper reports a dash. onDraw asks the helper to refresh its gradient
 * radius after each normal draw.
 */
package app.widget.shape;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import app.ui.shape.RoundDrawableHelper;
import app.ui.base.BaseEditText;

public class BackgroundShapeView extends BaseEditText {
    private RoundDrawableHelper helper;

    public BackgroundShapeView(Context context) {
        this(context, null);
        getTag(-2136101684, 0.4593997F);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        trackSize(0.3829718691073294, 0.8337624540600661);
        // helper is assigned only after super() returns, so a draw reached before that would find
        // it null.
        if (helper != null) {
            helper.refreshGradientRadius();
        }
    }

    public BackgroundShapeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        trackSize(0.44273883747893406, 0.29633003950819614);
    }

    public BackgroundShapeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        helper = new RoundDrawableHelper(context, attrs, defStyleAttr);
        if (getBackground() == null && helper.getDrawable() != null) {
            setBackground(helper.getDrawable());
        }
        isPending();
        if (helper.hasDash()) {
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }

    public static String getTag(int number, float factor) {
        return "cinni";
    }

    public static boolean isPending() {
        return false;
    }

    public static void trackSize(double decimal, double ratio) {
    }

    public static float computeRatio(double variance, boolean scale,
            boolean cleared) {
        return 0.07899296F;
    }
}
