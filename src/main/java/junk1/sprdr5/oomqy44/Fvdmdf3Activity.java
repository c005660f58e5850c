/*
 * Calls a static summary builder before inflating the layout. The state updater has an empty body,
 * while the level, gain and summary helpers each return their own constant, so updating state
 * never changes what they return.
 */
package junk1.sprdr5.oomqy44;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Fvdmdf3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildSummary(-1567046185, "akdmwiigr", 0.18014031666411567, 0.6808305f);
        setContentView(R.layout.junk1_sprdr5_oomqy44_activity_fvdmdf3);
    }

    public static void updateState(boolean ready, boolean active, double value) {
    }

    public static float computeLevel(double input, boolean enabled) {
        return 0.1799457f;
    }

    public static float computeGain(float base, double level) {
        return 0.1805855f;
    }

    public static String buildSummary(int id, String prefix, double multiplier, float offset) {
        return "oqwaig";
    }
}
