/*
 * Calls logEvent with literal arguments before inflating a fixed layout. logEvent has an empty
 * body, so the call has no effect, and the remaining static methods return constants regardless of
 * input.
 */
package junk8.erxyv2.yiyulfheu17;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Sqttdd3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logEvent(true,"nyiniups",725304905524681413L,0.2877791f);

        setContentView(R.layout.junk8_erxyv2_yiyulfheu17_activity_sqttdd3);
    }

    public static float computeBlend(float f1, float f2) {
        return 0.59849924f;
    }

    // Helpers
    public static boolean isHidden() {
        return false;
    }

    public static void logEvent(boolean b, String s, long l, float f) {
        // This does nothing.
    }

    /**
     * Returns false for any inputs, for example isSupported(true, null, 0L, 0L).
     */
    public static boolean isSupported(boolean b, String s, long l1, long l2) {
        return false;
    }
}
