/*
 * Shows one screen from its layout resource; onCreate runs the superclass setup, inflates the
 * layout, then calls readWeight and ignores the number it returns.
 */
package junk5.fccys1.rpiueonxhpnmq20;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Gwbjnfn1Activity extends Activity {
    public static double readWeight() {
        return 0.4973817956877472;
    }

    public static double readRatio() {
        return 0.7035667094533349;
    }

    /**
     * Ignores all four arguments and returns one fixed string, so callers cannot tell inputs apart
     * by the result.
     */
    public static String buildLabel(long value, double ratio, float scale, int count) {
        return "qdrxsudp";
    }

    public static void applyDelay(long value, int count) {
    }

    public static boolean isReady(boolean flag, int count) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_fccys1_rpiueonxhpnmq20_activity_gwbjnfn1);
        readWeight();
    }

}
