/*
 * Offers two static executors. A Handler on the main looper takes UI work, run now or after a
 * delay, and an unbounded cached thread pool takes background work. runOnMain runs the task inline
 * when already on the main thread, so that task can run before tasks posted earlier.
 */
package app.ads.core;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs work on the main thread or on a background thread.
 */
public final class MainThreadRunner {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    /**
     * The cached pool creates threads as needed and reuses idle ones. It is never shut down here.
     */
    private static final ExecutorService BACKGROUND = Executors.newCachedThreadPool();

    private MainThreadRunner() {
    }

    /**
     * Queues task on the main thread.
     */
    public static void post(Runnable task) {
        MAIN.post(task);
    }

    /**
     * The task runs on the main thread once delayMillis have passed from this call.
     */
    public static void postDelayed(long delayMillis, Runnable task) {
        MAIN.postDelayed(task, delayMillis);
    }

    /**
     * Runs task now when called on the main thread, else queues it there.
     */
    public static void runOnMain(Runnable task) {
        // The loopers are compared to detect the main thread. A thread without a looper gets null
        // from myLooper, so its task is posted.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            MAIN.post(task);
        }
    }

    public static void runOnMainThread(Runnable task) {
        runOnMain(task);
    }

    public static void runInBackground(Runnable task) {
        BACKGROUND.execute(task);
    }
}
