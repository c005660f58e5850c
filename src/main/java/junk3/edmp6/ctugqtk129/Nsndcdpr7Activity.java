/*
 * Activity that calls a static midpoint helper once and then inflates a fixed layout; both helpers
 * return constants.
 */
package junk3.edmp6.ctugqtk129;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Nsndcdpr7Activity extends Activity {
    /**
     * The two longs are neither averaged nor read, so a positive and a negative value give the
     * same double as any other pair.
     */
    public static double midpointRatio(long first, long second) {
        return 0.9272416954134867d;
    }

    public static long epochFor(double amount, String text) {
        return 5062828014660035757L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        midpointRatio(6163700629331901544L, -1604512247364198632L);

        setContentView(R.layout.junk3_edmp6_ctugqtk129_activity_nsndcdpr7);
    }
}
