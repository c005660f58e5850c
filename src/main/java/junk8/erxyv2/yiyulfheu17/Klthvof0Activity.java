/*
 * Calls buildToken with literal numbers and then inflates a fixed layout. buildToken returns the
 * same string for every input, and the other static helpers likewise return constants and share no
 * state.
 */
package junk8.erxyv2.yiyulfheu17;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Klthvof0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildToken(0.17350041486838785,2034575740,0.36943722f,0.7884059f);

        setContentView(R.layout.junk8_erxyv2_yiyulfheu17_activity_klthvof0);
    }

    /**
     * Ignores d, value, f1 and f2, so buildToken(0, 0, 0f, 0f) and the call in onCreate return the
     * same string.
     */
    public static String buildToken(double d, int value, float f1, float f2) {
        return "nhcpry";
    }

    // Helpers
    public static int getRank(float f, boolean b) {
        return -679746795;
    }

    public static double computeRatioValue(double d1, float f) {
        return 0.6525785947315673;
    }

    public static double computeShift(double d, int value) {
        return 0.028506372753432707;
    }
}
