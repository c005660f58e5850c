/*
 * Lifecycle callback that measures foreground time. Time counts from the moment a resumed count
 * rises from zero, and is flushed to MMKV on every pause. Because each pause resets the start
 * point, time is never counted twice, even when several activities are resumed.
 */
package lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import app.util6.AppConstants;

/**
 * Counts the time the app is in use, that is while one of its activities is resumed, and adds it
 * in milliseconds to the MMKV long {@value AppConstants#APP_USE_TIME_KEY}. While a teenager
 * password is set (MMKV string {@value AppConstants#TEENAGERS_PASSWORD_KEY} not empty) the same
 * time is also added to {@value AppConstants#TEENAGER_MODE_USE_TIME_KEY}.
 * <p>
 * The time is written each time an activity pauses, so the totals are current whenever another
 * activity resumes. Both totals only grow; nothing here resets them.
 */
public class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {

    /**
     * Number of activities currently resumed.
     */
    private int resumedCount;
    /**
     * Start of the stretch not yet written, from elapsedRealtime, which keeps running during
     * sleep.
     */
    private long sinceMillis;

    /** @param application the application this tracker is registered with */
    public ActivityLifecycleTracker(Application application) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Only the first resume starts the clock. When one activity hands over to another, the
        // pause comes first, so the count goes 1, 0, 1 and the pause writes the time.
        if (resumedCount == 0) {
            sinceMillis = SystemClock.elapsedRealtime();
        }
        resumedCount++;
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // Ignores a pause without a matching resume, such as a pause for an activity resumed
        // before the tracker was registered.
        if (resumedCount == 0) {
            return;
        }
        resumedCount--;
        long now = SystemClock.elapsedRealtime();
        long elapsed = now - sinceMillis;
        // Moving the start point forward means the next pause adds only the time since now. For a
        // resume at 1000 ms and a pause at 4000 ms, 3000 ms is added.
        sinceMillis = now;
        // A zero gap writes nothing.
        if (elapsed > 0) {
            addUseTime(elapsed);
        }
    }

    private void addUseTime(long elapsed) {
        MMKV mmkv = MMKV.defaultMMKV();
        mmkv.encode(AppConstants.APP_USE_TIME_KEY,
                mmkv.decodeLong(AppConstants.APP_USE_TIME_KEY, 0L) + elapsed);
        // The teenager total grows only while the password string is non-empty at the moment of
        // writing.
        if (!TextUtils.isEmpty(mmkv.decodeString(AppConstants.TEENAGERS_PASSWORD_KEY, ""))) {
            mmkv.encode(AppConstants.TEENAGER_MODE_USE_TIME_KEY,
                    mmkv.decodeLong(AppConstants.TEENAGER_MODE_USE_TIME_KEY, 0L) + elapsed);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
