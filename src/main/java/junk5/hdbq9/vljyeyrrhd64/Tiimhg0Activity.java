/*
 * Shows one screen from its layout resource, then calls describeMode and drops the string it
 * returns.
 */
package junk5.hdbq9.vljyeyrrhd64;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Tiimhg0Activity extends Activity {
    public static String describeMode() {
        return "sfykdnart";
    }

    public static float pickWeight(double value, boolean flag) {
        return 0.37179762F;
    }

    public static double readMargin() {
        return 0.9533705752526307;
    }

    /**
     * Returns one fixed double without reading its inputs, so equal start and end times cause no
     * division by zero.
     */
    public static double interpolateValue(double start, double end, long startTime, long endTime) {
        return 0.08163113663478205;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_hdbq9_vljyeyrrhd64_activity_tiimhg0);
        describeMode();
    }

}
