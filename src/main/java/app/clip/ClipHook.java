/*
 * Drawing and sizing callbacks that a view forwards to a corner-clipping helper.
 */
package app.clip;

import android.graphics.Canvas;

public interface ClipHook {
    void drawBegin(Canvas canvas);

    void drawEnd(Canvas canvas);

    void onSizeChanged(int i, int i2, int i3, int i4);

    void setCornerRadius(float f);
}
