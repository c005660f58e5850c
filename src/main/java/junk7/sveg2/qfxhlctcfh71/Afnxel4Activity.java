/*
 * Sets a fixed layout in onCreate after a call to computeFileSize, whose value is dropped; every
 * helper returns a constant or does nothing.
 */
package junk7.sveg2.qfxhlctcfh71;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Afnxel4Activity extends Activity {

    public static float getScaleFactor(double depth) {
        return 0.17363572F;
    }

    public static void applyCrop(int x, float y, float z, String signal) {
    }

    /**
     * Returns one negative constant whatever the dimensions, label or quality, so the result never
     * reflects its inputs.
     */
    public static long computeFileSize(double width, float height, String label, double quality) {
        return -776688843839224637L;
    }

    public static long getOffset(double start, float end) {
        return -162865360019293289L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeFileSize(0.7833337175092644, 0.4406562F, "ish", 0.2375884702958746);
        setContentView(R.layout.junk7_sveg2_qfxhlctcfh71_activity_afnxel4);
    }
}
