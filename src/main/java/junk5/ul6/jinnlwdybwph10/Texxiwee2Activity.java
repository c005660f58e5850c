/*
 * Calls storeValues, whose body is empty, before inflating the layout; the other helpers either do
 * nothing or return a constant, and isValid returns true for every ratio, scale, label and weight.
 */
package junk5.ul6.jinnlwdybwph10;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Texxiwee2Activity extends Activity {
    public static String formatLabel(long stamp, float offset, boolean enabled, double scale) { return "sbb"; }

    public static void logMessage(float scale, float offset, int total, String line) { ; }

    public static void storeValues(int count, long base, long link, float ratio) { ; }

    public static boolean isValid(double ratio, float scale, String label, double weight) { return true; }

    public static double scoreFor(int values, String label) { return 0.5416131665324915; }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Nothing is kept after this call, so the activity holds no state from these values.
        storeValues(1468536856, -629130365821187271L, 8544005999307575204L, 0.8316204f);
        setContentView(R.layout.junk5_ul6_jinnlwdybwph10_activity_texxiwee2);
    }
}
