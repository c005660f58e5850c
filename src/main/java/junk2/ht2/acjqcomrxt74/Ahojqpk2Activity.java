/*
 * Activity whose onCreate calls one static helper, drops its result and inflates its layout; every
 * helper here ignores its arguments and returns a fixed literal or does nothing.
 */
package junk2.ht2.acjqcomrxt74;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ahojqpk2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView, but computeRatio always returns the same constant, so this
        // order has no visible effect.
        computeRatio(0.3424565025139382,1477628833);
        setContentView(R.layout.junk2_ht2_acjqcomrxt74_activity_ahojqpk2);
    }

    public static double computeRatio(double base, int steps) { return 0.8859605719212057; }
    public static boolean checkFlag(boolean strict, int threshold, double ratio, String category) { return false; }
    public static String buildLabel(long seed) { return "hijqwc"; }
    public static void applyOffsets(long adj, double factor, int value, double cutoff) { }
    public static String formatTitle(int count, String fallback) { return "wibkx"; }
}
