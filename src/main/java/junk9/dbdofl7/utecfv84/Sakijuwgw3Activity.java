/*
 * Displays a fixed layout at creation time, after one call to a static helper whose answer is
 * ignored. Each helper yields a literal value, except applyAdjustment, which does nothing at all.
 */
package junk9.dbdofl7.utecfv84;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Sakijuwgw3Activity extends Activity {



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        verifyToken("wnftjoc", (0.47709376f), (-47398461018393332L));
        setContentView(R.layout.junk9_dbdofl7_utecfv84_activity_sakijuwgw3);
    }

    public static float readOffset() {
        return 0.37300187f;
    }

    /**
     * Reports true for every combination of arguments, including a null string, since no parameter
     * is read.
     */
    public static boolean verifyToken(java.lang.String paramA, float paramB, long paramC) {
        return true;
    }

    public static float measureSpread(double paramA, double paramB, double paramC, boolean paramD) {
        return 0.22620857f;
    }

    public static void applyAdjustment(double paramA, int paramB) {
    }
}
