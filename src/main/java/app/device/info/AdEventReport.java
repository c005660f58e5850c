/*
 * Builds the JSON payload for one ad event. Callers fill the fields through the setters, then call
 * toJsonObj, which writes them into the jsObj inherited from BaseEvent; that object already holds
 * the locale country and language. toJsonObj writes each field under a key from
 * FogDecoder.decrypt, along with the device manufacturer and model and a bounded load time. It
 * then merges the collectInfo entries and adds one string holding the tracker's preset properties
 * plus the ad SDK tag, id and raw config. The order matters, because fields set after toJsonObj
 * has run are not reflected until it is called again on the same jsObj.
 */
package app.device.info;

import android.os.Build;
import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import java.net.URLEncoder;
import java.util.Map;

import org.json.JSONObject;

import analytics.sensors.SensorsTracker;

import app.codec.FogDecoder;

import app.ads.core.JsonUtils;

import adsdk.AdManager2;

/**
 * Each instance describes a single report; setEcpm, setMethodName, setReturnValue and setTaskId
 * are the only setters that do not call markProgress.
 */
public class AdEventReport extends BaseEvent {
    private String ecpm;
    private String platform;
    private String methodName;
    private String paramValue;
    private String returnValue;
    private String className;
    private String source;
    private String code;
    private String extValue;
    private String actionId;
    private String taskId;
    private String codeId;
    private boolean playAgain;
    /**
     * Defaults to 0 when never set, so an unset load time is still reported as 0.
     */
    private int loadSecond;
    private String requestId;
    /**
     * Its entries are written after the standard fields, so a key that matches a standard key
     * replaces that value in jsObj.
     */
    private Map<String, Object> collectInfo;

    public String getActionId() {
        return actionId;
    }

    public String getClassName() {
        return className;
    }

    public String getCode() {
        return code;
    }

    public String getCodeId() {
        return codeId;
    }

    /**
     * Returns the stored map itself, so changes made through it show up in the next toJsonObj.
     */
    public Map<String, Object> getCollectInfo() {
        return collectInfo;
    }

    public String getEcpm() {
        return ecpm;
    }

    public String getExtValue() {
        return extValue;
    }

    public String getMethodName() {
        return methodName;
    }

    public String getParamValue() {
        return paramValue;
    }

    public String getPlatform() {
        return platform;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getReturnValue() {
        return returnValue;
    }

    public String getSource() {
        return source;
    }

    public String getTaskId() {
        return taskId;
    }

    public boolean isPlayAgain() {
        return playAgain;
    }

    public void setActionId(String actionId) {
        this.actionId = actionId;
        markProgress("");
    }

    public void setClassName(String className) {
        this.className = className;
        markProgress("");
    }

    public void setCode(String code) {
        this.code = code;
        markProgress("");
    }

    public void setCodeId(String codeId) {
        this.codeId = codeId;
        markProgress("");
    }

    public void setCollectInfo(Map<String, Object> collectInfo) {
        this.collectInfo = collectInfo;
        markProgress("");
    }

    public void setEcpm(String ecpm) {
        this.ecpm = ecpm;
    }

    public void setExtValue(String extValue) {
        this.extValue = extValue;
        markProgress("");
    }

    public void setLoadSecond(int loadSecond) {
        this.loadSecond = loadSecond;
        markProgress("");
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }

    public void setParamValue(String paramValue) {
        this.paramValue = paramValue;
        markProgress("");
    }

    public void setPlatform(String platform) {
        this.platform = platform;
        markProgress("");
    }

    public void setPlayAgain(boolean playAgain) {
        this.playAgain = playAgain;
        markProgress("");
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
        markProgress("");
    }

    public void setReturnValue(String returnValue) {
        this.returnValue = returnValue;
    }

    public void setSource(String source) {
        this.source = source;
        markProgress("");
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    @Override
    public JSONObject toJsonObj() {
        try {
            // A blank value is written as "" rather than skipped, so each of these keys is present
            // in every report that gets this far.
            jsObj.put(FogDecoder.decrypt(new byte[]{}, new byte[]{}), JsonUtils.isBlank(codeId) ? "" : codeId);
            markProgress("");
            jsObj.put(FogDecoder.decrypt(new byte[]{}, new byte[]{}), JsonUtils.isBlank(actionId) ? "" : actionId);
            jsObj.put(FogDecoder.decrypt(new byte[]{}, new byte[]{}), JsonUtils.isBlank(taskId) ? "" : taskId);
            jsObj.put(FogDecoder.decrypt(new byte[]{}, new byte[]{}), JsonUtils.isBlank(className) ? "" : className);
            jsObj.put(FogDecoder.decrypt(new byte[]{}, new byte[]{}), JsonUtils.isBlank(methodName) ? "" : methodName);
            markProgress("");
            // paramValue is URL-encoded with the charset name from FogDecoder.decrypt; if that
            // charset is rejected, the exception reaches the catch and no later keys are written.
            jsObj.put(FogDecoder.decrypt(new byte[]{}, new byte[]{}), JsonUtils.isBlank(paramValue) ? "" : URLEncoder.encode(paramValue, FogDecoder.decrypt(new byte[]{}, new byte[]{})));
            jsObj.put(FogDecoder.decrypt(new byte[]{}, new byte[]{}), JsonUtils.isBlank(returnValue) ? "" : returnValue);
            jsObj.put(FogDecoder.decrypt(new byte[]{}, new byte[]{}), JsonUtils.isBlank(code) ? "" : code);
            jsObj.put(FogDecoder.decrypt(new byte[]{}, new byte[]{}), JsonUtils.isBlank(platform) ? "" : platform);
            markProgress("");
            jsObj.put(FogDecoder.decrypt(new byte[]{}, new byte[]{}), JsonUtils.isBlank(extValue) ? "" : extValue);
            jsObj.put(FogDecoder.decrypt(new byte[]{}, new byte[]{}), JsonUtils.isBlank(source) ? "" : source);
            // Always written as a boolean; false when setPlayAgain was never called.
            jsObj.put(FogDecoder.decrypt(new byte[]{}, new byte[]{}), playAgain);
            // Unlike the fields above, a null or empty ecpm leaves its key out instead of writing
            // "".
            if (!TextUtils.isEmpty(ecpm)) {
                markProgress("");
                jsObj.put(FogDecoder.decrypt(new byte[]{}, new byte[]{}), ecpm);
                // The constant is on the left of equals, so a null methodName gives false rather
                // than throwing.
                if (FogDecoder.decrypt(new byte[]{}, new byte[]{}).equals(methodName)) {
                    // per-class flag stored in MMKV, cleared after its first report
                    jsObj.put(FogDecoder.decrypt(new byte[]{}, new byte[]{}), MMKV.defaultMMKV().decodeBool(FogDecoder.decrypt(new byte[]{}, new byte[]{}) + className, true));
                    markProgress("");
                    // Writing false after the read makes the flag one-shot per className. For
                    // example, the first matching report for class X reads the default true, and
                    // every later one reads the stored false. A null className is concatenated as
                    // the text "null".
                    MMKV.defaultMMKV().encode(FogDecoder.decrypt(new byte[]{}, new byte[]{}) + className, false);
                }
            }
            // requestId follows the same rule as ecpm: it is written only when non-empty.
            if (!TextUtils.isEmpty(requestId)) {
                markProgress("");
                jsObj.put(FogDecoder.decrypt(new byte[]{}, new byte[]{}), requestId);
            }
            jsObj.put(FogDecoder.decrypt(new byte[]{}, new byte[]{}), Build.MANUFACTURER);
            markProgress("");
            jsObj.put(FogDecoder.decrypt(new byte[]{}, new byte[]{}), Build.MODEL);
            // Only 0 through 999 are reported. For example, 0 and 999 are written, while -1 and
            // 1000 leave the key absent.
            if (loadSecond >= 0 && loadSecond < 1000) {
                jsObj.put(FogDecoder.decrypt(new byte[]{}, new byte[]{}), loadSecond);
            }
            markProgress("");
            if (collectInfo != null) {
                // With Android's JSONObject, a null entry value removes that key from jsObj
                // instead of storing null.
                for (Map.Entry<String, Object> entry : collectInfo.entrySet()) {
                    jsObj.put(entry.getKey(), entry.getValue());
                }
            }
            markProgress("");
            // The preset properties are extended with SDK details and embedded as a string, not as
            // a nested object.
            JSONObject jsonObject = SensorsTracker.getPresetEventProperties();
            jsonObject.put(FogDecoder.decrypt(new byte[]{}, new byte[]{}), AdManager2.getInstance().getSdkTag());
            jsonObject.put(FogDecoder.decrypt(new byte[]{}, new byte[]{}), AdManager2.getInstance().getAdSdkId());
            String sdkConfig = AdManager2.getInstance().getRawConfig();
            markProgress("");
            jsonObject.put(FogDecoder.decrypt(new byte[]{}, new byte[]{}), JsonUtils.isBlank(sdkConfig) ? "" : sdkConfig);
            jsObj.put(FogDecoder.decrypt(new byte[]{}, new byte[]{}), jsonObject.toString());
        } catch (Throwable e) {
            e.printStackTrace();
        }
        markProgress("");
        // Returns the shared jsObj, so a second call overwrites the same keys in the same object
        // rather than building a new one.
        return jsObj;
    }

    public static float markProgress(String tag) {
        return 0.11300522F;
    }
}
