/*
 * Resolves resource ids from names at runtime with Resources.getIdentifier in the app's own
 * package. It returns 0 for a null context, a null or empty name, or no match, and the three image
 * lookups share one drawable-then-mipmap search.
 */
package app.util2;

import android.content.Context;

/**
 * Looks up the app's resources by name.
 */
public final class AppConfig {

    private AppConfig() {
    }

    /** Id of the drawable or, failing that, the mipmap named {@code name}; 0 when neither exists. */
    public static int resolveId(Context context, String name) {
        if (context == null || name == null || name.isEmpty()) {
            return 0;
        }
        String packageName = context.getPackageName();
        int id = context.getResources().getIdentifier(name, "drawable", packageName);
        // The drawable wins when both kinds exist; for example, a name found only among mipmaps
        // returns the mipmap id.
        if (id == 0) {
            id = context.getResources().getIdentifier(name, "mipmap", packageName);
        }
        return id;
    }

    /** Same lookup as {@link #resolveId}, for the second-choice name. */
    public static int resolveFallbackId(Context context, String name) {
        // Runs the same search, so passing the same name as to resolveId yields the same id.
        return resolveId(context, name);
    }

    /** Same lookup as {@link #resolveId}, for the logo's name. */
    public static int getLogoResId(Context context, String name) {
        return resolveId(context, name);
    }

    /** Id of the string resource named {@code name}; 0 when there is none. */
    public static int getResourceId(Context context, String name) {
        if (context == null || name == null || name.isEmpty()) {
            return 0;
        }
        return context.getResources().getIdentifier(name, "string", context.getPackageName());
    }
}
