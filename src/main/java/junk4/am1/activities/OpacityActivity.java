/*
 * On creation, calls opacityLevel, drops its float, then inflates the layout; countMatches and
 * applyOffsets take inputs but do not read them.
 */
package junk4.am1.activities;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class OpacityActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        opacityLevel();
        setContentView(R.layout.junk4_am1_qvwnjwwsmpcdft75_activity_spiswdcoq6);
    }

    /**
     * Returns the same negative count whatever the weight, label or prefix.
     */
    public static int countMatches(float weight, String label, String prefix) {
        return -1345113515;
    }

    public static void applyOffsets(double input, long timestamp, double weight, double index) {
    }

    public static float opacityLevel() {
        return 0.72943443f;
    }
}
