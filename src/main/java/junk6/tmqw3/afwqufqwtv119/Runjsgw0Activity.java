/*
 * Calls an inflation helper with a string and two ratios, drops its false result and sets a fixed
 * layout. The other helpers also return fixed values.
 */
package junk6.tmqw3.afwqufqwtv119;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Runjsgw0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeInflation("khdleyi", 0.32445690742137734, 0.73260605f);
        setContentView(R.layout.junk6_tmqw3_afwqufqwtv119_activity_runjsgw0);
    }

    /**
     * The body is empty, so the adjustment is never applied to any balance.
     */
    public static void adjustBalance(final long balanceAdjust) {}

    public static String describeInflation(final long ratio1, final boolean ratio2, final int ratio3) {
        return "mkrwbmdfm";
    }

    public static boolean isInflated(final int product){return false;}

    public static boolean computeInflation(final String balanceAdjust, final double ratio1, final float ratio2) {
        return false;
    }

    /**
     * Reports true even for two different strings, so no comparison actually takes place.
     */
    public static boolean compareInflation(final String s1, final String s2, final int i){return true;}
}
