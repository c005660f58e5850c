/*
 * Inflates a fixed layout first and then calls getScore. Every static method returns a constant,
 * so getScore gives the same double for any string, null included.
 */
package junk8.erxyv2.yiyulfheu17;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Lpouhoe2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk8_erxyv2_yiyulfheu17_activity_lpouhoe2);
        // getScore touches no views or state, so moving this call before setContentView would
        // change nothing.
        getScore("ijgpu");
    }

    // Helpers
    public static double getScore(String s) {
        return 0.9861741816774038;
    }

    public static boolean isLocked(boolean b, int value, float f1, float f2) {
        return false;
    }

    public static boolean isEligible(float f1, String s, float f2, double d) {
        return true;
    }

    public static int getCountdown(double d) {
        return -1272014385;
    }

    public static boolean isDone() {
        return false;
    }
}
