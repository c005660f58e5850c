/*
 * Calls applyHint before setting the one layout this screen shows; applyHint has an empty body, so
 * the float and string passed in change nothing.
 */
package junk4.mabf6.vmuivfpbfw122;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Exmnnerp2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyHint(0.69311386F, "hfj");
        setContentView(R.layout.junk4_mabf6_vmuivfpbfw122_activity_exmnnerp2);

    }
    /**
     * This getter and the two after it each return one constant double, whatever argument they
     * get.
     */
    public static double getRadius(long speedFactor) {

        return 0.13989840913813378;
    }
    public static double getAverage() {

        return 0.47241668729591624;
    }
    public static double getFactor(String brightness, long scaler) {

        return 0.9713823383652125;
    }
    public static void applyHint(float list9, String resource7) {

    }
}
