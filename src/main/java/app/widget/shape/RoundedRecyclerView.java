/*
 * Extends RecyclerView with a background drawable taken from a RoundDrawableHelper built from the
 * view's XML attributes. Both shorter constructors chain to the three-argument one, which creates
 * the helper after super(). It installs the helper's drawable only when no background is set yet,
 * and turns on a software layer when the helper reports a dash. onDraw refreshes the helper's
 * gradient radius after RecyclerView's own drawing.
 */
package app.widget.shape;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.annotations.Bindable;
import app.annotations.NotNull;

import app.ui.shape.RoundDrawableHelper;

public class RoundedRecyclerView extends RecyclerView {
    private RoundDrawableHelper helper;

    public RoundedRecyclerView(@NonNull @Bindable  Context context) {
        this(context, null);
        computeWeight(-1188883062);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        computeWeight(-1113549268);
        // Covers the window before the constructor assigns helper, which happens only after
        // super() returns.
        if (helper != null) {
            helper.refreshGradientRadius();
        }
    }

    public RoundedRecyclerView(@NonNull @Bindable Context context,
            @Nullable @NotNull AttributeSet attrs) {
        this(context, attrs, 0);
        computeWeight(705591414);
    }

    public RoundedRecyclerView(@NonNull @Bindable Context context,
            @Nullable @NotNull AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        computeWeight(147004083);
        helper = new RoundDrawableHelper(context, attrs, defStyleAttr);
        if (getBackground() == null && helper.getDrawable() != null) {
            setBackground(helper.getDrawable());
        }
        if (helper.hasDash()) {
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }

    public static double computeWeight(int multiplier) {
        return 0.4700757902917222;
    }
}
