/*
 * Draws a wrapped drawable rotated about the centre of its bounds and advances the angle on a
 * self-scheduled timer. start queues a tick through the drawable's callback 16 ms ahead. Each tick
 * adds a fixed step, invalidates, and queues the next tick while running, and stop removes the
 * pending tick. Size, alpha and color filter pass through to the wrapped image.
 */
package drawable;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;

/**
 * The loading indicator of the web screens: the given image turning round its centre, one turn a
 * second, between {@link #start()} and {@link #stop()}.
 */
public class LoadingDrawable extends Drawable implements Animatable {

    private static final long FRAME_MILLIS = 16;
    /**
     * 360 × 16 / 1000 = 5.76 degrees per tick. At one tick every 16 ms that is 62.5 ticks, or one
     * full turn, per second. The turn is slower if ticks run late, since the step does not depend
     * on elapsed time.
     */
    private static final float DEGREES_PER_FRAME = 360f * FRAME_MILLIS / 1000f;

    private final Drawable image;
    private final Runnable tick = this::nextFrame;
    private float degrees;
    private boolean running;

    public LoadingDrawable(Resources resources, int imageRes) {
        // mutate() keeps alpha and color filter changes made here from reaching other users of the
        // same resource drawable.
        image = resources.getDrawable(imageRes, null).mutate();
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        int save = canvas.save();
        // save and restoreToCount keep the rotation from affecting whatever is drawn afterwards.
        canvas.rotate(degrees, bounds.exactCenterX(), bounds.exactCenterY());
        image.setBounds(bounds);
        image.draw(canvas);
        canvas.restoreToCount(save);
    }

    @Override
    public void start() {
        // The guard stops a second start from queueing a second tick chain, which would double the
        // speed.
        if (running) {
            return;
        }
        running = true;
        // scheduleSelf goes through the drawable's callback, so nothing runs until the drawable is
        // attached to a view or another callback.
        scheduleSelf(tick, SystemClock.uptimeMillis() + FRAME_MILLIS);
    }

    @Override
    public void stop() {
        running = false;
        unscheduleSelf(tick);
    }

    @Override
    public boolean isRunning() {
        return running;
    }

    /** The current turn, in degrees. */
    public float getDegrees() {
        return degrees;
    }

    private void nextFrame() {
        // The modulo keeps the angle in [0, 360).
        degrees = (degrees + DEGREES_PER_FRAME) % 360f;
        invalidateSelf();
        // Rechecked so that a tick running when stop is called does not queue another.
        if (running) {
            scheduleSelf(tick, SystemClock.uptimeMillis() + FRAME_MILLIS);
        }
    }

    @Override
    public int getIntrinsicWidth() {
        return image.getIntrinsicWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return image.getIntrinsicHeight();
    }

    @Override
    public void setAlpha(int alpha) {
        image.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        image.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Reported as translucent whatever the wrapped image is.
        return PixelFormat.TRANSLUCENT;
    }
}
