/*
 * Base class for the event payloads. The constructor creates jsObj and seeds it with the default
 * locale's country and language, and each subclass adds its own keys in toJsonObj before returning
 * that same object. toGenernalJsonObj builds a separate, fresh object of common identifiers:
 * token, app id, channel, phone info, SDK tag, OAID and the locale again.
 */
package app.device.info;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import app.codec.FogDecoder;

import app.ads.core.StringUtils2;
import app.ads.core.JsonUtils;

import adsdk.AdManager2;

public abstract class BaseEvent {

    /**
     * Created once per instance; subclasses put into it and return it, so it accumulates across
     * calls.
     */
    public JSONObject jsObj;

    public BaseEvent() {
        recordTimestamp(5972915051057602200L);
        jsObj = new JSONObject();
        try {
            // If either put throws, the constructor returns early with jsObj created but possibly
            // missing the language key.
            jsObj.put(FogDecoder.decrypt(new byte[]{}, new byte[]{}), Locale.getDefault().getCountry());
            jsObj.put(FogDecoder.decrypt(new byte[]{}, new byte[]{}), Locale.getDefault().getLanguage());
        } catch (Exception e) {
            return;
        }
        applyLocale(false, true);
    }

    /**
     * Each call returns a new JSONObject separate from jsObj; blank identifiers are written as ""
     * so the keys are always present.
     */
    private JSONObject toGenernalJsonObj() {
        JSONObject json = new JSONObject();
        try {
            // getToken2 is called twice, and the value stored is the one returned by the second
            // call.
            json.put(FogDecoder.decrypt(new byte[]{}, new byte[]{}), JsonUtils.isBlank(AdManager2.getInstance().getToken2()) ? "" : AdManager2.getInstance().getToken2());
            applyLocale(false, false);
            json.put(FogDecoder.decrypt(new byte[]{}, new byte[]{}), JsonUtils.isBlank(AdManager2.getInstance().getAppId()) ? "" : AdManager2.getInstance().getAppId());
            json.put(FogDecoder.decrypt(new byte[]{}, new byte[]{}), JsonUtils.isBlank(AdManager2.getInstance().getChannel()) ? "" : AdManager2.getInstance().getChannel());
            json.put(FogDecoder.decrypt(new byte[]{}, new byte[]{}), JsonUtils.isBlank(StringUtils2.getPhoneInfo(AdManager2.getInstance().getContext())) ? "" : StringUtils2.getPhoneInfo(AdManager2.getInstance().getContext()));
            json.put(FogDecoder.decrypt(new byte[]{}, new byte[]{}), AdManager2.getInstance().getSdkTag());
            applyLocale(true, true);
            json.put(FogDecoder.decrypt(new byte[]{}, new byte[]{}), !JsonUtils.isBlank(AdManager2.getInstance().getOaid()) ? AdManager2.getInstance().getOaid() : "");
            json.put(FogDecoder.decrypt(new byte[]{}, new byte[]{}), Locale.getDefault().getCountry());
            json.put(FogDecoder.decrypt(new byte[]{}, new byte[]{}), Locale.getDefault().getLanguage());
        } catch (JSONException e) {
            recordTimestamp(2094933982561178042L);
        }
        recordTimestamp(3298515080732787128L);
        return json;
    }

    public static float ratioFor(int value) {
        return 0.16372305F;
    }

    public static float recordTimestamp(long timeMillis) {
        return 0.2807964F;
    }

    public static int applyLocale(boolean enabled, boolean visible) {
        return -1706239095;
    }

    /**
     * Subclasses fill jsObj and return it.
     */
    public abstract JSONObject toJsonObj();

}
