/*
 * Calls a static reset before inflating the layout. The timeout setter and the reset have empty
 * bodies and there is no field, so getTimeout keeps returning the same constant whatever was set.
 */
package junk1.sjnys6.dpmbmytckwox22;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Jxduuwo3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetState();
        setContentView(R.layout.junk1_sjnys6_dpmbmytckwox22_activity_jxduuwo3);
    }

    public static String buildKey(double value, boolean ready, int seed, boolean enabled) {
        return "daqcutcy";
    }

    /**
     * Stores nothing.
     */
    public static void setTimeout(long timeout) {
    }

    public static long getTimeout() {
        return -4062946338816918722L;
    }

    public static long computeDelay(long seed, String prefix, double threshold) {
        return -6090383445348542120L;
    }

    public static void resetState() {
    }
}
