// Stand-in for the Android_CN_OAID library (DeviceID, IGetter; not served here), under the name this app imports: only the members this app calls.
package app.gate;

import android.content.Context;

/**
 * Reads the OAID from the phone maker's identifier service. The stand-in knows no such service,
 * as on a phone without one: isAvailable is false and requestOaid reports an error.
 */
public final class AdAnalytics {

    private AdAnalytics() {
    }

    public static boolean isAvailable(Context context) {
        return false;
    }

    public static void requestOaid(Context context, LoginStatusManager getter) {
        if (getter != null) {
            getter.onOAIDGetError(new UnsupportedOperationException("no OAID service on this device"));
        }
    }
}
