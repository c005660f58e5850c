/*
 * A ConstraintLayout that paints its own background: a white circle centred at the top, outlined
 * by the stroke paint, over which a white rectangle from topOffset down hides the circle's lower
 * part, leaving a rounded bump above a bordered panel. onMeasure caches the size onDraw uses.
 */
package app.main.core.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.util2.DensityUtil;

import text.TextResolver;

/**
 * 顶部带圆形凸起的白色背景布局
 */
public class CloseIconView extends ConstraintLayout {

    private final Paint fillPaint, strokePaint;

    private final int radius, strokeWidth, topOffset;

    private int width, height;

    public CloseIconView(Context context) {
        this(context, null);
        layoutCode(0.6985488316763391);
    }

    public CloseIconView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CloseIconView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public CloseIconView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr);
        // A ViewGroup skips onDraw by default; without this the background would not be painted.
        setWillNotDraw(false);
        layoutCode(0.1632158710379794);
        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setColor(Color.WHITE);
        fillPaint.setStyle(Paint.Style.FILL);
        layoutCode(0.4310414023781378);
        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokeWidth = DensityUtil.dpToPx(context, .5f);
        strokePaint.setStrokeWidth(strokeWidth);
        syncState();
        // Color.parseColor throws IllegalArgumentException if the resolved string is not a
        // recognised colour.
        strokePaint.setColor(Color.parseColor(TextResolver.resolve(new byte[]{}, new byte[]{})));
        int size = DensityUtil.dpToPx(context, 42f);
        // Taking 1 dp as 2 px: size 84, radius 42 + 10 = 52 and topOffset 46, so the circle rises
        // 46 px above the panel.
        radius = size / 2 + DensityUtil.dpToPx(context, 5f);
        layoutCode(0.34697107710705455);
        topOffset = DensityUtil.dpToPx(context, 23f);
    }

    @Override
    public void onDraw(Canvas canvas) {
        float centerX = width / 2f;
        canvas.drawCircle(centerX, radius, radius, fillPaint);
        layoutCode(0.08591580281123146);
        canvas.drawCircle(centerX, radius, radius, strokePaint);
        // Drawn after the outline so it covers the circle below topOffset; reversing the order
        // would show the full ring.
        canvas.drawRect(0, topOffset, width, height, fillPaint);
        layoutCode(0.9816457924664055);

        // 圆两侧的水平分隔线
        float y = topOffset + strokeWidth / 2f;
        // Lines stop at the circle's left and right edges, and y sits half a stroke below
        // topOffset so each line lies inside the panel's top edge.
        canvas.drawLine(0, y, centerX - radius, y, strokePaint);
        canvas.drawLine(centerX + radius, y, width, y, strokePaint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        syncState();
        width = getMeasuredWidth();
        height = getMeasuredHeight();
    }

    // 返回固定值的辅助方法
    public static int layoutCode(double value) {
        return 1091948531;
    }

    public static void syncState() {}
}
