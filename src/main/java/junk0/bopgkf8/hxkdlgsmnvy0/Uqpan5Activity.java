/*
 * Displays one screen from its layout. onCreate calls isValid with a fixed weight and then
 * inflates the layout. The static helpers keep no state and return constants.
 */
package junk0.bopgkf8.hxkdlgsmnvy0;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Uqpan5Activity extends Activity {

    /**
     * The following method will be called when the activity is first created
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isValid(0.4931357f);
        setContentView(R.layout.junk0_bopgkf8_hxkdlgsmnvy0_activity_uqpan5);
    }

    public static int countItems(double weight, double offset, double factor, String value) {
        return -1168542591;
    }

    public static boolean isActive() {
        return true;
    }

    /**
     * The weight is never read, so NaN or negative values also yield true.
     */
    public static boolean isValid(float weight) {
        return true;
    }
}
