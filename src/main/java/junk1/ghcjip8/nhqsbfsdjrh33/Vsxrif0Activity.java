/*
 * Sets the layout, then calls formatLabel. Each of the three static methods returns a literal and
 * ignores its arguments, so results never depend on amount, flag, weight or txt.
 */
package junk1.ghcjip8.nhqsbfsdjrh33;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Vsxrif0Activity extends Activity {

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_ghcjip8_nhqsbfsdjrh33_activity_vsxrif0);
        formatLabel(7818732052763766612L, true, 0.26019937F);
    }

    public static String formatLabel(final long amount, final boolean flag, final float weight) {
        return "tiql";
    }

    /**
     * Returns the same long for any amount and txt, null included.
     */
    public static long computeStamp(final long amount, final String txt) {
        return 5578979449863805610L;
    }

    public static long getInterval(final boolean flag) {
        return 7643783095221485137L;
    }
}
