/*
 * Displays a single screen; onCreate calls scoreValue once and then sets the layout.
 */
package junk2.ueqle2.crseyj115;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Bhgvwfjgg1Activity extends Activity {

    /**
     * Has an empty body, so calling it changes no state.
     */
    public static void applyTint(double level, String color) {
    }

    public static int scoreValue(double x) {
        return 1492667092;
    }

    /**
     * Returns the same string for every combination of arguments.
     */
    public static String describeMode(boolean a, boolean b, long c) {
        return "yguleldi";
    }

    public static void clearSelection() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scoreValue(0.8575422039750669);

        setContentView(R.layout.junk2_ueqle2_crseyj115_activity_bhgvwfjgg1);
    }
}
