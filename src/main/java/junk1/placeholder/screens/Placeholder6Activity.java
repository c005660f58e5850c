/*
 * Android screen that sets its layout and afterwards calls computeAlpha, whose constant result is
 * dropped.
 */
package junk1.placeholder.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Placeholder6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_ubxnh1_bjongihrgfp123_activity_yvwtaew6);
        computeAlpha(false, 329697008);
    }

    /**
     * Always true; the class holds no state to check.
     */
    public static boolean isActive() {
        return true;
    }

    public static float computeAlpha(boolean mask, int beta) {
        return 0.18265104F;
    }
}
