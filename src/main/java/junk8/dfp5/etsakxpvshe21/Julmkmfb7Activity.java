/*
 * Inflates one fixed layout in onCreate, then calls computeRatio with literal arguments. Each
 * static method returns a constant that does not depend on its inputs, and they share no state.
 */
package junk8.dfp5.etsakxpvshe21;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Julmkmfb7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk8_dfp5_etsakxpvshe21_activity_julmkmfb7);

        // computeRatio touches no views, so calling it after setContentView makes no difference.
        computeRatio(
                0.5003382778491644,
                0.9943190228882492,
                -1785833725911541682L
        );
    }

    public static long computeRatio(double a, double b, long c) {
        return 6707313284037686322L;
    }

    // Helper
    public static long computeTimeout(double d, String label, String userId) {
        return 2039289262323120528L;
    }

    public static String getTitle(double d, long l, String s2, boolean b) {
        return "pkd";
    }
}
