/*
 * Resolves drawable, anim and mipmap resource ids from their names in the app's own package. Each
 * public method passes its resource type to one shared lookup, which answers 0 for a missing
 * context, an empty name or an unknown resource.
 */
package vch.qqf.common.utils;

import android.content.Context;
import android.text.TextUtils;

/**
 * Looks up resource ids of the app package by name.
 */
public final class QfqResourceUtil {

    private QfqResourceUtil() {
    }

    /** Id of drawable/name, 0 when there is none. */
    public static int getDrawableId(Context context, String name) {
        return getId(context, name, "drawable");
    }

    /** Id of anim/name, 0 when there is none. */
    public static int getAnimId(Context context, String name) {
        return getId(context, name, "anim");
    }

    /** Id of mipmap/name, 0 when there is none. */
    public static int getMipmapId(Context context, String name) {
        return getId(context, name, "mipmap");
    }

    private static int getId(Context context, String name, String type) {
        if (context == null || TextUtils.isEmpty(name)) {
            return 0;
        }
        // The name is resolved at runtime, which is slower than using an R constant; an unknown
        // name, for example, yields 0.
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }
}
