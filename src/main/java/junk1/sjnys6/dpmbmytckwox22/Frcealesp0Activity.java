/*
 * Calls a static code lookup before inflating the layout. None of the three static helpers reads
 * its parameters or any field. Each returns its own literal: a string, a long and a negative int.
 */
package junk1.sjnys6.dpmbmytckwox22;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Frcealesp0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getCode(false);
        setContentView(R.layout.junk1_sjnys6_dpmbmytckwox22_activity_frcealesp0);
    }

    public static String buildMessage(boolean active, boolean ready, String prefix, double factor) {
        return "iiwu";
    }

    public static long computeToken(float a, float b, long id, int seed) {
        return -1312877580278969886L;
    }

    public static int getCode(boolean enabled) {
        return -882580160;
    }
}
