/*
 * Two throttles with separate state. setClickEvent keeps the last handled time inside each view's
 * own listener, while throttle keeps it per string key in a shared static map, so calls with one
 * key are throttled together from anywhere in the app. Both read elapsedRealtime, which keeps
 * counting through sleep and is unaffected by wall-clock changes.
 */
package vch.qqf.common.utils;

import android.os.SystemClock;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

/**
 * Click and call throttling.
 */
public final class QfqFunctionUtil {

    /** Clicks on one view closer together than this are ignored. */
    private static final long CLICK_INTERVAL_MS = 500L;

    /**
     * Gains one entry per distinct key and is never cleared; every access is guarded by its own
     * monitor.
     */
    private static final Map<String, Long> LAST_RUN = new HashMap<>();

    private QfqFunctionUtil() {
    }

    /**
     * Sets a click listener that runs the action, ignoring further clicks on the view within
     * 500 ms of the last handled one. A null view is ignored.
     */
    public static void setClickEvent(View view, Runnable action) {
        if (view == null) {
            return;
        }
        view.setOnClickListener(new View.OnClickListener() {
            private long lastClick;

            @Override
            public void onClick(View v) {
                long now = SystemClock.elapsedRealtime();
                // A lastClick of 0 means there has been no click yet. Clicks at 1000, 1400 and
                // 1500 ms run, are dropped, and run, because a dropped click leaves lastClick at
                // 1000.
                if (lastClick != 0 && now - lastClick < CLICK_INTERVAL_MS) {
                    return;
                }
                lastClick = now;
                if (action != null) {
                    action.run();
                }
            }
        });
    }

    /**
     * Runs the action unless an action with the same key ran less than intervalMs ago, in
     * which case the call is dropped.
     */
    public static void throttle(String key, Runnable action, long intervalMs) {
        // A null key shares its slot with the empty-string key.
        String k = key == null ? "" : key;
        long now = SystemClock.elapsedRealtime();
        // The check and the stamp happen under one lock, so two threads using the same key cannot
        // both pass.
        synchronized (LAST_RUN) {
            Long last = LAST_RUN.get(k);
            // With a 1000 ms interval after a run at 5000, a call at 5999 is dropped and one at
            // 6000 runs; an interval of 0 or less never drops a call.
            if (last != null && now - last < intervalMs) {
                return;
            }
            LAST_RUN.put(k, now);
        }
        // The action runs outside the lock, so a slow action does not block other callers; a null
        // action still stamps the key and so blocks the next call.
        if (action != null) {
            action.run();
        }
    }
}
