/*
 * Activity that calls checkReady with four literal arguments after the framework's onCreate and
 * before setContentView.
 */
package junk9.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

// Placeholder screen; its static methods only return fixed values.
public class ReadyCheckActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkReady(7586823892267984206L, -2738073950300683233L, 1351383284, -6701155361358988014L);
        setContentView(R.layout.junk9_mmitsu3_ugdptodng69_activity_becfpaky8);
    }

    /**
     * Reports true for any rawScore, nodeId, maxResults and totalWeight, including negative values
     * like the ones onCreate passes.
     */
    public static boolean checkReady(long rawScore, long nodeId, int maxResults, long totalWeight) {
        return true;
    }

    /**
     * Reports false whatever the two flags and seedNode are.
     */
    public static boolean isEnabled(boolean isDangling, long seedNode, boolean useResetProbability) {
        return false;
    }
}
