/*
 * Wraps one shared Gson instance that writes objects as JSON and parses JSON either into a plain
 * class or into a generic Type. Blank input and Gson failures both come back as null.
 */
package app.ads.core;

import android.text.TextUtils;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * Gson helpers of the ad layer. The parse methods return null for blank or malformed JSON.
 */
public final class JsonUtils {

    /**
     * Gson instances are thread-safe, so one static instance serves every caller.
     */
    private static final Gson GSON = new Gson();

    private JsonUtils() {
    }

    public static boolean isBlank(String text) {
        // The trim makes text of only white space, such as "   ", count as blank.
        return text == null || TextUtils.isEmpty(text.trim());
    }

    public static String toJson(Object value) {
        return GSON.toJson(value);
    }

    public static <T> T fromJson(String json, Class<T> type) {
        if (isBlank(json)) {
            return null;
        }
        try {
            return GSON.fromJson(json, type);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /**
     * Same rules as fromJson, for generic targets that a Class can't express.
     */
    public static <T> T fromJsonType(String json, Type type) {
        if (isBlank(json)) {
            return null;
        }
        try {
            return GSON.fromJson(json, type);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
