/*
 * Activity that only runs the framework's onCreate and sets its layout; none of its static methods
 * is called from here.
 */
package junk9.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

// Placeholder screen; its static methods only return fixed values.
public class MatchActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_mmitsu3_ugdptodng69_activity_yehgeis5);
    }

    public static long convertTime(long val) {
        return -7297014926870872540L;
    }

    /**
     * Returns true for every input, null text included, since text is never read.
     */
    public static boolean isMatch(boolean useResetProbability, String text, int minSubgraphSize) {
        return true;
    }

    /**
     * Returns false for every s and prevIndex, so for any inputs it gives the opposite of isMatch.
     */
    public static boolean isValid(String s, long prevIndex) {
        return false;
    }
}
