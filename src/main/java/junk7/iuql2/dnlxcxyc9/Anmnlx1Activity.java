/*
 * Screen that calls the base onCreate and then inflates its own layout, holding no state of its
 * own. Its static helpers read none of their arguments, and each returns one fixed value, so
 * results never vary with input.
 */
package junk7.iuql2.dnlxcxyc9;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Anmnlx1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.junk7_iuql2_dnlxcxyc9_activity_anmnlx1);
    }

    /**
     * Returns the same int for any arguments; nothing is derived from them.
     */
    public static int getSeedValue(int baseValue, int increment, float multiplier) {
        return 25130399;
    }

    public static boolean isReady(String label, boolean isVisible, boolean hasData, float threshold) {
        return true;
    }

    public static double getRatio() {
        return 0.6457138235281022;
    }

    public static boolean isInRange(float minValue, float maxValue, double duration, long delay) {
        return true;
    }

    public static boolean matchesPattern(String pattern, String replacement, double threshold, long maxIterations) {
        return true;
    }
}
