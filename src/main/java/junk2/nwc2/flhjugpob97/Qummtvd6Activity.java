/*
 * Displays one layout; onCreate calls validateSlot after super.onCreate and before setContentView.
 */
package junk2.nwc2.flhjugpob97;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Qummtvd6Activity extends Activity {

    /**
     * Gives false whatever flag and number are passed, so the screen shown is the same for any
     * arguments.
     */
    public static boolean validateSlot(boolean z, int i) {
        return false;
    }
    public static float computeLoad(long j, double d) {
        return 0.16628462f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        validateSlot(true, -986822855);
        setContentView(R.layout.junk2_nwc2_flhjugpob97_activity_qummtvd6);
    }
}
