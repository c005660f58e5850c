/*
 * Custom view that draws a status circle inside its bounds. While loading it draws a rotating
 * 270-degree arc and schedules its own next frame. For success or failure it draws a full circle
 * once, with a tick or a cross inside. Status changes go through setStatus, showSuccess or
 * showFail, each of which invalidates the view so it redraws.
 */
package lib.sdk.core.ui.view.progress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Round progress indicator of the loading overlay: a turning arc while loading, then a tick
 * (success) or a cross (failure).
 */
public class ProgressView extends View {

    /** What the view shows. */
    public enum Status {
        Loading, LoadSuccess, LoadFail
    }

    private static final int COLOR_LOADING = Color.parseColor("#FF5833");
    private static final int COLOR_SUCCESS = Color.parseColor("#2EAD4B");
    private static final int COLOR_FAIL = Color.parseColor("#E53935");
    /**
     * A 16 ms delay between loading frames allows at most 62.5 redraws per second.
     */
    private static final long FRAME_MILLIS = 16;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    /**
     * Never null; setStatus maps null to Loading.
     */
    private Status status = Status.Loading;
    /**
     * Start of the loading arc in degrees, always kept within 0 to 359.
     */
    private float startAngle;

    public ProgressView(Context context) {
        this(context, null);
    }

    public ProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        // 4 dp converted to pixels; at density 3 the stroke is 12 px.
        paint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
    }

    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        // Null falls back to Loading, which restarts the rotation through onDraw.
        this.status = status == null ? Status.Loading : status;
        invalidate();
    }

    /** Shows the tick. */
    public void showSuccess() {
        status = Status.LoadSuccess;
        invalidate();
    }

    /** Shows the cross. */
    public void showFail() {
        status = Status.LoadFail;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float stroke = paint.getStrokeWidth();
        // A full stroke is kept clear on each side so the line stays inside the view. For a 100x80
        // view with a 12 px stroke, size is 80 - 24 = 56, left is 22 and top is 12.
        float size = Math.min(getWidth(), getHeight()) - stroke * 2;
        if (size <= 0) {
            // Nothing is drawn, and no next frame is scheduled, so a loading view stays still
            // until something invalidates it again.
            return;
        }
        float left = (getWidth() - size) / 2f;
        float top = (getHeight() - size) / 2f;
        oval.set(left, top, left + size, top + size);
        switch (status) {
            case LoadSuccess:
                paint.setColor(COLOR_SUCCESS);
                canvas.drawArc(oval, 0, 360, false, paint);
                // Tick points are fractions of the circle's size, so the mark scales with the
                // view.
                canvas.drawLine(left + size * 0.28f, top + size * 0.52f,
                        left + size * 0.45f, top + size * 0.68f, paint);
                canvas.drawLine(left + size * 0.45f, top + size * 0.68f,
                        left + size * 0.74f, top + size * 0.36f, paint);
                break;
            case LoadFail:
                paint.setColor(COLOR_FAIL);
                canvas.drawArc(oval, 0, 360, false, paint);
                // The two diagonals, from 0.33 to 0.67 of the size, cross at the centre.
                canvas.drawLine(left + size * 0.33f, top + size * 0.33f,
                        left + size * 0.67f, top + size * 0.67f, paint);
                canvas.drawLine(left + size * 0.67f, top + size * 0.33f,
                        left + size * 0.33f, top + size * 0.67f, paint);
                break;
            default:
                paint.setColor(COLOR_LOADING);
                canvas.drawArc(oval, startAngle, 270, false, paint);
                // Six degrees per frame gives 60 frames per turn, roughly one second at 16 ms per
                // frame plus drawing time.
                startAngle = (startAngle + 6) % 360;
                // Only Loading schedules another frame; success and fail are drawn once.
                postInvalidateDelayed(FRAME_MILLIS);
                break;
        }
    }
}
