/*
 * Helper owned by a host view that keeps four corner radii and a rounded-rectangle Path sized to
 * the host's bounds. The host calls setSize after layout, which rebuilds the path. While drawing,
 * it calls either clipCanvas once, or enableClipToOutline and applyOutline as a pair around its
 * children. setCornerRadius also rebuilds the path and invalidates the host so the new shape is
 * drawn.
 */
package ui.round;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import vch.qfq.raise_chickens.R;

/**
 * Clips the drawing of a view to rounded corners. The radii come from the pub_round_view
 * attributes (pubRadius, or pubTopLeftRadius etc. per corner) or from setCornerRadius.
 */
public class RoundCornerView implements RoundCornerable {

    private final View view;
    /** Top-left, top-right, bottom-right, bottom-left, in px. */
    private final float[] radii = new float[4];
    private final Path path = new Path();
    private final RectF bounds = new RectF();
    /**
     * -1 means no save is pending, so applyOutline without an earlier enableClipToOutline does
     * nothing.
     */
    private int saveCount = -1;

    public RoundCornerView(View view, Context context, AttributeSet attrs) {
        this.view = view;
        // Without attributes every radius stays 0, so the path is a plain rectangle until
        // setCornerRadius is called.
        if (attrs == null) {
            return;
        }
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.pub_round_view);
        try {
            // A per-corner attribute wins over pubRadius, which serves as its default. With
            // pubRadius 8px and pubTopLeftRadius 4px, top-left gets 4px and the other corners 8px;
            // sizes are rounded to whole pixels.
            float all = a.getDimensionPixelSize(R.styleable.pub_round_view_pubRadius, 0);
            radii[0] = a.getDimensionPixelSize(R.styleable.pub_round_view_pubTopLeftRadius, (int) all);
            radii[1] = a.getDimensionPixelSize(R.styleable.pub_round_view_pubTopRightRadius, (int) all);
            radii[2] = a.getDimensionPixelSize(R.styleable.pub_round_view_pubBottomRightRadius, (int) all);
            radii[3] = a.getDimensionPixelSize(R.styleable.pub_round_view_pubBottomLeftRadius, (int) all);
        } finally {
            a.recycle();
        }
    }

    @Override
    public void setCornerRadius(float radius) {
        setCornerRadius(radius, radius, radius, radius);
    }

    @Override
    public void setCornerRadius(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        radii[0] = topLeft;
        radii[1] = topRight;
        radii[2] = bottomRight;
        radii[3] = bottomLeft;
        rebuild();
        view.invalidate();
    }

    /** The view's new bounds, after its layout. */
    public void setSize(boolean changed, int left, int top, int right, int bottom, int width, int height) {
        // Only width and height are used, because the path lives in the view's own coordinates
        // starting at 0,0.
        bounds.set(0, 0, width, height);
        rebuild();
    }

    /** Clips the canvas to the rounded outline (for the view's own content). */
    public void clipCanvas(Canvas canvas) {
        if (!path.isEmpty()) {
            canvas.clipPath(path);
        }
    }

    /** Saves the canvas and clips it, before the children are drawn. */
    public void enableClipToOutline(Canvas canvas) {
        saveCount = canvas.save();
        clipCanvas(canvas);
    }

    /** Restores the canvas saved by {@link #enableClipToOutline}, after the children. */
    public void applyOutline(Canvas canvas) {
        if (saveCount >= 0) {
            canvas.restoreToCount(saveCount);
            saveCount = -1;
        }
    }

    private void rebuild() {
        path.reset();
        // Before the first layout the bounds are empty and the path stays empty, so clipCanvas
        // skips clipping instead of clipping everything away.
        if (bounds.isEmpty()) {
            return;
        }
        // addRoundRect takes an x and a y radius per corner in this clockwise order, so each
        // radius appears twice to give circular corners.
        float[] corners = {
                radii[0], radii[0], radii[1], radii[1],
                radii[2], radii[2], radii[3], radii[3]};
        path.addRoundRect(bounds, corners, Path.Direction.CW);
    }
}
