/*
 * Calls getFactor and then inflates a fixed layout. applyMode has an empty body and the other
 * static methods return constants, so none depends on its inputs or on call order.
 */
package junk8.dn5.netijbfwir87;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Hkeqtb0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getFactor(0.22384363f);

        setContentView(R.layout.junk8_dn5_netijbfwir87_activity_hkeqtb0);
    }

    // Helpers
    public static float getFactor(float f) {
        // Returns 0.38460028f for any f, including NaN or infinity.
        return 0.38460028f;
    }

    public static boolean isActive(int value, boolean flag) {
        return false;
    }

    public static int getSize() {
        return -425477367;
    }

    public static double computeDistance(double d1, int value, double d2) {
        return 0.7438563474951924;
    }

    public static void applyMode(int value) {
        // This does nothing.
    }
}
