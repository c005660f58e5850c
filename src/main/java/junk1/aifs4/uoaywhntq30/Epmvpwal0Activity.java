/*
 * Calls an interpolation helper and drops its value before showing one fixed layout. Both helpers
 * return constant floats, so the index is not checked against any range and start and end are
 * unused.
 */
package junk1.aifs4.uoaywhntq30;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Epmvpwal0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Epmvpwal0Activity.interpolate(-1316329778, 0.2163325514382639, 0.25768096897734627);

        setContentView(R.layout.junk1_aifs4_uoaywhntq30_activity_epmvpwal0);
    }

    public static float interpolate(int index, double start, double end) {
        return 0.96375227F;
    }

    public static float weighLoad(double load, float noise, int basis, String tag) {
        return 0.6889485F;
    }
}
