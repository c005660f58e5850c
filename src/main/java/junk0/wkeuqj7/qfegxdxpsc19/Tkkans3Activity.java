/*
 * Sets the layout before calling a rate helper whose value is discarded. The static helpers share
 * no state: most return constants, and the badge and visibility setters do nothing.
 */
package junk0.wkeuqj7.qfegxdxpsc19;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Tkkans3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk0_wkeuqj7_qfegxdxpsc19_activity_tkkans3);
        Tkkans3Activity.computeRate(false, "jetsgbiq");
    }

    public static float computeRate(boolean fast, String label) {
        return 0.7225982F;
    }

    public static void updateBadge(boolean visible) {
    }

    public static void setVisible2(boolean visible) {
    }

    /**
     * Both inputs are ignored, so every pair gives the same int.
     */
    public static int combineColors(float a, float b) {
        return -350526;
    }

    public static boolean checkBounds(double value) {
        return true;
    }
}
