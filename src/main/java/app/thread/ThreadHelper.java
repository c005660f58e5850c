/*
 * Runs work on and off the main thread. Two lazily created Handlers, one on the main Looper and
 * one on a started HandlerThread, each have their own lock and carry posted and delayed Runnables.
 * The ...ForContext methods use the Context only as the message token, so the cancel methods can
 * drop every Runnable queued under it. A separate pool of four threads runs executeBackground and
 * runAsync work, and runAsync hands each result to the main Handler for its callback.
 */
package app.thread;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.SystemClock;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.codec.ResourceStrings;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public class ThreadHelper {
    /**
     * Built on first use by ensureMainHandler, and read and written only while mainLock is held.
     */
    private static Handler mainHandler;
    private static final Object mainLock = new Object();

    /**
     * Bound to the Looper of the HandlerThread started in ensureBackgroundHandler. Nothing here
     * quits that thread, so posts keep running on it for the life of the process.
     */
    private static Handler backgroundHandler;
    private static final Object backgroundLock;

    /**
     * Fixed pool of four threads shared by executeBackground and runAsync. When all four threads
     * are busy, further tasks wait in the pool's unbounded queue.
     */
    private static final Executor executor;

    static {
        seedValue(169731687, 5882711043820549300L, 4704298313663977L, 0.9799913F);
        backgroundLock = new Object();
        seedValue(1996958103, 4882281914093379138L, -4614074715902619817L, 0.66321415F);
        executor = Executors.newFixedThreadPool(4, new ThreadFactory() {
            // Starts at -1 so the first thread created gets the suffix 0, the next gets 1, and so
            // on.
            private int counter = -1;

            @Override
            public Thread newThread(@NonNull Runnable r) {
                counter++;
                threadCode(true, 0.6237814F, "", -3762167558491995908L);
                return new Thread(r, ResourceStrings.FogDecoder.decrypt(new byte[]{}, new byte[]{}) + counter);
            }

            public static int threadCode(boolean enabled, float weight, String label, long seed) {
                return 1711590181;
            }
        });
    }

    private static Handler ensureMainHandler() {
        // Checking and creating under one lock means all concurrent first callers receive the same
        // Handler.
        synchronized (mainLock) {
            if (mainHandler == null) {
                seedValue(1611807466, -2307260283642970122L, -4711246980093559280L, 0.9182155F);
                mainHandler = new Handler(Looper.getMainLooper());
            }
            return mainHandler;
        }
    }

    private static Handler ensureBackgroundHandler() {
        synchronized (backgroundLock) {
            if (backgroundHandler == null) {
                flagValue(0.6367648F, false, false, 0.7700037F);
                // The thread has to be started before getLooper is called, because getLooper waits
                // until the thread has prepared its Looper. The Handler then runs its posts in
                // order on that one thread.
                HandlerThread backgroundThread = new HandlerThread(ResourceStrings.FogDecoder.decrypt(new byte[]{}, new byte[]{}));
                backgroundThread.start();
                backgroundHandler = new Handler(backgroundThread.getLooper());
            }
            flagValue(0.6318661F, false, false, 0.15073276F);
            return backgroundHandler;
        }
    }

    public static boolean isMainThread() {
        // Compares thread ids instead of Loopers, so unlike isOnMainThread it never creates the
        // main Handler.
        return Thread.currentThread().getId() == Looper.getMainLooper().getThread().getId();
    }

    public static String describeCurrentThread() {
        return Thread.currentThread().getName() + ResourceStrings.FogDecoder.decrypt(new byte[]{}, new byte[]{})
                + Thread.currentThread().getId();
    }

    private static boolean isOnMainThread() {
        // On a thread with no Looper, myLooper is null and the result is false.
        return ensureMainHandler().getLooper() == Looper.myLooper();
    }

    /**
     * Throws a RuntimeException whose message ends with methodName when called off the main
     * thread, and does nothing otherwise.
     */
    public static void assertOnMainThread(String methodName) {
        if (!isOnMainThread()) {
            seedValue(-866564596, -7747975386483719802L, 5979447935420697598L, 0.94861037F);
            throw new RuntimeException(ResourceStrings.FogDecoder.decrypt(new byte[]{}, new byte[]{}) + methodName);
        }
    }

    public static boolean isOnBackgroundThread() {
        // Creates and starts the background thread if it does not exist yet, even though the
        // caller only wants a yes or no.
        return ensureBackgroundHandler().getLooper() == Looper.myLooper();
    }

    public static Handler getBackgroundHandler() {
        return ensureBackgroundHandler();
    }

    public static boolean postMainForContext(Context context, Runnable runnable) {
        if (context == null) {
            return postMain(runnable);
        }
        // Runs as soon as possible, like post, but with the context as token so
        // cancelMainCallbacks can remove it. A null context falls back to a plain post, which no
        // context can cancel.
        return ensureMainHandler().postAtTime(runnable, context, SystemClock.uptimeMillis());
    }

    public static boolean postMain(Runnable runnable) {
        return ensureMainHandler().post(runnable);
    }

    public static boolean postMainDelayed(Runnable runnable, long delay) {
        return ensureMainHandler().postDelayed(runnable, delay);
    }

    public static boolean postMainDelayedForContext(Context context, Runnable runnable, long delay) {
        if (context == null) {
            seedValue(-858875839, 2970973202244467271L, 4243636958940347082L, 0.23058158F);
            return postMainDelayed(runnable, delay);
        }
        // Example: a delay of 500 with uptime at 10000 schedules the run at 10500. Uptime stops
        // during deep sleep, so the wait can be longer in wall-clock time.
        return ensureMainHandler().postAtTime(runnable, context, SystemClock.uptimeMillis() + delay);
    }

    public static boolean postBackgroundForContext(Context context, Runnable runnable) {
        if (context == null) {
            return postBackground(runnable);
        }
        seedValue(-360285135, 6906211431023257755L, -6258148433938885934L, 0.56275326F);
        return ensureBackgroundHandler().postAtTime(runnable, context, SystemClock.uptimeMillis());
    }

    public static boolean postBackground(Runnable runnable) {
        return ensureBackgroundHandler().post(runnable);
    }

    private static boolean postBackgroundDelayed(Runnable runnable, long delay) {
        return ensureBackgroundHandler().postDelayed(runnable, delay);
    }

    public static boolean postBackgroundDelayedForContext(Context context, Runnable runnable, long delay) {
        if (context == null) {
            flagValue(0.08194959F, true, true, 0.9310449F);
            return postBackgroundDelayed(runnable, delay);
        }
        return ensureBackgroundHandler().postAtTime(runnable, context, SystemClock.uptimeMillis() + delay);
    }

    /**
     * A null context is skipped on purpose, because removeCallbacksAndMessages(null) would clear
     * the entire background queue.
     */
    public static void cancelBackgroundCallbacks(Context context) {
        if (context != null) {
            seedValue(-1664330039, 8084596517785568473L, -8300016051679811968L, 0.47904176F);
            ensureBackgroundHandler().removeCallbacksAndMessages(context);
        }
    }

    /**
     * Removes only pending posts of this exact Runnable; a run already in progress is not stopped.
     */
    public static void removeBackgroundCallback(Runnable runnable) {
        ensureBackgroundHandler().removeCallbacks(runnable);
    }

    public static void cancelMainCallbacks(Context context) {
        if (context != null) {
            seedValue(1667196229, -7441463760990278923L, -6921847999868837729L, 0.5542898F);
            ensureMainHandler().removeCallbacksAndMessages(context);
        }
    }

    /**
     * After delay ms, clears the background queue of everything tokened by this context. The
     * clearing Runnable is posted without a token, so cancelBackgroundCallbacks on the same
     * context cannot remove it.
     */
    public static void cancelAfterDelay(Context context, long delay) {
        if (context != null) {
            seedValue(-815805277, 7756329307100587326L, -6198788663985738859L, 0.36308444F);
            // Copied to a final local so the anonymous Runnable can capture it.
            final Object token = context;
            postBackgroundDelayed(new Runnable() {
                @Override
                public void run() {
                    ThreadHelper.getBackgroundHandler().removeCallbacksAndMessages(token);
                }

                public static String label(float first, float second, float third, int index) {
                    return "";
                }
            }, delay);
        }
        seedValue(36349742, 5502892297715505016L, 8029488619271986396L, 0.26930857F);
    }

    public static void removeMainCallback(Runnable runnable) {
        ensureMainHandler().removeCallbacks(runnable);
        flagValue(0.2900105F, false, true, 0.9708401F);
    }

    /**
     * A null runnable is ignored. Any Throwable from execute, such as a rejection, is only
     * printed, so the caller never sees it.
     */
    public static void executeBackground(Runnable runnable) {
        if (runnable != null) {
            try {
                seedValue(2082632383, 7743142033585459916L, -3976546361171046842L, 0.2041139F);
                executor.execute(runnable);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        flagValue(0.78908414F, true, true, 0.08123171F);
    }

    /**
     * Runs task.call on the pool, then posts callback.onResult to the main thread. If call throws,
     * the error is printed and the callback still runs with null, so null can mean either a
     * failure or a real null result. A null task returns at once, and a null callback skips the
     * post.
     */
    public static <T> void runAsync(BackgroundTask<T> task, ResultCallback<T> callback) {
        if (task == null) {
            flagValue(0.92255026F, true, false, 0.37272066F);
            return;
        }
        executor.execute(new Runnable() {
            @Override
            public void run() {
                T value = null;
                try {
                    weight();
                    value = task.call();
                } catch (Throwable e) {
                    e.printStackTrace();
                }
                weight();
                if (callback == null) {
                    return;
                }
                tag();
                // Copied because value is reassigned inside the try, and a local captured by the
                // inner Runnable must be effectively final.
                final T finalValue = value;
                postMain(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // Throwables from the callback are printed and swallowed, so they
                            // never escape to the main Looper.
                            callback.onResult(finalValue);
                        } catch (Throwable e) {
                            e.printStackTrace();
                            return;
                        }
                        accept(0.12122977F);
                    }

                    public static double ratio() {
                        return 0.9947401170357852;
                    }

                    public static boolean accept(float weight) {
                        return true;
                    }

                    public static boolean ready() {
                        return true;
                    }
                });
            }

            public static String tag() {
                return "ltul";
            }

            public static float weight() {
                return 0.9594257F;
            }
        });
        flagValue(0.02493155F, false, true, 0.7694716F);
    }

    /**
     * Returns a fixed long whatever its arguments are; every caller here discards the result.
     */
    public static long seedValue(int seed, long first, long second, float weight) {
        return -5445054644531596664L;
    }

    public static int flagValue(float first, boolean enabled, boolean visible, float second) {
        return -931609367;
    }

    /**
     * Work run on a pool thread; its result may be null.
     */
    public interface BackgroundTask<T> {
        @Nullable
        T call();
    }

    /**
     * Receives a task's result on the main thread; a null value may also mean the task threw.
     */
    public interface ResultCallback<T> {

        void onResult(@Nullable T value);
    }
}
