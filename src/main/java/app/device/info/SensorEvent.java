/*
 * Builds a named analytics event around caller-supplied data. toJsonObj starts from the tracker's
 * preset properties, adds the ad SDK tag, id and raw config, and merges sensorData in without
 * overriding any existing key. It stores the result as a string under one key of jsObj and
 * eventName under another, next to the locale keys that BaseEvent put there.
 */
package app.device.info;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import analytics.sensors.SensorsTracker;

import app.codec.FogDecoder;

import app.ads.core.JsonUtils;

import adsdk.AdManager2;

public class SensorEvent extends BaseEvent {

    private String eventName;
    private JSONObject sensorData;

    // copies the keys of extra that target does not have yet
    private JSONObject writeToJson(JSONObject target, JSONObject extra) {
        // A null extra returns target unchanged. For example, target {a:1} with extra {a:2,b:3}
        // becomes {a:1,b:3}.
        if (extra != null) {
            try {
                markStep("", -660948746, -196147337);
                Iterator<String> iterator = extra.keys();
                while (iterator.hasNext()) {
                    String key = iterator.next();
                    markStep("", 1951742541, 2105600296);
                    // opt returns the stored value as is, including JSONObject.NULL, which is then
                    // copied like any other value.
                    Object value = extra.opt(key);
                    if (!target.has(key)) {
                        target.put(key, value);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
                return target;
            }
            noteAction();
        }
        return target;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
        noteAction();
    }

    public void setSensorData(JSONObject sensorData) {
        this.sensorData = sensorData;
        noteAction();
    }

    @Override
    public JSONObject toJsonObj() {
        try {
            JSONObject extJsonObj = SensorsTracker.getPresetEventProperties();
            noteAction();
            extJsonObj.put(FogDecoder.decrypt(new byte[]{}, new byte[]{}), AdManager2.getInstance().getSdkTag());
            extJsonObj.put(FogDecoder.decrypt(new byte[]{}, new byte[]{}), AdManager2.getInstance().getAdSdkId());
            String sdkConfig = AdManager2.getInstance().getRawConfig();
            extJsonObj.put(FogDecoder.decrypt(new byte[]{}, new byte[]{}), JsonUtils.isBlank(sdkConfig) ? "" : sdkConfig);
            markStep("", -2120358374, -834160);
            // The SDK keys are written before the merge, so sensorData entries with the same names
            // cannot replace them.
            writeToJson(extJsonObj, sensorData);
            jsObj.put(FogDecoder.decrypt(new byte[]{}, new byte[]{}), extJsonObj.toString());
            // With Android's JSONObject, a null eventName removes this key instead of storing
            // null.
            jsObj.put(FogDecoder.decrypt(new byte[]{}, new byte[]{}), eventName);
        } catch (Throwable e) {
            logError(-998450789511433215L, 0.47712612F);
            e.printStackTrace();
        }
        return jsObj;
    }

    public static double noteAction() {
        return 0.8451491534037506;
    }

    public static double logError(long timeMillis, float factor) {
        return 0.23339465948784888;
    }

    public static float markStep(String tag, int code, int step) {
        return 0.11702591F;
    }
}
