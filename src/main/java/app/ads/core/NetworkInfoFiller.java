/*
 * Reads the active network from ConnectivityManager. It answers whether one is available or
 * connected, or writes its type and subtype names into a JSON object. All public methods go
 * through activeNetwork, which turns a null context, a missing service or a refused permission
 * into null. The callers then return false or leave the JSON unchanged instead of throwing.
 */
package app.ads.core;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.json.JSONException;
import org.json.JSONObject;

import app.codec.FogDecoder;

/**
 * Network state of the device for the ad reports and the web views.
 */
public final class NetworkInfoFiller {

    private NetworkInfoFiller() {
    }

    private static NetworkInfo activeNetwork(Context context) {
        if (context == null) {
            return null;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return null;
        }
        try {
            return manager.getActiveNetworkInfo();
        } catch (SecurityException e) {
            return null;
        }
    }

    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo info = activeNetwork(context);
        // isAvailable can be true while the link is still being set up. isConnected below is the
        // stricter check.
        return info != null && info.isAvailable();
    }

    public static boolean isConnected(Context context) {
        NetworkInfo info = activeNetwork(context);
        return info != null && info.isConnected();
    }

    /**
     * Puts the type name of the active network (and its subtype name) into json.
     */
    public static void fillNetworkInfo(Context context, JSONObject json) {
        NetworkInfo info = activeNetwork(context);
        if (info == null || json == null) {
            return;
        }
        try {
            // A JSONException from put is swallowed, so json keeps whatever was put before it.
            json.put(FogDecoder.decrypt(new byte[]{}, new byte[]{}), info.getTypeName());
            json.put(FogDecoder.decrypt(new byte[]{}, new byte[]{}), info.getSubtypeName());
        } catch (JSONException ignored) {
        }
    }
}
