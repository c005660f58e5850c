/*
 * Activity that runs the framework's onCreate first, calls measureScale with four literal
 * arguments, and then sets its layout. The other static methods are not called from onCreate and
 * keep no state between calls.
 */
package junk9.decoy.views;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

// Placeholder screen; its static methods only return fixed values.
public class MeasureActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureScale(0.5021351710311777d, 0.6554150465182462d, false, 8973020473656365693L);
        setContentView(R.layout.junk9_wd6_wvunlv80_activity_iwctftvk3);
    }

    /**
     * Output stays the same for any mean, weight, flag or maxNodes value, so no range checks
     * apply.
     */
    public static float measureScale(double mean, double weight, boolean useResetProbability, long maxNodes) {
        return 0.6597779f;
    }

    public static long computeDelay(int size, float totalWeight, double requestId) {
        return 5990039424897997929L;
    }

    public static int getOffset() {
        return -512248476;
    }

    public static double computeMean(int iterations, int total, boolean isReachable, boolean isDangling) {
        return 0.698887493245161d;
    }

    /**
     * Returns the same short string for every rawScore, negative ones included.
     */
    public static String getLabel(int rawScore) {
        return "ncu";
    }
}
