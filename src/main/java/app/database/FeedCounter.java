/*
 * Keeps running int counters in SharedPreferences under show_<type> and click_<type>. recordShow
 * and recordClick pass the session id through firstTime, which remembers recent ids in memory for
 * each event kind, and count only the first sighting. init must run first. Every public method is
 * synchronized, so the set checks and the counter read-then-writes never interleave.
 */
package app.database;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Counts the ads shown and clicked, per ad type (0 reward video, 1/2 interstitial, 3 splash,
 * 4 full-screen video, 5 feed). A session id is counted once for its show and once for its
 * click, however often the vendor repeats the event. The counts live in the app's preferences.
 */
public final class FeedCounter {

    private static final String PREFS = "ad_feed_counter";
    /**
     * Each set keeps at most 200 ids. The 201st distinct id evicts the oldest, and after that a
     * repeat of the evicted id counts again.
     */
    private static final int MAX_SESSIONS = 200;
    private static final FeedCounter INSTANCE = new FeedCounter();

    private SharedPreferences prefs;
    private final Set<String> shownSessions = new LinkedHashSet<>();
    private final Set<String> clickedSessions = new LinkedHashSet<>();

    private FeedCounter() {
    }

    public static FeedCounter getInstance() {
        return INSTANCE;
    }

    /**
     * Opens the store; events before init are not counted.
     */
    public synchronized void init(Context context) {
        // Only the first call with a context opens the store, and it keeps the application context
        // rather than the caller's.
        if (prefs == null && context != null) {
            prefs = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        }
    }

    /**
     * One ad of type shown in session sessionId, at price ecpm, from platform.
     */
    public synchronized void recordShow(String sessionId, int type, String ecpm, String platform) {
        if (firstTime(shownSessions, sessionId)) {
            increment("show_" + type);
        }
    }

    /**
     * The ad of session sessionId was clicked.
     */
    public synchronized void recordClick(String sessionId, int type, String platform) {
        if (firstTime(clickedSessions, sessionId)) {
            increment("click_" + type);
        }
    }

    private boolean firstTime(Set<String> seen, String sessionId) {
        // A null id cannot be remembered, so every event without one is counted.
        if (sessionId == null) {
            return true;
        }
        if (!seen.add(sessionId)) {
            return false;
        }
        if (seen.size() > MAX_SESSIONS) {
            seen.remove(seen.iterator().next());
        }
        return true;
    }

    private void increment(String key) {
        if (prefs != null) {
            prefs.edit().putInt(key, prefs.getInt(key, 0) + 1).apply();
        }
    }
}
