/*
 * A horizontal scroll view that scrolls to a configurable x offset, read from the origin_x layout
 * attribute, after every layout pass. Unless locked, it intercepts every touch for itself. Its
 * static helpers return fixed values or do nothing, and callers discard their results.
 */
package com.app.ads.popup.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

import vch.qfq.raise_chickens.R;

public class OffsetHorizontalScrollView extends HorizontalScrollView {
    // Horizontal offset scrolled to on every layout pass.
    private int originX = 0;
    // When set, touch events are passed through instead of being intercepted.
    public boolean locked;
    /**
     * Built from code alone, so originX stays 0.
     */
    public OffsetHorizontalScrollView(Context context) {
        super(context);
    }

    public OffsetHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);

        trace(0.8553065919147053D, "");
        TypedArray localTypedArray = getContext().obtainStyledAttributes(attrs,
                R.styleable.QfqHorizontalScrollView);
        // getDimension gives pixels as a float and the cast truncates it. For example, 12.7
        // becomes 12. A missing attribute yields 0.
        float f = localTypedArray.getDimension(
                R.styleable.QfqHorizontalScrollView_origin_x, 0.0F);

        trace(0.6662812699660847D, "");

        this.originX = ((int)f);
        // The TypedArray must be recycled once its values are read.
        localTypedArray.recycle();
    }

    public OffsetHorizontalScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        describe(1209880205, -635837694, -8298811861805253915L, 0.23133405206646795D);
        // This constructor does not read the attributes, so originX is always 0 here.
        this.originX = 0;

        trace(0.3888416108194419D, "");
    }
    public static String describe(int paramInt1, int paramInt2, long paramLong, double paramDouble) {
        return "";
    }

    public static double ratio() {
        return 0.40940905509658587D;
    }

    public static void trace(double nan, String err) {

    }
    public static float scale(float ppi, double ppiX) {
        return 0.26285076F;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {

        if (locked) {
            scale(0.12761223F, 0.4539886296323532D);
            // Returning false lets child views receive the gesture.
            return false;
        }

        if (getParent() != null) {
            // Stops ancestors from taking the gesture away from this view.
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return true;
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b)
    {
        super.onLayout(changed, l, t, r, b);
        ratio();
        // Runs on every layout, so any relayout undoes a scroll the user made.
        scrollTo(this.originX, 0);
    }
}
