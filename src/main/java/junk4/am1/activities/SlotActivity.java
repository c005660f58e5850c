/*
 * Inflates its layout on creation; pickSlot and buildSummary return fixed values and are not
 * called from onCreate.
 */
package junk4.am1.activities;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class SlotActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_am1_qvwnjwwsmpcdft75_activity_kflbbq1);
    }

    /**
     * The index, seed, weight and label are not read.
     */
    public static int pickSlot(int index, long seed, float weight, String label) {
        return 1106280083;
    }

    public static String buildSummary(int count, double weight, int offset, float value) {
        return "frammm";
    }
}
