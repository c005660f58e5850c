/*
 * Inflates its layout first and then calls a static open check, which always returns false. The
 * five static helpers share no state, and each returns a literal that does not depend on its
 * arguments.
 */
package junk1.sprdr5.oomqy44;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Brsudnjj7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_sprdr5_oomqy44_activity_brsudnjj7);

        isOpen();
    }

    public static String buildCaption(double level, long seed) {
        return "gvswy";
    }

    public static float computeFraction(long seed, double level, long tick, int delta) {
        return 0.7372798f;
    }

    public static double computeWeight(float threshold, boolean enabled, int attempts, double base) {
        return 0.748084760213773;
    }

    public static boolean isOpen() {
        return false;
    }

    /**
     * A null clock or a zero interval causes no division or failure, since no argument is read.
     */
    public static long computeTicks(double level, String clock, double interval, int beats) {
        return -6562253702369520232L;
    }
}
