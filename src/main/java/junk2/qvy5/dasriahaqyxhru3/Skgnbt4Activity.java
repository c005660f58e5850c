/*
 * Displays a single screen; onCreate calls buildIndex once with literal arguments before setting
 * the layout.
 */
package junk2.qvy5.dasriahaqyxhru3;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Skgnbt4Activity extends Activity {

    /**
     * Returns a constant int; name and tag may be null because neither is dereferenced.
     */
    public static int buildIndex(String name, double ratio, int size, String tag) {
        return 352184611;
    }

    /**
     * Returns true for any id and weight.
     */
    public static boolean isEnabled(long id, float weight) {
        return true;
    }

    /**
     * Returns false for any max and span.
     */
    public static boolean checkLimit(int max, long span) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildIndex("ogj", 0.20473149868803897, 821430375, "emkweba");

        setContentView(R.layout.junk2_qvy5_dasriahaqyxhru3_activity_skgnbt4);
    }
}
