/*
 * An Android screen that sets its layout first and then runs a static rounding helper. Both
 * helpers are stateless and return fixed values.
 */
package junk3.pywfw5.yolavgo43;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Aoyfks4Activity extends Activity {

    public static long roundValue(float value) {
        return -1754619362784978684L;
    }

    public static float computeRatio(int number, long time, boolean flag, String text) {
        return 0.4734336F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_pywfw5_yolavgo43_activity_aoyfks4);
        // Runs after the layout is in place but touches no views.
        roundValue(0.7210713f);
    }

}
