package vch.qqf.common.loader;

import org.json.JSONObject;

/**
 * Sends analytics events (implemented by app.client.core.loader.StatisticsLoaderImpl).
 */
public interface QfqStatisticsLoader {

    /** Sends the event with its parameters; params may be null. */
    void send(String event, JSONObject params);
}
