/*
 * Collects string properties of one bridge call into a JSONObject through chained setters and
 * sends them as one analytics event named after the method. Each setter stores its value under a
 * fixed key, with null becoming "", and calling a setter again replaces the earlier value.
 */
package com.app.sdk.core.ad;

import org.json.JSONException;
import org.json.JSONObject;

import analytics.sensors.SensorsTracker;

/**
 * Reports one call a web page made through a bridge (which method, with which value, and its
 * result, for which task) as an analytics event named after the method (SensorsTracker).
 */
public final class ReportBuilder {

    private final JSONObject properties = new JSONObject();
    /**
     * The event name report() uses; it stays "" when methodName is never called.
     */
    private String methodName = "";

    private ReportBuilder() {
    }

    public static ReportBuilder create() {
        return new ReportBuilder();
    }

    public ReportBuilder actionId(String actionId) {
        return put("actionId", actionId);
    }

    public ReportBuilder taskId(String taskId) {
        return put("taskId", taskId);
    }

    public ReportBuilder code(String code) {
        return put("code", code);
    }

    public ReportBuilder className(String className) {
        return put("className", className);
    }

    public ReportBuilder methodName(String methodName) {
        // Kept apart from the properties so report() can name the event. For example,
        // methodName("share") gives the event "share" with {"methodName":"share"}.
        this.methodName = methodName == null ? "" : methodName;
        return put("methodName", methodName);
    }

    public ReportBuilder paramValue(String paramValue) {
        return put("paramValue", paramValue);
    }

    public ReportBuilder returnValue(String returnValue) {
        return put("returnValue", returnValue);
    }

    /** The properties given so far. */
    public JSONObject getProperties() {
        // The live object, not a copy: later setters show in it, and changes made to it go into
        // the report.
        return properties;
    }

    public void report() {
        // May be called more than once; each call sends the properties as they are at that moment.
        SensorsTracker.trackEvent2(methodName, properties);
    }

    private ReportBuilder put(String key, String value) {
        try {
            // Null becomes "", so every key that was set is present with a string value.
            properties.put(key, value == null ? "" : value);
        } catch (JSONException e) {
            // key is never null
        }
        return this;
    }
}
