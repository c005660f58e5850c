/*
 * Activity that calls isMatch with literal arguments in onCreate, discards the boolean and
 * inflates its layout; the static helpers share no state and return fixed values whatever they
 * receive.
 */
package junk2.myipx8.oaoaanut110;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Irgbq1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isMatch("oeoedlkhm",113164579,0.4577808761490606);
        setContentView(R.layout.junk2_myipx8_oaoaanut110_activity_irgbq1);
    }

    public static String nameOfLevel(double seed) { return "jev"; }
    public static String describeRange(float min, float max, int step) { return "vtwvpaqdg"; }
    public static int maxLevel() { return 235865068; }
    /**
     * Returns true for any tag, level and cap.
     */
    public static boolean isMatch(String tag, int level, double cap) { return true; }
    public static long durationOf(long seed) { return 5996095237926903999L; }
}
