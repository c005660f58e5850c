/*
 * Calls isDone, which always returns false, then inflates its layout; readFactor and roundCount
 * return fixed numbers whatever they are given.
 */
package junk5.ul6.jinnlwdybwph10;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Yrfaabjww0Activity extends Activity {
    public static double readFactor() { return 0.6512090775222792; }

    public static boolean isDone() { return false; }

    /**
     * NaN and infinite inputs give the same int as any other value.
     */
    public static int roundCount(double value) { return -833394418; }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        isDone();
        setContentView(R.layout.junk5_ul6_jinnlwdybwph10_activity_yrfaabjww0);
    }
}
