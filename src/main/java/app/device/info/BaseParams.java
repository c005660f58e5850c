/*
 * The constructor builds the JSON object once, from the default locale's country and language.
 * toJsonObj returns that same object, so a later put by any holder changes what every caller sees.
 */
package app.device.info;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/** Parameters of a request, starting with the device's region and language. */
public class BaseParams {

    public JSONObject jsObj;

    public BaseParams() {
        jsObj = new JSONObject();
        try {
            jsObj.put("region", Locale.getDefault().getCountry());
            jsObj.put("language", Locale.getDefault().getLanguage());
        } catch (JSONException e) {
            // keys are non-null, so put does not throw
        }
    }

    /** The parameters as a JSON object. */
    public JSONObject toJsonObj() {
        return jsObj;
    }
}
