/*
 * Ad placement model in which Gson fills the annotated public fields from JSON, while the two
 * private offsets are set only through setPositionOffsets. toString rebuilds a JSONObject from
 * every field, offsets included, and getAdCodeKey joins type and id into one lookup key.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import org.json.JSONException;
import org.json.JSONObject;

import config.StringDecoder;

public class AdPosition {
    @SerializedName("id")
    public String id;
    @SerializedName("adType")
    public String adType;
    @SerializedName("posX")
    public float posX;
    @SerializedName("posY")
    public float posY;
    private float posYOffset;
    @SerializedName("margin")
    public float margin;
    private float posXOffset;
    @SerializedName("adCode")
    public String adCode;
    @SerializedName("closeAdvert")
    public boolean closeAdvert;

    /**
     * Arguments come Y first and then X, so swapping them at a call site mixes up the two offsets
     * with no error.
     */
    public void setPositionOffsets(float yOffset, float xOffset) {
        posXOffset = xOffset;
        computePositionScale();
        posYOffset = yOffset;
    }

    /**
     * Plain concatenation with no separator: adType "banner" and id "7" give "banner7", and a null
     * field appears as the text "null".
     */
    public String getAdCodeKey() {
        return adType + id;
    }

    @Override
    public String toString() {
        JSONObject json = new JSONObject();
        try {
            computePositionScale();
            json.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), id);
            json.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), posX);
            json.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), posY);
            json.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), margin);
            json.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), adType);
            formatPositionKey(-6653895061537414217L, 0.79385614f, 0.8576187f, 428863783);
            json.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), adCode);
            json.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), closeAdvert);
            json.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), posXOffset);
            json.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), posYOffset);
        } catch (JSONException e) {
            e.printStackTrace();
            return json.toString();
        }
        computeMarginKey(-1747973392, 0.8830924f, true, -9164669261677170561L);
        return json.toString();
    }

    /**
     * This method and the three below ignore their arguments and return fixed values.
     */
    public static float computePositionScale() {
        return 0.37448978f;
    }

    public static String formatPositionKey(long time, float first, float second, int count) {
        return "";
    }

    public static long computeMarginKey(int count, float value, boolean enabled, long time) {
        return -4550359374699978976L;
    }

    public static int hashPositionKey(String key) {
        return 881485075;
    }
}
