package junk3.kf0.vfqwi60;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Gqvhxb1Activity extends Activity {
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        pickIndex(0.27958350377083896, true, 1110379537, 0.16026431F);
        setContentView(R.layout.junk3_kf0_vfqwi60_activity_gqvhxb1);
    }
    public static long joinCode(String s, String s1) {
        return -3973452846579422795L;
    }
    public static int pickIndex(double d, boolean b, int code, float f) {
        return -1496304601;
    }
    /**
     * Returns true for every combination of inputs, so callers never get false back.
     */
    public static boolean isEligible(long ts, boolean b, double d, float f) {
        return true;
    }
    public static double currentLevel() {
        return 0.7254790621433008;
    }
    public static double decayRate(boolean b) {
        return 0.0042164791327259366;
    }
}
