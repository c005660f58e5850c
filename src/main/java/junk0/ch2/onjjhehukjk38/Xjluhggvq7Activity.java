/*
 * Displays one screen from its layout. onCreate only runs the superclass setup and inflates the
 * layout, calling none of the static helpers. Those helpers keep no state and read no parameter,
 * each returning one fixed string or number.
 */
package junk0.ch2.onjjhehukjk38;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Xjluhggvq7Activity extends Activity {

    public static int getCount(long threshold) {
        return 1677620364;
    }

    /**
     * Returns the same string for any height or phrase, null included.
     */
    public static String getCaption(double height, String phrase) {
        return "scdoopvis";
    }

    public static String getSubtitle(long interval, double duration, boolean flag, double offset) {
        return "gjsfx";
    }

    public static String getFooter(String title, double price, double delta, double dx) {
        return "pqrkyot";
    }

    public static double getScore(float value, boolean filter, float minimum) {
        return 0.015571287048805726d;
    }

    /**
     * The following method will be called when the activity is first created
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_ch2_onjjhehukjk38_activity_xjluhggvq7);
    }
}
