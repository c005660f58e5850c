/*
 * Passes a ratio to a helper with an empty body, then sets a fixed layout, so creating the
 * activity does nothing beyond setting its view.
 */
package junk6.rqqv4.udvgvkilvtt127;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Jwmmjb4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        calculateOffset(0.1134758F);
        setContentView(R.layout.junk6_rqqv4_udvgvkilvtt127_activity_jwmmjb4);
    }

    /**
     * Returns one long for any seed string and flags, including a null seed.
     */
    public static long computeSeedOffset(final String seed, final boolean apply, final boolean set, final float ratioPoint)
    {
        return 2032473420037737939L;
    }

    public static void applyOffset(final int offset) {

    }

    public static String describeOffset(final String a, final String b){return "lqtjlpxdli";}

    public static void calculateOffset(final float ratioPoint){}
}
