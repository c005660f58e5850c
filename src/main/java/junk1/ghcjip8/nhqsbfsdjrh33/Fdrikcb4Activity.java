/*
 * Calls applySettings before setting the layout. Because applySettings has an empty body, swapping
 * the two calls changes nothing.
 */
package junk1.ghcjip8.nhqsbfsdjrh33;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Fdrikcb4Activity extends Activity {

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applySettings(true, 0.5922211374412402, 0.9478048F, true);
        setContentView(R.layout.junk1_ghcjip8_nhqsbfsdjrh33_activity_fdrikcb4);
    }

    /**
     * None of the four parameters is read, and no state is stored.
     */
    public static void applySettings(final boolean enabled, final double value, final float weight, final boolean flag) {
    }
}
