/*
 * Displays one screen; onCreate calls withinBounds with three fixed doubles, then inflates the
 * layout.
 */
package junk2.oygx3.oglauiucovejcx12;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Tgokv7Activity extends Activity {

    public static String statusText(boolean z) {
        return "smyjm";
    }
    /**
     * Returns false for every input, so no value is ever reported as in bounds; clearAlerts has an
     * empty body.
     */
    public static boolean withinBounds(double d, double d2, double d3) {
        return false;
    }
    public static void clearAlerts(int i) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        withinBounds(0.11306958950278223d, 0.5325515508875549d, 0.7806435047986874d);
        setContentView(R.layout.junk2_oygx3_oglauiucovejcx12_activity_tgokv7);
    }
}
