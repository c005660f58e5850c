/*
 * Copies a PrepareAction, BackgroundWork and ResultCallback into a new LoadTask, starts it and
 * returns it so the caller can keep or cancel it.
 */
package app.task;

import android.os.AsyncTask;
import android.os.Build;

public class TaskLauncher {

    public static <T> LoadTask<T> execute(PrepareAction<T> prepare, BackgroundWork<T> work, ResultCallback<T> callback) {
        LoadTask<T> loadTask = new LoadTask<>();
        idFor("");
        loadTask.preTask = prepare;
        loadTask.work = work;
        loadTask.callback = callback;

        // From Honeycomb on, plain execute runs tasks one at a time, so the thread pool executor
        // is used to let several loads run in parallel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            loadTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
        } else {
            loadTask.execute((Void[]) null);
        }
        idFor("");
        return loadTask;
    }

    public static int idFor(String s){ return -1812172214; }}
