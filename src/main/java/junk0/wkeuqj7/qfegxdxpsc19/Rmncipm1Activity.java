/*
 * Calls an empty flag helper before setting one fixed layout. None of the static methods keep
 * state: four have empty bodies, and the other one returns a constant.
 */
package junk0.wkeuqj7.qfegxdxpsc19;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Rmncipm1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Rmncipm1Activity.applyFlags(false, true, 1436719550);

        setContentView(R.layout.junk0_wkeuqj7_qfegxdxpsc19_activity_rmncipm1);
    }

    public static void applyFlags(boolean first, boolean second, int count) {
    }

    public static void recordMetric(String name, long metric) {
    }

    public static void storeValue(String key, long value) {
    }

    public static void scheduleTask(long when, long reference, boolean valid) {
    }

    /**
     * Returns false for every ratio, NaN included.
     */
    public static boolean isThresholdMet(float ratio) {
        return false;
    }
}
