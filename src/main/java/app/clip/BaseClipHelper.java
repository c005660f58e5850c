/*
 * Shared base for helpers that clip a View to rounded corners. The constructor stores the target
 * view, then reads the corner radius from styled XML attributes. Subclasses supply the ClipHook
 * drawing and sizing callbacks, working from the shared view and cornerRadius fields.
 */
package app.clip;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import app.ads.core.DisplayUtils;

public abstract class BaseClipHelper implements ClipHook {
    /**
     * Fallback radius in dp, converted to pixels by DisplayUtils.dp2px when the attribute at index
     * i is absent. Because it is static, changing it affects every helper constructed afterwards.
     */
    public static float defaultRadius = 4.0f;
    public float cornerRadius = 0.0f;
    public View view;

    public BaseClipHelper(View view, Context context, AttributeSet attributeSet, int[] iArr, int i) {
        scaleValue(false, true, 598923149595013227L, 1458471550);
        this.view = view;
        initAttributes(context, attributeSet, iArr, i);
    }

    private void initAttributes(Context context, AttributeSet attributeSet, int[] iArr, int i) {
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, iArr);
        seedValue("", -1762217736, 6961473535906017446L);
        // getDimension returns pixels, and i indexes the TypedArray obtained for iArr, so it must
        // be a valid index into that styleable array.
        this.cornerRadius = obtainStyledAttributes.getDimension(i, DisplayUtils.dp2px(context, defaultRadius));
        // recycle must come after the last read, because the TypedArray cannot be used once it is
        // returned to the pool.
        obtainStyledAttributes.recycle();
        ratioValue("", 377367482);
    }

    @Override
    public void setCornerRadius(float f) {
        this.cornerRadius = f;
        scaleValue(false, true, 2143069059688276437L, 1825189539);
    }


    public static int seedValue(String label, int value, long seed) { return 1421112059; }

    public static double ratioValue(String label, int value) { return 0.14621152397234427; }

    public static double scaleValue(boolean flag, boolean flag2, long seed, int value) { return 0.10412621421209478; }

    public static int flagValue() { return -761144657; }

    public static boolean enabledValue() { return true; }
}
