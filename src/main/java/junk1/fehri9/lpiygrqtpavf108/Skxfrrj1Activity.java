/*
 * Sets the layout, then calls checkRange with fixed bounds. checkRange returns true without
 * comparing anything.
 */
package junk1.fehri9.lpiygrqtpavf108;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Skxfrrj1Activity extends Activity {

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_fehri9_lpiygrqtpavf108_activity_skxfrrj1);
        checkRange(-1266369054186687155L, 4775459219212085349L, 1689696465, 0.870587242927094);
    }

    /**
     * start may exceed end or count be negative, and the result is still true because no parameter
     * is read.
     */
    public static boolean checkRange(final long start, final long end, final int count, final double value) {
        return true;
    }
}
