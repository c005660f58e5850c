/*
 * One instance collects an event's name and parameters in insertion order. send turns them into a
 * JSON record with event, params and time keys. It appends the record to a static queue shared by
 * all instances, guarded by a lock on that queue, and evicts the oldest record once the cap is
 * reached. An instance can be sent more than once, recording a new entry each time.
 */
package vch.qqf.common;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Builder for an analytics event: {@code QfqStatistics.create(event).params(k, v).send()}.
 * <p>
 * No statistics loader is registered anywhere in the app, so {@link #send()} keeps the event in
 * a bounded in-memory log; nothing goes over the network.
 */
public final class QfqStatistics {

    /** At most this many sent events are kept; the oldest is dropped first. */
    private static final int MAX_RECORDED = 100;
    private static final Deque<JSONObject> RECORDED = new ArrayDeque<>();

    private final String event;
    /**
     * LinkedHashMap keeps parameters in the order they were added, and the params object is filled
     * in that order.
     */
    private final Map<String, Object> params = new LinkedHashMap<>();

    private QfqStatistics(String event) {
        this.event = event;
    }

    /** Starts an event with this name. */
    public static QfqStatistics create(String event) {
        return new QfqStatistics(event);
    }

    /** Adds one parameter; a null key is ignored and a repeated key replaces the earlier value. */
    public QfqStatistics params(String key, Object value) {
        if (key != null) {
            params.put(key, value);
        }
        return this;
    }

    /** Records the event with its parameters. */
    public void send() {
        JSONObject record = new JSONObject();
        JSONObject data = new JSONObject();
        try {
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                // A null value is stored as JSONObject.NULL so the key stays in the record;
                // putting a plain null would remove the key instead.
                data.put(entry.getKey(), entry.getValue() == null ? JSONObject.NULL : entry.getValue());
            }
            record.put("event", event == null ? "" : event);
            record.put("params", data);
            record.put("time", System.currentTimeMillis());
        } catch (JSONException e) {
            // A value JSON cannot hold (NaN or infinite number): the event is dropped.
            return;
        }
        synchronized (RECORDED) {
            // Evicting before adding keeps the size at most 100: with 100 entries the oldest goes,
            // and the new one makes 100 again.
            if (RECORDED.size() >= MAX_RECORDED) {
                RECORDED.pollFirst();
            }
            RECORDED.addLast(record);
        }
    }
}
