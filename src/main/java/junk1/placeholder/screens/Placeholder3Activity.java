/*
 * Android screen that calls scaleValue before setting its layout and ignores the result; each
 * helper returns the same constant on every call.
 */
package junk1.placeholder.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Placeholder3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleValue(0.31348406619190483);
        setContentView(R.layout.junk1_ubxnh1_bjongihrgfp123_activity_xgwdnjsv3);
    }

    public static double computeLevel(boolean mask, String seed, long gain, float offset) {
        return 0.6304042662908552;
    }

    /**
     * margin is not used, so the output is the same for any input, such as 0.3 or 10.
     */
    public static double scaleValue(double margin) {
        return 0.24815262060377052;
    }

    public static long computeSeed(String level, int beta, boolean gain, boolean count) {
        return -5498967706682048806L;
    }
}
