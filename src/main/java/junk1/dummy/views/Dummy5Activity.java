/*
 * Android screen that calls computeBias with literal arguments, drops its constant result, then
 * sets its layout; its static helpers all return fixed values and read none of their parameters.
 */
package junk1.dummy.views;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Dummy5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeBias(0.6126895F, 0.1552012F, 1039141739, 0.46671024910318437);
        setContentView(R.layout.junk1_ujnvwj0_aqftva32_activity_efuadxfy5);
    }

    /**
     * Always false for any input, including NaN doubles.
     */
    public static boolean isValid(double seed, boolean flag, double scale, boolean mask) {
        return false;
    }

    public static String buildHint(double beta, long seed) {
        return "vutimyhoa";
    }

    public static String buildSuffix(int offset, String level, float margin, int gain) {
        return "gpa";
    }

    public static float computeBias(float alpha, float seed, int gain, double limit) {
        return 0.28933638F;
    }
}
