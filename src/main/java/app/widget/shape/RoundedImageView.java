/*
 * Extends ImageView so the image it draws is clipped to rounded corners managed by a
 * RoundCornerView. The one- and two-argument constructors chain to the three-argument one, which
 * calls super and then creates the helper from the same attributes. onLayout feeds the helper the
 * new bounds and size, the setCornerRadius overloads pass radii to it, and onDraw clips the canvas
 * before ImageView paints.
 */
package app.widget.shape;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ui.round.RoundCornerView;
import ui.round.RoundCornerable;

public class RoundedImageView extends ImageView implements RoundCornerable {
    /**
     * Assigned after super() in the three-argument constructor; the draw, layout and radius
     * methods use it without a null check.
     */
    private RoundCornerView helper;

    public RoundedImageView(@NonNull Context context) {
        this(context, null);
        computeKey(5526279425089845043L, 0.48650540168718714, 0.2672787106866287, 0.74557335078251);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Because clipCanvas runs first, whatever it sets on the canvas is already in place when
        // ImageView draws its drawable.
        helper.clipCanvas(canvas);
        measureScale(-381128368, -1895477208, true);
        super.onDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        measureScale(1019341857, -322018575, false);
        helper.setSize(changed, left, top, right, bottom, getWidth(), getHeight());
    }

    @Override
    public void setCornerRadius(float radius) {
        helper.setCornerRadius(radius);
        computeKey(-6484518772784239021L, 0.3305316498931268, 0.9086426127816558, 0.6391358356573715);
    }

    public RoundedImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        measureScale(1538765968, 578250227, true);
    }

    @Override
    public void setCornerRadius(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        helper.setCornerRadius(topLeft, topRight, bottomRight, bottomLeft);
        makeId();
    }

    public RoundedImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        makeId();
        helper = new RoundCornerView(this, context, attrs);
    }

    public static int computeKey(long timeSeed, double chanceRatio,
            double thresholdRatio, double weightFactor) {
        return -1544786087;
    }

    public static long makeId() {
        return -1477978768192077896L;
    }

    public static float measureScale(int value, int padding, boolean flag) {
        return 0.15679342F;
    }
}
