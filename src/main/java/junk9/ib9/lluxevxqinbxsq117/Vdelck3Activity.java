/*
 * Does nothing on creation beyond a scoreRatio call whose double is dropped, then sets the layout.
 * The helpers return fixed values, and logSample records nothing.
 */
package junk9.ib9.lluxevxqinbxsq117;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Vdelck3Activity extends Activity {



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scoreRatio((0.99409497f));
        setContentView(R.layout.junk9_ib9_lluxevxqinbxsq117_activity_vdelck3);
    }

    /**
     * Returns true for any double, including NaN and infinities, because there is no bounds check.
     */
    public static boolean isInRange(double paramA) {
        return true;
    }

    public static java.lang.String nameFor(long paramA, float paramB) {
        return "svfcaqw";
    }

    public static void logSample(long paramA, double paramB) {
    }

    /**
     * Returns the same long for any flag, int and long.
     */
    public static long computeTicks(boolean paramA, int paramB, long paramC) {
        return 4867467440115314703L;
    }

    public static double scoreRatio(float paramA) {
        return 0.842926688235186;
    }
}
