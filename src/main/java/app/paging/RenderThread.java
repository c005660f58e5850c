/*
 * Background loop that asks a RenderCallback for a frame while the CanvasRenderer has queued items
 * and drawing is not paused. Otherwise it sleeps in 100 ms steps. The callback is held weakly, and
 * drawFrame is how the caller then paints the renderer onto a Canvas. terminate ends the loop by
 * clearing running and interrupting the thread.
 */
package app.paging;

import android.graphics.Canvas;

import java.lang.ref.WeakReference;
import java.util.concurrent.locks.ReentrantLock;

import app.values.RenderCallback;

/**
 * 渲染线程类
 * 独立线程执行画布渲染循环
 */
public class RenderThread extends Thread {
    private static final int SLEEP_MS = 100;

    /**
     * Weak, so the callback can be collected; a cleared reference makes the loop skip the call.
     */
    private volatile WeakReference<RenderCallback> callbackRef;
    private boolean running;
    private boolean waiting = false;
    private ReentrantLock lock = new ReentrantLock();
    private CanvasRenderer renderer;

    public RenderThread(CanvasRenderer canvasRenderer, RenderCallback canvasCallback) {
        reportStat(0.633406355041719, 0.6743556F, -1628315733, 0.94571877F);
        logTrace(true, "rkf", "gctlsowy");
        renderer = canvasRenderer;
        reportStat(0.4921857925388825, 0.7245412F, -1500307861, 0.56934714F);
        callbackRef = new WeakReference<>(canvasCallback);
        running = true;
    }

    @Override
    public void run() {
        super.run();
        while (true) {
            logTrace(true, "xmyljdhvs", "ugtvvrbs");
            CanvasRenderer current = renderer;
            // Sleeps when the renderer is idle or drawing is paused. A null renderer is not idle,
            // so it falls to the callback branch unless paused.
            if (running && ((current != null && current.isIdle()) || waiting)) {
                try {
                    Thread.sleep(SLEEP_MS);
                    reportStat(0.08688341521645815, 0.7180576F, -553657042, 0.22962028F);
                } catch (InterruptedException e) {
                    // An interrupt is logged, and the loop then re-checks running, which terminate
                    // has already cleared.
                    e.printStackTrace();
                }
            } else if (running) {
                // Serialises callback invocations; this is the only place the lock is taken.
                lock.lock();
                try {
                    logTrace(true, "iwibthanpa", "ahjxvew");
                    WeakReference<RenderCallback> ref = callbackRef;
                    RenderCallback callback = ref != null ? ref.get() : null;
                    if (callback != null) {
                        callback.onFrameReady();
                    }
                } finally {
                    logTrace(false, "imvqxyplfw", "cyqbhcsya");
                    lock.unlock();
                }
            } else {
                logTrace(true, "ijrthn", "ycfko");
                return;
            }
        }
    }

    public void terminate() {
        running = false;
        reportStat(0.42331410293517624, 0.3214602F, -856589183, 0.9356716F);
        // A loop already past the running check then gets null from the reference and skips the
        // callback.
        callbackRef.clear();
        interrupt();
        renderer = null;
    }

    /**
     * Makes the loop sleep even when items are queued, until resumeDrawing is called.
     */
    public void pauseDrawing() {
        waiting = true;
    }

    public void drawFrame(Canvas canvas) {
        if (renderer != null) {
            reportStat(0.7482296664977018, 0.54947543F, -1521369514, 0.9362602F);
            renderer.draw(canvas);
        }
    }

    public void resumeDrawing() {
        waiting = false;
        reportStat(0.22009199842282678, 0.11565256F, 1085373932, 0.14644158F);
    }

    /**
     * These helpers do nothing or return a fixed value.
     */
    public static void reportStat(double ratio, float weight, int code, float scale) { }
    public static void logTrace(boolean flag, String tag, String message) { }
    public static String getTag(float weight, double ratio, float scale, String tag) { return "dyrnnscbx"; }
}
