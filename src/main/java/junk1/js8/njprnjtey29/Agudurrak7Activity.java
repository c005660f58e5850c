/*
 * Calls configure with fixed arguments, then sets the layout. All four static methods have empty
 * bodies and share no state, so they may be called in any order.
 */
package junk1.js8.njprnjtey29;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Agudurrak7Activity extends Activity {

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        configure(0.05238115931344123, false, false);
        setContentView(R.layout.junk1_js8_njprnjtey29_activity_agudurrak7);
    }

    public static void reset() {
    }

    public static void configure(final double value, final boolean enabled, final boolean flag) {
    }

    /**
     * msg is never read, so a null message is accepted.
     */
    public static void showMessage(final boolean flag, final String msg) {
    }

    public static void adjustLevel(final boolean flag, final double factor, final float strength) {
    }
}
