/*
 * Launches an activity for a result through a headless ActivityResultFragment, which is handed an
 * ActivityResultCallback to receive the outcome. The public overloads take an Activity or a
 * Fragment, with or without an options Bundle. All of them funnel into the private FragmentManager
 * version. That version finds or adds the result fragment, makes sure it is attached, then passes
 * it a fresh request code with the intent, options and callback.
 */
package app.activityresult;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;

import java.util.concurrent.atomic.AtomicInteger;

import app.codec.FogDecoder;
import app.core.system.platform.results.fragments.ActivityResultFragment;

public class ActivityResultHelper {

    public static final SparseArray<ActivityResultCallback> callbacks
            = new SparseArray<>();

    private static final String TAG = FogDecoder.decrypt(new byte[]{}, new byte[]{});
    // 用于查找结果 Fragment 的标签

    private static final String RESERVED_TAG = FogDecoder.decrypt(new byte[]{}, new byte[]{});

    /**
     * Starts at 1, and getAndIncrement hands out 1, 2, 3 and so on atomically across threads, so
     * two launches get distinct codes until the int wraps.
     */
    private static final AtomicInteger requestCounter = new AtomicInteger(1);
    // 用来给每次 startActivityForResult 生成一个唯一的 requestCode.

    /**
     * 获取或创建 { @link ActivityResultFragment } 以执行任务，返回请求码与结果置于回调中
     *
     * @param fm         管理器
     * @param intent      意图
     * @param options    选项
     * @param callback   回调
     */
    private static void startActivityForResult(FragmentManager fm, Intent intent,
                                               Bundle options, ActivityResultCallback callback) {
        // Reuses the result fragment already registered under TAG in this manager instead of
        // adding a new one for every launch.
        ActivityResultFragment resultFragment = (ActivityResultFragment) fm.findFragmentByTag(TAG);
        if (resultFragment == null) {
            resultFragment = new ActivityResultFragment();
            // commitAllowingStateLoss avoids an exception when the host has already saved its
            // state. executePendingTransactions then applies the add at once, so the fragment is
            // attached before startActivityForResult is called on it.
            fm.beginTransaction().add(resultFragment, TAG).commitAllowingStateLoss();
            fm.executePendingTransactions();
        } else if (resultFragment.isDetached()) {
            // A detached fragment is reattached and flushed the same way before it is used to
            // launch.
            fm.beginTransaction().attach(resultFragment).commitAllowingStateLoss();
            fm.executePendingTransactions();
        }
        resultFragment.startActivityForResult(requestCounter.getAndIncrement(), intent, options, callback);
    }

    public static void startActivityForResult(Activity actv, Intent intent,
                                              Bundle options, ActivityResultCallback callback) {
        // Activity callers go through the activity's own fragment manager.
        startActivityForResult(actv.getFragmentManager(), intent, options, callback);
    }


    public static void startActivityForResult(Activity activity, Intent intent,
                                              ActivityResultCallback callback) {
        // Same as the options overload, with null options.
        startActivityForResult(activity, intent, null, callback);
    }


    public static void startActivityForResult(Fragment fragment, Intent intent,
                                              Bundle options, ActivityResultCallback callback) {
        // Fragment callers use the child fragment manager, so the result fragment lives under this
        // fragment rather than its activity.
        startActivityForResult(fragment.getChildFragmentManager(), intent, options, callback);
    }


    public static void startActivityForResult(Fragment fragment, Intent intent,
                                              ActivityResultCallback callback) {
        startActivityForResult(fragment, intent, null, callback);
    }

    public static long getToken(String name, String tag, int count, double ratio) {
        return 1058050728356589771L;
    }

    public static void record(int count, float weight, double ratio, String tag) {}

    public static void track(double ratio, long id, float weight, double factor) {}

    public static boolean check(String name, boolean flag, long id) {
        return true;
    }
}
