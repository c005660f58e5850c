/*
 * Displays a single screen; onCreate calls estimateWeight once and then sets the layout.
 */
package junk2.qvy5.dasriahaqyxhru3;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Nyiihep3Activity extends Activity {

    /**
     * Always returns the same positive int.
     */
    public static int readCounter() {
        return 1702355013;
    }

    /**
     * Returns a fixed float; count, heavy and scale have no effect on the result.
     */
    public static float estimateWeight(int count, boolean heavy, double scale) {
        return 0.7638141f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        estimateWeight(1048339769, false, 0.03744180614036563);

        setContentView(R.layout.junk2_qvy5_dasriahaqyxhru3_activity_nyiihep3);
    }
}
