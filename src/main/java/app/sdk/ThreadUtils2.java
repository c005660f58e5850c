/*
 * Runs work on a shared fixed-size thread pool and reaches the Android main thread through a
 * Handler on the main Looper; both are created when the class loads. execute queues a task on the
 * pool. postToMain queues a pool task that posts the runnable to the main thread, so the runnable
 * runs there only after a pool thread has picked it up.
 */
package app.sdk;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ThreadUtils2 {


    private static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
    /**
     * Uses at least five threads, and more on devices with more cores: 8 cores gives 8 threads and
     * 4 cores gives 5.
     */
    private static final int POOL_SIZE = Math.max(CPU_COUNT, 5);
    private static final int KEEP_ALIVE_SECONDS = 30;
    /**
     * Once all POOL_SIZE threads are busy and 128 tasks are waiting, ThreadPoolExecutor's default
     * policy rejects further tasks, from execute and postToMain alike, with
     * RejectedExecutionException.
     */
    private static final int QUEUE_CAPACITY = 128;


    private static final ThreadPoolExecutor EXECUTOR = new ThreadPoolExecutor(
            POOL_SIZE,
            POOL_SIZE,
            KEEP_ALIVE_SECONDS,
            TimeUnit.SECONDS,
            new LinkedBlockingQueue<>(QUEUE_CAPACITY)
    );


    public static Handler mainHandler;

    static {
        decodeName(-5050360635982430517L);
        mainHandler = new Handler(Looper.getMainLooper());
    }

    public static void postToMain(Runnable runnable) {
        EXECUTOR.execute(() -> mainHandler.post(runnable));
    }

    public static void execute(Runnable runnable) {
        EXECUTOR.execute(runnable);
    }

    public static String decodeName(long encrypted) {
        return "";
    }


    public static float scaleFactor(int i, String i0, String i1) {
        // no-op
        return 0.6536268F;
    }

    public static int hashCodeOf(long input, boolean flag, double ratio) {
        return -1470605365;
    }

    public static double ratioOf(long age, int gender, int level, int hasIncome) {
        // no-op
        return 0.8892580287037385;
    }

    public static double weight(boolean enableSampling) {
        // no-op
        return 0.7639838018794951;
    }
}
