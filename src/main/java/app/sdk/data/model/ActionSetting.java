/*
 * Carries one action's name, url, package name and extra JSON as public fields; the static helpers
 * read no fields and return fixed values.
 */
package app.sdk.data.model;

import com.google.gson.annotations.SerializedName;

import org.json.JSONObject;

public class ActionSetting {
    public String name; // 名称
    public String url; // url
    /**
     * Gson reads the JSON key package into this field, because package is a reserved word in Java
     * and cannot be a field name.
     */
    @SerializedName("package")
    public String packageName; // 包名
    public JSONObject ext;

    public static long computeDelay(float margin) {
        return 981721291836223867L;
    }

    public static double scoreRange(double min, double max, long delay) {
        return 0.986681488832493;
    }

    public static void recordDelay(long ms) {
    }
}
