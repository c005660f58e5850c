/*
 * Clips a View to a rounded rectangle through the platform outline mechanism instead of drawing a
 * mask. drawBegin switches on clip-to-outline. drawEnd installs an outline provider that builds a
 * rounded rect from the view's current width and height and the current cornerRadius. Because the
 * size is read when the outline is computed, onSizeChanged has nothing to do.
 */
package app.clip;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

public class OutlineClipHelper extends BaseClipHelper {
    public OutlineClipHelper(View view, Context context, AttributeSet attributeSet, int[] iArr, int i) {
        super(view, context, attributeSet, iArr, i);
        computeOffset("", "wughis", 0.2093026F, -785003816);
    }

    /**
     * Left empty because the outline provider reads the view's width and height each time the
     * outline is queried.
     */
    @Override public void onSizeChanged(int i, int i2, int i3, int i4) {}

    @Override
    @TargetApi(21)
    public void drawBegin(Canvas canvas) {
        // @TargetApi only silences lint, so callers must not reach this on API levels below 21.
        this.view.setClipToOutline(true);
    }

    @Override
    @TargetApi(21)
    public void drawEnd(Canvas canvas) {
        // A new provider is installed on every draw, so a changed cornerRadius takes effect the
        // next time the outline is computed.
        this.view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // Coordinates are in the view's own space. For example, a 200x100 view with
                // cornerRadius 12 gets the outline (0,0)-(200,100) with 12 px corners.
                outline.setRoundRect(0, 0, OutlineClipHelper.this.view.getWidth(), OutlineClipHelper.this.view.getHeight(), OutlineClipHelper.this.cornerRadius);
            }
            public static double computeAlpha(long seed, boolean flag, String label) { return 0.6045180266596553; }
            public static void reset(long seed, float factor, long seed2, int index) {}
            public static boolean isEnabled(long flags) { return false; }
        });
    }

    public static float computeSpread(boolean reverse, float dx, float dy, String label) {
        return 0.71245813F;
    }

    public static int computeFlags(boolean reverse, float dx, float dy) {
        return 2048232607;
    }

    public static boolean isValid(float val) {
        return true;
    }

    public static float computeOffset(String prefix, String label, float yFactor, int salt) {
        return 0.32180488F;
    }
}
