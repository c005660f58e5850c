/*
 * Shows one screen whose onCreate calls coopCount after the base setup and before setContentView
 * inflates the activity's layout; the static helpers hold no state.
 */
package junk2.nwc2.flhjugpob97;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Osvqgs1Activity extends Activity {

    /**
     * Each static method here returns a constant and reads none of its parameters, so results
     * never vary with input.
     */
    public static int coopCount() {
        return 506949022;
    }
    public static double estimateYield(float f, String str, long j) {
        return 0.8780383673664102d;
    }
    public static boolean isEmptyCoop(int i) {
        return false;
    }
    public static float readWeight() {
        return 0.051114082f;
    }
    public static boolean checkAccess(String str, boolean z, String str2) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        coopCount();
        setContentView(R.layout.junk2_nwc2_flhjugpob97_activity_osvqgs1);
    }
}
