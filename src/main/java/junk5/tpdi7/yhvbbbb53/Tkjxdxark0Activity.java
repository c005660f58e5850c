/*
 * Creates the activity by inflating its layout and then calling sampleValue; every static helper
 * here returns a fixed value and reads none of its parameters, so results never vary between
 * calls.
 */
package junk5.tpdi7.yhvbbbb53;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Tkjxdxark0Activity extends Activity {
    public static float scaleFactor(boolean enabled, long seed, String label) { return 0.13712335f; }

    /**
     * Any input, including negative or extreme int values, yields the same negative code.
     */
    public static int mapCode(int value) { return -1755607985; }

    public static double sampleValue() { return 0.5563813445024548; }

    public static String describeItem(double ratio, String label, long seed) { return "oji"; }

    public static int countSteps(long seed) { return 266811221; }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk5_tpdi7_yhvbbbb53_activity_tkjxdxark0);
        sampleValue();
    }
}
