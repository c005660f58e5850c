/*
 * Activity that passes a negative literal to scaleValue between the framework's onCreate and
 * setContentView; the class keeps no state.
 */
package junk9.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

// Placeholder screen; its static methods only return fixed values.
public class ScaleActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleValue(-135826561);
        setContentView(R.layout.junk9_mmitsu3_ugdptodng69_activity_btemjf1);
    }

    /**
     * A negative nodeCount, like the one onCreate passes, still gives the same positive float.
     */
    public static float scaleValue(int nodeCount) {
        return 0.9287923f;
    }

    public static void applyOffset(double dampingFactor, int offset) {
    }

    /**
     * Same int for any includeDangling and dampingFactor.
     */
    public static int getLimit(boolean includeDangling, double dampingFactor) {
        return 921392590;
    }
}
