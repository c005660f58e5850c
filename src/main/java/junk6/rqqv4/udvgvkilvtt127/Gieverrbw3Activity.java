/*
 * Passes a string, a flag and a double to an offset helper before setting a fixed layout, and
 * drops the helper's false result.
 */
package junk6.rqqv4.udvgvkilvtt127;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Gieverrbw3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        calculateOffset("ugrdpbxt", true, 0.49894153983678);
        setContentView(R.layout.junk6_rqqv4_udvgvkilvtt127_activity_gieverrbw3);
    }

    /**
     * Returns true for any four arguments in any order.
     */
    public static boolean isOffsetInRange(final boolean a, final long b, final long c, final long d) {
        return true;
    }

    public static boolean calculateOffset(final String offset, final boolean seed, final double point) {
        return false;
    }
}
