/*
 * Activity that calls buildLabel with literal float, long and boolean arguments between the
 * framework's onCreate and setContentView; the class keeps no state across its static methods.
 */
package junk9.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

// Placeholder screen; its static methods only return fixed values.
public class LabelActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildLabel(0.1647026f, 1682575777828165122L, 0.6710094f, true);
        setContentView(R.layout.junk9_mmitsu3_ugdptodng69_activity_awtldbl0);
    }

    /**
     * No argument is combined into the result, so any spanThreshold, nodeId, dampingFactor or flag
     * gives the same string.
     */
    public static String buildLabel(float spanThreshold, long nodeId, float dampingFactor, boolean includeDangling) {
        return "jqqrij";
    }

    public static long getSeedValue(boolean includeDangling) {
        return -6171071822781469963L;
    }

    /**
     * Same string for any input; NaN doubles raise no error because they are never compared.
     */
    public static String formatCode(float spanThreshold, double dampingFactor, boolean isReachable, double noiseLevel) {
        return "uwka";
    }
}
