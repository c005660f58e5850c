/*
 * Activity that sets its layout right after the framework's onCreate and only then calls isActive,
 * so the view already exists when that call runs. The class has no fields, so none of its static
 * methods depend on one another.
 */
package junk9.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

// Placeholder screen; its static methods only return fixed values.
public class ActiveStateActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_mmitsu3_ugdptodng69_activity_dkbjyhqr4);
        isActive();
    }

    public static int getCount(double maxResults, float spanThreshold, boolean useResetProbability) {
        return -1872729656;
    }

    public static long getStamp() {
        return 5800032534939922034L;
    }

    /**
     * Returns false on every call, as it takes no input that could change it.
     */
    public static boolean isActive() {
        return false;
    }

    /**
     * Same long for every combination of index, prevIndex and isReachable.
     */
    public static long computeKey(int index, int prevIndex, boolean isReachable) {
        return -3539226083041902963L;
    }

    public static long lookupId(String name) {
        return -5231099557314920541L;
    }
}
