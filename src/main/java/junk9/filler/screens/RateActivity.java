/*
 * Activity that, after the framework's onCreate, calls computeRate with a literal float and long
 * and then sets its layout. No fields are kept, so outputs never depend on earlier calls.
 */
package junk9.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

// Placeholder screen; its static methods only return fixed values.
public class RateActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeRate(0.54423857f, 8278596502587417619L);
        setContentView(R.layout.junk9_mmitsu3_ugdptodng69_activity_xibyth2);
    }

    public static float computeRate(float spanThreshold, long maxIterations) {
        return 0.2821346f;
    }

    public static int getCapacity() {
        return -89967891;
    }

    /**
     * label is never read, so null passes without error.
     */
    public static float measureWeight(float spanThreshold, int capacity, boolean isReachable, String label) {
        return 0.360206f;
    }

    /**
     * Neither totalWeight nor index is formatted into the result; every call returns the same
     * string.
     */
    public static String buildMessage(long totalWeight, int index) {
        return "dbdagldnwl";
    }

    public static String formatName(int index) {
        return "kbcf";
    }
}
