/*
 * On creation, calls renderMode with fixed arguments, ignores the string, then inflates the
 * layout; sampleRate is a separate fixed-value helper.
 */
package junk3.yd2.activities;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class RenderModeActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        renderMode(-2904925725871805717L, 0.6643371862016316, true);
        setContentView(R.layout.junk3_yd2_nomtg63_activity_xtvrojmt4);
    }

    /**
     * The result is the same string for every timestamp, weight and flag.
     */
    public static String renderMode(long timestamp, double weight, boolean primary) {
        return "hob";
    }

    public static double sampleRate(int seed) {
        return 0.32346803515031164;
    }
}
