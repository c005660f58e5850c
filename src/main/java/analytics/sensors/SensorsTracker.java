/*
 * Keeps analytics events in a bounded in-memory queue. track copies the caller's properties,
 * stamps the time and appends the event, dropping the oldest once MAX_EVENTS are held.
 * trackInstall, trackEvent and trackEvent2 all lead into track. Every access to the queue locks on
 * the queue, so calls from several threads are serialized, and getRecordedEvents returns a
 * snapshot that later tracking does not change. init only runs the ready callback.
 */
package analytics.sensors;

import android.app.Application;
import android.os.Build;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.List;

/**
 * Analytics events of the app. The Sensors SDK is not part of this build, so the tracker keeps
 * the events in memory: the most recent {@value #MAX_EVENTS}, oldest dropped first.
 */
public final class SensorsTracker {

    /** How many events are kept. */
    public static final int MAX_EVENTS = 500;

    /** Name of the event recorded by {@link #trackInstall()}, as the Sensors SDK names it. */
    public static final String EVENT_APP_INSTALL = "$AppInstall";

    /** One tracked event: its name, a copy of its properties (never null) and its time. */
    public static final class Event {
        public final String name;
        public final JSONObject properties;
        public final long timeMillis;

        Event(String name, JSONObject properties, long timeMillis) {
            this.name = name;
            this.properties = properties;
            this.timeMillis = timeMillis;
        }
    }

    /**
     * ArrayDeque is not thread-safe, so every access below locks on this object.
     */
    private static final Deque<Event> EVENTS = new ArrayDeque<>();

    private SensorsTracker() {
    }

    /**
     * Starts the tracker, then runs {@code onReady} (may be null) on the calling thread. The
     * application, flag and channel are accepted as the caller passes them and are not used.
     */
    public static void init(Application application, boolean enabled, String channel, Runnable onReady) {
        if (onReady != null) {
            // onReady runs before init returns, so anything it does happens before the caller's
            // next line.
            onReady.run();
        }
    }

    /** Records the install event {@value #EVENT_APP_INSTALL}. */
    public static void trackInstall() {
        track(EVENT_APP_INSTALL, null);
    }

    /** Records the event {@code name} with a copy of {@code properties} (may be null). */
    public static void track(String name, JSONObject properties) {
        JSONObject copy;
        try {
            // The round trip through toString makes a deep copy, so later edits to the caller's
            // object never reach the recorded event. A parse failure records empty properties
            // rather than dropping the event.
            copy = properties == null ? new JSONObject() : new JSONObject(properties.toString());
        } catch (JSONException e) {
            copy = new JSONObject();
        }
        synchronized (EVENTS) {
            // With 500 events held, the 501st removes the oldest before it is added, so the size
            // never exceeds MAX_EVENTS.
            if (EVENTS.size() >= MAX_EVENTS) {
                EVENTS.removeFirst();
            }
            // The time is read inside the lock, so stamps are taken in the same order that events
            // are queued.
            EVENTS.addLast(new Event(name, copy, System.currentTimeMillis()));
        }
    }

    /** Same as {@link #track}. */
    public static void trackEvent(String name, JSONObject properties) {
        track(name, properties);
    }

    /** Same as {@link #track}. */
    public static void trackEvent2(String name, JSONObject properties) {
        track(name, properties);
    }

    /** The recorded events, oldest first. */
    public static List<Event> getRecordedEvents() {
        synchronized (EVENTS) {
            // The copy is taken under the lock, so callers can iterate it without holding the
            // lock.
            return new ArrayList<>(EVENTS);
        }
    }

    /**
     * Device and app properties that go with every report, under the Sensors SDK's preset names:
     * app version, device id, OS, OS version, manufacturer and model. A new object each call.
     */
    public static JSONObject getPresetEventProperties() {
        // AppInfo's getters return "" before the application is known, so an early call gets an
        // empty app version and possibly an empty device id rather than failing.
        JSONObject properties = new JSONObject();
        try {
            properties.put("$app_version", AppInfo.getAppVersion());
            properties.put("$device_id", AppInfo.getDeviceId());
            properties.put("$os", "Android");
            properties.put("$os_version", Build.VERSION.RELEASE);
            properties.put("$manufacturer", Build.MANUFACTURER);
            properties.put("$model", Build.MODEL);
        } catch (JSONException e) {
            // put with a non-null name does not throw for these values
        }
        return properties;
    }
}
