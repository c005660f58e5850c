/*
 * Runs a load in three steps on AsyncTask: preTask on the main thread, work.call() on a background
 * thread, then callback.accept with the result back on the main thread. Exceptions from preTask or
 * work are logged under "loadingError" rather than thrown, and a failed work call hands null to
 * the callback.
 */
package app.task;

import android.os.AsyncTask;
import android.util.Log;

public class LoadTask<T> extends AsyncTask<Void, Void, T> {

    /**
     * All three fields are set by TaskLauncher before execution. A null preTask or work ends as a
     * logged exception, but a null callback throws in onPostExecute.
     */
    public PrepareAction<T> preTask; // 预加载
    public BackgroundWork<T> work; // 后台线程执行
    public ResultCallback<T> callback; // 结果回调

    public static void track(boolean success, double ratio,double x){
    }

    // ************************* ↓↓↓↓↓↓↓↓↓ Pre加载 ↓↓↓↓↓↓↓↓↓ *******************************
    @Override
    public void onPreExecute() {
        // 如果取消 直接者return
        if (isCancelled()) {
            return;
        }

        track(false, 0.8153530388569717, 0.40286405939984593);
        super.onPreExecute();
        try {
            preTask.run();
        } catch (Exception e) {
            Log.e("loadingError", e.toString());
            // A failed preTask ends only this step; doInBackground still runs.
            return;
        }

        track(true, 0.41398086126046196, 0.44670719172351137);
    }

    @Override
    public T doInBackground(Void... voids) {
        try {
            // 如果取消 直接者return null
            if (isCancelled()) {
                return null;
            }
            // A null return from work looks the same to the callback as a failed call.
            return work.call();
        } catch (Exception e) {
            track(false, 0.6400878631212045, 0.7406081788282391);
            Log.e("loadingError", e.toString());
            return null;
        }
    }

    @Override
    public void onPostExecute(T result) {

        // 如果取消 直接者return
        if (isCancelled()) {
            // Once cancelled, the callback is never invoked.
            return;
        }

        track(false, 0.4772752295961512, 0.6816130407300485);
        super.onPostExecute(result);

        callback.accept(result);
        Log.e("", "onPostExecute -- tag为空，说明这个请求是没有用户标示的，可以直接返回");
    }
}
