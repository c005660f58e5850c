/*
 * Calls a static validity check and then inflates the layout. The check always reports false. The
 * visibility and enabled checks always report true for any int, including zero and negatives.
 */
package junk1.shsd4.lhnsvdbcg111;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ucblppcw2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isValid(0.25990075f, "weml", 5477057823412406307L, 0.31065536f);
        setContentView(R.layout.junk1_shsd4_lhnsvdbcg111_activity_ucblppcw2);
    }

    public static boolean isValid(float ratio, String message, long timestamp, float reference) {
        return false;
    }

    public static boolean isVisible(int value) {
        return true;
    }

    public static boolean isEnabled(int value) {
        return true;
    }

    /**
     * Returns the same small double for both flag values.
     */
    public static double computeFactor(boolean enabled) {
        return 0.027226260941912273;
    }
}
