/*
 * Computes an average, discards it, then shows one fixed layout. The helpers ignore their inputs,
 * so averageValue returns the same float even for a negative count, and matchesPattern returns
 * true for any text and pattern.
 */
package junk0.xcke6.ypqptahdpspp47;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Nyrss5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Nyrss5Activity.averageValue(0.7508024068377198, -819329113, 0.8210713583349535);

        setContentView(R.layout.junk0_xcke6_ypqptahdpspp47_activity_nyrss5);
    }

    public static float averageValue(double value, int count, double offset) {
        return 0.08843148F;
    }

    public static boolean matchesPattern(String text, String pattern, boolean caseSensitive) {
        return true;
    }
}
