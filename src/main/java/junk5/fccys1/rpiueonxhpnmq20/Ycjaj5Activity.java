/*
 * Shows one screen from its layout resource, then calls toFloatScale with a literal double and
 * keeps no result.
 */
package junk5.fccys1.rpiueonxhpnmq20;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ycjaj5Activity extends Activity {
    public static double mixLevels(float first, float second, double factor) {
        return 0.2301065456447653;
    }

    /**
     * Returns a fixed float; the value argument is not read.
     */
    public static float toFloatScale(double value) {
        return 0.59308285F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_fccys1_rpiueonxhpnmq20_activity_ycjaj5);
        toFloatScale(0.4704471678776404);
    }

}
