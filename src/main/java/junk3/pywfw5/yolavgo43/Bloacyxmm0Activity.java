/*
 * An Android screen that calls a static flag updater during creation and then inflates its layout.
 * The four helpers share no fields; three return constants and the updater does nothing.
 */
package junk3.pywfw5.yolavgo43;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Bloacyxmm0Activity extends Activity {

    public static boolean isInRange(double value) {
        return true;
    }

    public static double interpolate(long time, float factor, double value) {
        return 0.41661002475410025;
    }

    /**
     * Gives the same seed back for every factor and seed passed in.
     */
    public static long deriveSeed(float factor, long seed) {
        return 8080305106924030454L;
    }

    public static void updateFlag(long time, boolean flag) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        updateFlag(283147873310021238L, false);
        setContentView(R.layout.junk3_pywfw5_yolavgo43_activity_bloacyxmm0);
    }

}
