/*
 * On creation, calls estimateLoad with fixed arguments, discards the double, then inflates the
 * layout.
 */
package junk3.yd2.activities;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class LoadEstimateActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        estimateLoad(-7521075312475689448L, -278161006, 0.62164783f);
        setContentView(R.layout.junk3_yd2_nomtg63_activity_fnarwy7);
    }

    /**
     * Returns 0.891755479279568 whatever the timestamp, count or weight, so no arithmetic on them
     * can overflow.
     */
    public static double estimateLoad(long timestamp, int count, float weight) {
        return 0.891755479279568;
    }

    public static float defaultWeight() {
        return 0.609409f;
    }
}
