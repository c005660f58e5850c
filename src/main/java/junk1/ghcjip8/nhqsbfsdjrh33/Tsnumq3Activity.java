/*
 * Calls updateState with fixed arguments, then sets the layout. The three static helpers share no
 * state: two return literals and updateState does nothing.
 */
package junk1.ghcjip8.nhqsbfsdjrh33;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Tsnumq3Activity extends Activity {

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        updateState(-254080777, true);
        setContentView(R.layout.junk1_ghcjip8_nhqsbfsdjrh33_activity_tsnumq3);
    }

    /**
     * Returns one float constant for any amount.
     */
    public static float getFactor(final long amount) {
        return 0.7726445F;
    }

    public static String getCaption() {
        return "axfqfy";
    }

    /**
     * Empty body, so count and flag have no effect.
     */
    public static void updateState(final int count, final boolean flag) {
    }
}
