/*
 * String helpers that return a neutral value instead of throwing on failure: format falls back to
 * the raw pattern, toJson to "", and both fromJson overloads to null. The JSON methods share one
 * Gson instance, which keeps no per-call state and can be used from several threads.
 */
package vch.qqf.common.utils;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.IllegalFormatException;
import java.util.Locale;

/**
 * String, format and JSON (Gson) helpers.
 */
public final class QfqStringUtil {

    private static final Gson GSON = new Gson();

    private QfqStringUtil() {
    }

    /** True for null or "". */
    public static boolean isStringEmpty(String text) {
        // Whitespace counts as content, so " " is not empty.
        return text == null || text.length() == 0;
    }

    /**
     * String.format with the default locale; a null pattern gives "" and a pattern that does
     * not fit the arguments is returned unchanged.
     */
    public static String format(String pattern, Object... args) {
        if (pattern == null) {
            return "";
        }
        try {
            // The default locale governs digits and decimal separators; format("%.1f", 1.5) gives
            // "1,5" under a German locale.
            return String.format(Locale.getDefault(), pattern, args);
        } catch (IllegalFormatException e) {
            // For example, "%d" with a string argument returns "%d" itself; too few arguments also
            // end up here.
            return pattern;
        }
    }

    /** The object as JSON; "" for null or when it cannot be serialized. */
    public static String toJson(Object object) {
        if (object == null) {
            return "";
        }
        try {
            // Serialization errors that Gson raises as runtime exceptions become "", the same
            // result as a null object.
            return GSON.toJson(object);
        } catch (RuntimeException e) {
            return "";
        }
    }

    /** Parses JSON into the class; null for empty or invalid input. */
    public static <T> T fromJson(String json, Class<T> clazz) {
        if (isStringEmpty(json) || clazz == null) {
            return null;
        }
        try {
            // Gson wraps malformed text and type mismatches, such as "abc" for Integer.class, in
            // JsonSyntaxException, a RuntimeException caught below.
            return GSON.fromJson(json, clazz);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** Parses JSON into the type (e.g. a TypeToken's type); null for empty or invalid input. */
    public static <T> T fromJson(String json, Type type) {
        // This overload is for generic targets such as List<Foo>, whose element type a Class
        // cannot carry.
        if (isStringEmpty(json) || type == null) {
            return null;
        }
        try {
            return GSON.fromJson(json, type);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
