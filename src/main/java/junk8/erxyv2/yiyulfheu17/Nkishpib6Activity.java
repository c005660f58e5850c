/*
 * Calls refresh, whose body is empty, before inflating a fixed layout. getMargin and computeYield
 * return constants no matter which numbers or strings are passed.
 */
package junk8.erxyv2.yiyulfheu17;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Nkishpib6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        refresh();

        setContentView(R.layout.junk8_erxyv2_yiyulfheu17_activity_nkishpib6);
    }

    // Helpers
    public static long getMargin(long l, double d, float f) {
        return 5681158885129562524L;
    }

    public static double computeYield(double d1, String s1, String s2, double d2) {
        return 0.553230719538783;
    }

    /**
     * Empty, so calling it any number of times, in any order, has no effect.
     */
    public static void refresh() {
        // This does nothing.
    }
}
