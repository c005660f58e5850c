/*
 * Calls isRunning before inflating a fixed layout. isRunning and isPaused always return true,
 * applyOffset does nothing, and getMultiplier returns one float for every input.
 */
package junk8.erxyv2.yiyulfheu17;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Jtcgfmngr1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The true result is not kept, so the layout is set the same way on every launch.
        isRunning(0.3963108f,0.25778890081680383,"bdddrj");

        setContentView(R.layout.junk8_erxyv2_yiyulfheu17_activity_jtcgfmngr1);
    }

    public static boolean isRunning(float f, double d, String s) {
        return true;
    }

    // Helper
    public static float getMultiplier(float f) {
        return 0.9370671f;
    }

    public static boolean isPaused(boolean b) {
        return true;
    }

    public static void applyOffset(float f) {
        // This does nothing.
    }
}
