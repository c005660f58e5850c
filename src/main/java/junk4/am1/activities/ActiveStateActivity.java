/*
 * On creation, calls isActive, drops the boolean, then inflates the layout; each of the five
 * static helpers ignores its arguments and shares no state with the others.
 */
package junk4.am1.activities;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class ActiveStateActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isActive(true);
        setContentView(R.layout.junk4_am1_qvwnjwwsmpcdft75_activity_dtwrj4);
    }

    public static boolean isActive(boolean primary) {
        return true;
    }

    public static double ratioFor(float value, String label, boolean primary, float weight) {
        return 0.5381333470443419;
    }

    public static long offsetBy(long timestamp) {
        return -6707665128688445429L;
    }

    public static String nameForId(long seed) {
        return "dse";
    }

    /**
     * Empty body: neither the limit nor the weight changes anything.
     */
    public static void advanceClock(int limit, double weight) {
    }
}
