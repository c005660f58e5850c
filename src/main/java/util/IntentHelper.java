/*
 * Stateless helper that turns an address into an ACTION_VIEW intent and reports with a boolean
 * whether another app took it.
 */
package util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

/** Hands addresses to other apps. */
public final class IntentHelper {

    private IntentHelper() {
    }

    /**
     * Opens {@code url} in the app that handles it (ACTION_VIEW); false when there is no address
     * or no such app.
     */
    public static boolean openExternal(Activity activity, String url) {
        if (activity == null || TextUtils.isEmpty(url)) {
            return false;
        }
        // startActivity throws ActivityNotFoundException when no installed app handles the
        // address; catching it turns that case into false instead of a crash.
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }
}
