/*
 * Calls a two-argument offset helper, then sets a fixed layout. Each helper returns a constant and
 * keeps no state between calls.
 */
package junk6.rqqv4.udvgvkilvtt127;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Cxgpnojn5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        calculateOffset(6695349425708682968L, -688137377);
        setContentView(R.layout.junk6_rqqv4_udvgvkilvtt127_activity_cxgpnojn5);
    }

    public static boolean hasOffset(){return false;}

    public static boolean compareOffsets(final boolean key1, final boolean key2, final long key3, final long key4) {
        return true;
    }

    public static long calculateOffset(final long a, final int b) {
        return 8799083229584365755L;
    }

    /**
     * Returns the same long for any string, null or empty included, because the text is never
     * read.
     */
    public static long parseOffset(final String s) {
        return -2324880867173510359L;
    }

    /**
     * Gives one value for every index, negative ones too.
     */
    public static long offsetForIndex(final int a){return -5822647428795831875L;}
}
