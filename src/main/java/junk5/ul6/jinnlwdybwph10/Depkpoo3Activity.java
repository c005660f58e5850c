/*
 * Calls verifyToken and then inflates its layout; verifyToken returns true for any stamp, label,
 * factor and count, and gradeSum returns one int whatever its operands.
 */
package junk5.ul6.jinnlwdybwph10;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Depkpoo3Activity extends Activity {
    public static boolean verifyToken(long stamp, String label, double factor, int count) { return true; }

    public static int gradeSum(double a, double b) { return 1757992360; }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The layout is inflated on the next line no matter what this returns.
        verifyToken(-7472101291391681153L, "mnoncvo", 0.9224433871168483, 1426821621);
        setContentView(R.layout.junk5_ul6_jinnlwdybwph10_activity_depkpoo3);
    }
}
