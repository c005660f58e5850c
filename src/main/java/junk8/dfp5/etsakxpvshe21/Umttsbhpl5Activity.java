/*
 * Inflates a fixed layout in onCreate after calling getScale. Every static method returns a
 * literal constant, so its output never varies with the numbers or strings passed in.
 */
package junk8.dfp5.etsakxpvshe21;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Umttsbhpl5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getScale(-483436147);
        setContentView(R.layout.junk8_dfp5_etsakxpvshe21_activity_umttsbhpl5);
    }

    public static double computeSpeed(float f, int i, long l1, long l2) {
        return 0.4664006304346505;
    }

    // Helpers
    public static String formatCode(String s) {
        return "cbhgme";
    }

    public static double computeWeight(double d1, long l, String s, double d2) {
        return 0.6765000354657752;
    }

    /**
     * Returns 0.39949262f for every int, including the negative value passed from onCreate.
     */
    public static float getScale(int i) {
        return 0.39949262f;
    }
}
