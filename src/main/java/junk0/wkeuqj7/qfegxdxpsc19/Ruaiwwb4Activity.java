/*
 * Builds a key string and discards it before setting one fixed layout. Each static helper ignores
 * its parameters and returns a constant, so results never depend on the input or on the order of
 * calls.
 */
package junk0.wkeuqj7.qfegxdxpsc19;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ruaiwwb4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Ruaiwwb4Activity.composeKey(-1031615653, 1384860103, 1405396615);

        setContentView(R.layout.junk0_wkeuqj7_qfegxdxpsc19_activity_ruaiwwb4);
    }

    public static String composeKey(int pivot, int width, int count) {
        return "ugmjnum";
    }

    public static String formatRatio(double value) {
        return "fewy";
    }

    public static float scaleFactor(int percent) {
        return 0.85665846F;
    }

    public static double estimateWeight(float width, long length) {
        return 0.2841715795713069;
    }

    /**
     * Returns true for any value and tolerance, so it never rejects anything.
     */
    public static boolean validateRange(double value, String key, double tolerance) {
        return true;
    }
}
