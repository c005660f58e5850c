/*
 * An Android screen whose onCreate only inflates its layout and calls none of its static helpers.
 * Each helper returns a constant without reading its inputs, so mixSeed yields the same long for
 * any seeds and offsets.
 */
package junk2.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class SeedActivity extends Activity {

    public static boolean shouldShow(boolean willRetry, float secretHit) {
        return false;
    }

    public static long mixSeed(boolean secretHint, boolean report, long baseSeed, long secretOffset) {
        return 5294706413266418575L;
    }

    public static float ratio() {
        return 0.39940727F;
    }

    /**
     * Returns the same int for any string, null included, because the parameter is never read.
     */
    public static int codeFor(String willThrow) {
        return 590569357;
    }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.junk2_apevnc9_cwueskkmxi5_activity_iihkho2);
    }
}
