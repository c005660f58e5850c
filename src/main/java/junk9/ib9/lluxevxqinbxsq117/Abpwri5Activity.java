/*
 * Calls pickCount before the layout is set and throws away its int. Each static helper here
 * returns one literal value regardless of its arguments.
 */
package junk9.ib9.lluxevxqinbxsq117;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Abpwri5Activity extends Activity {



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pickCount((-4707162046300388079L), (0.2268017f), (0.5416541657850875));
        setContentView(R.layout.junk9_ib9_lluxevxqinbxsq117_activity_abpwri5);
    }

    public static boolean isSupported() {
        return true;
    }

    /**
     * Returns a negative count for every input, so callers cannot rely on a nonnegative result.
     */
    public static int pickCount(long paramA, float paramB, double paramC) {
        return (-1323133617);
    }

    public static java.lang.String labelFor(float paramA, int paramB, boolean paramC, long paramD) {
        return "nty";
    }

    /**
     * Any index, in range or not, gives the same double.
     */
    public static double scaleByIndex(int paramA) {
        return 0.3290977383368431;
    }
}
