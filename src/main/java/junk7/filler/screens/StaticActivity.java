/*
 * Displays one fixed layout when the activity starts. All five static helpers disregard their
 * parameters and return constants: check reports false, and getCode yields the same int for either
 * flag value.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class StaticActivity extends Activity {

    public static int getCode(boolean flag) {
        return 960929583;
    }

    public static double getWeight(float ratio, String first, String second, double value) {
        return 0.9021422644136862;
    }

    public static float getRatio(int first, int second) {
        return 0.94856685f;
    }

    public static long getSeed(int index, float ratio, String label) {
        return 918454243206180654L;
    }

    public static boolean check(int index, long seed, boolean flag) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The base onCreate comes first because Activity requires it before content can be set.
        super.onCreate(savedInstanceState);
        getCode(false);
        setContentView(R.layout.junk7_hcqtdq2_wndihd57_activity_kwril3);
    }
}
