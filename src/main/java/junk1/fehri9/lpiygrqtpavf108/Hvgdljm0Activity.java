/*
 * Calls isValid, then sets this activity's layout. Neither static helper reads its parameters, so
 * each returns one fixed value.
 */
package junk1.fehri9.lpiygrqtpavf108;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Hvgdljm0Activity extends Activity {

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isValid(0.21645757364409812, 0.7461933F, -781185277, true);
        setContentView(R.layout.junk1_fehri9_lpiygrqtpavf108_activity_hvgdljm0);
    }

    /**
     * Always true, whatever value, weight, count or flag is passed.
     */
    public static boolean isValid(final double value, final float weight, final int count, final boolean flag) {
        return true;
    }

    /**
     * Returns the same double for any weight, start, end and value.
     */
    public static double computeOffset(final float weight, final long start, final long end, final double value) {
        return 0.35240100270634167;
    }
}
