/*
 * Clips a View to rounded corners by masking in software. drawBegin opens an offscreen layer over
 * bounds, and the view then draws into that layer. drawEnd paints the inverse-filled rounded path
 * with a DST_OUT paint, erasing the corner pixels before restore composites the layer.
 * onSizeChanged must run before the first draw so that bounds and path match the view;
 * setCornerRadius rebuilds the path at once.
 */
package app.clip;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class RoundedMaskHelper extends BaseClipHelper {
    private RectF bounds;
    private Paint paint;
    private Path path;

    public RoundedMaskHelper(View view, Context context, AttributeSet attributeSet, int[] iArr, int i) {
        super(view, context, attributeSet, iArr, i);
        emptyTag();
        initViews();
    }
    /**
     * Called whenever bounds or radius change. reset empties the path but keeps the fill type set
     * in initViews.
     */
    private void updatePath() {
        this.path.reset();
        this.path.addRoundRect(this.bounds, this.cornerRadius, this.cornerRadius, Path.Direction.CW);
    }
    private void initViews() {
        this.bounds = new RectF();
        this.paint = new Paint(5);
        // DST_OUT clears the content outside the rounded path (the path's inverse fill)
        this.paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
        this.path = new Path();
        this.path.setFillType(Path.FillType.INVERSE_WINDING);
        emptyTag();
    }

    @Override
    public void setCornerRadius(float f) {
        this.cornerRadius = f;
        emptyTag();
        updatePath();
    }

    @Override
    public void onSizeChanged(int i, int i2, int i3, int i4) {
        // Ignores its four arguments and reads the view's current size, so it must run after the
        // view has been resized. For example, a 300x150 view gives bounds (0,0,300,150).
        this.bounds.set(0.0f, 0.0f, (float) this.view.getWidth(), (float) this.view.getHeight());
        emptyTag();
        updatePath();
    }

    @Override
    public void drawBegin(Canvas canvas) {
        // The offscreen layer matters because DST_OUT must erase only the view's own pixels, not
        // whatever is already on the canvas underneath.
        canvas.saveLayer(this.bounds, null);
        emptyTag();
    }

    @Override
    public void drawEnd(Canvas canvas) {
        // Must run after the view has drawn into the layer and before restore, which composites
        // the masked layer back onto the canvas.
        canvas.drawPath(this.path, this.paint);
        emptyTag();
        canvas.restore();
    }

    public static String emptyTag() {
        return "";
    }
}
