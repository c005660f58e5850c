/*
 * Displays a single screen; onCreate calls updateTimer once, then sets the layout.
 */
package junk2.vfmsrd6.wthip13;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Vqyswvdi0Activity extends Activity {

    /**
     * Always returns false.
     */
    public static boolean isOpen() {
        return false;
    }

    public static void notifyUser(String message) {
    }

    /**
     * Empty body, like notifyUser and updateTimer, so none of the three changes any state.
     */
    public static void reset() {

    }

    public static void updateTimer(float a, long b, float c) {
    }

    /**
     * Returns a fixed double whether z is true or false.
     */
    public static double calcWeight(float f, boolean z) {
        return 0.3240239821958395;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        updateTimer(0.92727244f, -8393562773845584350L, 0.40791267f);

        setContentView(R.layout.junk2_vfmsrd6_wthip13_activity_vqyswvdi0);
    }
}
