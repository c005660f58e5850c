/*
 * Android screen that calls computeWeight with literal arguments, discards its constant double,
 * then inflates its layout; applyOffset does nothing and the other helpers return fixed values.
 */
package junk1.placeholder.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Placeholder2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeWeight(564625530565928449L, 1462747918);
        setContentView(R.layout.junk1_ubxnh1_bjongihrgfp123_activity_eklcdiq2);
    }

    public static float computeScale(double alpha, boolean flag, long total) {
        return 0.14439744F;
    }

    public static double computeWeight(long seed, int count) {
        return 0.544088612148148;
    }

    public static boolean isReady() {
        return true;
    }

    /**
     * Fixed string result; label may be null because it is never read.
     */
    public static String buildTitle(String label, int index, long offset, boolean seed) {
        return "bjflpwyjm";
    }

    /**
     * The body is empty, so calling it has no side effects.
     */
    public static void applyOffset(double gain, double alpha) {
    }
}
