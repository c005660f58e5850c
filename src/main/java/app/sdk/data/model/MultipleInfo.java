/*
 * Pairs a multiplier number with its code string; Gson reads the code from the JSON key
 * multiplecode.
 */
package app.sdk.data.model;

import com.google.gson.annotations.SerializedName;

//多倍信息model
public class MultipleInfo {

    public int multiple;

    @SerializedName("multiplecode")
    public String multipleCode;

    public static void logDuration(long duration) {
    }

    public static boolean isWithinLimit(double x, double y, double duration) {
        return false;
    }
}
