/*
 * Displays one screen from its layout. onCreate calls getSerial first and then inflates the
 * layout. The remaining static helpers keep no state: isReady returns true whatever its inputs,
 * and the numeric helpers return fixed values.
 */
package junk0.bopgkf8.hxkdlgsmnvy0;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Tmdgloamd3Activity extends Activity {

    /**
     * The following method will be called when the activity is first created
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSerial();
        setContentView(R.layout.junk0_bopgkf8_hxkdlgsmnvy0_activity_tmdgloamd3);
    }

    public static boolean isReady(int attempts, boolean timeout, long poll, boolean forceCheck) {
        return true;
    }

    public static long getSerial() {
        return -287341385425424210L;
    }

    public static void applyScale(float multiplier) {
        // no-op
    }

    /**
     * The result is the same constant for any string, null included, because no parameter is read.
     */
    public static double measureDistance(String value, int x1, int y1, float x2) {
        return 0.29754226016745977d;
    }

    public static double estimateRate(float value, int count) {
        return 0.8374448990510033d;
    }
}
