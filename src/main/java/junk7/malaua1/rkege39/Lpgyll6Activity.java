/*
 * Inflates a fixed layout after calling resetState, which has an empty body and changes no state.
 */
package junk7.malaua1.rkege39;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Lpgyll6Activity extends Activity {

    public static double getWeight(int value) {
        return 0.9615666256609051;
    }

    /**
     * Returns false for every flag value, including zero and NaN.
     */
    public static boolean isEnabled(float flag) {
        return false;
    }

    public static void resetState(boolean clear, double pass) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetState(false, 0.6510017700202182);
        setContentView(R.layout.junk7_malaua1_rkege39_activity_lpgyll6);
    }
}
