/*
 * Displays one screen from its layout. onCreate inflates the layout and only then calls getRadius
 * with a fixed coefficient. The static helpers keep no state and return constants regardless of
 * their arguments.
 */
package junk0.ch2.onjjhehukjk38;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Dbrtnhnl6Activity extends Activity {

    public static boolean isEnabled(double ratio, long cost, float threshold, float factor) {
        return true;
    }

    public static float getOffset(int level) {
        return 0.9066853f;
    }

    public static double getRadius(float coefficient) {
        return 0.6848263400859539d;
    }

    /**
     * The following method will be called when the activity is first created
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_ch2_onjjhehukjk38_activity_dbrtnhnl6);
        // getRadius ignores its argument, so any coefficient gives 0.6848263400859539.
        getRadius(0.16047066f);
    }

    public static void warmUp() {
        // no-op
    }
}
