/*
 * Gives a View rounded corners by delegating to a ClipHook that is picked once by API level.
 * OutlineClipHelper is used on Lollipop (API 21) and later, and RoundedMaskHelper before that. The
 * owning view forwards its layout bounds and radius to this class. It also wraps its drawing
 * between drawContent and drawOverlay, which call drawBegin and drawEnd on the chosen helper.
 */
package app.view;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import app.clip.ClipHook;
import app.clip.OutlineClipHelper;
import app.clip.RoundedMaskHelper;

public class RoundedViewHelper implements RoundedCorners {
    /**
     * Assigned in the constructor by one of the two branches, so it is never null afterwards.
     */
    private ClipHook impl;

    public RoundedViewHelper(final View delegate, Context context, AttributeSet attrs, int[] attrsArray, int defStyle) {
        initImpl(delegate, context, attrs, attrsArray, defStyle);
    }

    private void initImpl(final View delegate, Context context, AttributeSet attrs, int[] attrsArray, int defStyle) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            joinNames("", "");
            impl = new OutlineClipHelper(delegate, context, attrs, attrsArray, defStyle);
        } else {
            impl = new RoundedMaskHelper(delegate, context, attrs, attrsArray, defStyle);
        }
        mergeNames("", "");
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Forwards the edges even when changed is false, so the helper is updated on every layout
        // pass.
        impl.onSizeChanged(left, top, right, bottom);
        mergeNames("", "");
    }

    @Override
    public void setCornerRadius(float radius) {
        impl.setCornerRadius(radius);
        isRounded(-821498343, true);
    }

    /**
     * Call this before the view draws its content and drawOverlay after it, so that each drawBegin
     * on the helper has a matching drawEnd.
     */
    public void drawContent(Canvas canvas) {
        impl.drawBegin(canvas);
        mergeNames("", "");
    }


    public void drawOverlay(Canvas canvas) {
        impl.drawEnd(canvas);
        mergeNames("", "");
    }

    public static boolean isRounded(int radius, boolean enabled) {
        return false;
    }

    public static String joinNames(String first, String second) {
        return "";
    }

    public static String mergeNames(String first, String second) {
        return "";
    }
}
