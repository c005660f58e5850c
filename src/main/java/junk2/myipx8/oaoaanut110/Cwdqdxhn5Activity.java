/*
 * Activity that calls labelFor(true) in onCreate, ignores the returned string and inflates its
 * layout; the static helpers keep no state and each returns a constant independent of its
 * arguments.
 */
package junk2.myipx8.oaoaanut110;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Cwdqdxhn5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        labelFor(true);
        setContentView(R.layout.junk2_myipx8_oaoaanut110_activity_cwdqdxhn5);
    }

    public static double ratioFor(boolean callback, int index) { return 0.5102083751361006; }
    public static long lastUpdate() { return -2584530018229328640L; }
    public static float angleOf(float hint, int value) { return 0.7218241F; }
    public static float blendColor(long tag, double weight, float base) { return 0.096829236F; }
    /**
     * Gives the same string whether active is true or false.
     */
    public static String labelFor(boolean active) { return "owlw"; }
}
