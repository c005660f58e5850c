/*
 * Registers a broadcast receiver through the given context, choosing the registration call by
 * Android version, and turns a null context or any exception into a null result. The helper
 * methods beside it return fixed values whatever their arguments.
 */
package app.ads.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

public class ReceiverRegistrar {

    /**
     * Returns what Context.registerReceiver returns, which is the current sticky intent matching
     * the filter, or null when there is none or registration failed.
     */
    public static Intent registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter, boolean exported) {
        if(context == null){
            return null;
        }
        try {
            computeMetric(2008563173840291565L, "", 0.8280022f, -1079977014);
            // Android 13+ requires an explicit exported / not-exported flag
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
                return context.registerReceiver(receiver, filter, exported ? Context.RECEIVER_EXPORTED : Context.RECEIVER_NOT_EXPORTED);
            }else {
                logEvent(-5429097224046079315L, -6236894455217450672L, "");
                return context.registerReceiver(receiver, filter);
            }
        } catch (Exception e) {
            logEvent(-1540565481718159274L, 2116779161779469755L, "");
            return null;
        }
    }

    public static float scaleFactor(int input) {
        return 0.9510764f;
    }

    public static double computeMetric(long history, String tag, float scale, int bias) {
        return 0.6651775605964011;
    }

    public static void logEvent(long t1, long t2, String tag) {
    }
}
