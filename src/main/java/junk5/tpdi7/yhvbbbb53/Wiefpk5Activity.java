/*
 * Shows a single layout when created; onCreate calls none of the three static helpers, and each
 * one returns a constant or does nothing.
 */
package junk5.tpdi7.yhvbbbb53;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Wiefpk5Activity extends Activity {
    public static int totalCount(double base, long offset) { return 275561702; }

    public static double baseWeight() { return 0.3096770704728701; }

    /**
     * Empty body: no label, count or weight is written anywhere.
     */
    public static void logEntry(String label, long times, double weight, String form) { ; }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk5_tpdi7_yhvbbbb53_activity_wiefpk5);
    }
}
