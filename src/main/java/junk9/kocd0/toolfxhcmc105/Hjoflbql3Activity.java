/*
 * Only inflates its layout in onCreate; none of the static helpers is invoked from it. Each helper
 * ignores its arguments: the two void ones return immediately and the rest return fixed values.
 */
package junk9.kocd0.toolfxhcmc105;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Hjoflbql3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_kocd0_toolfxhcmc105_activity_hjoflbql3);
    }

    public static double computeRatio(boolean enabled) {
        return 0.4898702727452753;
    }

    public static void refreshCache(long offset, boolean strict) {
    }

    public static float estimateLevel(int count, double ratio, int level, float limit) {
        return 0.5530524F;
    }

    public static void updateCounter(float value, boolean strict) {
    }

    public static String buildTag() {
        return "prykjtmv";
    }
}
