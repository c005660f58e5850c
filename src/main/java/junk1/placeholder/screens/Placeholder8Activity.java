/*
 * Android screen that sets its layout and then calls formatName, dropping the fixed string it
 * returns; applyDelay is empty and the other helpers return constants whatever their arguments.
 */
package junk1.placeholder.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Placeholder8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_ubxnh1_bjongihrgfp123_activity_hjwokjkmn8);
        formatName(0.13121355F);
    }

    /**
     * Even with the float parameter, the result never varies.
     */
    public static String formatCode(float beta) {
        return "vtbqwbr";
    }

    public static double computeRate(long mask, boolean seed, boolean total) {
        return 0.7708305920836309;
    }

    public static void applyDelay(long index, float gain, float scale) {
    }

    /**
     * flag, scale and offset are all ignored.
     */
    public static double computeBlend(boolean flag, double scale, double offset) {
        return 0.7709039753816369;
    }

    public static String formatName(float delta) {
        return "yyvkjf";
    }
}
