/*
 * Sets a fixed layout, then calls a score helper and drops its result. The token helpers return
 * fixed strings and depend neither on their inputs nor on each other.
 */
package junk6.ow5.cyoyvwcyeafrt101;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Waqbqe4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_ow5_cyoyvwcyeafrt101_activity_waqbqe4);
        initialiseScores(0.6456306009163948, 2358484201763621213L, 766093289872625436L);
    }

    /**
     * Returns false for every seed value and range, even when start is greater than end.
     */
    public static boolean initialiseScores(final double seedValue, final long start, final long end) {
        return false;
    }

    public static String baseToken(){return "cndr";}

    public static String applyToken(final int signal) {
        return "fwmauys";
    }

    /**
     * The body is empty, so calling it changes no state.
     */
    public static void resetToken(final double limits, final int offset, final int metric){}

    public static String setToken(final long input, final float context, final int metric, final int hint) {
        return "hqfdtfdq";
    }
}
