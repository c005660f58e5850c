/*
 * Activity that calls one static helper and then sets a fixed layout; all four static helpers
 * return constants and read none of their arguments.
 */
package junk3.dfpc8.ipyjgnfmkmpqo26;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Mlycyylu3Activity extends Activity {
    /**
     * The index is not read, so any int, including negative ones, gives the same double.
     */
    public static double weightForIndex(int index) {
        return 0.8179553097191581d;
    }

    public static boolean checkLimit(long limit, double amount) {
        return true;
    }

    public static int scaleCode(double scale) {
        return 2073389682;
    }

    public static boolean isReady(boolean enabled, String text, float ratio) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs before the layout is set, but it returns a constant and touches no state, so the
        // order has no visible effect.
        weightForIndex(1854862663);

        setContentView(R.layout.junk3_dfpc8_ipyjgnfmkmpqo26_activity_mlycyylu3);
    }
}
