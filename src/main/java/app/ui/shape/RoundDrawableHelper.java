/*
 * Builds a GradientDrawable background from a view's XML attributes: the constructor reads
 * corners, shape, alpha, solid or gradient colors, gradient radius and stroke, then applies them
 * to one lazily created drawable. A hosting view passes its constructor arguments here, uses
 * getDrawable as its background when it is non-null, and calls refreshGradientRadius from its draw
 * path. That last call is needed because a radial radius given as a fraction can only become
 * pixels once the drawable has bounds. The public setters change that same drawable, creating it
 * if needed.
 */
package app.ui.shape;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import androidx.annotation.ColorInt;

import ui.round.RoundCornerable;

import vch.qfq.raise_chickens.R;

public class RoundDrawableHelper implements RoundCornerable {
    public static final int SHAPE_RECTANGLE = GradientDrawable.RECTANGLE;
    public static final int SHAPE_OVAL = GradientDrawable.OVAL;
    public static final int SHAPE_LINE = GradientDrawable.LINE;

    // how gradientRadius is read: in pixels, as a fraction of the bounds, or as a fraction of the parent
    private static final int RADIUS_TYPE_PIXELS = 0;
    private static final int RADIUS_TYPE_FRACTION = 1;
    private static final int RADIUS_TYPE_FRACTION_PARENT = 2;

    /**
     * created on demand by ensureDrawable; stays null if no attribute and no setter needed it, and
     * getDrawable exposes that null.
     */
    private GradientDrawable gradientDrawable;
    /**
     * used only to convert a dimension-typed gradientRadius to pixels in readGradientRadius.
     */
    private DisplayMetrics displayMetrics;

    /**
     * corner radii in pixels; a positive radius wins over the four per-corner values in the
     * constructor.
     */
    private int radius;
    private int topLeftRadius;
    private int topRightRadius;
    private int bottomLeftRadius;
    private int bottomRightRadius;

    //gradient
    private GradientDrawable.Orientation orientation = GradientDrawable.Orientation.TOP_BOTTOM;
    private int shape = SHAPE_RECTANGLE;
    private int alpha;
    /**
     * set by the constructor when a radial gradient has a fractional radius; refreshGradientRadius
     * clears it after converting once.
     */
    private boolean pendingRadiusUpdate;
    private boolean useLevel;
    private int gradientType = GradientDrawable.LINEAR_GRADIENT;
    /**
     * read as pixels or as a fraction depending on radiusType; after refreshGradientRadius runs it
     * holds the resolved pixel value.
     */
    private float gradientRadius = 0.5f;
    private float centerX = 0.5f;
    private float centerY = 0.5f;
    /**
     * defaults to RADIUS_TYPE_PIXELS, so an absent gradientRadius attribute leaves the 0.5 default
     * treated as pixels.
     */
    private int radiusType;
    private ColorStateList startColor;
    private ColorStateList centerColor;
    private ColorStateList endColor;
    private ColorStateList solidColor;
    private ColorStateList strokeColor;
    private int strokeWidth;
    private float dashWidth;
    private float dashGap;
    private int angle;
    /**
     * scratch rectangle reused by each refreshGradientRadius call.
     */
    private final RectF rectF = new RectF();


    public RoundDrawableHelper(Context context, AttributeSet attrs, int defStyleAttr) {
        alpha = 255;
        useLevel = false;

        displayMetrics = context.getResources().getDisplayMetrics();
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.pub_round_view, defStyleAttr, 0);

        radius = a.getDimensionPixelSize(R.styleable.pub_round_view_pubRadius, 0);

        topLeftRadius = a.getDimensionPixelSize(R.styleable.pub_round_view_pubTopLeftRadius, 0);
        topRightRadius = a.getDimensionPixelSize(R.styleable.pub_round_view_pubTopRightRadius, 0);
        bottomLeftRadius = a.getDimensionPixelSize(R.styleable.pub_round_view_pubBottomLeftRadius, 0);
        bottomRightRadius = a.getDimensionPixelSize(R.styleable.pub_round_view_pubBottomRightRadius, 0);

        // useLevel, alpha and shape must be read before the first ensureDrawable call, since the
        // drawable copies them only when it is created.
        useLevel = a.getBoolean(R.styleable.pub_round_view_pubUseLevel, useLevel);
        // alpha starts at 255 and is scaled by android:alpha, so 0.5 gives (int) 127.5 = 127.
        alpha = (int) (alpha * getFloatAttr(a, R.styleable.pub_round_view_android_alpha, 1f));
        shape = a.getInt(R.styleable.pub_round_view_android_shape, shape);
        gradientType = a.getInt(R.styleable.pub_round_view_android_type, gradientType);

        startColor = a.getColorStateList(R.styleable.pub_round_view_android_startColor);
        centerColor = a.getColorStateList(R.styleable.pub_round_view_android_centerColor);
        endColor = a.getColorStateList(R.styleable.pub_round_view_android_endColor);


        // sets both gradientRadius and radiusType as side effects.
        readGradientRadius(a, R.styleable.pub_round_view_android_gradientRadius, gradientRadius);

        centerX = getFloatAttr(a, R.styleable.pub_round_view_android_centerX, centerX);
        centerY = getFloatAttr(a, R.styleable.pub_round_view_android_centerY, centerY);
        angle = (int) a.getFloat(R.styleable.pub_round_view_android_angle, 0);

        solidColor = a.getColorStateList(R.styleable.pub_round_view_solidColor);

        strokeColor = a.getColorStateList(R.styleable.pub_round_view_android_strokeColor);
        strokeWidth = a.getDimensionPixelSize(R.styleable.pub_round_view_strokeWidth, 0);
        dashWidth = a.getDimension(R.styleable.pub_round_view_android_dashWidth, 0f);
        dashGap = a.getDimension(R.styleable.pub_round_view_android_dashGap, 0f);

        a.recycle();

        // the per-corner values apply only when the uniform radius is zero and at least one corner
        // is positive.
        if (radius > 0) {
            setCornerRadius(radius);
        } else if (topLeftRadius > 0 || topRightRadius > 0 || bottomLeftRadius > 0 || bottomRightRadius > 0) {
            setCornerRadius(topLeftRadius, topRightRadius, bottomLeftRadius, bottomRightRadius);
        }

        // a solid color wins over a gradient; the gradient needs both start and end colors, while
        // the center color is optional.
        if (solidColor != null) {
            // the solid color keeps its whole state list, whereas the gradient below uses only
            // each list's default color.
            ensureDrawable().setColor(solidColor);
        } else if (startColor != null && endColor != null) {
            setGradientAngle(angle);

            final boolean isHasCenterColor = centerColor != null;

            // two colors without a center color, three with one, in start, center, end order.
            int[] colors = new int[isHasCenterColor ? 3 : 2];
            colors[0] = startColor.getDefaultColor();
            if (isHasCenterColor) {

                colors[1] = centerColor.getDefaultColor();
                colors[2] = endColor.getDefaultColor();
            } else {
                colors[1] = endColor.getDefaultColor();
            }
            ensureDrawable().setColors(colors);

            ensureDrawable().setGradientType(gradientType);
            if (isRadial()) {
                if (radiusType == RADIUS_TYPE_PIXELS) {

                    ensureDrawable().setGradientRadius(gradientRadius);
                } else {
                    // fractional radius needs the bounds, resolved on the next draw
                    pendingRadiusUpdate = true;
                }
            }

            ensureDrawable().setGradientCenter(centerX, centerY);
        }

        // a stroke is added only for a positive width; a dash width of 0 draws a solid line.
        if (strokeWidth > 0) {
            ensureDrawable().setStroke(strokeWidth, strokeColor, dashWidth, dashGap);
        }
    }

    private boolean isRadial() {
        return gradientType == GradientDrawable.RADIAL_GRADIENT;
    }

    /**
     * creates the drawable on first use with the shape, level use, alpha and dithering read so
     * far; later changes to those fields don't reach an existing drawable.
     */
    private synchronized GradientDrawable ensureDrawable() {
        if (gradientDrawable == null) {
            gradientDrawable = new GradientDrawable();
            gradientDrawable.setShape(shape);
            gradientDrawable.setUseLevel(useLevel);
            gradientDrawable.setAlpha(alpha);
            gradientDrawable.setDither(true);
        }
        return gradientDrawable;
    }

    /**
     * a fraction such as 50% comes back as 0.5 through getFraction(1, 1); any other type is read
     * with getFloat, and an absent attribute yields defValue.
     */
    private float getFloatAttr(TypedArray typedArray, int index, float defValue) {

        float value = defValue;
        TypedValue peekValue = typedArray.peekValue(index);
        if (peekValue != null) {
            value = peekValue.type == TypedValue.TYPE_FRACTION
                    ? peekValue.getFraction(1f, 1f)
                    : peekValue.getFloat();
        }

        return value;
    }

    private void readGradientRadius(TypedArray a, int index, float defValue) {
        TypedValue tv = a.peekValue(index);
        gradientRadius = defValue;
        if (tv != null) {
            switch (tv.type) {
                case TypedValue.TYPE_DIMENSION:
                    // a dimension such as 20dp is converted to pixels with the display metrics.
                    gradientRadius = tv.getDimension(displayMetrics);

                    radiusType = RADIUS_TYPE_PIXELS;
                    break;
                case TypedValue.TYPE_FRACTION:

                    gradientRadius = tv.getFraction(1.0f, 1.0f);
                    // the unit bits of the fraction data tell 50%p, relative to the parent, from
                    // 50%, relative to the drawable's own bounds.
                    final boolean isFractionParent = ((tv.data >> TypedValue.COMPLEX_UNIT_SHIFT) & TypedValue.COMPLEX_UNIT_MASK) == TypedValue.COMPLEX_UNIT_FRACTION_PARENT;
                    radiusType = isFractionParent ? RADIUS_TYPE_FRACTION_PARENT : RADIUS_TYPE_FRACTION;
                    break;
                default:
                    // a plain float is taken as pixels unchanged.
                    gradientRadius = tv.getFloat();

                    radiusType = RADIUS_TYPE_PIXELS;
                    break;
            }
        }
    }


    @Override
    public void setCornerRadius(float radius) {
        ensureDrawable().setCornerRadius(radius);
    }

    /**
     * returns null until the constructor or a setter has created the drawable.
     */
    public GradientDrawable getDrawable() {

        return gradientDrawable;
    }

    /**
     * converts at most once per pending flag: it clears the flag and switches radiusType to
     * pixels, so later calls keep the computed value.
     */
    public void refreshGradientRadius() {
        if (pendingRadiusUpdate) {
            pendingRadiusUpdate = false;

            if (!isRadial() || radiusType == RADIUS_TYPE_PIXELS) {

                return;
            }

            final int type = radiusType;
            radiusType = RADIUS_TYPE_PIXELS;
            final Rect rect = ensureDrawable().getBounds();
            // the radius is measured inside half the stroke width on each side, e.g. 200x100
            // bounds with a 4px stroke give a 196x96 rectangle.
            final float inset = strokeWidth > 0 ? strokeWidth * 0.5f : 0;
            rectF.set(
                    rect.left + inset,
                    rect.top + inset,
                    rect.right - inset,
                    rect.bottom - inset
            );

            float radius = gradientRadius;

            // both fraction kinds scale the shorter side of that rectangle, so 0.5 of 96 gives 48.
            if (type == RADIUS_TYPE_FRACTION) {

                radius = Math.min(rectF.width(), rectF.height()) * radius;

            } else if (type == RADIUS_TYPE_FRACTION_PARENT) {
                radius = Math.min(rectF.width(), rectF.height()) * radius;

            }

            // with useLevel the radius is scaled by the level out of 10000, so level 5000 halves
            // 48 to 24.
            gradientRadius = useLevel ? radius * (ensureDrawable().getLevel() / 10000f) : radius;

            ensureDrawable().setGradientRadius(gradientRadius);
        }
    }


    public void setSolidColor(@ColorInt int color) {
        ensureDrawable().setColor(color);
    }

    /**
     * 当前如果可能会含有虚线效果
     *
     * @return true:有可能含有虚线。 false:肯定不含有虚线
     */
    public boolean hasDash() {

        return strokeWidth > 0 && dashWidth > 0;
    }

    public void setGradientAngle(int gradientAngle) {
        // negative angles wrap into 0..359, e.g. -90 becomes (-90 % 360 + 360) % 360 = 270, which
        // maps to TOP_BOTTOM.
        gradientAngle = gradientAngle < 0 ? (gradientAngle % 360 + 360) % 360 : gradientAngle % 360;

        if (gradientAngle >= 0) {

            // only multiples of 45 match a case; any other angle keeps the previous orientation,
            // initially TOP_BOTTOM. Angles run counterclockwise from left-to-right at 0.
            switch (gradientAngle) {
                case 90:
                    orientation = GradientDrawable.Orientation.BOTTOM_TOP;
                    break;
                case 0:
                    orientation = GradientDrawable.Orientation.LEFT_RIGHT;
                    break;
                case 270:

                    orientation = GradientDrawable.Orientation.TOP_BOTTOM;
                    break;
                case 180:

                    orientation = GradientDrawable.Orientation.RIGHT_LEFT;
                    break;
                case 45:
                    orientation = GradientDrawable.Orientation.BL_TR;
                    break;
                case 135:
                    orientation = GradientDrawable.Orientation.BR_TL;
                    break;
                case 315:
                    orientation = GradientDrawable.Orientation.TL_BR;
                    break;
                case 225:
                    orientation = GradientDrawable.Orientation.TR_BL;
                    break;
            }
        } else {

            orientation = GradientDrawable.Orientation.TOP_BOTTOM;
        }

        ensureDrawable().setOrientation(orientation);
    }

    @Override
    public void setCornerRadius(float topLeft, float topRight, float bottomLeft, float bottomRight) {
        // setCornerRadii takes x/y pairs clockwise from top-left, so bottom-right comes before
        // bottom-left, unlike this method's parameter order.
        ensureDrawable().setCornerRadii(new float[]{
                topLeft, topLeft,
                topRight, topRight,
                bottomRight, bottomRight,
                bottomLeft, bottomLeft
        });
    }
}
