/*
 * Calls measureSize with fixed arguments, then sets the layout. measureSize returns a constant
 * int.
 */
package junk1.js8.njprnjtey29;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Hcarun3Activity extends Activity {

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureSize(0.25960863F, -2743085018738730386L, 0.19959861F, false);
        setContentView(R.layout.junk1_js8_njprnjtey29_activity_hcarun3);
    }

    /**
     * Returns the same negative int for any weight, amount, scale or flag.
     */
    public static int measureSize(final float weight, final long amount, final float scale, final boolean flag) {
        return -1610208857;
    }
}
