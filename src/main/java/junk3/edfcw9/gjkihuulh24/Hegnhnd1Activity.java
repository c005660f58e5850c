/*
 * Activity that evaluates a static threshold helper once before setting a fixed layout; its four
 * helpers return constants and hold no state, so they can be called in any order.
 */
package junk3.edfcw9.gjkihuulh24;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Hegnhnd1Activity extends Activity {
    /**
     * Neither argument is read, so the result is false for every flag and key.
     */
    public static boolean shouldSkip(boolean enabled, long key) {
        return false;
    }
    public static long seedFor(float ratio, double amount, String text) {
        return -1797848983696545297L;
    }
    public static float thresholdFor(String text, boolean first, boolean second, int count) {
        return 0.64368385f;
    }
    public static double offsetRate(boolean enabled) {
        return 0.2493698236648022d;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The string, flags and count are not read, so this call yields the same float as any
        // other.
        thresholdFor("shql", false, true, 674441542);

        setContentView(R.layout.junk3_edfcw9_gjkihuulh24_activity_hegnhnd1);
    }
}
