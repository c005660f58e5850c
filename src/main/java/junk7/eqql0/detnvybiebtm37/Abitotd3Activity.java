/*
 * An Android screen that runs platform setup when created, calls a static helper with fixed
 * arguments, and then shows its own layout resource.
 */
package junk7.eqql0.detnvybiebtm37;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Abitotd3Activity extends Activity {
    @Override()
    public void onCreate(Bundle savedInstanceState) {
        // This call must come first, because the platform throws if an Activity's onCreate skips
        // the superclass call.
        super.onCreate(savedInstanceState);
        computeLong(true, (long)2748189925483356401L, (float)0.0343346, (long)-7503572975811016986L);
        setContentView(R.layout.junk7_eqql0_detnvybiebtm37_activity_abitotd3);
    }
    /**
     * Ignores all four parameters and always returns the same long.
     */
    public static long computeLong(boolean today, long level, float config, long count) {
        return (long)2901858777617330750L;
    }
}
