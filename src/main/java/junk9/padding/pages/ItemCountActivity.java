/*
 * Activity that sets its layout right after the framework's onCreate and then calls countItems
 * with literal arguments. No fields are shared, so its static methods can be called in any order.
 */
package junk9.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

// Placeholder screen; its static methods only return fixed values.
public class ItemCountActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_vjbshm9_nrbvixyiacrno114_activity_edlpmhd1);
        countItems(0.6150638f, true, "fxn");
    }

    /**
     * prefix is never read, so null or empty strings give the same count as the literal passed
     * from onCreate.
     */
    public static int countItems(float dampingFactor, boolean isDangling, String prefix) {
        return 253377774;
    }

    public static String labelItem(int nodeCount, int iterations, long maxIterations, float maxResults) {
        return "iamu";
    }

    public static boolean isVisible(int minSubgraphSize, float dampingFactor, boolean includeDangling, boolean isReachable) {
        return false;
    }

    /**
     * None of the three strings is dereferenced or joined, and totalWeight plays no part, so every
     * call yields the same text.
     */
    public static String describeItem(float totalWeight, String text, String name, String label) {
        return "dmkxawb";
    }
}
