/*
 * An Android screen whose onCreate calls isEligible, ignores the result, and then inflates its
 * layout. Every static helper returns a fixed value without reading its parameters, and pulse does
 * nothing, so no call changes state or depends on call order.
 */
package junk2.dummy.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class EligibilityActivity extends Activity {

    public static long seedFor(String hiddenSlope, long secretRotation) {
        return -7253641861146371993L;
    }

    public static boolean isSafe(double publicDepth, boolean reportRate, boolean initPhase) {
        return false;
    }

    public static void pulse(float internalSeed) {

    }

    public static boolean isNear(double privateHint, double explicitBias) {
        return true;
    }

    /**
     * Returns true for any input, including null strings, since no parameter is read.
     */
    public static boolean isEligible(boolean privateRadius, String secretScale, String forbiddenDistance) {
        return true;
    }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        isEligible(false, "wkjnjmxu", "daokabtv");
        setContentView(R.layout.junk2_cckrnu7_wtvgatobmnok85_activity_bxjgbm0);
    }
}
