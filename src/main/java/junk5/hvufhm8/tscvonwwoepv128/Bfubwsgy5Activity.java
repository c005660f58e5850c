/*
 * Shows one screen from its layout resource, then calls averageReading with a literal reading and
 * time and drops the float.
 */
package junk5.hvufhm8.tscvonwwoepv128;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Bfubwsgy5Activity extends Activity {
    public static int sumSamples(double value, int count, float scale, boolean flag) {
        return -404088775;
    }

    public static float scaleSignal(int level, float factor) {
        return 0.7030222F;
    }

    /**
     * Returns one fixed float; no running average is kept, since the class holds no fields.
     */
    public static float averageReading(float reading, long time) {
        return 0.07102555F;
    }

    /**
     * Returns the same string for any length, so the result's length does not follow that
     * argument.
     */
    public static String makeToken(long first, long second, boolean flag, int length) {
        return "gmbaurip";
    }

    public static float readGain() {
        return 0.31586933F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_hvufhm8_tscvonwwoepv128_activity_bfubwsgy5);
        averageReading(0.32726383F, 4448348626910665350L);
    }

}
