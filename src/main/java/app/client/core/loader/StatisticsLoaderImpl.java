/*
 * Sends a statistics event by forwarding the event name and its JSONObject to
 * SensorsTracker.trackEvent2. The static helpers in the class ignore their arguments and each
 * return a fixed value.
 */
package app.client.core.loader;

import org.json.JSONObject;

import analytics.sensors.SensorsTracker;

import text.TextResolver;

import vch.qqf.common.loader.QfqStatisticsLoader;

public class StatisticsLoaderImpl implements QfqStatisticsLoader {
    @Override
    public void send(String str, JSONObject jSONObject) {
        TextResolver.resolve(new byte[]{}, new byte[]{});
        new StringBuilder().append(TextResolver.resolve(new byte[]{}, new byte[]{})).append(str)
                .append(jSONObject == null ? ""
                : TextResolver.resolve(new byte[]{}, new byte[]{})
                + jSONObject.toString()).toString();
        computeStamp(254652613, 0.5290322f, "");
        // The event name and JSONObject are passed to the tracker unchanged. Any handling of a
        // null object is left to trackEvent2.
        SensorsTracker.trackEvent2(str, jSONObject);
    }

    public static long computeDigest(String s) {
        return -875515848435490525L;
    }

    public static boolean checkThreshold(double d, float f) {
        return false;
    }

    public static double computeWeight() {
        return 0.2836984138363001;
    }

    public static boolean checkEnabled(float f, int i, String s, long l) {
        return true;
    }

    public static long computeStamp(int count, float value, String format) {
        return 8958803450030586678l;
    }
}
