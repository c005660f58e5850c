/*
 * On creation, only sets this activity's layout. Its three static helpers are not called here, and
 * each either returns a literal or does nothing.
 */
package junk1.js8.njprnjtey29;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Hqayomey1Activity extends Activity {

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_js8_njprnjtey29_activity_hqayomey1);
    }

    /**
     * Returns one float for any weight and flag.
     */
    public static float computeRate(final float weight, final boolean flag) {
        return 0.6353655F;
    }

    public static float getThreshold() {
        return 0.15062505F;
    }

    /**
     * Empty body, so txt may be null because it is never read.
     */
    public static void drawLabel(final String txt, final boolean flag, final float weight) {
    }
}
