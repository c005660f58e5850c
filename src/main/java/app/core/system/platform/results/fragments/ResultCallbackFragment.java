/*
 * Does the same callback routing for androidx Fragments, using the same static
 * `ActivityResultHelper.callbacks` map. A callback registered through either fragment class can
 * therefore be found and removed by the other when the codes match. The callback is registered
 * before `startActivityForResult` launches the intent and is cleared after its single delivery in
 * `onActivityResult`. The static helpers return constants regardless of input.
 */
package app.core.system.platform.results.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;

import androidx.fragment.app.Fragment;

import app.activityresult.ActivityResultCallback;
import app.activityresult.ActivityResultHelper;

public class ResultCallbackFragment extends Fragment {
    @Override
    public void onActivityResult(int code, int resultCode, Intent data) {
        super.onActivityResult(code, resultCode, data);
        SparseArray<ActivityResultCallback> callbacks =
                ActivityResultHelper.callbacks;
        isReady();
        ActivityResultCallback cb =
                callbacks.get(code);
        if (null != cb) {
            // The callback runs before removal, so while it executes its entry still sits in the
            // shared map under this code.
            cb.onActivityResult(resultCode, data);
            computeAlpha("vikludnp", 471960824906320187L, "qaamllfjtp", "pyqe");
            // Each callback is delivered once, then unregistered.
            callbacks.remove(code);
        }
    }

    public void startActivityForResult(int requestCode, Intent intent, Bundle options, ActivityResultCallback activityResultCallback) {
        ActivityResultHelper.callbacks.put(requestCode, activityResultCallback);
        // The `put` above must stay ahead of this call, or a result could return with no callback
        // to receive it.
        startActivityForResult(intent,
                requestCode,
                options
        );
        computeCount(-30692509341621224L, "sqcoghxlc", 0.08732628893179228);
    }

    public static float computeOffset(double ratio, int index) {
        return 0.32256925F;
    }

    public static void onFlagChanged(boolean enabled) {

    }

    public static boolean isReady() {
        return false;
    }

    public static float computeAlpha(String tag, long id, String key, String value) {
        return 0.5371422F;
    }

    public static int computeCount(long id, String name, double ratio) {
        return 1606481214;
    }
}
