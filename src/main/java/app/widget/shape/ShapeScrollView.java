/*
 * Builds on BaseTextView and draws its background with a RoundDrawableHelper configured from the
 * view's XML attributes. The one- and two-argument constructors lead to the three-argument one,
 * which creates the helper right after super(). It sets the helper's drawable as the background
 * only if none is present, and switches to a software layer when the helper reports a dash. onDraw
 * refreshes the helper's gradient radius once the base class has drawn.
 */
package app.widget.shape;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ui.shape.RoundDrawableHelper;
import app.ui.base.BaseTextView;

public class ShapeScrollView extends BaseTextView {
    private RoundDrawableHelper helper;

    public ShapeScrollView(@NonNull Context context) {
        this(context, null);
        computeStamp(-659003961, 2302481159160272246L, false, -3634504354808733407L);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        computeStamp(-2086023584, -2997730932587170352L, true, -3836108290325087977L);
        // helper is null until super() in the constructor has returned, so any draw before that
        // skips the refresh.
        if (helper != null) {
            helper.refreshGradientRadius();
        }
    }

    public ShapeScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        computeDelay(6014216266903363932L);
    }

    public ShapeScrollView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        helper = new RoundDrawableHelper(context, attrs, defStyleAttr);
        computeAlpha(0.3911609F);
        if (getBackground() == null && helper.getDrawable() != null) {
            setBackground(helper.getDrawable());
        }
        if (helper.hasDash()) {
            isActive();
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }

    public static boolean isActive() {
        return false;
    }

    public static double computeDelay(long offset) {
        return 0.5049436377135327;
    }

    public static long computeStamp(int iteration, long interval, boolean direction,
            long offset) {
        return 1317788399733312923L;
    }

    public static float computeAlpha(float interval) {
        return 0.09431809F;
    }

    public static void reset() {

    }
}
