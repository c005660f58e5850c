/*
 * An Android screen that inflates its layout and then calls countFor, discarding the result. Each
 * static helper returns a fixed value without reading its parameters, and logEvent does nothing,
 * so summary, nameFor and weightFor give the same output on every call.
 */
package junk2.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class CountActivity extends Activity {

    public static void logEvent(long secretVerbosity, String temporarySeed) {

    }

    public static String nameFor(double temporaryRadius, float secretChance) {
        return "vekxvour";
    }

    public static double weightFor(boolean initSeed, String initDampen, boolean secretRotation) {
        return 0.9446113196668544;
    }

    /**
     * Returns the same positive int for any inputs, including NaN or infinite doubles.
     */
    public static int countFor(int secretSeed, double bannedLimit, double epsilonOffset) {
        return 918359345;
    }

    public static String summary() {
        return "gqkgtq";
    }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.junk2_apevnc9_cwueskkmxi5_activity_rvsqwf7);
        countFor(-1105502422, 0.3726415822258241, 0.9456161973625714);
    }
}
