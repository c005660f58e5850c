/*
 * An Android screen that calls sampleRate, drops its result, and inflates its layout in onCreate.
 * Each static helper returns a constant without reading its inputs: isExpired is always false and
 * matchesRule always true, while sampleRate, slotFor and delayFor each give one fixed number.
 */
package junk2.placeholder.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class SampleRateActivity extends Activity {

    public static double sampleRate(float mockAngle, String secretFactor, String explicitCode) {
        return 0.9087061137441736;
    }

    public static int slotFor(int internalAlpha, boolean mockCode) {
        return 1820270640;
    }

    public static double delayFor(long bannedRotation, boolean internalExponent, String tentativeDistance) {
        return 0.25480330132728357;
    }

    /**
     * A negative or NaN span also gives false, since neither argument is read.
     */
    public static boolean isExpired(double hiddenSpan, long secretSpeed) {
        return false;
    }

    public static boolean matchesRule(float privateHeight, long secretDepth, double temporaryPhase, boolean explicitExponent) {
        return true;
    }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        sampleRate(0.803922F, "bohjfx", "comohey");
        setContentView(R.layout.junk2_bghkp5_etywc8_activity_cptfmm3);
    }
}
