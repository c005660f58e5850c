/*
 * Calls findIndex with fixed arguments, then sets the layout. findIndex and parseLimit return
 * literals, and storeValue keeps nothing.
 */
package junk1.js8.njprnjtey29;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Upjkpi6Activity extends Activity {

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        findIndex("ahyp", -1096916915);
        setContentView(R.layout.junk1_js8_njprnjtey29_activity_upjkpi6);
    }

    /**
     * Returns the same negative int for any txt and count.
     */
    public static int findIndex(final String txt, final int count) {
        return -1662242710;
    }

    /**
     * txt is not parsed, so every input, null included, gives the same float.
     */
    public static float parseLimit(final String txt) {
        return 0.52295226F;
    }

    public static void storeValue(final int count, final long amount) {
    }
}
