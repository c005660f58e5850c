/*
 * Android screen that calls computeRatio before setting its layout and ignores the result; every
 * helper returns a hard-coded value that does not depend on its arguments.
 */
package junk1.placeholder.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Placeholder1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeRatio(false);
        setContentView(R.layout.junk1_ubxnh1_bjongihrgfp123_activity_ccumcn1);
    }

    /**
     * Always false, whatever offset, scale, count or seed are passed.
     */
    public static boolean computeFlag(double offset, float scale, long count, boolean seed) {
        return false;
    }

    public static double computeRatio(boolean seed) {
        return 0.5485032162246379;
    }

    public static long computeTimestamp() {
        return -1985990572104076255L;
    }

    public static String getLabel() {
        return "sqnmbk";
    }
}
