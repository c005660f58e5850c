/*
 * Displays a single screen; onCreate calls measureLevel once before setting the layout.
 */
package junk2.qvy5.dasriahaqyxhru3;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Guivjiiu1Activity extends Activity {

    /**
     * Returns a fixed float no matter which stamp, flag or level is passed.
     */
    public static float measureLevel(long stamp, boolean enabled, int level) {
        return 0.5050696f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureLevel(7003681753981871515L, false, 1395238279);

        setContentView(R.layout.junk2_qvy5_dasriahaqyxhru3_activity_guivjiiu1);
    }
}
