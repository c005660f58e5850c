/*
 * Reads a threshold that is discarded, then sets one fixed layout. readThreshold takes no input
 * and returns the same float each time.
 */
package junk1.aifs4.uoaywhntq30;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ticossy3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Ticossy3Activity.readThreshold();

        setContentView(R.layout.junk1_aifs4_uoaywhntq30_activity_ticossy3);
    }

    public static float readThreshold() {
        return 0.90933996F;
    }
}
