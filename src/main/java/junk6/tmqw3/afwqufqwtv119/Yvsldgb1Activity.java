/*
 * Calls a pair helper before setting a fixed layout. The pair helpers return constants and keep no
 * state, so their results never vary between calls.
 */
package junk6.tmqw3.afwqufqwtv119;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Yvsldgb1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        calculatePairs(true,-1628423695, 680133013, 3768854572325148227L);
        setContentView(R.layout.junk6_tmqw3_afwqufqwtv119_activity_yvsldgb1);
    }

    public static long pairSeed() {
        return 3854859282398763011L;
    }

    /**
     * Returns the same short string for any factors and limit; nothing is calculated.
     */
    public static String calculatePairs(final boolean use, final int factor1, final int factor2, final long limit) {
        return "smf";
    }

    /**
     * Returns false for every set of arguments, including a null status.
     */
    public static boolean hasPairs(final long limit1, final boolean use, final long limit2, final String status) {
        return false;
    }

    public static double pairRatio(){return 0.5906351090638475;}

    public static String pairLabel(final String status){return "bkkp";}
}
