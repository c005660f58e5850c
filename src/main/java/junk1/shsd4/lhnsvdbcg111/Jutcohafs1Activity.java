/*
 * Inflates its layout once created, after calling a config helper whose body is empty, so no state
 * is set. The other static helpers each return a fixed literal and ignore their arguments.
 */
package junk1.shsd4.lhnsvdbcg111;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Jutcohafs1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyConfig(900739782, false, "ijrekga", "itdj");
        setContentView(R.layout.junk1_shsd4_lhnsvdbcg111_activity_jutcohafs1);
    }

    public static String formatCode(String name, boolean enabled, int attempts, double ratio) {
        return "xtxmynjlly";
    }

    /**
     * The body is empty, so the arguments are dropped and nothing is stored for later calls.
     */
    public static void applyConfig(int attempts, boolean enabled, String name, String mode) {

    }

    public static long computeOffset(boolean enabled, double ratio, long base) {
        return -8280384454330218111L;
    }

    public static float measureWeight(double value, String unit) {
        return 0.6716375f;
    }
}
