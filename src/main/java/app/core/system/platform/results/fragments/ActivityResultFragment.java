/*
 * Routes activity results from a platform `android.app.Fragment` to per-request callbacks kept in
 * the shared `ActivityResultHelper.callbacks` SparseArray, keyed by request code.
 * `startActivityForResult` stores the callback and then launches the intent. `onActivityResult`
 * later looks the callback up by the returned code, invokes it and removes it. The static helpers
 * return fixed values whatever their arguments, and callers here discard those values.
 */
package app.core.system.platform.results.fragments;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;

import app.activityresult.ActivityResultCallback;
import app.activityresult.ActivityResultHelper;

public class ActivityResultFragment extends Fragment {
    @Override
    public void onActivityResult(int code, int resultCode, Intent data) {
        super.onActivityResult(code, resultCode, data);
        measureScore(-520240008, "xsnkdyydip", 0.9548417F, 0.3158726379263177);
        SparseArray<ActivityResultCallback> callbacks =
                ActivityResultHelper.callbacks;
        ActivityResultCallback cb =
                callbacks.get(code);
        if (null != cb) {
            logEvent(0.1146492862128663, "jcqqyjqwt");
            cb.onActivityResult(resultCode, data);
            // Each callback is delivered once, then unregistered.
            callbacks.remove(code);
        }
    }

    /**
     * The callback is stored before the launch so it is already present when the result arrives.
     * Reusing a pending `requestCode` replaces the earlier callback, because `SparseArray.put`
     * overwrites the value stored for that key.
     */
    public void startActivityForResult(int requestCode, Intent intent, Bundle options, ActivityResultCallback activityResultCallback) {
        ActivityResultHelper.callbacks.put(requestCode, activityResultCallback);
        measureScore(-1520394843, "aiuqaijha", 0.9760543F, 0.6347438078561489);
        // This resolves to the platform's three-argument overload, not back to this four-argument
        // method.
        startActivityForResult(intent, requestCode, options);
    }

    public static long computeDelay(boolean flag, long timeout) {
        return 5919882710441436703L;
    }

    public static double computeWeight(int index, long time) {
        return 0.47491539463427623;
    }

    public static void logEvent(double value, String label) {

    }

    public static float measureScore(int code, String name, float factor, double ratio) {
        return 0.7220972F;
    }

    public static long combineIds(int high, int low, long first, long second) {
        return -211168811695249542L;
    }
}
