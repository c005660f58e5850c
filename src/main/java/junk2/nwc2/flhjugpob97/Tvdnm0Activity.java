/*
 * Presents one layout; onCreate calls parseRate with a fixed string after the base setup, then
 * inflates the view.
 */
package junk2.nwc2.flhjugpob97;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Tvdnm0Activity extends Activity {

    /**
     * Ignores its argument and returns a constant, so any string, including null or empty, yields
     * the same rate without throwing.
     */
    public static double parseRate(String str) {
        return 0.7993912374067685d;
    }
    public static String describeFeed(int i, double d, long j) {
        return "lpplaefl";
    }
    public static boolean isWithinRange(double d, int i, int i2, int i3) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        parseRate("yajdcbep");
        setContentView(R.layout.junk2_nwc2_flhjugpob97_activity_tvdnm0);
    }
}
