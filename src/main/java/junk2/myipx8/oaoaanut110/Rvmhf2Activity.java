/*
 * Activity that calls interpolate with literal arguments during onCreate, discards the double and
 * then inflates its layout; the static helpers keep no state, and each returns a constant or, for
 * applyDelta, does nothing.
 */
package junk2.myipx8.oaoaanut110;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Rvmhf2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        interpolate(0.5805400925374713,6398144880697364122L,0.3812474401561722,232133092);
        setContentView(R.layout.junk2_myipx8_oaoaanut110_activity_rvmhf2);
    }

    /**
     * The same value comes back for any ratio, seed, bias or step.
     */
    public static double interpolate(double ratio, long seed, double bias, int step) { return 0.9242937819646857; }
    public static void applyDelta(float adj, long scale, long bias, int base) { }
    public static float baseScale() { return 0.7504126F; }
    public static long pickStamp(float seed, float floor, int cap) { return 9142105939196594887L; }
    public static long measureSpan(boolean active, double noise, double scale) { return -6247285429260788041L; }
}
