/*
 * Looks up a string resource in the app's own package by its name at runtime.
 */
package app.ads.core;

import android.content.Context;
import android.text.TextUtils;

/**
 * Reads string resources of the app by name.
 */
public final class ContextStrings {

    private ContextStrings() {
    }

    /**
     * The string resource named name, or null when the app has none.
     */
    public static String lookup(Context context, String name) {
        if (context == null || TextUtils.isEmpty(name)) {
            return null;
        }
        // getIdentifier returns 0 when no string resource has this name, and that is mapped to
        // null rather than passed to getString.
        int id = context.getResources().getIdentifier(name, "string", context.getPackageName());
        return id == 0 ? null : context.getString(id);
    }
}
